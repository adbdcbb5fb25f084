/*
 * RecyclerView adapter for child file items that adds nothing to the library's standard item
 * binding.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.ItemChildFileBinding;
import com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FileChildAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // These casts require every item to be an ItemChildFileModel laid out with
        // ItemChildFileBinding. Any other type throws ClassCastException.
        ItemChildFileModel childFileModel = (ItemChildFileModel) item;
        ItemChildFileBinding itemChildFileBinding = (ItemChildFileBinding) binding;
    }

}
