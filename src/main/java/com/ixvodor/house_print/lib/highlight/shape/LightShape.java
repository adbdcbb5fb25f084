package com.ixvodor.house_print.lib.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The hole a highlight cuts into the dimmed layer.
 */
public abstract class LightShape {

    /**
     * Draws the hole for a view with bounds rect; paint clears.
     */
    public abstract void shape(Canvas canvas, Paint paint, RectF rect);
}
