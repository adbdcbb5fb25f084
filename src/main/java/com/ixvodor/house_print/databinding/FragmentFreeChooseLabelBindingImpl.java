/*
 * Binds a list of label item models to one RecyclerView inside a FrameLayout. The adapter and view
 * model setters store the value, set a dirty bit and request a rebind. executeBindings then takes
 * and clears those bits under a lock and pushes the view model's item binding, observable list and
 * adapter into the RecyclerView. The observable list is watched as local field 0, so a change to
 * it comes back through onFieldChange as bit 0x1 and triggers another pass. A full invalidation
 * (bit 0x8) also applies a linear layout manager and a vertical line manager.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFreeChooseLabelBindingImpl extends FragmentFreeChooseLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // we use the dirty flags to determine which data fields are dirty, if any, when this has been bound
    //   they can be used to control which field's values to set.
    //     * 0x1: viewModel.observableList
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public FragmentFreeChooseLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the RecyclerView
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFreeChooseLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observable tracked here, the view model's
        // observableList at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run every branch, including the one-time layout
        // manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned rather than ORed in, because each branch mask in
                // executeBindings includes 0x8, so this bit alone reaches all of them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can tell that the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.label.adapter.FreeChooseLabelAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.label.adapter.FreeChooseLabelAdapter Adapter) {
        // The field is written before the bit is set, so a pass started by this call reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 3, that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true lets the base class request a
        // rebind, while any other id returns false.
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
        // Copying and clearing in one locked step means a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.label.adapter.FreeChooseLabelAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel> viewModelObservableList = null;

        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xf is non-zero, so the list is
        // re-read and re-registered. The 0x8 branch is skipped, so the layout manager is not
        // applied again.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model the list and item binding both stay null, and
                // updateRegistration(0, null) drops the listener on any earlier list.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, such as the one from the constructor, so the
            // layout and line managers are set once rather than on every data change.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the item binding, list and adapter read at the start of this pass, with
            // null for the last three arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
