package com.tf.write.util;

import com.tf.common.awt.AwtScreen;
import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;

/**
 * Utility functions that convert between pixels, twips and points.
 */
public class UnitConverter {

    /**
     * The screen dpi, taken from the AWT.
     */
    private static int screenDpi = AwtScreen.getScreenResolution();

    /**
     * The number of twips in an inch.
     */
     
    private static int twipsPerInch = 1440;
    
    /**
     * The number of points in an inch.
     */
    private static int pointsPerInch = 72;
    
    /**
     * Pass through of pixel conversion for convenience
     * @param pixels The number of pixels to convert to twips.
     * @return the number of twips represented by the given pixels.
     */
    public static float toTwips(float pixels) {
        
        return pixelsToTwips(pixels);
    }
    
    /**
     * Convenience function to round the return value to the nearest integer.
     * @param twips value of twips to convert to rounded pixels.
     * @return an integral pixel value
     */
    public static int toPixelsRounded(float twips) {
        // Adding 0.5 before the int cast rounds half up only for non-negative values. The cast
        // truncates toward zero, so -0.7 pixels becomes 0, not -1.
        return (int) (twipsToPixels(twips) + 0.5f);
    }

    /**
     * Convenience function that truncates the return value to an integer.
     * @param pixels value of pixels to convert to twips.
     * @return an integral twip value
     */
    public static int toTwips(int pixels) {
        // Truncates toward zero. At 96 dpi, 1 pixel gives exactly 15 twips, but any fractional
        // twip is dropped.
        return (int) pixelsToTwips(pixels);
    }

    /**
     * Truncates like toTwips(int): at 96 dpi, 14 twips is 0.93 pixels and yields 0.
     */
    public static int toPixels(int twips) {
        return (int) twipsToPixels(twips);
    }

    /**
     * Pass through of pixel conversion for convenience
     * @param pixels The value in pixels to use.
     * @return The value in twips.
     */
    public static Rectangle toTwips(Rectangle pixels) {
        return new Rectangle(toTwips(pixels.x), toTwips(pixels.y), toTwips(pixels.width), toTwips(pixels.height));
    }
    
    /**
     * convenience function turns twips into pixels.
     * @param twips The value in twips.
     * @return The value in pixels.
     */
    public static Rectangle toPixels(Rectangle twips) {
        return new Rectangle(toPixels(twips.x), toPixels(twips.y), toPixels(twips.width), toPixels(twips.height));
    }

    /**
     * Returns a new Rectangle in twips; null passes through as null.
     */
    public static Shape toTwips(Shape pixels) {
        
        if (pixels == null) {
            return null;
        }
        
        // Any other shape is reduced to its bounding box, so curves and holes are lost; the debug
        // line marks that case.
        if (!(pixels instanceof Rectangle)) {
            DebugLog.debug(DebugCategory.WRITE, new Throwable().getMessage());
        }
        
        return toTwips(pixels instanceof Rectangle ? (Rectangle) pixels : pixels.getBounds());
    }
    
    /**
     * Same bounding-box reduction as toTwips(Shape), in the other direction.
     */
    public static Shape toPixels(Shape twips) {
        
        if (twips == null) {
            return null;
        }
        
        if (!(twips instanceof Rectangle)) {
            DebugLog.debug(DebugCategory.WRITE, new Throwable().getMessage());
        }
        
        return toPixels(twips instanceof Rectangle ? (Rectangle) twips : twips.getBounds());
    }
    
    /**
     * Divides by scale, so the result is unscaled twips: at 96 dpi and scale 2, 30 pixels give 450
     * / 2 = 225 twips. A scale of 0 gives float infinity, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    public static int toTwipsAtScale(int pixels, float scale) {
        float twips = pixelsToTwips(pixels);
        
        return (int) ((twips / scale) + 0.5f);
    }
    
    /**
     * Inverse of toTwipsAtScale, rounded half up: at 96 dpi and scale 2, 225 twips give 15 * 2 =
     * 30 pixels.
     */
    public static int toPixelsAtScale(int twips, float scale) {
        float pixels = twipsToPixels(twips);

        return (int) ((pixels * scale) + 0.5f);
    }

    /**
     * Return the value in pixels scaled by the given scale value.  Note that the calculation
     * of twips to pixels is not rounded.
     * @param twips The value in twips.
     * @param scale The scale used to multiple the value by before it is made into pixels and
     * returned.
     * @return The value in pixels (float precision).
     */    
    public static float toPixelsScaled(float twips, float scale) {
        float pixels = twipsToPixels(twips);

        return (pixels * scale);
    }

