/*
 * Adapter base that binds each item to one layout variable, chosen by id, and sends row clicks to
 * bindItemClick with the row's position.
 */
package com.ixvodor.house_print.editor.label.adapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BindingAdapter<T> extends BaseRecyclerAdapter<T, ViewDataBinding> {

    private int variableId;

    public BindingAdapter(List<T> list, int layoutResId, int variableId) {
        super(list, layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected void onBind(BaseRecyclerHolder<ViewDataBinding> viewHolder, T item, int position) {
        // executePendingBindings applies the variable now, so the row shows its item before it is
        // measured rather than on a later frame.
        viewHolder.binding.setVariable(variableId, item);
        viewHolder.binding.executePendingBindings();
        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to.
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            bindItemClick(viewHolder.binding, position);
        });
    }


    protected abstract void bindItemClick(ViewDataBinding binding,int position);
}
