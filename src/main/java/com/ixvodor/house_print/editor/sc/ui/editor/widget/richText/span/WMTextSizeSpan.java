/*
 * Sets text size to a stored value times the paint's density, for both measuring and drawing, so
 * layout and rendering use the same size; an integer size is kept only for callers to read back.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class WMTextSizeSpan extends MetricAffectingSpan {

    private int mSize;
    private float textSize;


    public WMTextSizeSpan(int size, boolean b, float textSize) {
        this.textSize = textSize;
        mSize = size;
    }

    public int getSize() {
        return mSize;
    }

    public float getTextSize() {
        return textSize;
    }



    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Multiplying by density treats textSize as density-independent units, e.g. 16 at density
        // 2.0 gives 32 pixels.
        textPaint.setTextSize(textPaint.density * textSize);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.setTextSize(textPaint.density * textSize);
    }
}
