/*
 * Each method returns a factory instead of a manager. A layout expression can then name the
 * manager, and the binding adapter builds it for the RecyclerView it is bound to, using that
 * view's context.
 */
package com.company.base_library.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Factories of layout managers, for layouts to name one (app:layoutManager="@{LayoutManagers.grid(4)}").
 */
public class LayoutManagers {
    /**
     * Protected, so only subclasses or the package can create an instance; every member is static.
     */
    protected LayoutManagers() {
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        // Orientation takes RecyclerView.HORIZONTAL or VERTICAL. reverseLayout true lays items out
        // from the end.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /**
     * A grid that never scrolls vertically itself (for a grid inside a scrolling parent).
     */
    public static LayoutManagerFactory gridNoVerticalScroll(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the grid's own vertical scrolling, so vertical drags are
                // left to a scrolling parent.
                return false;
            }
        };
    }

    public static LayoutManagerFactory staggeredGrid(final int spanCount, final int orientation) {
        // No context is needed. spanCount is the number of columns for vertical orientation, or of
        // rows for horizontal.
        return recyclerView -> new StaggeredGridLayoutManager(spanCount, orientation);
    }
}
