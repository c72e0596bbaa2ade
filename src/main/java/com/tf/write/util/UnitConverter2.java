/*
 * Converts lengths between six units by first turning the source value into twips and then turning
 * twips into the target unit. The pixel factor uses the screen resolution from AwtScreen on each
 * call, so results depend on the display. The unit codes 0 to 5 also index both name arrays.
 */
package com.tf.write.util;

import com.tf.common.awt.AwtScreen;
import com.tf.common.manager.StringResources;

public class UnitConverter2 {

    public static final int TWIP = 0;
	public static final int POINT = 1;
	public static final int MM = 2;
	public static final int CM = 3;
	public static final int INCH = 4;
	public static final int PIXEL = 5;
	
	/**
	 * Entries must stay in unit-code order, because a unit constant is used as the index.
	 */
	public static final String [] SHORT_UNIT_NAMES = {
	    StringResources.getString("UNIT_TWIP"), StringResources.getString("UNIT_PT"), StringResources.getString("UNIT_MM"),
	    StringResources.getString("UNIT_CM"), StringResources.getString("UNIT_IN"), StringResources.getString("UNIT_PX")};
	
	public static final String [] LONG_UNIT_NAMES = {
	    StringResources.getString("UNIT_TWIP"), StringResources.getString("UNIT_POINT"), StringResources.getString("UNIT_MM"),
	    StringResources.getString("UNIT_CM"), StringResources.getString("UNIT_INCH"), StringResources.getString("UNIT_PIXEL")};

	public static float convert(int srcUnit, float srcValue, int destUnit) {
		
	    // Returns early for any equal pair of codes, even codes outside 0 to 5.
	    if (srcUnit == destUnit)
            return srcValue;
        
	    float twip = 0f;
	    float destValue = 0f;

		// There is no default case, so an unknown source code leaves twip at 0 and the result is
		// 0.
		switch(srcUnit) {
		case TWIP:		twip = srcValue; break;
		// For example, 12 pt becomes 240 twips, and then 240 / 1440 gives about 0.1667 inch.
		case POINT:		twip = srcValue * 20f; break;
		case MM:		twip = srcValue * 56.7f; break;	
		case CM:		twip = srcValue * 567f; break;
		case INCH:		twip = srcValue * 1440f; break;
		case PIXEL:		twip = (srcValue * 1440f) / AwtScreen.getScreenResolution(); break;
		}
		
		// An unknown target code leaves destValue at 0.
		switch(destUnit) {
		case TWIP:		destValue = twip; break;
		case POINT:		destValue = twip / 20f; break;
		case MM:		destValue = twip / 56.7f;  break;
		case CM:		destValue = twip / 567f;  break;
		case INCH:		destValue = twip / 1440f;  break;
		case PIXEL:		destValue = (twip / 1440f) * AwtScreen.getScreenResolution(); break;
		}
		return destValue;
	}
	
    public static double convert(double srcValue, int srcUnit, int destUnit) {
        // This overload takes the value first and narrows it to float before converting.
        return convert(srcUnit, (float)srcValue, destUnit);
    }
    
    /**
     * For example, 1000 twips to CM with 2 decimals gives 1.7637, times 100 is 176.37, which
     * rounds to 176, and dividing by 100 gives 1.76.
     */
    public static double convertRounded(float twips, int unit, int decimals) {
        return Math.round(convert(TWIP, twips, unit)
                * Math.pow(10d, decimals))
                / Math.pow(10d, decimals);
    }
    
	public static int toTwipsRounded(int srcUnit, double srcValue) {
        return toTwipsRounded(srcUnit, (float)srcValue);
	}
	
	public static int toTwipsRounded(int srcUnit, float srcValue) {
        // For example, 1.5 mm is 85.05 twips, which rounds to 85.
        return Math.round(convert(srcUnit, srcValue, TWIP));
	}
	
	
	public static final String LIST_TAG = "li"; //$NON-NLS-1$
	

}
