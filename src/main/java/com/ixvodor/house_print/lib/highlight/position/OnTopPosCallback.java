package com.ixvodor.house_print.lib.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Tip above the highlighted view: its left edge offsetX from the view's centre, its bottom
 * offsetY above the view's top.
 */
public class OnTopPosCallback extends OnBaseCallback {

    public OnTopPosCallback(float offsetX, float offsetY) {
        super(offsetX, offsetY);
    }

    @Override
    public PointF getPosition(RectF target, int tipWidth, int tipHeight) {
        return new PointF(target.centerX() + offsetX, target.top - offsetY - tipHeight);
    }
}
