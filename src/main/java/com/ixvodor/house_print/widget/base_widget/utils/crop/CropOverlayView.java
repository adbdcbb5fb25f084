/*
 * Keeps a crop window inside the image bounds its owner sets through setBitmapRect, all in this
 * view's pixels. Each setter rebuilds the window through resetCropWindow, so any change of bounds,
 * fixed mode or ratio drops what the user dragged. A touch starts with DOWN, where findHandle
 * picks the grabbed part. Then comes MOVE, where onDrag applies the finger's step since the last
 * event. UP or CANCEL releases it. onDraw only reads the window and the bounds.
 */
package com.ixvodor.house_print.widget.base_widget.utils.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window drawn over the image: the area outside it is dimmed, and the window can be
 * moved, or resized by its corners and (without a fixed aspect ratio) its edges. It never leaves
 * the image bounds. A new image bounds or aspect ratio resets it to the largest window that fits,
 * centred.
 */
public class CropOverlayView extends View {

    private enum Handle { NONE, MOVE, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /**
     * The image bounds in this view; the window is kept inside them.
     */
    private final RectF bitmapRect = new RectF();
    private final RectF cropWindow = new RectF();
    /**
     * The touch tolerance around edges, also used as the length of the drawn corner marks; it is
     * 24 dp, so 48 px at density 2.
     */
    private final float touchRadius;
    /**
     * The smallest width or height a resize allows, 40 dp, unless the image bounds leave less
     * room.
     */
    private final float minSize;
    /**
     * In fixed mode only corners resize, and the window keeps aspectRatioX:aspectRatioY; the
     * default ratio is 1:1.
     */
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private Handle handle = Handle.NONE;
    /**
     * The last touch position; each MOVE applies only the step since the previous event.
     */
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setColor(Color.WHITE);
        dimPaint.setColor(Color.parseColor("#B0000000"));
    }

