/*
 * Feeds a PopoManagerItemModel's observableList and itemBinding, together with an optional
 * PopoManagerItemAdapter, into the RecyclerView under a FrameLayout root. setPopItemModel,
 * setAdapter and any change to the registered list each set a dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the model's fields, re-registers
 * the list and calls BindingRecyclerViewAdapters.setAdapter. The linear layout manager and
 * vertical line manager are set only on a pass that follows invalidateAll.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPopoItemBindingImpl extends LayoutPopoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutPopoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPopoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the model's observableList registered at index 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here and in the initial flag value, so it alone gates the
                // layout and line manager setup; setters and list changes never redo it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97: popItemModel variable id, 3: adapter variable id
        if (97 == variableId) {
            setPopItemModel((com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 falls inside 0xf, so a new adapter re-runs setAdapter with the current list but
            // leaves the layout manager as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPopItemModel(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel PopItemModel) {
        this.mPopItemModel = PopItemModel;
        synchronized(this) {
            // 0x2 falls inside 0xf, so a new model re-reads its list and item binding and moves
            // the registration to the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel> PopItemModelObservableList, int fieldId) {
        // The binding's list listener reports every ObservableList change with field id 0, so any
        // insert, removal or replacement sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel popItemModel = mPopItemModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel> popItemModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel> popItemModelItemBinding = null;
        com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerItemAdapter adapter = mAdapter;

        // 0xf covers all four bits, so any dirty state re-reads the model. For example, after a
        // list mutation sets 0x1, the same list and item binding are read again and handed back to
        // setAdapter.
        if ((dirtyFlags & 0xfL) != 0) {




                if (popItemModel != null) {
                    // read popItemModel.observableList
                    popItemModelObservableList = popItemModel.observableList;
                    // read popItemModel.itemBinding
                    popItemModelItemBinding = popItemModel.itemBinding;
                }
                // With no model the list is null, and registering null removes the listener from
                // any previously watched list.
                updateRegistration(0, popItemModelObservableList);
        }
        // Only a full invalidation reaches this branch, so the linear layout and vertical lines
        // are applied once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        // Uses the same 0xf mask, so a list change, a new model or a new adapter each re-invoke
        // setAdapter; with no model, null list and null item binding are passed.
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, popItemModelItemBinding, popItemModelObservableList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popItemModel.observableList
        flag 1 (0x2L): popItemModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
