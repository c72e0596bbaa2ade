/*
 * Fills rasters with a linear gradient through several colors, acting as the PaintContext of a
 * multi-stop gradient paint. The constructor does all setup once: it mirrors the stops for cyclic
 * mode, orders them so point1 is left of point2 in device space, builds a packed color lookup
 * table, and derives dx, dy and offset so that device pixel (X, Y) maps to table index dx*X + dy*Y
 * + offset. getRaster reuses or allocates the raster kept in cachedRaster and hands its backing
 * int array to fillCyclic or fillAcyclic. Those methods walk each row, adding dx per pixel.
 * dispose drops the cached raster, so the next getRaster call allocates a fresh one.
 */
package com.tf.write.util;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;

public class MultiGradientPaintContext implements PaintContext {
    private boolean cyclic;

    /**
     * Constant color model that is used to create buffered linear gradient.
     */
    private ColorModel defaultModel = new DirectColorModel(24, 0xFF0000, 0xFF00, 0xFF);
    /**
     * Change of table index per device pixel step in x (dx) and in y (dy), and the index at the
     * device origin (offset). All three are set in the constructor, already scaled by
     * colorTable.length - 1.
     */
    private float dx;
    private float dy;
    private float offset;
    /**
     * Packed pixel values in gradient order. The last entry holds the end color, so valid indices
     * run from 0 to colorTable.length - 1, the value the fill methods call len.
     */
    private int[] colorTable;
    private Raster cachedRaster;
    private ColorModel colorModel;

