/*
 * Parses strings holding either a plain number or a number followed by a percent sign, giving the
 * numeric value in both cases. isNumberOrPercent builds on isNumeric, parseNumberOrPercent checks
 * with isNumberOrPercent before parsing, and parseRounded rounds that result.
 */
package com.tf.write.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

public class PercentParser {

    protected static int cachedInt;
    protected static double cachedDouble;

    /**
     * Only one trailing character is stripped, so "10%" passes while "10%%" and "%20.4%" fail. A
     * null argument throws NullPointerException from trim.
     */
    public static boolean isNumberOrPercent(String test)
    {
    	if(isNumeric(test)) {
    		return true;
    	}else if (test.indexOf("%") != -1) {
    		return isNumeric(test.substring(0, test.length()-1));	
    	} else {
    		return false;
    	}
    }

    public static double parseNumberOrPercent(String test)
    {
    	if (isNumberOrPercent(test)) {
    		if (test.indexOf("%") != -1) {
    			return Double.parseDouble(test.substring(0, test.length()-1));    			
    		}else {
    			return Double.parseDouble(test.substring(0, test.length()));
    		}
    	} else {
    		// Returns -1 for input that is neither form; the text "-1" also yields -1.
    		return -1;
    	}
    }
    
    /**
     * Math.round rounds half up, so "10.5%" gives 11.
     */
    public static int parseRounded(String test) {
        double val = parseNumberOrPercent(test);
        return (int)Math.round(val);      
    }
    
    /**
     * Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so those count as
     * numeric too.
     */
    public static boolean isNumeric(String test) {
        test = test.trim();
        try {
            Double.parseDouble(test);
            return true;
        } catch(NumberFormatException e) {
            return false;
        }
    }

    /**
     * Logs 100, 10 and 11 for the first three samples and -1 for each of the last four.
     */
    public static void main(String[] args)
    {
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("100%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("10.0%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("10.5%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("%20.4%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("100%%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("%%")));
        DebugLog.log(DebugCategory.WRITE, String.valueOf(parseRounded("20.0%%")));
    }
}
