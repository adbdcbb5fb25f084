package com.ixvodor.house_print.lib.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Places a guide tip next to its highlighted view. Offsets are in pixels.
 */
public abstract class OnBaseCallback {

    protected final float offsetX;
    protected final float offsetY;

    public OnBaseCallback(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * @param target    the highlighted view's bounds in the guide layer
     * @param tipWidth  the measured tip
     * @param tipHeight the measured tip
     * @return the tip's top-left corner (the layer then keeps the tip on screen)
     */
    public abstract PointF getPosition(RectF target, int tipWidth, int tipHeight);
}
