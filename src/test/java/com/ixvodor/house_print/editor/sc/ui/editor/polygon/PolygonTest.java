package com.ixvodor.house_print.editor.sc.ui.editor.polygon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The hit test of a turned element: a touch counts only inside its turned outline, not in the
 * corners of its upright bounding box.
 */
public class PolygonTest {

    /** A 100 x 100 square turned 45 degrees about (100, 100): a diamond. */
    private static Polygon diamond() {
        return Polygon.Builder()
                .addVertex(new Point(100, 29.3f))
                .addVertex(new Point(170.7f, 100))
                .addVertex(new Point(100, 170.7f))
                .addVertex(new Point(29.3f, 100))
                .build();
    }

    @Test
    public void theCentreIsInside() {
        assertTrue(diamond().contains(new Point(100, 100)));
    }

    @Test
    public void aCornerOfTheBoundingBoxIsOutside() {
        assertFalse(diamond().contains(new Point(35, 35)));
    }
}
