/*
 * Recycler adapter for the left-hand gap list that keeps the library's default binding, which sets
 * each row's item on its binding variable.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 缝隙选择左侧列表适配器
 */
public class GapChooseViewLeftAdapter extends BindingRecyclerViewAdapter {


    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
