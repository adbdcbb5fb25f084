/*
 * Recycler adapter for the rows inside each back page; it keeps the library's default binding,
 * which puts the item into each row's binding variable.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class GapBackContentAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
