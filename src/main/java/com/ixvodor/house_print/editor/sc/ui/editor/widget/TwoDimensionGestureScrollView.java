/*
 * A LinearLayout that scrolls its first child in both directions and pinch-zooms itself. Children
 * are measured without bounds so they can be larger than the viewport, and scrollTo clamps every
 * offset to the child's size. Touches go to a TouchGestureDetector: drags call scrollBy, flings
 * start an OverScroller that computeScroll steps each frame, and pinches change the view's scale
 * and translation around the gesture focus. onInterceptTouchEvent takes events from children once
 * movement passes the touch slop. It also feeds the down event to the detector so the detector
 * sees the start of the gesture.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import cn.forward.androids.ScaleGestureDetectorApi27;
import cn.forward.androids.TouchGestureDetector;

public class TwoDimensionGestureScrollView extends LinearLayout {
    private TouchGestureDetector touchGestureDetector;
    private OverScroller mScroller;
    /**
     * Down position recorded in onInterceptTouchEvent and used only for the slop check.
     */
    private float mInitialX;
    private float mInitialY;
    private int mTouchSlop;
    private float mTouchDownX;
    private float mTouchDownY;
    private float mTouchX;
    private float mTouchY;

    private float mTouchCentreX;
    private float mTouchCentreY;

    /**
     * Current scale applied to this view, kept within MIN..MAX by onScale.
     */
    private float mScale = 1.0f;
    /**
     * Boxed so that null can mark "no earlier focus in this pinch".
     */
    private Float mLastFocusX;
    private Float mLastFocusY;
    private float mLastTouchX;
    private float mLastTouchY;
    private float MIN = 1.0f;
    private float MAX = 5.0f;
    private float translateX;
    private float translateY;
    /**
     * Focus moves of 1px or less are collected here until a larger move adds them to the
     * translation.
     */
    private float pendingX;
    private float pendingY;
    /**
     * Product of scale factors too small to apply, multiplied into the next applied change.
     */
    private float pendingScale = 1f;

    public TwoDimensionGestureScrollView(Context context) {
        super(context);
        init(context);
    }

    public TwoDimensionGestureScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoDimensionGestureScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        touchGestureDetector = new TouchGestureDetector(mContext, onTouchGestureListener);
        mScroller = new OverScroller(mContext);
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
    }

    @Override
    public void computeScroll() {
        // Each frame the scroller is running, the view moves to its current position and asks for
        // another redraw.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    public void fling(int velocityX, int velocityY) {
        if (getChildCount() > 0) {
            int height = getHeight() - getPaddingBottom() - getPaddingTop();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int bottom = getChildAt(0).getHeight();
            int right = getChildAt(0).getWidth();

            // Scroll ranges run from 0 to content minus viewport. A 1500 child in a 1000 viewport
            // gives 0..500, and a smaller child gives 0..0.
            mScroller.fling(getScrollX(), getScrollY(), velocityX, velocityY, 0, Math.max(0, right - width), 0, Math.max(0, bottom - height));
            // The redraw triggers computeScroll, which drives the animation.
            invalidate();
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Spec mode 0 is UNSPECIFIED, so the child picks its own size with no limit from this
        // view.
        child.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        // Both specs are UNSPECIFIED, so the margins only act as a size hint and the child can
        // grow past this view.
        child.measure(View.MeasureSpec.makeMeasureSpec(lp.leftMargin + lp.rightMargin,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin,
                        View.MeasureSpec.UNSPECIFIED));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                int yDiff = (int) Math.abs(currentY - mInitialY);
                int xDiff = (int) Math.abs(currentX - mInitialX);
                // Once movement passes the slop on either axis, later events go to onTouchEvent
                // and the detector.
                if (yDiff > mTouchSlop || xDiff > mTouchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                // The down event is fed here because, after an intercept, this view never receives
                // that down in onTouchEvent.
                touchGestureDetector.onTouchEvent(ev);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchGestureDetector.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        // we rely on the fact the View.scrollBy calls scrollTo.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // With a 1000 viewport and a 1500 child, x = -20 becomes 0, x = 700 becomes 500, and x
            // = 300 stays 300.
            x = clamp(x, getWidth() - getPaddingRight() - getPaddingLeft(), child.getWidth());
            y = clamp(y, getHeight() - getPaddingBottom() - getPaddingTop(), child.getHeight());
            // The scroll is applied only when the offset actually changes.
            if (x != getScrollX() || y != getScrollY()) {
                super.scrollTo(x, y);
            }
        }
    }

    /**
     * my is the viewport size and child is the content size. The result is 0 when the content fits
     * or n is negative.
     */
    private int clamp(int n, int my, int child) {
        if (my >= child || n < 0) {
            return 0;
        }
        if ((my + n) > child) {
            return child - my;
        }
        return n;
    }


    private TouchGestureDetector.OnTouchGestureListener onTouchGestureListener = new TouchGestureDetector.OnTouchGestureListener() {
        @Override
        public boolean onDown(MotionEvent event) {
            // A new touch stops any running fling.
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mTouchDownX = mTouchX = event.getX();
            mTouchDownY = mTouchY = event.getY();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because the scroll offset moves opposite to the finger, then
            // halved. 2000 px/s becomes -1000.
            fling((int) -velocityX / 2, (int) -velocityY / 2);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // scrollBy goes through the overridden scrollTo, so drags are clamped too.
            scrollBy((int) distanceX, (int) distanceY);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetectorApi27 detector) {
            mTouchCentreX = detector.getFocusX();
            mTouchCentreY = detector.getFocusY();
            // If the user swaps fingers during a scale so that the focal point
            // moves, treat it as a translate.
            if (mLastFocusX != null && mLastFocusY != null) {
                float diffX = mTouchCentreX - mLastFocusX;
                float diffY = mTouchCentreY - mLastFocusY;
                // A focus move over 1px on either axis is applied to the translation together with
                // the collected pending movement. Smaller moves are stored for later.
                if (Math.abs(diffX) > 1 || Math.abs(diffY) > 1) {
                    translateX += diffX + pendingX;
                    translateY += diffY + pendingY;
                    pendingX = pendingY = 0;
                } else {
                    pendingX += diffX;
                    pendingY += diffY;
                }
            }
            float scaleFactor = detector.getScaleFactor();
            // Factors within 0.005 of 1 are collected instead of applied. For example, 1.003 is
            // stored, then 1.004 gives mScale × 1.004 × 1.003.
            if (Math.abs(1 - scaleFactor) > 0.005f) {
                float scale = mScale * scaleFactor * pendingScale;
                if (scale < MIN) {   //最小缩放级别
                    scale = MIN;
                } else if (scale > MAX) { //最大缩放级别
                    scale = MAX;
                }

                //以当前中心点进行缩放,必须在设置scale前执行这些操作
                float ltX = (mTouchCentreX - translateX) / mScale;
                // Algebraically equal to the focus point, so the new translation keeps content
                // point ltX under the focus. With focus 200, translate 0 and scale 1→2, translateX
                // becomes -400 + 200 = -200.
                float offsetX = ltX * mScale + translateX;
                float ltY = (mTouchCentreY - translateY) / mScale;
                float offsetY = ltY * mScale + translateY;

                mScale = scale;
                //以当前中心点进行缩放平移
                translateX = -ltX * mScale + offsetX;
                translateY = -ltY * mScale + offsetY;
                setScaleX(mScale);
                setScaleY(mScale);
                setTranslationX(translateX);
                setTranslationY(translateY);

                // Collected scale is cleared once it has been applied.
                pendingScale = 1.0f;
            } else {
                pendingScale *= scaleFactor;
            }

            // The last focus is kept for the next onScale. onScaleEnd clears it when a pinch
            // ends.
            mLastFocusX = mTouchCentreX;
            mLastFocusY = mTouchCentreY;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
            super.onScaleEnd(detector);
            mLastFocusX = null;
            mLastFocusY = null;
        }

        @Override
        public void onScrollBegin(MotionEvent event) {
            super.onScrollBegin(event);
            mTouchX = event.getX();
            mLastTouchX = mTouchX;
            mTouchY = event.getY();
            mLastTouchY = mTouchY;

        }

        @Override
        public void onScrollEnd(MotionEvent event) {
            super.onScrollEnd(event);
            mLastTouchX = mTouchX;
            mLastTouchY = mTouchY;
            mTouchX = event.getX();
            mTouchY = event.getY();
        }
    };


}
