/*
 * Lays the children out side by side and slides them with scrollX, which runs from 0 (closed) to
 * the menu width (open). onInterceptTouchEvent takes a horizontal drag past the touch slop away
 * from the children; onTouchEvent then follows the finger and, on release, animates fully open or
 * closed depending on whether more than half of the menu is showing. Every animation goes through
 * one ValueAnimator field, so starting one cancels any that is running. A tap on the content while
 * the menu is open closes it instead of clicking.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Item layout that slides left to show menu buttons. The first child is the content and fills the
 * width; the other children are the menu, laid out in a row to the right of the content and shown
 * by swiping. Opening the menu calls the swipe callback, so a list can close the previously opened
 * item.
 */
public class SwipeMenuLayout extends ViewGroup {

    public interface OnSwipeCallback {
        void onSwipe();
    }

    private OnSwipeCallback onSwipeCallback;
    /**
     * Platform distance a finger must travel before a touch counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    /**
     * x of the previous move, used for each move's step; downX stays at the press point and is
     * used for the slop test.
     */
    private float lastX;
    private boolean dragging;
    private ValueAnimator closeAnimator;
    private boolean swipeEnable = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnSwipeCallback(OnSwipeCallback onSwipeCallback) {
        this.onSwipeCallback = onSwipeCallback;
    }

    /**
     * While disabled, a swipe reaches the children (e.g. while a list is being sorted).
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Width of all menu children, which is how far the content can slide.
     */
    private int getMenuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the content. GONE menu children take no room, which
        // matches onLayout skipping them.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the full width so the menu begins exactly at the right
            // edge, and the content's height sets the height of the row.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        // Menu children get exactly the content's height; with no children the whole view measures
        // 0 high.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A fixed width in the layout params is used as is; wrap_content or match_parent lets
            // the child take at most the full width.
            int childWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The menu lies beyond the right edge and becomes visible only as scrollX moves
            // everything left.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params default to wrapping their width and filling the height.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each new gesture, so the state of the previous drag does not carry
                // over.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts. Returning true sends the rest of the gesture to
                // onTouchEvent with dragging already set, and the parent is told not to intercept
                // so it does not take the drag.
                if (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content while the menu is open closes the menu instead of reaching
                // the content
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Width 400 and scrollX 120: an up at x 250 is left of 280 and closes the
                    // menu; one at x 300 lands on a menu button and is passed on to it.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on down keeps the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which raises scrollX and opens the menu.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                // Covers drags that begin on this view itself, where onInterceptTouchEvent never
                // saw the slop being crossed.
                if (swipeEnable && !dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Kept within 0..menu width: with a 120 px menu, scrollX 100 and dx 40 give
                    // 140, clamped to 120.
                    int x = (int) Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a 120 px menu, a release at 70 opens it and one at 50 closes it;
                    // integer division makes the threshold 60.
                    if (getScrollX() > getMenuWidth() / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                } else if (getScrollX() > 0) {
                    smoothClose();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void smoothOpen() {
        animateTo(getMenuWidth());
        // Fires as the opening animation starts, on every release past half, even when the menu
        // was already open.
        if (onSwipeCallback != null) {
            onSwipeCallback.onSwipe();
        }
    }

    private void animateTo(int target) {
        if (closeAnimator != null) {
            // Cancelling leaves scrollX where it is, so the new animation starts from the current
            // position and two animators never fight over it.
            closeAnimator.cancel();
        }
        closeAnimator = ValueAnimator.ofInt(getScrollX(), target);
        // Lasts 200 ms however far it has to move.
        closeAnimator.setDuration(200);
        closeAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        closeAnimator.start();
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        if (closeAnimator != null) {
            closeAnimator.cancel();
        }
        // Jumps to closed without calling the swipe callback.
        scrollTo(0, 0);
    }

    /**
     * Slides the menu closed.
     */
    public void smoothClose() {
        animateTo(0);
    }

    public void smoothCloseAnimation() {
        smoothClose();
    }
}