    /**
     * Return the value in twips, but at least the twips of one pixel if scaling makes it zero.
     * @param twips The value in twips.
     * @param scale The scale.
     * @return The twips value, or the twips of one scaled pixel.
     */
    public static int clampToMinPixel(int twips, float scale) {
        // Keeps tiny extents visible: at 96 dpi and scale 1, 5 twips round to 0 pixels, so 15
        // twips (one pixel) is returned instead. Negative input also gets the one-pixel value;
        // anything reaching a pixel comes back unchanged.
        return (toPixelsAtScale(twips, scale) < 1) 
        		? toTwipsAtScale(1, scale) 
        		: twips;
    }

    public static Rectangle toTwipsAtScale(Rectangle pixels, float scale) {
        return new Rectangle(toTwipsAtScale(pixels.x, scale), toTwipsAtScale(pixels.y, scale),                             
                             toTwipsAtScale(pixels.width, scale), toTwipsAtScale(pixels.height, scale));
    }
    
    /**
     * convenience function turns twips into scaled pixels.
     * @param twips The value in twips.
     * @return The value in pixels.
     */
    public static Rectangle toPixelsAtScale(Rectangle twips, float scale) {
        return new Rectangle(toPixelsAtScale(twips.x, scale), toPixelsAtScale(twips.y, scale), 
                             toPixelsAtScale(twips.width, scale), toPixelsAtScale(twips.height, scale));
    }

    public static Shape toTwipsAtScale(Shape pixels, float scale) {
        
        if (pixels == null) {
            return null;
        }
        
        if (!(pixels instanceof Rectangle)) {
            DebugLog.debug(DebugCategory.WRITE, new Throwable().getMessage());
        }
        
        return toTwipsAtScale(pixels instanceof Rectangle ? (Rectangle) pixels : pixels.getBounds(), scale);
    }

    /**
     * Rectangles come back as new rounded pixel rectangles. Paths and areas are copied before
     * transforming, so the caller's shape is not altered. Any other shape type is returned as is,
     * unscaled.
     */
    public static Shape scaleShape(Shape pixels, float scale) {
        if (pixels == null) {
            return null;
        }
        
        if (pixels instanceof Rectangle) {            
            return toPixelsAtScale((Rectangle) pixels, scale);
        }
        else if (pixels instanceof GeneralPath) {            
            GeneralPath gp = new GeneralPath(pixels);
            gp.transform(AffineTransform.getScaleInstance(pixelScale(scale), pixelScale(scale)));
            return gp;
        }
        else if (pixels instanceof Area) {            
            Area area = new Area(pixels);
            area.transform(AffineTransform.getScaleInstance(pixelScale(scale), pixelScale(scale)));
            return area;        
        }   
        else {
            DebugLog.debug(DebugCategory.WRITE, "Shape : " + pixels);
            return pixels;
        }     
     
    }
    
    /**
     * convenience function to turn pixels into twips.
     * @param pixels The value in pixels to use.
     * @return The value in twips.
     */
    public static float pixelsToTwips(float pixels) {
        
        // Divides first, then multiplies: at 96 dpi, 96 pixels give 1 * 1440 = 1440 twips.
        return (pixels / screenDpi * twipsPerInch);
    }
    
    /**
     * convenience function turns twips into pixels.
     * @param twips The value in twips.
     * @return The value in pixels.
     */
    public static float twipsToPixels(float twips) {
        
        return (twips / twipsPerInch * screenDpi);
    }
    
    /**
     * Convert the rectangle passed in from twips to pixels without creating
     * a new rectangle. This will round the values returned, unlike the other
     * conversion functions.
     * @param twips The rectangle in twips to convert.
     * @return The twips rectangle that has been converted.
     */
    public static Rectangle twipsToPixelsInPlace(Rectangle twips) {
        
        // Mutates and returns the same instance. Math.round takes each field to the nearest pixel,
        // half up.
        twips.x = Math.round(twipsToPixels(twips.x));
        twips.y = Math.round(twipsToPixels(twips.y));
        twips.width = Math.round(twipsToPixels(twips.width));
        twips.height = Math.round(twipsToPixels(twips.height));
        
        return twips;
    }
    
