/*
 * Draws a dim layer over the screen with holes cut where views are highlighted, and places each
 * highlight's inflated tip view next to its hole. showItems replaces the shown items, inflates
 * their tips as children, and asks for layout and redraw. onLayout asks each item's position
 * callback for the tip's corner and clamps that corner into the layer. onDraw fills an offscreen
 * bitmap with the dim colour, then lets each item's shape erase its hole with the clearing paint.
 * The mask bitmap is kept between draws and recycled when the size changes or the view is
 * detached.
 */
package com.ixvodor.house_print.lib.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvodor.house_print.lib.highlight.position.OnBaseCallback;
import com.ixvodor.house_print.lib.highlight.shape.LightShape;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide layer laid over the screen: dimmed, with a hole over each highlighted view and that
 * highlight's tip next to it. In step mode only one highlight shows at a time.
 */
public class HightLightView extends FrameLayout {

    /**
     * One highlighted view and its tip.
     */
    public static class Item {
        /**
         * rect is used as given for both the hole and the tip position, so it must already be in
         * this layer's coordinates; target is not read anywhere in this class.
         */
        public final View target;
        public final RectF rect;
        public final int tipLayout;
        public final OnBaseCallback position;
        public final LightShape shape;
        /**
         * Set by showItems when the tip is inflated; onLayout skips an item while this is still
         * null.
         */
        public View tipView;

        public Item(View target, RectF rect, int tipLayout, OnBaseCallback position, LightShape shape) {
            this.target = target;
            this.rect = rect;
            this.tipLayout = tipLayout;
            this.position = position;
            this.shape = shape;
        }
    }

    private final int maskColor = Color.parseColor("#CC000000");
    /**
     * The CLEAR transfer mode set in the constructor makes anything a shape draws with this paint
     * erase the mask to transparent, which is what cuts the holes.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> shownItems = new ArrayList<>();
    private Bitmap maskBitmap;

    public HightLightView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this call the dim mask would never be
        // drawn.
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Shows items (and only them), inflating their tips.
     */
    public void showItems(List<Item> items) {
        // Old tips and items are dropped first, so each call replaces what is shown rather than
        // adding to it.
        removeAllViews();
        shownItems.clear();
        shownItems.addAll(items);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Item item : items) {
            // The tip is inflated with this view as parent so it gets layout params, but it is not
            // attached; the addView call that follows attaches it once.
            item.tipView = inflater.inflate(item.tipLayout, this, false);
            addView(item.tipView);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (Item item : shownItems) {
            View tip = item.tipView;
            if (tip == null || tip.getVisibility() == GONE) {
                continue;
            }
            int tipWidth = tip.getMeasuredWidth();
            int tipHeight = tip.getMeasuredHeight();
            PointF point = item.position.getPosition(item.rect, tipWidth, tipHeight);
            // Clamping keeps the tip inside the layer. For example, with a width of 1080 and a tip
            // 400 wide, a callback x of 900 gives min(680, 900) = 680, and an x of -20 gives 0. A
            // tip wider than the layer ends up at 0.
            int x = (int) Math.max(0, Math.min(width - tipWidth, point.x));
            int y = (int) Math.max(0, Math.min(height - tipHeight, point.y));
            tip.layout(x, y, x + tipWidth, y + tipHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A bitmap cannot be created with zero size, so nothing is drawn before the first layout.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The bitmap is reused while the size stays the same and replaced after any size change.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth() || maskBitmap.getHeight() != getHeight()) {
            if (maskBitmap != null) {
                maskBitmap.recycle();
            }
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        // The mask is refilled on every draw so that holes from earlier items do not remain.
        maskBitmap.eraseColor(maskColor);
        Canvas maskCanvas = new Canvas(maskBitmap);
        for (Item item : shownItems) {
            item.shape.shape(maskCanvas, clearPaint, item.rect);
        }
        // Children, which are the tips, are drawn after onDraw, so they sit on top of the mask.
        canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }
}
