/*
 * Serves as the list adapter that HistoryContentAdapter sets on each history page's layoutList.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 历史界面列表适配器
 */
public class HistoryContentItemAdapter extends BindingRecyclerViewAdapter {
    /**
     * Adds nothing to the base binding, so items bind exactly as the library's default does.
     */
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
