/*
 * Holder that keeps a row's data binding and passes the binding's root view up as the item view,
 * so adapters reach row widgets through binding.
 */
package com.ixvodor.house_print.editor.label.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BaseRecyclerHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
