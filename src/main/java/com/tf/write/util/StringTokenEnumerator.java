/*
 * Splits a string at a delimiter character, tab by default, and hands out the tokens through
 * Enumeration. pos is the only state: nextToken reads up to the next delimiter and moves pos past
 * it.
 */
package com.tf.write.util;

import java.util.Enumeration;

public class StringTokenEnumerator implements Enumeration {
    boolean returnDelims;
    String str;
    String delims;
    int pos;
    
    public StringTokenEnumerator(String str) {
        this(str, "\t", false);
    }
    
    public StringTokenEnumerator(String str, String delims) {
        this(str, delims, false);
    }
    
    public StringTokenEnumerator(String str, String delims, boolean returnDelims) {
        this.str = str;
        this.delims = delims;
        this.returnDelims = returnDelims;
        this.pos = 0;
    }

    public boolean hasMoreElements() {
        if(pos >= str.length()) {
            return false;
        }
        
        return true;
    }
    
    public String nextToken() {
        int oldPos = pos;
        int newPos = pos;
        while(newPos < str.length()) {
            char curChar = str.charAt(newPos++);

            // The whole delims string is compared with one character, so a delims longer than one
            // character never matches and the rest of the string comes back as a single token.
            if(delims.equals(Character.toString(curChar))) {
                pos = newPos;
                // The delimiter itself is left out. Two delimiters in a row give an empty token,
                // but a trailing delimiter ends the input, so "a\t" yields only "a".
                return str.substring(oldPos, newPos-delims.length());
            }
        }

        pos = newPos;
        return str.substring(oldPos, newPos);        
    }

    public Object nextElement() {
        return nextToken();
    }
}
