/*
 * Smoothly scrolls a RecyclerView to a target position at a fixed physical speed, lines the target
 * up with the end of the viewport, and calls an optional callback when the scroll stops.
 */
package com.ixvodor.house_print.ui.key.common;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CompleteSmoothScroller extends LinearSmoothScroller {

    private final OnCompleteCallback onCompleteCallback;

    public interface OnCompleteCallback {
        void onComplete();
    }

    public CompleteSmoothScroller(Context context, OnCompleteCallback onCompleteCallback) {
        super(context);
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel, so 1/densityDpi means densityDpi pixels per
        // millisecond, about one inch per millisecond on any screen density.
        return 1f / displayMetrics.densityDpi;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the base class has finished stopping; a null callback is simply skipped.
        if (onCompleteCallback != null) onCompleteCallback.onComplete();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_END;
    }

}
