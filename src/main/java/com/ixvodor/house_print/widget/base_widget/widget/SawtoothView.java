/*
 * Fills the view with white along a path whose top and sides are straight and whose bottom edge is
 * a row of equal triangular teeth fitted to the view's width. The path object is reused and
 * rebuilt from the current size on every draw.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Strip with a zigzag lower edge, drawn like the torn end of a printed paper roll.
 */
public class SawtoothView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SawtoothView(Context context) {
        this(context, null);
    }

    public SawtoothView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Tooth height is 8 dp, capped at the view height. At density 2 and height 40 px this
        // gives 16 px.
        float tooth = Math.min(height, 8 * getResources().getDisplayMetrics().density);
        // Whole teeth only, at least one, and step stretches them to span the width exactly. For
        // example, 100 px / 16 rounds to 6 teeth of about 16.67 px.
        int count = Math.max(1, Math.round(width / tooth));
        float step = (float) width / count;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height - tooth / 2);
        // Walks from right to left: each tooth dips to the bottom at its centre and rises back to
        // height - tooth/2 at its left edge, ending at x 0 before close joins to the top corner.
        for (int i = count; i > 0; i--) {
            path.lineTo(i * step - step / 2, height);
            path.lineTo((i - 1) * step, height - tooth / 2);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
