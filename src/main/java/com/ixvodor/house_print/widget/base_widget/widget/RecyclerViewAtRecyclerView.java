/*
 * Keeps a nested list's drag from being taken by its scrolling parents by setting
 * requestDisallowInterceptTouchEvent on each event before the normal dispatch. The down point is
 * kept in startX/startY; each move compares the travel since then on both axes with the layout
 * manager's orientation, and checks whether the list can still scroll that way. Up or cancel hands
 * interception back to the parent.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in another RecyclerView (or pager) that scrolls the other way: once a drag
 * runs along this list's own direction, the parents are asked not to take the gesture.
 */
public class RecyclerViewAtRecyclerView extends RecyclerView {

    private float startX;
    private float startY;

    public RecyclerViewAtRecyclerView(Context context) {
        super(context);
    }

    public RecyclerViewAtRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claims the gesture from the start, so the parent cannot intercept before the
                // first move has been judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
                boolean along = horizontal ? dx > dy : dy > dx;
                // The sign follows canScroll's convention: a finger moving left or up gives a
                // positive value, meaning toward the list's end. For example, a start at 100 and
                // now 60 gives 40.
                int direction = (int) (horizontal ? startX - ev.getX() : startY - ev.getY());
                boolean canScroll = horizontal ? canScrollHorizontally(direction) : canScrollVertically(direction);
                // On a cross-axis drag, or at the list's edge in the drag's direction, the parent
                // may intercept again, so an outer list or pager can take over.
                getParent().requestDisallowInterceptTouchEvent(along && canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
