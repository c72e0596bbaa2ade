/*
 * Covers WriteUtils: space and word-break character classes, HSL conversion and the lighten and
 * darken built on it, and luminance. It also covers rounding and number formatting, gcd, reading a
 * whole stream, and turning dropped file lists or text/uri-list data into paths.
 */
package com.tf.write.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WriteUtilsTest {

    @Test
    public void characterClasses() {
        // The ideographic space and the no-break space both count as spaces.
        assertTrue(WriteUtils.isSpace('\u3000'));
        assertTrue(WriteUtils.isSpace('\u00a0'));
        assertTrue(WriteUtils.isWordBreak('.'));
        assertTrue(WriteUtils.isWordBreak('+'));
        assertTrue(WriteUtils.isWordBreak(' '));
        assertFalse(WriteUtils.isWordBreak('a'));
        assertFalse(WriteUtils.isWordBreak('7'));
        // Punctuation, symbols and space break words. Letters, digits and a combining accent do
        // not.
        assertFalse(WriteUtils.isWordBreak('\u0301'));
    }

    @Test
    public void hslLightenAndDarkenKeepTheHue() {
        // HSL parts are fractions from 0 to 1: red is hue 0, saturation 1, lightness 0.5.
        assertArrayEquals(new float[] { 0f, 1f, 0.5f }, WriteUtils.colorToHsl(Color.RED), 1e-6f);
        assertEquals(Color.RED, WriteUtils.hslToColor(new float[] { 0f, 1f, 0.5f }));
        assertEquals(new Color(0, 0, 255), WriteUtils.hslToColor(WriteUtils.colorToHsl(Color.BLUE)));
        // The results 85 and 170 match lightness 2/3 and 1/3 at full saturation. A factor of 2
        // pushes lightness to the end of its range, giving white or black.
        assertEquals(new Color(255, 85, 85), WriteUtils.lighten(Color.RED));
        assertEquals(new Color(170, 0, 0), WriteUtils.darken(Color.RED));
        assertEquals(Color.WHITE, WriteUtils.lighten(Color.RED, 2f));
        assertEquals(Color.BLACK, WriteUtils.darken(Color.RED, 2f));
        // With zero saturation the hue is ignored. Lightness 0.5 gives 127, not 128, so 127.5 is
        // not rounded up.
        assertEquals(new Color(127, 127, 127), WriteUtils.hslToColor(new float[] { 0.3f, 0f, 0.5f }));
    }

    @Test
    public void luminance() {
        // Red weighs 0.3, so pure red gives 0.3 × 255. invertedLuminance runs from 1 for black to
        // 0 for white.
        assertEquals(255.0, WriteUtils.luminance(0xffffffff), 1e-9);
        assertEquals(0.3 * 255, WriteUtils.luminance(0xff0000), 1e-9);
        assertEquals(1.0, WriteUtils.invertedLuminance(0), 1e-9);
        assertEquals(0.0, WriteUtils.invertedLuminance(255, 255, 255), 1e-9);
    }

    @Test
    public void numberFormattingAndGcd() {
        // The digit count acts as significant figures in both cases: 1.2345 keeps three digits as
        // 1.23, and 1.5 with one digit rounds up to 2.
        assertEquals(1.23f, WriteUtils.roundToDecimals(1.2345f, 3), 1e-6f);
        assertEquals(2f, WriteUtils.roundToDecimals(1.5f, 1), 0f);
        // A whole value prints with no decimals, and 5e9 prints in full rather than with an
        // exponent.
        assertEquals("3", WriteUtils.formatFloat(3.0f, 2));
        assertEquals(String.format("%.2f", 3.14159f), WriteUtils.formatFloat(3.14159f, 2));
        assertEquals("5000000000", WriteUtils.formatDouble(5e9, 2));
        assertEquals(6, WriteUtils.gcd(12, 18));
        // gcd(0, 7) is 7, and an array of one element gives that element.
        assertEquals(7, WriteUtils.gcd(0, 7));
        assertEquals(4, WriteUtils.gcdOfArray(new int[] { 8, 12, 20 }));
        assertEquals(9, WriteUtils.gcdOfArray(new int[] { 9 }));
    }

    @Test
    public void readsWholeStreams() {
        // The repeating byte pattern makes any lost, repeated or reordered data show up in the
        // comparison.
        byte[] data = new byte[200000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertArrayEquals(data, WriteUtils.readAllBytes(new ByteArrayInputStream(data)));
        assertEquals(0, WriteUtils.readAllBytes(new ByteArrayInputStream(new byte[0])).length);
        // A null stream gives null rather than an exception.
        assertNull(WriteUtils.readAllBytes(null));
    }

    @Test
    public void droppedFileListsAndUriLists() throws Exception {
        final File file = new File("/docs/a b.doc");
        // A StringSelection subclass stands in for a drop that offers only a Java file list. Its
        // files come back as getPath strings.
        Transferable files = new StringSelection("") {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { DataFlavor.javaFileListFlavor };
            }
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return flavor.equals(DataFlavor.javaFileListFlavor);
            }
            public Object getTransferData(DataFlavor flavor) {
                return Arrays.asList(new File[] { file });
            }
        };
        assertEquals(Arrays.asList(new String[] { file.getPath() }), WriteUtils.getDroppedPaths(files));

        final DataFlavor uriList = new DataFlavor("text/uri-list; class=java.lang.String");
        // For a text/uri-list, "%20" is decoded but "+" is left as it is. The blank line between
        // CRLF and LF endings adds no entry.
        Transferable uris = new StringSelection("") {
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return flavor.equals(uriList);
            }
            public Object getTransferData(DataFlavor flavor) {
                return "file:///docs/a%20b.doc\r\n\r\nfile:///docs/c++.doc\n";
            }
        };
        List paths = WriteUtils.getDroppedPaths(uris);
        assertEquals(Arrays.asList(new String[] { "file:///docs/a b.doc", "file:///docs/c++.doc" }), paths);

        // Plain text offers neither a file list nor a URI list, so no paths are found and null is
        // returned.
        assertNull(WriteUtils.getDroppedPaths(new StringSelection("text")));
    }
}
