/*
 * Converts strings and primitive integers to little-endian byte arrays, with UTF-16LE for strings
 * and the low byte first for short, int and long. Each method is static and stands alone, with no
 * shared state.
 */
package com.tf.write.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

import java.io.UnsupportedEncodingException;

public class ByteUtil {

    /**
     * Throws NullPointerException for null input. If the charset is unsupported, it logs the error
     * and returns null.
     */
    public static byte[] stringToUtf16Bytes(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        byte[] result = null;
        try {
            // UTF-16LE writes two bytes per char, low byte first, with no byte-order mark. For
            // example, "A" gives {0x41, 0x00}.
            result = str.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            DebugLog.error(DebugCategory.WRITE, e.getMessage(), e);
        }
        return result;
    }
    
    public static byte[] shortToBytes(short s) {
        byte[] result = new byte[2];
        result[0] = (byte)(s & 0x00FF);
        // For example, s = 0x1234 gives {0x34, 0x12}.
        result[1] = (byte)((s & 0xFF00) >>> 8);
        return result;
    }
    
    public static byte[] intToBytes(int i) {
        byte[] result = new byte[4];
        result[0] = (byte)(i & 0x000000FF);
        result[1] = (byte)((i & 0x0000FF00) >>> 8);
        result[2] = (byte)((i & 0x00FF0000) >>> 16);
        // The mask keeps only the top byte, and the unsigned shift moves it down to bits 0 to 7.
        // For example, 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        result[3] = (byte)((i & 0xFF000000) >>> 24);
        return result;
    }
    
    public static byte[] longToBytes(long l) {
        byte[] result = new byte[8];
        result[0] = (byte)(l & 0x00000000000000FFL);
        result[1] = (byte)((l & 0x000000000000FF00L) >>> 8);
        result[2] = (byte)((l & 0x0000000000FF0000L) >>> 16);
        result[3] = (byte)((l & 0x00000000FF000000L) >>> 24);
        result[4] = (byte)((l & 0x000000FF00000000L) >>> 32);
        result[5] = (byte)((l & 0x0000FF0000000000L) >>> 40);
        result[6] = (byte)((l & 0x00FF000000000000L) >>> 48);
        result[7] = (byte)((l & 0xFF00000000000000L) >>> 56);
        return result;
    }
    
}