    /**
     * fractions holds the relative width of each segment between consecutive colors. Because
     * colors[i + 1] is read, colors needs at least fractions.length + 1 entries.
     */
    public MultiGradientPaintContext(Point2D.Float point1, Point2D.Float point2, float[] fractions,
            Color[] colors, AffineTransform tran,
            boolean isCyclic)throws NoninvertibleTransformException {

        this.cyclic = isCyclic;        

        // For the cyclic case, we have to create normal map and mirror it.
        if(cyclic) {

            // The end point is cloned so that moving it leaves the caller's point unchanged. It
            // moves to twice its distance from point1, which makes room for the mirrored half.
            point2 = (Point2D.Float)point2.clone();
            point2.x += point2.x - point1.x;
            point2.y += point2.y - point1.y;

            // Colors A, B, C become A, B, C, B, A. The reversed copy skips the last color so it is
            // not doubled at the turn.
            Color[] newColors = new Color[colors.length * 2 - 1];
            System.arraycopy(colors, 0, newColors, 0, colors.length);
            
            for(int i = 0; i < colors.length - 1; i++) {
                newColors[colors.length + i] = colors[colors.length - i - 2];
            }
            
            // Each width is halved so that the forward and mirrored halves together span the
            // doubled distance. Widths {0.4, 0.6} become {0.2, 0.3, 0.3, 0.2}, matching the five
            // mirrored colors.
            float[] newFractions = new float[fractions.length * 2];
            for(int i = 0; i < fractions.length; i++) {
                newFractions[i] = fractions[i] / 2;
            }
            
            for(int i = 0; i < fractions.length ; i++) {
                newFractions[fractions.length + i] = fractions[fractions.length - i - 1] / 2;
            }

            fractions = newFractions;
            colors = newColors;
        }

        AffineTransform inverse = tran.createInverse();
        Point2D.Float df1 = new Point2D.Float();
        Point2D.Float df2 = new Point2D.Float();
        tran.transform(point1, df1);
        tran.transform(point2, df2);        
        
        // Make the gradient run left to right in device space.
        if(df1.x > df2.x) {
            // Reversing the widths, the colors and the end points together describes the same
            // gradient, now with point1 at the smaller device x.
            float[] f = new float[fractions.length];
            Color[] c = new Color[colors.length];
            Point2D.Float p = point1;
            
            for(int i = 0; i < f.length; ++i) {
                f[i] = fractions[f.length - i - 1];
            }
            
            for(int i = 0; i < c.length; ++i) {
                c[i] = colors[c.length - i - 1];
            }
            
            fractions = f;
            colors = c;
            point1 = point2;
            point2 = p;
        }

        double[] m = new double[6];
        inverse.getMatrix(m);

        // elements of the inverse transform matrix
        float m00 = (float)m[0];
        // getMatrix fills the array as m00, m10, m01, m11, m02, m12, which is why the reads come
        // in this order.
        float m10 = (float)m[1];
        float m01 = (float)m[2];
        float m11 = (float)m[3];
        float m02 = (float)m[4];
        float m12 = (float)m[5];

        // dist is the squared length of the gradient vector, so dividing a projection by it puts
        // position 0 at point1 and 1 at point2. dx and dy project the user-space step of one
        // device pixel in x or y onto that vector. offset projects the device origin, mapped back
        // to user space, relative to point1.
        float distX = point2.x - point1.x;
        float distY = point2.y - point1.y;
        float dist = distX * distX + distY * distY;

        // delta from one pixel to other on the gradient line
        dx = (distX * m00 / dist + distY * m10 / dist);
        dy = (distX * m01 / dist + distY * m11 / dist);

        // position on the gradient line
        offset = ((m02 - point1.x) * distX / dist + (m12 - point1.y) * distY / dist);

        // Calculate common alpha component.
        int alphaCommon = -0x1000000;

        // Get minimum fraction (at most 1.0).
        float minFraction = 1.0f;
        int len = fractions.length;

        for(int i = 0; i < len; i++) {
            minFraction = (minFraction <= fractions[i]) ? minFraction : fractions[i];
        }

        // color table of the normal gradient (0.0 .. 1.0)
        int[][] gradient = new int[len][];

        // The smallest segment gets 255 table entries and the others scale with their width, so
        // widths {0.25, 0.75} give 255 and 765 entries. count starts at 1 to leave a final slot
        // for the end color, which makes this table 1021 entries long.
        int count = 1;

        for(int i = 0; i < len; i++) {
            int loopCount = (int)(fractions[i] / minFraction * 255);
            count += loopCount;
            gradient[i] = new int[loopCount];
            float dz = 1.0f / loopCount;
            int x = colors[i].getRGB();
            int y = colors[i + 1].getRGB();

            int x0 = (x >> 24) & 0xff;
            int x1 = (x >> 16) & 0xff;
            int x2 = (x >> 8) & 0xff;
            int x3 = (x) & 0xff;

            int y0 = ((y >> 24) & 0xff) - x0;
            int y1 = ((y >> 16) & 0xff) - x1;
            int y2 = ((y >> 8) & 0xff) - x2;
            int y3 = (y & 0xff) - x3;
            // ANDing every stop into a value that starts as 0xFF000000 keeps the alpha bits set
            // only if every color has them set.
            alphaCommon = alphaCommon & x & y;

            // Entry j lies j/loopCount of the way from colors[i] toward colors[i + 1]. The loop
            // stops before reaching colors[i + 1], because the next segment's first entry supplies
            // that color. For a channel going from 0 to 255 over 255 entries, entry j is j.
            for(int j = 0; j < loopCount; j++) {
                gradient[i][j] =
                    (((int)(x0 + j * y0 * dz)) << 24) |
                    (((int)(x1 + j * y1 * dz)) << 16) |
                    (((int)(x2 + j * y2 * dz)) << 8) |
                    (((int)(x3 + j * y3 * dz)));
            }
        }

        // Combine gradient array in one array.
        colorTable = new int[count];
        int counter = 0;

        for(int i = 0; i < len; i++) {
            System.arraycopy(gradient[i], 0, colorTable, counter, gradient[i].length);
            counter += gradient[i].length;
        }

        // Set the end color to the end of the table
        colorTable[colorTable.length - 1] = colors[colors.length - 1].getRGB();

        // Scale color index by array length
        int mult = colorTable.length - 1;
        // Scaling by colorTable.length - 1 turns positions 0..1 into indices 0..last, so point2
        // lands exactly on the end color.
        dx *= mult;
        dy *= mult;
        offset *= mult;

        // If all stops are opaque, the 24-bit model without alpha is used. Otherwise the default
        // ARGB model keeps per-pixel alpha.
        if((alphaCommon >>> 24) == 0xff) {
            colorModel = defaultModel;
        } else {
            colorModel = ColorModel.getRGBdefault();
        }
    }

