/*
 * Static helpers for the word editor: character classification by Unicode general category, color
 * lightening and darkening through HSL, luminance, number rounding and formatting, GCD, reading a
 * whole stream, and turning dropped data into path strings. lighten and darken convert a color
 * with colorToHsl, shift and clamp its lightness, then convert back through hslToColor, which
 * calls hueToRgbComponent for each channel. isWordBreak combines isSeparator, isPunctuation and
 * isSymbol.
 */
package com.tf.write.util;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.i18n.EncodingUtils;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.PlatformUtil;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility methods for word editor.
 */
public class WriteUtils {

    /**
     * Lightness step used by the one-argument lighten and darken, on the 0..1 HSL lightness scale.
     */
    private static final float DEFAULT_STEP = 1.0f / 6;
    
    public static boolean isSpace(char c) {
        return( Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u3000');
    }
    
    /**
     * Returns if the character is an word break. Or not. 
     */
    public static boolean isWordBreak(char c) {
        // Letters, digits, combining marks and control characters are not breaks, so tab returns
        // false here even though isSpace accepts it.
        return isSeparator(c) || isPunctuation(c) || isSymbol(c);
    }
    
    /**
     * check if a character is's type is a latter  
     * 
     */
    protected static boolean isLetterType(char c) {
        
        switch(Character.getType(c)) {
            case Character.UPPERCASE_LETTER:
            case Character.LOWERCASE_LETTER:
            case Character.TITLECASE_LETTER:
            case Character.MODIFIER_LETTER:
            case Character.OTHER_LETTER:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * check if a character is's type is a combining mark
     */
    protected static boolean isCombiningMark(char c) {
        
        switch(Character.getType(c)) {
            case Character.NON_SPACING_MARK:
            case Character.COMBINING_SPACING_MARK:
            case Character.ENCLOSING_MARK:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * check if a character is's type is a number
     */
    protected static boolean isNumberType(char c) {
                
        switch((Character.getType(c))) {
        
            case Character.DECIMAL_DIGIT_NUMBER:
            case Character.LETTER_NUMBER:
            case Character.OTHER_NUMBER:                
                return true;
            
            default:
                return false;
        }       
         
    }
    
    /**
     * check if a character is's type is a punctuation  
     */
     protected static boolean isPunctuation(char c) {
        
        // 20 - 24, 29, 30
        switch(Character.getType(c)) {
            case Character.DASH_PUNCTUATION:            // 20 - Pd
            case Character.START_PUNCTUATION:           // 21, 22 - Ps, Pe
            case Character.END_PUNCTUATION:
            case Character.CONNECTOR_PUNCTUATION:       // 23, 24 - Pc, Po
            case Character.OTHER_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:   // 29, 30 - Pi, Pf
            case Character.FINAL_QUOTE_PUNCTUATION:
                return true;
            default:
                return false;
        }      
    }

    /**
     * check if a character is's type is a symbol 
     */
    protected static boolean isSymbol(char c) {
        
        // 25, 26, 27, 28
        switch(Character.getType(c)) {
            case Character.MATH_SYMBOL:                 // 25, 28 - Sm, So
            case Character.OTHER_SYMBOL:
            case Character.MODIFIER_SYMBOL:             // 27, 26 - Sk, Sc
            case Character.CURRENCY_SYMBOL:
                return true;
            default:
                return false;
        }       
    }
    
    /**
     * Returns whether the character is considered a separator (word separator, as space characters and line
     * separator). 
     */
    protected static boolean isSeparator(char c) {
        
        // 12, 13, 14
        switch(Character.getType(c)) {
            case Character.SPACE_SEPARATOR:         // 12 - Zs
            case Character.LINE_SEPARATOR:          // 13 - Zl
            case Character.PARAGRAPH_SEPARATOR:     // 14 - Zp
                return true;
            default:
                return false;
        }   
    }
    
    /**
     * Creates lighter color.
     */
    
    public static Color lighten(Color color) {
        return lighten(color, DEFAULT_STEP);
    }
    
    /**
     * The result is always opaque, because hslToColor builds it from RGB only, so the input's
     * alpha is dropped. Lightness is capped at 1.
     */
    public static Color lighten(Color color, float amount) {
        float[] array = colorToHsl(color);
        
        array[2] += amount;
        array[2] = (array[2] > 1) ? 1 : array[2]; 
        return hslToColor(array);        
    } 
    
    /**
     * Creates darker color.
     */
    public static Color darken(Color color) {
        return darken(color, DEFAULT_STEP);
    }
    
    public static Color darken(Color color, float amount) {
        float[] array = colorToHsl(color);
        
        array[2] -= amount;
        // Clamping at 0 keeps hslToColor's channels within 0..255, which the Color constructor
        // requires.
        array[2] = (array[2] < 0.0f) ? 0.0f : array[2];
        return hslToColor(array);
    }
      
    /**
     * Takes hue, saturation and lightness each in 0..1, with hue as a fraction of a full turn. For
     * pure red (0, 1, 0.5), fT2 = 1 and fT1 = 0. Red samples hue + 1/3 and gets 1, green samples 0
     * and gets 0, and blue samples -1/3, wraps to 2/3 and gets 0, giving (255, 0, 0).
     */
    public static Color hslToColor(float[] hsl) {
        
        float fR, fG, fB;
        int tR, tG, tB;
        
        float fH = hsl[0];
        float fS = hsl[1];
        float fL = hsl[2];
        
        // The first variable depends on L
        float fT1 = 0;
        
        // The second variable depends on L
        float fT2 = 0;        
        
        // The carriers of the color components 
        float fT3r = 0;
        float fT3g = 0;
        float fT3b = 0;
        
        // The three final components of the RGB color.
        fR = 0; fG = 0; fB = 0;
	    
        // The three final components as integers.
        tR = 0; tG = 0; tB = 0;
        
        // Zero saturation means grey. This branch truncates rather than rounds, so lightness 0.5
        // gives 127.
        if (fS == 0){
            tR = (int)( fL * 255 );  
            tG = (int)( fL * 255 );
            tB = (int)( fL * 255 );
        } else {
            // fT2 becomes the largest channel value and fT1 the smallest, placed symmetrically
            // around the lightness.
            if ( fL < 0.5 ){
                fT2 = fL * ( 1 + fS );
            } else {
                fT2 = ( fL + fS ) - ( fS * fL );
            }
            fT1 = 2 * fL - fT2;
            fT3r = fH + (float)(1.0/3);	
            // The carrier of the 'g' value
            fT3g = fH;	
            // The carrier of the 'b' value
            fT3b = fH - (float)( 1.0 / 3 );	
	       	
            // Correct the color tone of the results.
            fR = hueToRgbComponent( fT1, fT2, fT3r );
            fG = hueToRgbComponent( fT1, fT2, fT3g );
            fB = hueToRgbComponent( fT1, fT2, fT3b );
	       	
            // Scale the results to 0..255.
            tR = Math.round(fR * 255);
            tG = Math.round(fG * 255);
            tB = Math.round(fB * 255);                
        }
        return( new Color(tR, tG, tB) );        
    }
    
    /**
     * Calculates one RGB color component for the <code>hslToColor()</code> method.
     */        
    public static float hueToRgbComponent(float t1, float t2, float t3){
        
        float cmp = 0;
 
        // The range of  t3 is from -0.33 to 1.33.
        if ( t3 < 0 ){
            t3 = t3 + 1;
        }
        
        if ( t3 > 1 ){
            t3 = t3 - 1;
        }
        
        // The result is piecewise in the wrapped hue: it rises from t1 to t2 over [0, 1/6), holds
        // at t2 until 1/2, falls back to t1 by 2/3, and then stays at t1.
        if ( 6 * t3 < 1 ){
            cmp = t1 + ( t2 - t1 ) * 6 * t3;
        } else if ( 2 * t3 < 1 ){
            cmp = t2;
        } else if ( 3 * t3 < 2 ){
            cmp = t1 + ( t2 - t1 ) * ( 2f/3 - t3 ) * 6;
        } else {
            cmp = t1;
        }        
        return cmp;
    }          
    
    /**
     * Extract HSL components from a specified color.
     */
    public static float[] colorToHsl(Color color) {
        // Alpha is ignored and channels are scaled to 0..1. The returned array holds hue,
        // saturation and lightness in that order, each in 0..1.
        float iR = (((float)(color.getRed()))/255);
        float iG = (((float)(color.getGreen()))/255);
        float iB = (((float)(color.getBlue()))/255);
        
        float ch_min = Math.min(iR, Math.min(iG, iB));
        float ch_max = Math.max(iR, Math.max(iG, iB));
        float del = ch_max - ch_min;
          
        float iH = 0;
        float iS = 0;
        float iL = (ch_max + ch_min) / 2;
          
        if (del == 0) {
            iH = 0;
            iS = 0;
        } else {
            if(iL < 0.5) {
                iS = del / (ch_max + ch_min);
            } else {
                iS = del / (2 - ch_max - ch_min);
            }
          
        // For pure red (255, 0, 0): lightness is 0.5, saturation is 1 / (2 - 1 - 0) = 1, d_R is
        // 0.5, and d_G and d_B are both 2/3, so hue is d_B - d_G = 0.
        float d_R = (((ch_max - iR) / 6) + (del / 2)) / del;
        float d_G = (((ch_max - iG) / 6) + (del / 2)) / del;
        float d_B = (((ch_max - iB) / 6) + (del / 2)) / del;
 
        if (iR == ch_max) {
            iH = d_B - d_G;
        } else if (iG == ch_max) {
            iH = 1f/3 + d_R - d_B;
        } else if (iB == ch_max) {
            iH = 2f/3 + d_G - d_R;
        }
 
        // The red case goes negative when green exceeds blue, so hue is shifted back into 0..1.
        if (iH < 0) {
            iH += 1;
        }
        
        if (iH > 1) {
            iH -= 1;
        }
        }
        
        float[] result = new float[3];
        result[0] = iH;
        result[1] = iS;
        result[2] = iL;
        
        return result;
    }  
    
    public static double luminance(int rgb) {
        // Unpacks bits 16-23, 8-15 and 0-7 as red, green and blue; any alpha byte is ignored.
        return luminance(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb >> 0 & 0xff);
    }
    
    /**
     * Returns the luminance of the specified RGB color.
     */
    public static double luminance(int r, int g, int b) {
        // The weights sum to 1, so 8-bit channels give a result in 0..255: 255 for white and 0 for
        // black.
        return 0.3D * r + 0.59D * g + 0.11D * b;
    }
    
    public static double invertedLuminance(int rgb) {
        return invertedLuminance(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb >> 0 & 0xff);
    }
    
    /**
     * Returns the inverted luminance of the specified RGB color.
     */
    public static double invertedLuminance(int r, int g, int b) {
        // Maps luminance onto a scale from 1 for black down to 0 for white.
        return 1D - luminance(r, g, b) / 255D;
    }

    public static float roundToDecimals(float value, int decimals) {
        // The scale factor is 10 to the power decimals - 1, so decimals is one more than the
        // number of fractional digits kept. For example, 3.14159 with decimals 2 becomes 31.4159,
        // rounds to 31, and ends as 3.1.
        float intermediateValue = (float) Math.pow(10f, (decimals - 1));
        intermediateValue *= value;
        intermediateValue = Math.round(intermediateValue);
        value = intermediateValue / (float) Math.pow(10f, (decimals - 1));
        return value;
    }

    public static String formatFloat(float num, int decimals) {
        int wholeNumber = (int)num;
        String result;
        // Whole values print without a fraction, so 3.0 gives "3". Other values go through
        // String.format, whose decimal separator follows the default locale; 2.5 with decimals 2
        // gives "2.50" in an English locale.
        if(wholeNumber == num) {
            result = String.valueOf(wholeNumber);
        } else {
            result = String.format("%." + decimals + "f", num);
        }
        return result;
    }

    public static String formatDouble(double num, int decimals) {
        long wholeNumber = (long)num;
        String result;
        if(wholeNumber == num) {
            result = String.valueOf(wholeNumber);
        } else {
            result = String.format("%." + decimals + "f", num);
        }
        return result;
    }

    /* 
     *  Return GCD of given array
     */
    public static final int gcdOfArray (int[] array) {
        // Needs at least one element, since an empty array throws at array[0]. Folds gcd over the
        // elements, so {12, 18, 8} gives gcd(6, 8) = 2.
        if (array.length == 1) {
            return array[0];
        }
        
        int r = gcd(array[0], array[1]);	// first GCD
        
        for(int i=2;i<array.length;i++) {	//	get result
            r = gcd(r, array[i]);
        }
        return r;
    }

    /* 
     *  Return GCD of two given numbers
     */
    public static final int gcd(int a, int b) 
    {
        int r;			// Remainder

        while(true)
        {
        // Euclid's algorithm with a kept at or below b. gcd(12, 18) steps through (12, 18), (6,
        // 12) and (0, 6), then returns 6. The loop ends once a drops below 1, returning b, so
        // gcd(0, 5) is 5.
        if(a>b) {
            int tmp = a;
            a = b;
            b = tmp;
        }

        if(a < 1) {
            return b;
        }

            // else : a <= b
            r = b % a;
            b = a;
            a = r;
        }
        // unreachable
    }
    
    static public byte[] readAllBytes(InputStream is) {
		if (is == null) {
			return null;
		}

		byte[] data = null;
		// Reads 1024-byte chunks into a buffer that starts at 81920 bytes and grows by 81920
		// whenever a chunk could reach its end. The used part is then copied into an array of
		// exactly the bytes read.
		byte[] srcData = new byte[81920];
		byte[] tmpData = new byte[1024];
		int length = -1;
		int read = 0;

		try {
			while ((length = is.read(tmpData)) != -1) {
				if(read + length >= srcData.length) { // extend srcData
					byte[] srcData2 = new byte[81920 + srcData.length];
					System.arraycopy(srcData, 0, srcData2, 0, srcData.length);

					srcData = srcData2;
				}

				copyBytes(tmpData, srcData, read, length);
				read += length;
			}

			// copy srcData to data
			data = new byte[read];
			copyBytes(srcData, data, 0, read);

			// The stream is closed only when reading completes. An IOException while reading
			// leaves it open and leads to a null return, since data is assigned only after the
			// loop.
			is.close();

		} catch (IOException e) {
			DebugLog.log(DebugCategory.WRITE,
					"Exception:Utils.readBytesFromInputStreamNew()", e); 
		}

		return data;
	}
    
    /**
     * Copies length bytes from the start of srcData into desData, beginning at desOffset.
     */
    static private void copyBytes(byte[] srcData, byte[] desData,
                                  int desOffset, int length) {
        for(int i=0;i<length;i++) {
            desData[i+desOffset] = srcData[i];
        }
    }
    
    static public List getDroppedPaths(Transferable t) {
     	// A file list flavor yields each File's path string. If reading it throws, the warning is
     	// logged and the URI list route below is tried instead.
     	if(t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            try {
                List fileList = (List) t.getTransferData(DataFlavor.javaFileListFlavor);
                List fileListCopy = new ArrayList(fileList.size());
                for (int i = 0; i < fileList.size(); i++) {
                    File file = (File) fileList.get(i);
                    fileListCopy.add(file.getPath());
                }
                return fileListCopy;
            } catch( Exception e ) {
                DebugLog.warn(DebugCategory.WRITE, e.getMessage(), e);
            }
    	}
    	
        // fall back to a URI list
        DataFlavor uriListFlavor = null;
        boolean isDataFlavorSupported = false;
        try {
            // Built inside try because this DataFlavor constructor declares
            // ClassNotFoundException; that failure counts as no URI list.
            uriListFlavor = new DataFlavor("text/uri-list; class=java.lang.String");
            isDataFlavorSupported = t.isDataFlavorSupported(uriListFlavor);
        } catch (ClassNotFoundException e1) {
            isDataFlavorSupported = false;
        }
        
        if(!isDataFlavorSupported) {
            
            // Null is returned when neither flavor is offered or when the URI text can't be read.
            return null;
        }

        String textUrl = null;
        try {
            textUrl = (String)t.getTransferData(uriListFlavor);
        } catch(Exception e) {
            textUrl = null;
        }
        if (textUrl != null) {
            List fileList = new ArrayList();
            // Splitting on CR and LF with StringTokenizer drops empty lines, and lines holding
            // only blanks are skipped below.
            StringTokenizer stringTokenizer = new StringTokenizer(textUrl, "\n\r");
            
            while(stringTokenizer.hasMoreTokens()) {
                String urlString = stringTokenizer.nextToken();
                try { 
                    if (urlString.trim().length() != 0) {
                        // Only escapes are decoded, so entries keep their URI form, such as a
                        // file: scheme. A '+' is a plain character in a URI, so it is kept.
                        urlString = urlString.replace("+", "%2B");
                        // Escapes are decoded with the locale's encoding when PlatformUtil reports
                        // it in use, and with UTF-8 otherwise. An unsupported encoding logs a
                        // warning and drops that entry.
                        if(PlatformUtil.isLocaleEncodingUsed()) { 
                            fileList.add(URLDecoder.decode(urlString, EncodingUtils.getEncoding(LocaleUtil.getLocale())));
                        } else {
                            fileList.add(URLDecoder.decode(urlString,"UTF-8"));
                        }
                    }
                } catch (UnsupportedEncodingException ex) {
                    DebugLog.warn(DebugCategory.WRITE, ex.getMessage(), ex);
                }
            }
            return fileList;
        }
        
        return null;
    }
}
