/*
 * A vertical scroll container that takes over a touch stream only when NestedScrollView would
 * intercept it and the gesture detector has seen a move that is more vertical than horizontal.
 * Horizontal drags are left to the child views.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {
    private GestureDetector mGestureDetector;

    private boolean isNeedScroll=true;

    public JudgeNestedScrollView(@NonNull Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context,new YScrollDetector());
    }

    public JudgeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context,new YScrollDetector());
    }

    public JudgeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context,new YScrollDetector());
    }

    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercept only when the parent would and the gesture is mainly vertical
        boolean parentIntercepts = super.onInterceptTouchEvent(ev);
        // Both calls run on every event, so the detector sees the whole gesture. It returns true
        // only from onScroll, which fires once a move passes the touch slop, so a down event or a
        // small move is never intercepted.
        boolean isVertical = mGestureDetector.onTouchEvent(ev);
        return parentIntercepts && isVertical;
    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // Uses a strict comparison of the latest step's distances: dx = 3 and dy = 5 gives
            // true, but an exact diagonal gives false.
            return Math.abs(dy) > Math.abs(dx);
        }
    }
}
