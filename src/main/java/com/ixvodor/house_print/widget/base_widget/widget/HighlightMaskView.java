/*
 * Covers the view with a translucent fill that leaves one rectangular or rounded hole around the
 * highlight rectangle. Callers set the rectangle, padding, corner radius and color, and each
 * setter calls invalidate so that onDraw rebuilds the path from the current fields. With no
 * rectangle, the whole view is filled.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可以高亮显示特定区域，同时隐藏其他部分
 */
public class HighlightMaskView extends View {

    private Path mPath;

    /**
     * Reused on each draw to hold the padded hole rather than allocating a new one.
     */
    private RectF mHighlightRectF = new RectF();
    private Paint mPaint;
    private Rect mHighlightRect;

    /**
     * The 0x80 alpha makes the default mask half-transparent black.
     */
    private int mMaskColor = 0x80000000; // 遮罩颜色
    private float mCornerRadius = 0; // 该值大于0时，绘制出来的为圆角矩形
    private int mPadding = 0; // 适当的外边距可以更明显区分出高亮区域

    public HighlightMaskView(Context context) {
        this(context, null);
    }

    public HighlightMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    private void init() {
        mPaint.setColor(mMaskColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 清除当前高亮区域，并重绘
     */
    public void clearHighlight() {
        mHighlightRect = null;
        invalidate();
    }

    /**
     * Returns the stored instance itself, so changes made to it show on the next draw.
     */
    public Rect getHighlightRect() {
        return mHighlightRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHighlightRect == null) {
            canvas.drawColor(mMaskColor);
            return;
        }

        mPath.reset();

        // The outer rectangle runs clockwise and the hole runs counter-clockwise, so under the
        // path's default winding fill the hole's count cancels to zero and stays unpainted.
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Padding grows the hole on every side: a rect of 10,10,50,50 with padding 4 becomes
        // 6,6,54,54.
        mHighlightRectF.set(mHighlightRect.left - mPadding, mHighlightRect.top - mPadding,
                mHighlightRect.right + mPadding, mHighlightRect.bottom + mPadding);
        mPath.addRoundRect(mHighlightRectF, mCornerRadius, mCornerRadius, Path.Direction.CCW);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 设置圆角半径
     */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    /**
     * 设置高亮区域外边距
     */
    public void setHighlightPadding(int padding) {
        mPadding = padding;
        invalidate();
    }

    public void setHighlightRect(Rect highlightRect) {
        mHighlightRect = highlightRect;
        invalidate();
    }

    public void setHighlightRect(int left, int top, int right, int bottom) {
        // Reuses the existing Rect when there is one, so a Rect that was passed to
        // setHighlightRect(Rect) is changed in place.
        if (mHighlightRect == null) {
            mHighlightRect = new Rect(left, top, right, bottom);
        } else {
            mHighlightRect.set(left, top, right, bottom);
        }
        invalidate();
    }

    /**
     * 设置遮罩的颜色
     */
    public void setMaskColor(int color) {
        mMaskColor = color;
        mPaint.setColor(mMaskColor);
        invalidate();
    }

}
