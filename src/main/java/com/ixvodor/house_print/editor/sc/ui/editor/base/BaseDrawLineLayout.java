/*
 * Draws dashed guide lines on top of a RelativeLayout. The horizontal lines sit at the top margin,
 * at the bottom margin and midway between them. The vertical lines sit at the left margin, at the
 * right margin and midway between them. Margins are fractions of the view's own width and height,
 * turned into pixels on every onDraw. Each show setter stores its flag and posts an invalidate, so
 * the change is drawn on the next frame. setMargin only swaps the array, so new margins appear
 * only when something else triggers a redraw.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;

public class BaseDrawLineLayout extends RelativeLayout {
    /**
     * Each entry is a fraction of the view size: top and bottom are multiplied by the height, left
     * and right by the width. For example, 0.1 on a 1080 px wide view puts the left line at 108
     * px.
     */
    private float[] margin = new float[]{0, 0, 0, 0};//   上 下 左 右 的margin 没有单位
    private boolean showTop;
    private boolean showLeft;
    private boolean showBottom;
    private boolean showRight;
    /**
     * When set, draws a vertical line centred between the left and right margins, despite the H in
     * its name.
     */
    private boolean showCenterH;
    /**
     * When set, draws a horizontal line centred between the top and bottom margins.
     */
    private boolean showCenterY;
    private Paint paint;

    public BaseDrawLineLayout(Context context) {
        this(context, null);
    }

    public BaseDrawLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDrawLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(context.getColor(R.color.color_8e6be1));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        // A ViewGroup skips onDraw by default, so without this call none of the guide lines would
        // ever be painted.
        setWillNotDraw(false);
    }

    /**
     * Returns the live array, so writing into it changes the margins used by the next onDraw.
     */
    public float[] getMargin() {
        return margin;
    }

    public void hideAll() {
        showTop = false;
        showLeft = false;
        showBottom = false;
        showRight = false;
        showCenterH = false;
        showCenterY = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int screenW = getWidth();
        int screenH = getHeight();
        // The int cast truncates the result. With width 1080 and margin[2] 0.05 the left margin is
        // 54 px.
        int screenLeftMargin = (int) (screenW * margin[2]);
        int screenRightMargin = (int) (screenW * margin[3]);
        int screenTopMargin = (int) (screenH * margin[0]);
        int screenBottomMargin = (int) (screenH * margin[1]);
        float wd = screenW;
        float he = screenH;
        // Gives 5 px dashes with 5 px gaps, applied to the shared paint before any line is drawn.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{5, 5}, 0);
        paint.setPathEffect(pathEffect);
        if (showTop) {
            float h = screenTopMargin;
            Path path = new Path();
            path.moveTo(0, h);
            path.lineTo(wd, h);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showBottom) {
            float h = screenH - screenBottomMargin;
            Path path = new Path();
            path.moveTo(0, h);
            path.lineTo(wd, h);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showCenterY) {
            // Uses integer division. With height 1000 and top and bottom margins of 100, the line
            // lands at 100 + 800 / 2 = 500; an odd span drops the half pixel.
            float h =  screenTopMargin + (screenH - screenBottomMargin - screenTopMargin) / 2;
            Path path = new Path();
            path.moveTo(0, h);
            path.lineTo(wd, h);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showLeft) {
            float w = screenLeftMargin;
            Path path = new Path();
            path.moveTo(w, 0);
            path.lineTo(w, he);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showCenterH) {
            float w =  screenLeftMargin + (screenW - screenRightMargin - screenLeftMargin) / 2;
            Path path = new Path();
            path.moveTo(w, 0);
            path.lineTo(w, he);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showRight) {
            float w = screenW - screenRightMargin;
            Path path = new Path();
            path.moveTo(w, 0);
            path.lineTo(w, he);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Replaces the array reference without calling postInvalidate, so the lines stay where they
     * are until the next redraw.
     */
    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        postInvalidate();
    }

    public void setShowCenterH(boolean showCenterH) {
        this.showCenterH = showCenterH;
        postInvalidate();
    }

    public void setShowCenterY(boolean showCenterY) {
        this.showCenterY = showCenterY;
        postInvalidate();
    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
        postInvalidate();
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
        postInvalidate();
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
        postInvalidate();
    }
}
