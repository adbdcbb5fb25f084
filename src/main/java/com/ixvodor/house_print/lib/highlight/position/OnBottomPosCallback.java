package com.ixvodor.house_print.lib.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Tip below the highlighted view: its left edge offsetX from the view's centre, its top offsetY
 * below the view's bottom.
 */
public class OnBottomPosCallback extends OnBaseCallback {

    public OnBottomPosCallback(float offsetX, float offsetY) {
        super(offsetX, offsetY);
    }

    @Override
    public PointF getPosition(RectF target, int tipWidth, int tipHeight) {
        return new PointF(target.centerX() + offsetX, target.bottom + offsetY);
    }
}
