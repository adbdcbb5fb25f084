/*
 * Draws a light grid of 1 dp lines across the view, with cells of about 15 dp stretched so that a
 * whole number of cells exactly fills both the width and the height. Only interior lines are
 * drawn, so no lines appear along the edges.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.company.base_library.utils.DensityUtils;

import timber.log.Timber;

public class GridBackgroundView extends View {
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here; the value is the base cell size in pixels.
     */
    private int width = (int) DensityUtils.dip2px(getContext(),15);

    private Paint paint;

    public GridBackgroundView(Context context) {
        this(context, null);
    }

    public GridBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dip2px(getContext(),1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#f9f9fb"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = new Path();

        int w = getWidth();
        int h = getHeight();

        Timber.e("------------w = " + w + "-----h = " + h);

        int countWidth = w / width;
        // Spreads the leftover pixels over the cells: with w = 100 and a 15 px cell, countWidth is
        // 6 and lineWidth is 15 + 10 / 6 ≈ 16.67, putting lines at 16.67 through 83.33.
        float lineWidth = width + (float)(w % width) / countWidth;

        // Starting at 1 and stopping below countWidth skips both edges; a view narrower than one
        // cell gets no vertical lines.
        for (int i = 1; i < countWidth; i++) {
            path.moveTo(i * lineWidth, 0);
            path.lineTo(i * lineWidth, h);
        }

        int countLength = h / width;
        float lineLength = width + (float)(h % width) / countLength;
        for (int i = 1; i < countLength; i++) {
            path.moveTo(0, i * lineLength);
            path.lineTo(w, i * lineLength);
        }

        canvas.drawPath(path, paint);
    }
}
