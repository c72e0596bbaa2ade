/*
 * Covers small text and byte helpers: TextUtils trimming and comparison, XML escaping, tab- or
 * string-delimited tokens, little-endian byte conversion and IntHolder's starting value.
 */
package com.tf.write.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TextAndBytesTest {

    @Test
    public void textUtilsTrimAndCompareAscii() {
        assertTrue(TextUtils.isNullOrEmpty(""));
        assertEquals("a b ", TextUtils.trimLeadingSpaces("  a b "));
        // Only spaces are trimmed, so a leading tab stays.
        assertEquals("\ta", TextUtils.trimLeadingSpaces("\ta"));
        assertEquals("", TextUtils.trimLeadingSpaces("   "));
        assertEquals(" a", TextUtils.trimTrailingSpaces(" a  "));
        assertEquals("", TextUtils.trimTrailingSpaces("  "));
        assertNull(TextUtils.trimTrailingSpaces(null));
        StringBuffer buffer = new StringBuffer("x y  ");
        TextUtils.trimBufferTrailingSpaces(buffer);
        assertEquals("x y", buffer.toString());
        // Three characters from offset 1 of "xABc" ("ABc") match "abC" ignoring case, giving 0.
        assertEquals(0, TextUtils.compareIgnoreCase("xABc".toCharArray(), 1, "abC".toCharArray(), 0, 3));
        assertTrue(TextUtils.compareIgnoreCase("a".toCharArray(), 0, "B".toCharArray(), 0, 1) < 0);
        // 'é' is not a letter here, so the character checks stay within ASCII.
        assertTrue(TextUtils.isLetterOrDigit('7') && !TextUtils.isLetter('\u00e9'));
        assertEquals(2, TextUtils.indexOfChar("abc".toCharArray(), 0, 'c'));
        // The NUL character ends the search before 'c' is reached, so the result is -1.
        assertEquals(-1, TextUtils.indexOfChar("a\0c".toCharArray(), 0, 'c'));
    }

    @Test
    public void xmlEscaperKeepsExistingAmpersandEscapes() {
        // An existing "&amp;" is kept as it is, but "&lt;" gets its ampersand escaped, so only
        // "&amp;" is recognised as already escaped.
        assertEquals("a&lt;b&gt; &amp; &amp; &quot;x&quot;", XmlEscaper.escape("a<b> & &amp; \"x\""));
        assertEquals("&amp;lt;", XmlEscaper.escape("&lt;"));
        // Offset 1 with length 2 escapes just "<b".
        assertEquals("&lt;b", XmlEscaper.escape("a<b".toCharArray(), 1, 2));
    }

    @Test
    public void tokensKeepEmptyFields() {
        // Two tabs in a row give an empty token, but the trailing tab adds none: "a\t\tb\t" yields
        // a, "", b.
        StringTokenEnumerator tokens = new StringTokenEnumerator("a\t\tb\t");
        List found = new ArrayList();
        while (tokens.hasMoreElements()) {
            found.add(tokens.nextElement());
        }
        assertEquals("[a, , b]", found.toString());
        StringTokenEnumerator commas = new StringTokenEnumerator("x,y", ",");
        assertEquals("x", commas.nextToken());
        assertEquals("y", commas.nextToken());
        assertFalse(commas.hasMoreElements());
        // The delimiter ",;" is matched as a whole string, not as a set of characters, so "x,y" is
        // not split.
        assertEquals("x,y", new StringTokenEnumerator("x,y", ",;").nextToken());
    }

    @Test
    public void bytesAreLittleEndian() {
        // Conversions are little-endian: 'A' becomes 0x41, 0 in UTF-16, and 0x1234 becomes 0x34,
        // 0x12.
        assertArrayEquals(new byte[] { 0x41, 0 }, ByteUtil.stringToUtf16Bytes("A"));
        assertArrayEquals(new byte[] { 0x34, 0x12 }, ByteUtil.shortToBytes((short) 0x1234));
        assertArrayEquals(new byte[] { 0x78, 0x56, 0x34, 0x12 }, ByteUtil.intToBytes(0x12345678));
        assertArrayEquals(new byte[] { 8, 7, 6, 5, 4, 3, 2, 1 }, ByteUtil.longToBytes(0x0102030405060708L));
        assertArrayEquals(new byte[] { -1, -1, -1, -1 }, ByteUtil.intToBytes(-1));
    }

    @Test(expected = NullPointerException.class)
    public void utf16BytesOfNullThrow() {
        ByteUtil.stringToUtf16Bytes(null);
    }

    @Test
    public void intHolderStartsAtMaxValue() {
        IntHolder holder = new IntHolder();
        // A new holder starts at MAX_VALUE rather than 0.
        assertEquals(IntHolder.MAX_VALUE, holder.getValue());
        holder.setValue(5);
        assertEquals(5, holder.getValue());
    }
}
