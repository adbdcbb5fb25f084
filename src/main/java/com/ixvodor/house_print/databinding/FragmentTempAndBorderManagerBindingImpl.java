/*
 * Concrete binding for the temp-and-border manager layout: it maps the root, the pager, the tab
 * layout and an included bottom-bar binding, then feeds the item model's observableList and
 * itemBinding, with the adapter, into the ViewPager. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits under the lock, updates the
 * pager when the list, model, adapter or full-refresh bit is set, then rebinds the included
 * binding. Invalidation, pending checks and the lifecycle owner are all passed on to that child
 * binding.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTempAndBorderManagerBindingImpl extends FragmentTempAndBorderManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root in slot 0 includes layout_manager_bottom, whose binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manager_bottom"},
            new int[] {2},
            new int[] {com.ixvodor.house_print.R.layout.layout_manager_bottom});
        sViewsWithIds = new SparseIntArray();
        // The tab layout has no binding expressions, so it is found by plain id and stored in slot
        // 3.
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_tab, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTempAndBorderManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTempAndBorderManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots: 0 for the item model's list and 1 for the included bottom binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[3]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutBottom);
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh because the pager mask 0x1d contains it.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included binding, so both rebind together.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 3 select the item model and the adapter; any other id returns false.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is part of mask 0x1d, so a new adapter reinstalls the pager adapter on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel>) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel> ItemModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.ixvodor.house_print.databinding.LayoutManagerBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside mask 0x1d, so this marks the binding dirty without re-running
                    // the pager update.
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets changes arriving mid-pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel itemModel = mItemModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel> itemModelItemBinding = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel> itemModelObservableList = null;

        // 0x1d combines list 0x1, item model 0x4, adapter 0x8 and full refresh 0x10, so any of
        // them re-reads the model and re-registers the list.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.itemBinding
                        itemModelItemBinding = itemModel.itemBinding;
                        // read itemModel.observableList
                        itemModelObservableList = itemModel.observableList;
                    }
                    // Watches the current list in slot 0 so its changes reach onFieldChange case
                    // 0.
                    updateRegistration(0, itemModelObservableList);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives null list and item binding when no item model is set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, itemModelItemBinding, itemModelObservableList, adapter, null);
        }
        // Runs the included binding's own pending updates after this binding's views.
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableList
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
