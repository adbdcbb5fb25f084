/*
 * Sets each item's offsets in a RecyclerView. The mode picks whether a right gap, a bottom gap or
 * both are added. For BOTH, the span count of a grid layout manager decides which items sit in the
 * last column or the last row. Gap sizes are plain fields set after construction, as the
 * recyclerview binding adapter does; a size left unset is 0, which gives no gap.
 */
package com.company.base_library.binding.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Empty gaps between list items, in pixels: horizontalSpace between items side by side,
 * verticalSpace between items one under another. No gap follows the last column or the last
 * item of a list.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    private LineDrawMode mode;
    private int horizontalSpace;
    private int verticalSpace;

    /**
     * The context is not kept. Both gap sizes start at 0 until their setters run.
     */
    public DividerLine(Context context, LineDrawMode mode) {
        this.mode = mode;
    }

    public void setMode(LineDrawMode mode) {
        this.mode = mode;
    }

    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position, such as one being removed, gets no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // Linear managers keep 1, so BOTH treats each item as a row of its own.
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        switch (mode) {
            case HORIZONTAL:
                outRect.right = position < count - 1 ? horizontalSpace : 0;
                break;
            case VERTICAL:
                outRect.bottom = position < count - 1 ? verticalSpace : 0;
                break;
            case BOTH:
                // Example with 3 spans and 7 items: position 2 gives 2 % 3 = 2, which is not below
                // 2, so it gets no right gap as the last column. For the bottom gap the last row
                // is (7 - 1) / 3 = 2, so positions 0 to 5 (rows 0 and 1) get verticalSpace and
                // position 6 gets none. This assumes each item fills one span, in order.
                outRect.right = (position % spanCount) < spanCount - 1 ? horizontalSpace : 0;
                outRect.bottom = position / spanCount < (count - 1) / spanCount ? verticalSpace : 0;
                break;
        }
    }
}
