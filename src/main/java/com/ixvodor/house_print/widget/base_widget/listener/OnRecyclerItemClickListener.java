/*
 * Turns raw RecyclerView touches into item click and long-click callbacks. Every MotionEvent
 * passed to the interception or touch methods goes to one GestureDetectorCompat. Its inner
 * listener looks for the child under the tap or long-press point and passes that child's
 * ViewHolder to the abstract onItemClick or onItemLongClick. Subclasses implement those two
 * methods, and the instance must be added to the same RecyclerView passed to the constructor.
 */
package com.ixvodor.house_print.widget.base_widget.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;

    private final GestureDetectorCompat gestureDetectorCompat;

    protected OnRecyclerItemClickListener(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;

        // The detector reports gestures to the inner listener, which reads the outer recyclerView
        // field to find the touched item.
        gestureDetectorCompat = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());

    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        gestureDetectorCompat.onTouchEvent(e);

        // Returning false never claims the gesture, so scrolling and child views still get the
        // events. The detector only watches them.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        gestureDetectorCompat.onTouchEvent(e);

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener{


        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A long press on empty space, where no child is under the point, produces no
            // callback.
            if (childView != null){

                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);

                onItemLongClick(childViewHolder);

            }

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

            // A tap outside every item is ignored, as with long press.
            if (childView != null) {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(childViewHolder);
            }
            return super.onSingleTapUp(e);
        }

    }

    public abstract void onItemClick(RecyclerView.ViewHolder childViewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder childViewHolder);

}
