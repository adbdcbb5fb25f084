/*
 * Pairs a float margin array with an int text size; the array is kept and returned as the same
 * reference, so edits by a caller show through.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class GapLabelMarginBean {
    private float[] margin;
    private int textSize;

    public float[] getMargin() {
        return margin;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
