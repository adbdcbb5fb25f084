/*
 * Lets a RecyclerView reorder the key list by vertical dragging, but only while the view model is
 * in custom sort mode. Each move swaps the two entries through the sort helper, tells the adapter,
 * and then notifies the optional listener; swiping is turned off.
 */
package com.ixvodor.house_print.ui.key.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 集合拖拽排序实现处理
 */
public class KeySetMoveTouchCallback<T extends KeySetBaseItemViewModel<?>> extends ItemTouchHelper.Callback {

    /**
     * Read on every touch to decide whether dragging is allowed.
     */
    private final KeySetBaseViewModel<T> viewModel;
    private final ObservableList<T> list;
    private final OnMoveTouchCallback touchCallback;
    ListSortHelper<T> sortHelper;

    public KeySetMoveTouchCallback(KeySetBaseViewModel<T> viewModel,
                                   ObservableList<T> list,
                                   ListSortHelper<T> sortHelper,
                                   OnMoveTouchCallback touchCallback) {
        this.viewModel = viewModel;
        this.sortHelper = sortHelper;
        this.touchCallback = touchCallback;
        this.list = list;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only an explicit false blocks dragging; a null sort flag falls through and allows it.
        if (Boolean.FALSE.equals(viewModel.sortStateField.get())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 拖拽移动时交换数据位置并通知适配器
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The data is swapped before the adapter is told, so the list matches the animated move.
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        sortHelper.swap(list, fromPosition, toPosition);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        }
        if (touchCallback != null) {
            touchCallback.onMove();
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // This callback handles no swipe gestures, so onSwiped is never reached through it.
        return false;
    }

    /**
     * 空闲状态或无ViewHolder时不处理
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The superclass is skipped when a drag ends (idle) or there is no holder; only active
        // selections with a holder reach it.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            return;
        }
        if (viewHolder == null) {
            return;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Called once per onMove, after the adapter has been told about the move.
     */
    public interface OnMoveTouchCallback {
        /**
         * 触发移动，UI处理
         */
        void onMove();
    }
}
