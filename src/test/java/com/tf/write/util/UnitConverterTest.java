/*
 * Checks UnitConverter's pixel, twip and point conversions at the resolution it reads, covering
 * rounding, scaling, shapes, rectangles changed in place and mirroring. It also checks
 * UnitConverter2's conversions between named units. The expected values assume 1440 twips per inch
 * and 20 per point.
 */
package com.tf.write.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

import org.junit.Test;

public class UnitConverterTest {

    /** The screen resolution UnitConverter uses, read back through its points per pixel. */
    private static final int DPI = Math.round(72 / UnitConverter.pointsPerPixel());

    @Test
    public void convertsPixelsTwipsAndPoints() {
        assertEquals(1440, UnitConverter.toTwips(DPI));
        assertEquals(DPI, UnitConverter.toPixels(1440));
        assertEquals(240, UnitConverter.pointsToTwips(12));
        // 12.49 points is 249.8 twips, which rounds to 250.
        assertEquals(250, UnitConverter.pointsToTwips(12.49f));
        assertEquals(12.0, UnitConverter.twipsToPoints(240), 1e-9);
        assertEquals(72f, UnitConverter.pixelsToPoints(DPI), 1e-3f);
        assertEquals(DPI, UnitConverter.pointsToPixels(72f), 1e-3f);
        assertEquals(new Rectangle(1440, 2880, 1440, 0), UnitConverter.toTwips(new Rectangle(DPI, 2 * DPI, DPI, 0)));
    }

    @Test
    public void scaledConversionsRoundHalfUp() {
        // At scale 2, DPI pixels cover half an inch, or 720 twips. The other way, 1440 twips
        // become 2 × DPI pixels.
        assertEquals(720, UnitConverter.toTwipsAtScale(DPI, 2f));
        assertEquals(2 * DPI, UnitConverter.toPixelsAtScale(1440, 2f));
        assertEquals(2f * DPI, UnitConverter.toPixelsScaled(1440f, 2f), 1e-3f);
        // A value below one pixel is raised to one pixel's worth of twips. 1440 twips is already
        // above that and stays unchanged.
        assertEquals(UnitConverter.toTwipsAtScale(1, 1f), UnitConverter.clampToMinPixel(1, 1f));
        assertEquals(1440, UnitConverter.clampToMinPixel(1440, 1f));
        assertEquals(new Rectangle(0, DPI, 2 * DPI, 0), UnitConverter.toPixelsAtScale(new Rectangle(0, 720, 1440, 0), 2f));
    }

    @Test
    public void shapesAreScaledByType() {
        GeneralPath path = new GeneralPath();
        path.moveTo(0, 0);
        path.lineTo(1440, 1440);
        // A GeneralPath is copied and scaled from twips to pixels, leaving the original at 1440
        // wide.
        Shape scaled = UnitConverter.scaleShape(path, 1f);
        assertEquals(DPI, scaled.getBounds2D().getWidth(), 1e-3);
        assertEquals(1440, path.getBounds2D().getWidth(), 1e-3);
        assertEquals(new Rectangle(0, 0, DPI, DPI), UnitConverter.scaleShape(new Rectangle(0, 0, 1440, 1440), 1f));
        Ellipse2D ellipse = new Ellipse2D.Float(0, 0, 10, 10);
        // A Rectangle is scaled as a Rectangle, but an Ellipse2D is returned as the same object,
        // unscaled, and null stays null.
        assertSame(ellipse, UnitConverter.scaleShape(ellipse, 1f));
        assertNull(UnitConverter.scaleShape(null, 1f));
        // toTwips of a general Shape uses its bounds, so a DPI-wide ellipse gives a 1440-twip
        // Rectangle.
        assertEquals(new Rectangle(0, 0, 1440, 1440), UnitConverter.toTwips((Shape) new Ellipse2D.Float(0, 0, DPI, DPI)));
    }

    @Test
    public void inPlaceConversionsChangeTheGivenRectangle() {
        Rectangle r = new Rectangle(1440, 0, 720, 0);
        // The same rectangle is changed and returned: 720 twips is half an inch, or round(DPI / 2)
        // pixels.
        assertSame(r, UnitConverter.twipsToPixelsInPlace(r));
        assertEquals(new Rectangle(DPI, 0, Math.round(DPI / 2f), 0), r);
        Rectangle p = new Rectangle(DPI, 0, 0, 0);
        UnitConverter.pixelsToTwipsInPlace(p);
        assertEquals(1440, p.x);
    }

    @Test
    public void mirrorsCoordinates() {
        // The same arguments give 70 on the y axis and 10 on the x axis, so the two mirrors use
        // different formulas.
        assertEquals(70, UnitConverter.mirrorY(30, 60, 40));
        assertEquals(10, UnitConverter.mirrorX(30, 60, 40));
    }

    @Test
    public void converter2GoesThroughTwips() {
        // One inch is 2.54 cm, half an inch is 36 points, and one inch is DPI pixels. An unknown
        // unit code such as 99 gives 0.
        assertEquals(2.54f, UnitConverter2.convert(UnitConverter2.INCH, 1f, UnitConverter2.CM), 1e-3f);
        assertEquals(36f, UnitConverter2.convert(UnitConverter2.INCH, 0.5f, UnitConverter2.POINT), 1e-3f);
        assertEquals(DPI, UnitConverter2.convert(UnitConverter2.INCH, 1f, UnitConverter2.PIXEL), 1e-3f);
        assertEquals(0f, UnitConverter2.convert(UnitConverter2.INCH, 1f, 99), 0f);
        // 0.03 inch is 43.2 twips, rounded to 43. 720 twips is half an inch, 1.27 cm, at two
        // decimals.
        assertEquals(43, UnitConverter2.toTwipsRounded(UnitConverter2.INCH, 0.03));
        assertEquals(1.27, UnitConverter2.convertRounded(720f, UnitConverter2.CM, 2), 1e-9);
        // The double overload takes the value first, then the source and target units.
        assertEquals(72.0, UnitConverter2.convert(1.0, UnitConverter2.INCH, UnitConverter2.POINT), 1e-4);
    }
}
