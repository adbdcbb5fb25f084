package com.ixvodor.house_print.lib.highlight.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Rounded-rectangle hole: the view's bounds grown by dx and dy on each side, with a soft edge of
 * blurRadius and corner radii rx, ry (all in pixels).
 */
public class RectLightShape extends LightShape {

    private final float dx;
    private final float dy;
    private final float blurRadius;
    private final float rx;
    private final float ry;

    public RectLightShape(float dx, float dy, float blurRadius, float rx, float ry) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public void shape(Canvas canvas, Paint paint, RectF rect) {
        RectF hole = new RectF(rect.left - dx, rect.top - dy, rect.right + dx, rect.bottom + dy);
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        canvas.drawRoundRect(hole, rx, ry, paint);
        paint.setMaskFilter(null);
    }
}
