/*
 * Factory methods that return a new Paint on each call for editor drawing: filled areas, dashed or
 * solid outlines, and a plain anti-aliased paint. Only the dash effect used by
 * getEffectBorderPaint is shared between paints; every other setting is set per paint.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

public class PaintUtils {

    /**
     * Dash pattern of 5 on and 5 off with phase 0, shared by every paint from
     * getEffectBorderPaint.
     */
    private final static PathEffect PATH_EFFECT = new DashPathEffect(new float[]{5, 5}, 0);

    public static Paint getAreaPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /**
     * No anti-alias, and the style stays at the Paint default of FILL.
     */
    public static Paint getLinePaint() {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        return paint;
    }

    public static Paint getEffectBorderPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setPathEffect(PATH_EFFECT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(1);
        return paint;
    }

    public static Paint getFocusPaint(){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffda9a4e);
        paint.setStrokeWidth(1);
        return paint;
    }

    public static Paint getDottedPaint() {
        return getDottedPaint(1);
    }

    /**
     * Dash lengths scale with density; for example, 3.0 gives 15 on and 15 off. No colour or
     * stroke width is set, so the Paint defaults apply.
     */
    public static Paint getDottedPaint(float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setPathEffect(new DashPathEffect(new float[]{density * 5, density * 5}, 0));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Dark dashed border, built through getEffectBorderPaint.
     */
    public static Paint getFreeEffectBasePaint() {
        return getEffectBorderPaint(0xff323150);
    }

    public static Paint getFreeAreaPaint() {
        return getAreaPaint(0xffffffff);
    }

    public static Paint getFreeEffectBorderPaint() {
        return getEffectBorderPaint(0xffd9dbde);
    }

    /**
     * Sets anti-alias and dither only; the style is left at the Paint default of FILL.
     */
    public static Paint getStrokePaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        return paint;
    }
}
