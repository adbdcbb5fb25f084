/*
 * Scrolls one child along both axes. Measuring lets the child grow past the view, and the scroll
 * range per axis is the child's size plus margins minus the padded view size. Every position
 * change goes through the clamped scrollTo. onInterceptTouchEvent takes the gesture once a move
 * passes the touch slop or a fling is running. onTouchEvent then drags, flings through the
 * OverScroller on release or clicks on a tap, and computeScroll advances the scroller frame by
 * frame.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A scroll container that scrolls its single child both horizontally and vertically, used by the
 * editors for labels larger than the screen. Children inside it call
 * requestDisallowInterceptTouchEvent(true) while they drag an element, so the drag is not taken
 * as a scroll.
 */
public class HVScrollView extends FrameLayout {

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HVScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Both axes are unspecified, so the child takes its own full size however large it is.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // MATCH_PARENT fills the padded view less the margins exactly, a fixed size is kept
        // exactly, and wrap content is unspecified so it may exceed the view. For example, a 1080
        // px wide spec with no padding and 20 px side margins gives a match-parent child 1040 px.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int parentHeight = MeasureSpec.getSize(parentHeightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthSpec = lp.width == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(Math.max(0, parentWidth - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY)
                : lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = lp.height == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(Math.max(0, parentHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    private int getScrollRangeX() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // A 2000 px wide child without margins in a 1080 px view with no padding gives a range of
        // 920. A child smaller than the view gives 0.
        return Math.max(0, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int getScrollRangeY() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return Math.max(0, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamping here bounds drags, flings and smooth scrolls alike to the span from 0 to the
        // range.
        super.scrollTo(Math.max(0, Math.min(x, getScrollRangeX())), Math.max(0, Math.min(y, getScrollRangeY())));
    }

    public void smoothScrollBy(int dx, int dy) {
        // The target is clamped first, so the scroller's delta never runs past an edge.
        int x = Math.max(0, Math.min(getScrollX() + dx, getScrollRangeX()));
        int y = Math.max(0, Math.min(getScrollY() + dy, getScrollRangeY()));
        scroller.startScroll(getScrollX(), getScrollY(), x - getScrollX(), y - getScrollY());
        postInvalidateOnAnimation();
    }

    public void smoothScrollTo(int x, int y) {
        smoothScrollBy(x - getScrollX(), y - getScrollY());
    }

    /**
     * Scrolls to the top (FOCUS_UP) or the bottom (FOCUS_DOWN).
     */
    public boolean fullScrollVertically(int direction) {
        // Any direction other than FOCUS_UP scrolls to the bottom.
        int target = direction == FOCUS_UP ? 0 : getScrollRangeY();
        smoothScrollBy(0, target - getScrollY());
        return true;
    }

    /**
     * Scrolls to the left (FOCUS_LEFT) or the right (FOCUS_RIGHT) end.
     */
    public boolean fullScrollHorizontally(int direction) {
        // Any direction other than FOCUS_LEFT scrolls to the right end.
        int target = direction == FOCUS_LEFT ? 0 : getScrollRangeX();
        smoothScrollBy(target - getScrollX(), 0);
        return true;
    }

    @Override
    public void computeScroll() {
        // Each scroller position is reapplied through scrollTo, and another frame is requested
        // until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // A down during a running fling is taken at once, so onTouchEvent can stop the
                // fling.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis passing the slop starts the drag. Resetting the last point makes the
                // first scroll step start here instead of jumping by the slop.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            // The tracker lives for one gesture: it is obtained lazily here and recycled on up or
            // cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                // Returning true claims the gesture, so the later moves and the up arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive dx, which raises scrollX and shows
                // content further right.
                int dx = (int) (lastX - ev.getX());
                int dy = (int) (lastY - ev.getY());
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    scrollTo(getScrollX() + dx, getScrollY() + dy);
                    // The last point moves only while dragging, so before the slop is passed the
                    // distance is measured from the down point.
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is in pixels per second, capped at the platform maximum. It is
                    // negated for the fling because content moves opposite to the finger, and the
                    // fling stays between 0 and each range.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int vx = (int) velocityTracker.getXVelocity();
                    int vy = (int) velocityTracker.getYVelocity();
                    if (Math.abs(vx) > minFlingVelocity || Math.abs(vy) > minFlingVelocity) {
                        scroller.fling(getScrollX(), getScrollY(), -vx, -vy, 0, getScrollRangeX(), 0, getScrollRangeY());
                        postInvalidateOnAnimation();
                    }
                } else {
                    // An up without a drag counts as a tap on this view.
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Both up and cancel end here, so the drag flag and the tracker are reset after
                // every gesture.
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