    /**
     * convenience function to turn pixels into twips.
     * @param pixels The value in pixels.
     * @return The value in twips.
     */
    public static float pixelsToTwips(int pixels) {
        
        return (((float) pixels) / screenDpi * twipsPerInch);
     }
    
    /**
     * Convert the rectangle passed in from pixels to twips without creating
     * a new rectangle. This will round the values returned, unlike the other
     * conversion functions.
     * @param pixels The rectangle in pixels to convert.
     * @return The pixel rectangle that has been converted.
     */
    public static Rectangle pixelsToTwipsInPlace(Rectangle pixels) {
        
        // Mutates and returns the same instance, each field rounded to the nearest twip.
        pixels.x = Math.round(pixelsToTwips(pixels.x));
        pixels.y = Math.round(pixelsToTwips(pixels.y));
        pixels.width = Math.round(pixelsToTwips(pixels.width));
        pixels.height = Math.round(pixelsToTwips(pixels.height));
        
        return pixels;
    }

    /**
     * convenience function to turn twips into pixels.
     * @param twips The value in twips.
     * @return The value in pixels.
     */
    private static float twipsToPixels(int twips) {
        return (((float) twips) / twipsPerInch * screenDpi);
    }
    
    /**
     * Method to convert points to twips
     * 
     * @param points
     *            The value in points
     * 
     * @return The value in twips.
     */
    public static int pointsToTwips(int points) {
        // twipsPerInch / pointsPerInch is integer division and equals exactly 20, so 12 points
        // give 240 twips. Very large inputs overflow int silently.
        return (points * (twipsPerInch / pointsPerInch));
    }

    /**
     * Method to convert points to twips
     * 
     * @param points
     *            The value in points
     * 
     * @return The value in twips.
     */
    public static int pointsToTwips(float points) {
        // Rounds half up for non-negative input: 10.53 points give 210.6 + 0.5, truncated to 211
        // twips.
        return (int) (points * (twipsPerInch / pointsPerInch) + 0.5f);
    }

    /**
     * Method to convert twips to points.
     * 
     * @param twips
     *            The value in twips
     * 
     * @return The value in points.
     */
    public static double twipsToPoints(double twips) {
        return (twips / twipsPerInch * pointsPerInch);
    }

    /**
     * convenience function to turn pixels into Points.
     * 
     * @param pixels
     *            The value in pixels to use.
     * 
     * @return The value in Points.
     */
    public static float pixelsToPoints(float pixels) {

        // Dividing twips by 20 gives points: at 96 dpi, 96 pixels give 1440 twips, then 72 points.
        return pixels * twipsPerInch / screenDpi / 20;
    }

    /**
     * Converts points to pixels
     * 
     * @param points -
     *            The number of points to convert
     * 
     * @return The number of pixels in points
     */
    public static float pointsToPixels(float points) {
        // Inverse of pixelsToPoints: at 96 dpi, 72 points give 0.05 * 96 * 20 = 96 pixels.
        return (points / twipsPerInch * screenDpi) * 20;
    }

    /**
     * The pixels per twip multiplied by the given scale.
     * @param scale -
     *            The scale to change
     * 
     * @return The scaled pixels per twip
     */
    private static float pixelScale(float scale) {
        // Pixels per twip times scale. At 96 dpi and scale 1 this is 1/15, used as the
        // AffineTransform factor in scaleShape.
        return (1.0f / twipsPerInch * screenDpi * scale);
    }

    /**
     * calculate the number of points per pixel for render resolution
     * @return The number of points per pixel.
     */
    public static float pointsPerPixel() {
       
        // At 96 dpi this is 0.75 points per pixel.
        return (((float) pointsPerInch) / screenDpi);
    }
    
    /**
     * Mirrors a coordinate: returns rowOffset - y + viewBottom.
     * 
     * @param y
     *            The coordinate
     * @param viewBottom
     *            The value added
     * @param rowOffset
     *            The offset the coordinate is subtracted from
     * @return The mirrored coordinate.
     */
    public static int mirrorY(int y, int viewBottom, int rowOffset) {  
     
        return rowOffset - y + viewBottom;        
        
    }

    /**
     * Mirrors a coordinate: returns rowOffset - viewRight + x.
     * 
     * @param x
     *            The value added
     * @param viewRight
     *            The value subtracted
     * @param rowOffset
     *            The offset
     * @return The mirrored coordinate. 
     */
    public static int mirrorX(int x, int viewRight, int rowOffset) {

        return rowOffset - viewRight + x;

    }
}
