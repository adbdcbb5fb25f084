package com.ixvodor.house_print.lib.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Tip laid over the highlighted view from its top-left corner, moved by offsetX and offsetY.
 */
public class OnTopOfTopCallback extends OnBaseCallback {

    public OnTopOfTopCallback(float offsetX, float offsetY) {
        super(offsetX, offsetY);
    }

    @Override
    public PointF getPosition(RectF target, int tipWidth, int tipHeight) {
        return new PointF(target.left + offsetX, target.top + offsetY);
    }
}
