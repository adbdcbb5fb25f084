/*
 * A blank View whose measured width is set by the caller through setMaxWidth, while its height
 * follows the parent's height spec.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FreeAreaLayout extends View {

    /**
     * Stored as a float but truncated to int in getMaxWidth and onMeasure, so 120.9 becomes 120.
     * It stays 0 until set, which gives zero width.
     */
    private float mMaxWidth = 0;

    public int getMaxWidth() {
        return (int) mMaxWidth;
    }

    public FreeAreaLayout(Context context) {
        this(context, null);
    }

    public FreeAreaLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeAreaLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxWidth(float maxWidth) {
        this.mMaxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This overrides the width computed by super, ignoring the width spec's mode. setMaxWidth
        // does not request layout, so a caller must trigger a new measure pass for a change to
        // apply.
        setMeasuredDimension((int) mMaxWidth, MeasureSpec.getSize(heightMeasureSpec));
    }
}