    /**
     * Releases any resources allocated for the operation.
     */
    public void dispose() {
        cachedRaster = null;
    }

    /**
     * Writes h rows of w pixels starting at offset, skipping adjust entries after each row so that
     * rows follow the raster's scanline stride. transX and transY are the device coordinates of
     * the first pixel.
     */
    void fillCyclic(int data[], int offset, int adjust, int w, int h, float transX, float transY) {

        int s = offset + w;
        float len = colorTable.length - 1;

        for(int i = 0; i < h; i++) {
            // Java's % keeps the sign of the dividend, so a negative index is shifted up by len.
            // With len 1020, -10 becomes 1010.
            float i0 = (dx * transX + dy * (transY + i) + this.offset) % len;
            i0 = (i0 < 0) ? len + i0 : i0;
            float index = i0;

            while(offset < s) {
                while((index <= len) && (offset < s)) {
                    data[offset++] = colorTable[(int)index];
                    index += dx;
                }

                // After passing the end of the table, the index wraps back to the start. The
                // mirrored stops make the first and last entries the same color, so the wrap shows
                // no seam.
                index = index % len;
            }

            offset += adjust;
            s = offset + w;
        }
    }

    /**
     * Uses the same row layout as fillCyclic, but instead of wrapping, positions below 0 take the
     * first color and positions above len take the last.
     */
    void fillAcyclic(int data[], int offset, int adjust, int w, int h, float transX, float transY) {

        int s = offset + w;
        float len = colorTable.length - 1;

        for(int i = 0; i < h; i++) {
            float i0 = dx * transX + dy * (transY + i) + this.offset;
            // w0 is the index just past the row's last pixel. Together with i0, it lets a row that
            // lies wholly beyond either end be filled with one color without stepping through the
            // table.
            float w0 = i0 + dx * w;

            if(i0 >= len) {
                int a = colorTable[(int)len];

                while(offset < s) {
                    data[offset++] = a;
                }
            } else if(w0 <= 0.0f) {
                int a = colorTable[0];

                while(offset < s) {
                    data[offset++] = a;
                }
            } else {
                float index = i0;
                int a = colorTable[0];

                // Each row fills in three phases: the first color while the index is at or below
                // 0, table lookups while it is within 0..len, then the last color for the rest.
                while(index <= 0 && offset < s) {
                    data[offset++] = a;
                    index += dx;
                }

                while(index <= len && offset < s) {
                    data[offset++] = colorTable[(int)index];
                    index += dx;
                }

                a = colorTable[(int)len];

                while(offset < s) {
                    data[offset++] = a;
                }
            }

            offset += adjust;
            s = offset + w;
        }
    }

    /**
     * Return <code>Raster</code> that describes color values
     * in the area of specified position and size.
     */
    public Raster getRaster(int x, int y, int w, int h) {

        // A cached raster at least w by h in size is reused even if it is larger. Only its
        // top-left w by h area is rewritten, and the whole raster is returned.
        Raster raster = cachedRaster;

        // If no cached raster or size is too small then create new one.
        if(raster == null || raster.getWidth() < w || raster.getHeight() < h) {
            raster = getColorModel().createCompatibleWritableRaster(w, h);
            cachedRaster = raster;
        }

        // Both possible color models are packed-int DirectColorModels, so the compatible raster
        // stores one int per pixel in a DataBufferInt with a SinglePixelPackedSampleModel. The
        // casts here depend on that.
        DataBufferInt buf = (DataBufferInt)raster.getDataBuffer();
        int data[] = buf.getBankData()[0];
        int offset = buf.getOffset();
        SinglePixelPackedSampleModel sm = (SinglePixelPackedSampleModel)raster.getSampleModel();
        // adjust is the number of ints to skip at the end of each row when the raster is wider
        // than w; it is 0 when the raster is exactly w wide.
        int adjust = sm.getScanlineStride() - w;

        if(!cyclic) {
            fillAcyclic(data, offset, adjust, w, h, x, y);
        } else {
            fillCyclic(data, offset, adjust, w, h, x, y);
        }

        return raster;
    }

    /**
     * Return the color model of produced rasters.
     */
    public ColorModel getColorModel() {
        return colorModel;
    }
}
