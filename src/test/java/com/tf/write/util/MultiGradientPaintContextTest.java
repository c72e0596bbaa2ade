/*
 * Checks that MultiGradientPaintContext paints a two-colour gradient along the x axis. The tests
 * cover the colours at and beyond both points, the midpoint, reversed points and cyclic repeats.
 * They also check the choice of colour model for opaque or translucent colours and rejection of a
 * transform that cannot be inverted. Each context is built through one helper with an identity
 * transform, so raster x equals gradient x.
 */
package com.tf.write.util;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.ColorModel;
import java.awt.image.Raster;

import org.junit.Test;

public class MultiGradientPaintContextTest {

    private static MultiGradientPaintContext context(float x1, float x2, Color[] colors, boolean cyclic)
            throws NoninvertibleTransformException {
        // Both points lie on y = 0, so each column of a one-row raster has a single position along
        // the gradient.
        return new MultiGradientPaintContext(new Point2D.Float(x1, 0), new Point2D.Float(x2, 0),
                new float[] { 1f }, colors, new AffineTransform(), cyclic);
    }

    private static int rgb(MultiGradientPaintContext context, Raster raster, int x) {
        // The mask drops alpha, so only the red, green and blue channels are compared.
        return context.getColorModel().getRGB(raster.getDataElements(x, 0, null)) & 0xffffff;
    }

    /** Each channel within 3 of the expected value, for the rounding of the stepped table. */
    private static void assertNear(int expected, int actual) {
        // Shifts of 0, 8 and 16 check blue, green and red in turn. Alpha is never compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 3);
        }
    }

    @Test
    public void acyclicGradientRunsBetweenThePointsAndHoldsBeyond() throws Exception {
        MultiGradientPaintContext context = context(10, 110, new Color[] { Color.RED, Color.BLUE }, false);
        Raster raster = context.getRaster(0, 0, 130, 1);
        // Before x = 10 the start colour holds, and after x = 110 the end colour holds. x = 60
        // lies halfway, so red and blue are each about 0x7f.
        assertEquals(0xff0000, rgb(context, raster, 0));
        assertEquals(0xff0000, rgb(context, raster, 10));
        assertEquals(0x0000ff, rgb(context, raster, 110));
        assertEquals(0x0000ff, rgb(context, raster, 129));
        assertNear(0x7f007f, rgb(context, raster, 60));
    }

    @Test
    public void reversedPointsPaintTheSameGradient() throws Exception {
        MultiGradientPaintContext context = context(110, 10, new Color[] { Color.RED, Color.BLUE }, false);
        Raster raster = context.getRaster(0, 0, 130, 1);
        // Swapping the points swaps which end is red.
        assertEquals(0x0000ff, rgb(context, raster, 0));
        assertEquals(0xff0000, rgb(context, raster, 129));
    }

    @Test
    public void cyclicGradientMirrorsAndRepeats() throws Exception {
        MultiGradientPaintContext context = context(0, 100, new Color[] { Color.RED, Color.BLUE }, true);
        Raster raster = context.getRaster(0, 0, 400, 1);
        // With cyclic set, the colour runs red to blue over 0–100 and back to red by 200. x = 250
        // lies 50 past the red at 200, so it equals x = 50.
        assertEquals(0xff0000, rgb(context, raster, 0));
        assertNear(0x0000ff, rgb(context, raster, 100));
        assertNear(0xff0000, rgb(context, raster, 200));
        assertEquals(rgb(context, raster, 50), rgb(context, raster, 250));
    }

    @Test
    public void translucentColorsUseTheAlphaModel() throws Exception {
        MultiGradientPaintContext opaque = context(0, 10, new Color[] { Color.RED, Color.BLUE }, false);
        MultiGradientPaintContext translucent = context(0, 10, new Color[] { Color.RED, new Color(0, 0, 255, 128) }, false);
        // All-opaque colours give a 24-bit model. A translucent colour gives the default ARGB
        // model. At x = 15, past the end point, the end colour's alpha of 128 holds.
        assertEquals(24, opaque.getColorModel().getPixelSize());
        assertEquals(ColorModel.getRGBdefault(), translucent.getColorModel());
        Raster raster = translucent.getRaster(0, 0, 20, 1);
        assertEquals(128, translucent.getColorModel().getAlpha(raster.getDataElements(15, 0, null)));
    }

    @Test(expected = NoninvertibleTransformException.class)
    public void noninvertibleTransformThrows() throws Exception {
        // An all-zero matrix has determinant 0, so the constructor throws when it inverts it.
        new MultiGradientPaintContext(new Point2D.Float(0, 0), new Point2D.Float(1, 0), new float[] { 1f },
                new Color[] { Color.RED, Color.BLUE }, new AffineTransform(0, 0, 0, 0, 0, 0), false);
    }
}
