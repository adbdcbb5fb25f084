/*
 * Immutable description of a view to highlight, with the corner radii and padding to use around
 * it.
 */
package com.ixvodor.house_print.ui.key.bean;

import android.view.View;

public class HighLightInfo {
    private final View anchorView;
    private final HighLightInfoRadius radius;
    private final HighLightInfoPadding paddings;
    /**
     * Uses a radius of 0 on every corner and padding built from 0.
     */
    public HighLightInfo(View anchorView) {
        this.anchorView = anchorView;
        radius = new HighLightInfoRadius(0);
        paddings = new HighLightInfoPadding(0);
    }
    public HighLightInfo(View anchorView, HighLightInfoRadius radius, HighLightInfoPadding paddings) {
        this.anchorView = anchorView;
        this.radius = radius;
        this.paddings = paddings;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public HighLightInfoPadding getPaddings() {
        return paddings;
    }

    public HighLightInfoRadius getRadius() {
        return radius;
    }
}
