/*
 * Draws one bitmap through a Matrix combining fitScale, recomputed when the size or image changes,
 * with the user's zoom and a pan offset from the view's centre. Both gesture detectors see every
 * touch; pinches and double taps go through zoomBy, which keeps the focus point still and limits
 * zoom to 1..4, and each change of zoom or offset passes through clampTranslation. While zoomed,
 * the parent is kept from intercepting touches.
 */
package com.ixvodor.house_print.widget.base_widget.widget.bigImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows an image fitted inside the view (centred, aspect ratio kept) that can be zoomed with two
 * fingers or a double tap (up to 4 times the fitted size) and panned while zoomed.
 */
public class SubsamplingScaleImageView extends View {

    private static final float MAX_ZOOM = 4f;

    /**
     * Bitmap filtering smooths the image when it is drawn scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    /** scale that fits the bitmap in the view; the user zoom multiplies it */
    private float fitScale = 1f;
    /**
     * 1 means the fitted size; zoom is never allowed below 1.
     */
    private float zoom = 1f;
    /**
     * Offset in pixels of the image's centre from the view's centre.
     */
    private float translateX;
    private float translateY;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector go on to report scrolls and double taps for
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size a drag is not consumed, so a parent such as a pager can use
                // it.
                if (zoom <= 1f) {
                    return false;
                }
                // distanceX is the previous position minus the current one, so subtracting moves
                // the image with the finger.
                translateX -= distanceX;
                translateY -= distanceY;
                clampTranslation();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom > 1f) {
                    zoom = 1f;
                    translateX = 0;
                    translateY = 0;
                    invalidate();
                } else {
                    // A double tap toggles between the fitted size and twice the current zoom,
                    // centred on the tapped point.
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed.
                return performClick();
            }
        });
    }

    public void setImage(ImageSource imageSource) {
        this.bitmap = imageSource.getBitmap();
        // A new image always starts fitted and centred.
        zoom = 1f;
        translateX = 0;
        translateY = 0;
        computeFitScale();
        invalidate();
    }

    public float getScale() {
        return fitScale * zoom;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only fitScale changes here; zoom and offset are kept.
        computeFitScale();
    }

    private void computeFitScale() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            fitScale = 1f;
            return;
        }
        // The smaller ratio fits both sides: a 1000x500 content area and a 2000x2000 bitmap give
        // min(0.5, 0.25) = 0.25, drawing it at 500x500.
        fitScale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // The ratio actually applied after the limit: zoom 3 with factor 2 asks for 6, is capped
        // at 4, and applies 4/3.
        float applied = newZoom / zoom;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // keep the point under the focus where it is
        translateX = (translateX - (focusX - cx)) * applied + (focusX - cx);
        translateY = (translateY - (focusY - cy)) * applied + (focusY - cy);
        // Example: zoom 1 to 2 with translateX 0 and a focus 100 px right of centre gives (0 -
        // 100) * 2 + 100 = -100, so the image point that was under the finger stays under it.
        zoom = newZoom;
        clampTranslation();
        invalidate();
    }

    private void clampTranslation() {
        if (bitmap == null) {
            return;
        }
        // Half of the overflow: an image drawn 1600 px wide in a 1000 px view can move 300 px each
        // way; an image narrower than the view gets 0 and stays centred.
        float maxX = Math.max(0, (bitmap.getWidth() * getScale() - getWidth()) / 2f);
        float maxY = Math.max(0, (bitmap.getHeight() * getScale() - getHeight()) / 2f);
        translateX = Math.max(-maxX, Math.min(maxX, translateX));
        translateY = Math.max(-maxY, Math.min(maxY, translateY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Without a bitmap the view handles touches as a plain View.
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // The detector is called first in the expression, so it sees every event even when the
        // scale detector already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (zoom > 1f && getParent() != null) {
            // While zoomed the parent may not steal drags meant for panning; at the fitted size it
            // is left free.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            // Drawing a recycled bitmap throws, so nothing is drawn.
            return;
        }
        float scale = getScale();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        matrix.reset();
        // Moves the bitmap's centre to the origin, scales it around that point, then moves it to
        // the content area's centre plus the pan offset.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(cx + translateX, cy + translateY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
