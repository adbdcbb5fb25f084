/*
 * Binds the gap-choose screen: a left RecyclerView that gets only a left adapter, and a
 * NoScrollViewPager fed with the view model's item binding, observable list and a pager adapter.
 * Each setter records its own dirty bit and requests a rebind. executeBindings reads and clears
 * the bits under a lock and runs only the branches whose masks overlap them. The view model's list
 * is watched as local field 0, so list changes come back through onFieldChange as bit 0x1 and
 * rebind the pager. Bit 0x10, set by invalidateAll, also runs a one-time setup of the left
 * RecyclerView's layout.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGapChooseBindingImpl extends FragmentGapChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // we use the dirty flags to determine which data fields are dirty, if any, when this has been bound
    //   they can be used to control which field's values to set.
    //     * 0x1: gapViewModel.observableList
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public FragmentGapChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, index 1 the left RecyclerView
        // and index 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGapChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable list registered at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager) bindings[2]
            );
        this.layoutLeft.setTag(null);
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every branch mask in executeBindings includes, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, because that bit alone already reaches each branch.
                mDirtyFlags = 0x10L;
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
        // Ids 32, 58 and 3 match the ids each setter passes to notifyPropertyChanged, and any
        // other id returns false.
        if (32 == variableId) {
            setGapViewModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel) variable);
        }
        else if (58 == variableId) {
            setLeftAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only in the pager mask 0x1b, so a new adapter rebinds only the pager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGapViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel GapViewModel) {
        this.mGapViewModel = GapViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the list and item binding, re-register the list
            // and rebind the pager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLeftAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter LeftAdapter) {
        this.mLeftAdapter = LeftAdapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new left adapter rebinds the left RecyclerView
            // without touching the pager or the list registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGapViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGapViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel> GapViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change to the list, and returning true asks the base class
        // to rebind.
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
            // Copying and clearing together keeps any bits a setter sets during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel gapViewModel = mGapViewModel;
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter leftAdapter = mLeftAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel> gapViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel> gapViewModelObservableList = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter adapter = mAdapter;

        // Mask 0x1b is 0x1|0x2|0x8|0x10, meaning every bit except the left adapter's 0x4. Example:
        // after setLeftAdapter the flags are 0x4, and 0x4 & 0x1b is 0, so this block and the pager
        // step are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (gapViewModel != null) {
                    // read gapViewModel.itemBinding
                    gapViewModelItemBinding = gapViewModel.itemBinding;
                    // read gapViewModel.observableList
                    gapViewModelObservableList = gapViewModel.observableList;
                }
                // When gapViewModel is null this passes null, which removes the listener from any
                // list watched before.
                updateRegistration(0, gapViewModelObservableList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, so the layout and line managers are applied once
            // per invalidateAll and not on data changes.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The left list receives only the adapter, with null for its item binding and items.
            // Mask 0x14 is the left adapter's 0x4 plus the full-invalidation bit 0x10.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutLeft, null, null, leftAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The pager gets the item binding and list read from the view model at the start of
            // this pass, which are both null when no view model is set, together with the current
            // adapter.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, gapViewModelItemBinding, gapViewModelObservableList, adapter, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gapViewModel.observableList
        flag 1 (0x2L): gapViewModel
        flag 2 (0x4L): leftAdapter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
