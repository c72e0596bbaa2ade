/*
 * Static helpers for ASCII-only character checks, space trimming and case-insensitive comparison
 * of char ranges. Only isLetterOrDigit calls other members, combining isLetter and isDigit.
 */
package com.tf.write.util;

public class TextUtils {
    public static final boolean isNullOrEmpty(String text) {
        return (text == null || text.length() == 0);
    }
    
    /**
     * Folds only A-Z to lower case and returns the difference of the first unequal folded pair, so
     * "Abc" against "abd" gives 'c' - 'd' = -1. Both ranges must hold length chars, or the array
     * access throws.
     */
    public static int compareIgnoreCase(char[] buf1, int start1, char[] buf2, int start2, int length) {
        for(int i = 0; i < length; i++) {
            char char1 = buf1[start1 + i];
            char char2 = buf2[start2 + i];
            
            if('A' <= char1 && char1 <= 'Z') {
                char1 = (char)('a' + (char1 - 'A'));
            }
            if('A' <= char2 && char2 <= 'Z') {
                char2 = (char)('a' + (char2 - 'A'));
            }
            
            if(char1 != char2) {
                return char1 - char2;
            }
        }
        return 0;
    }
    
    /**
     * Only ' ' counts as a space, not tab. A string with no leading space is returned as the same
     * instance, and one made wholly of spaces becomes "".
     */
    public static String trimLeadingSpaces(String string) {
        if(string == null) {
            return null;
        }
        
        int length = string.length();
        if(length > 0 && string.charAt(0) == ' ') {
            int i;
            
            for(i = 0; i < length; i++) {
                if(string.charAt(i) != ' ') {
                    break;
                }
            }
            return (i == length) ? "" : string.substring(i);
        } else {
            return string;
        }
    }
    
    /**
     * Edits the buffer in place, shortening it by one for each trailing space until another
     * character is met.
     */
    public static void trimBufferTrailingSpaces(StringBuffer buffer) {
        int length = buffer.length();
        for(int i = length - 1; i >= 0; i--) {
            if(buffer.charAt(i) == ' ') {
                buffer.setLength(i);
            } else {
                return;
            }
        }
    }
    
    public static String trimTrailingSpaces(String string) {
        if(string == null) {
            return null;
        }
        
        int length = string.length();
        int i;
        
        for(i = length - 1; i >= 0; i--) {
            if(string.charAt(i) != ' ') {
                break;
            }
        }
        
        // i ends on the last non-space character, or at -1 when every character is a space; i + 1
        // == length means there is nothing to trim.
        if(i + 1 == length) {
            return string;
        } else if(i + 1 == 0) {
            return "";
        } else {
            return string.substring(0, i + 1);
        }
    }
    
    public static boolean isLetter(int i) {
        // only ASCII letters
        if('a' <= i && i <= 'z') {
            return true;
        } else if('A' <= i && i <= 'Z') {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDigit(int i) {
        return ('0' <= i && i <= '9');
    }

    public static boolean isLetterOrDigit(int i) {
        return isLetter(i) || isDigit(i);
    }

    /**
     * A '\0' ends the search as if the array ended there. The method returns -1 when c is not
     * found before that point or when start is at or past the end.
     */
    public static int indexOfChar(char[] chars, int start, char c) {
        for(int i = start; i < chars.length; i++) {
            if(chars[i] == '\0') break;
           if(chars[i] == c) {
               return i;
           }
       }
       return -1;
    }
}
