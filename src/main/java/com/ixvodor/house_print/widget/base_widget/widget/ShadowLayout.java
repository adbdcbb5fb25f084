package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow around its content. The padding leaves room for the
 * shadow; a radius of 0 turns the shadow off.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shadowRadius;
    private final int shadowColor = Color.parseColor("#1A000000");

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // setShadowLayer on shapes needs a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        setShadowRadius(context.getResources().getDisplayMetrics().density * 5);
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        if (shadowRadius > 0) {
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            shadowPaint.clearShadowLayer();
        }
        int padding = (int) Math.ceil(shadowRadius);
        setPadding(padding, padding, padding, padding);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowRadius > 0) {
            rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            canvas.drawRoundRect(rect, shadowRadius, shadowRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