    /**
     * @param rect where the image is drawn, in this view's coordinates
     */
    public void setBitmapRect(RectF rect) {
        // The rect is copied, so the caller can keep changing its own.
        bitmapRect.set(rect);
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Rejecting zero or negative sides keeps ratio() finite and positive.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        resetCropWindow();
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindow);
    }

    private float ratio() {
        return (float) aspectRatioX / aspectRatioY;
    }

    private void resetCropWindow() {
        if (bitmapRect.isEmpty()) {
            cropWindow.setEmpty();
        } else if (!fixedAspectRatio) {
            cropWindow.set(bitmapRect);
        } else {
            // With a fixed ratio, take the full width; if the matching height is too tall, take
            // the full height instead. Example: bounds 0..300 by 0..200 at 1:1 give height 300,
            // which is too tall, so the window is 200 x 200 with its left edge at 50.
            float width = bitmapRect.width();
            float height = width / ratio();
            if (height > bitmapRect.height()) {
                height = bitmapRect.height();
                width = height * ratio();
            }
            float left = bitmapRect.centerX() - width / 2;
            float top = bitmapRect.centerY() - height / 2;
            cropWindow.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropWindow.isEmpty()) {
            return;
        }
        // Four non-overlapping strips dim the image outside the window: full-width strips above
        // and below, and strips at the left and right between those, so no area is darkened twice.
        canvas.drawRect(bitmapRect.left, bitmapRect.top, bitmapRect.right, cropWindow.top, dimPaint);
        canvas.drawRect(bitmapRect.left, cropWindow.bottom, bitmapRect.right, bitmapRect.bottom, dimPaint);
        canvas.drawRect(bitmapRect.left, cropWindow.top, cropWindow.left, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, bitmapRect.right, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow, borderPaint);
        // Each corner gets an L of two lines, touchRadius long, marking where a touch resizes.
        float len = touchRadius;
        float l = cropWindow.left, t = cropWindow.top, r = cropWindow.right, b = cropWindow.bottom;
        canvas.drawLine(l, t, l + len, t, cornerPaint);
        canvas.drawLine(l, t, l, t + len, cornerPaint);
        canvas.drawLine(r, t, r - len, t, cornerPaint);
        canvas.drawLine(r, t, r, t + len, cornerPaint);
        canvas.drawLine(l, b, l + len, b, cornerPaint);
        canvas.drawLine(l, b, l, b - len, cornerPaint);
        canvas.drawLine(r, b, r - len, b, cornerPaint);
        canvas.drawLine(r, b, r, b - len, cornerPaint);
    }

    private Handle findHandle(float x, float y) {
        boolean nearLeft = Math.abs(x - cropWindow.left) <= touchRadius;
        boolean nearRight = Math.abs(x - cropWindow.right) <= touchRadius;
        boolean nearTop = Math.abs(y - cropWindow.top) <= touchRadius;
        boolean nearBottom = Math.abs(y - cropWindow.bottom) <= touchRadius;
        // Corners are tested first, so a touch near both an edge and a corner resizes from the
        // corner.
        if (nearLeft && nearTop) return Handle.TOP_LEFT;
        if (nearRight && nearTop) return Handle.TOP_RIGHT;
        if (nearLeft && nearBottom) return Handle.BOTTOM_LEFT;
        if (nearRight && nearBottom) return Handle.BOTTOM_RIGHT;
        boolean insideY = y > cropWindow.top && y < cropWindow.bottom;
        boolean insideX = x > cropWindow.left && x < cropWindow.right;
        // Edges resize only without a fixed ratio; with one, a touch near an edge but inside the
        // window moves it.
        if (!fixedAspectRatio) {
            if (nearLeft && insideY) return Handle.LEFT;
            if (nearRight && insideY) return Handle.RIGHT;
            if (nearTop && insideX) return Handle.TOP;
            if (nearBottom && insideX) return Handle.BOTTOM;
        }
        if (cropWindow.contains(x, y)) return Handle.MOVE;
        return Handle.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cropWindow.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = findHandle(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (handle != Handle.NONE) {
                    // Stops parent views, such as scrolling containers, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // Declining the DOWN sends the rest of this gesture elsewhere, so a touch outside
                // the window passes through.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (handle == Handle.NONE) {
                    return false;
                }
                onDrag(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = Handle.NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    private void onDrag(float dx, float dy) {
        if (handle == Handle.MOVE) {
            // dx and dy are clamped so the window stops at the image edge and keeps its size.
            // Example: with the window's left at 10, the image's left at 0 and dx -30, dx becomes
            // -10.
            dx = Math.max(bitmapRect.left - cropWindow.left, Math.min(bitmapRect.right - cropWindow.right, dx));
            dy = Math.max(bitmapRect.top - cropWindow.top, Math.min(bitmapRect.bottom - cropWindow.bottom, dy));
            cropWindow.offset(dx, dy);
            return;
        }
        boolean left = handle == Handle.LEFT || handle == Handle.TOP_LEFT || handle == Handle.BOTTOM_LEFT;
        boolean right = handle == Handle.RIGHT || handle == Handle.TOP_RIGHT || handle == Handle.BOTTOM_RIGHT;
        boolean top = handle == Handle.TOP || handle == Handle.TOP_LEFT || handle == Handle.TOP_RIGHT;
        boolean bottom = handle == Handle.BOTTOM || handle == Handle.BOTTOM_LEFT || handle == Handle.BOTTOM_RIGHT;
        if (fixedAspectRatio) {
            // a corner follows the horizontal movement; the height follows the ratio, anchored at
            // the opposite corner
            float width = cropWindow.width() + (right ? dx : -dx);
            // The room from the anchored side to the image edge, in each direction.
            float maxWidth = right ? bitmapRect.right - cropWindow.left : cropWindow.right - bitmapRect.left;
            float maxHeight = bottom ? bitmapRect.bottom - cropWindow.top : cropWindow.bottom - bitmapRect.top;
            // The width is capped by the horizontal room and by the vertical room converted
            // through the ratio, so the height fits too.
            width = Math.min(width, Math.min(maxWidth, maxHeight * ratio()));
            // The lower limit is minSize, but never more than the room, so a small image still
            // yields a valid window.
            width = Math.max(width, Math.min(minSize, Math.min(maxWidth, maxHeight * ratio())));
            // Example at 1:1: window 100..200 on each axis, image 0..300, bottom-right corner
            // dragged by dx 150 gives width 250, capped at 200, so the window becomes 100..300; dy
            // is ignored.
            float height = width / ratio();
            if (right) cropWindow.right = cropWindow.left + width; else cropWindow.left = cropWindow.right - width;
            if (bottom) cropWindow.bottom = cropWindow.top + height; else cropWindow.top = cropWindow.bottom - height;
            return;
        }
        // Each dragged edge stays between the image edge and minSize from the opposite edge.
        // Example: left 100, right 200, minSize 40 and dx 80 give min(180, 160), so the left edge
        // moves to 160.
        if (left) cropWindow.left = Math.max(bitmapRect.left, Math.min(cropWindow.left + dx, cropWindow.right - minSize));
        if (right) cropWindow.right = Math.min(bitmapRect.right, Math.max(cropWindow.right + dx, cropWindow.left + minSize));
        if (top) cropWindow.top = Math.max(bitmapRect.top, Math.min(cropWindow.top + dy, cropWindow.bottom - minSize));
        if (bottom) cropWindow.bottom = Math.min(bitmapRect.bottom, Math.max(cropWindow.bottom + dy, cropWindow.top + minSize));
    }
}
