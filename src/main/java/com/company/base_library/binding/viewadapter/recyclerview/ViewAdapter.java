/*
 * Binding adapters that give a RecyclerView its layout manager and its item gaps from layout
 * attributes. Each is built by a factory from LayoutManagers or LineManagers.
 */
package com.company.base_library.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    /**
     * Replaces any gaps set before, so re-binding does not add them up.
     */
    @BindingAdapter(value = {"lineManager", "verticalSpace", "horizontalSpace"}, requireAll = false)
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory, int verticalSpace, int horizontalSpace) {
        // Counts down, so removing index i does not shift indexes still to be visited. Only
        // DividerLine decorations are removed; others stay.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof DividerLine) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // Space attributes left out of the layout arrive as 0, meaning no gap.
        RecyclerView.ItemDecoration decoration = lineManagerFactory.create(recyclerView);
        if (decoration instanceof DividerLine) {
            ((DividerLine) decoration).setVerticalSpace(verticalSpace);
            ((DividerLine) decoration).setHorizontalSpace(horizontalSpace);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // Each binding builds a new manager for this view.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
