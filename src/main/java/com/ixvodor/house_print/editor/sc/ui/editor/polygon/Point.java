package com.ixvodor.house_print.editor.sc.ui.editor.polygon;

/**
 * A point of the plane.
 */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
