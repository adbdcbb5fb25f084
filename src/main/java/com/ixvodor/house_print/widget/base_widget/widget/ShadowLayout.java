package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout on a white card with a soft shadow around it. The shadow radius is added to the
 * layout's own padding to leave room for the shadow; a radius of 0 turns the shadow off.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shadowRadius;
    private final int shadowColor = Color.parseColor("#1A000000");
    /** the padding the layout has without shadow (from XML) */
    private final int baseLeft;
    private final int baseTop;
    private final int baseRight;
    private final int baseBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseLeft = getPaddingLeft();
        baseTop = getPaddingTop();
        baseRight = getPaddingRight();
        baseBottom = getPaddingBottom();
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
        setPadding(baseLeft + padding, baseTop + padding, baseRight + padding, baseBottom + padding);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowRadius > 0) {
            float inset = (float) Math.ceil(shadowRadius);
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawRoundRect(rect, shadowRadius, shadowRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
