/*
 * Connects the local search screen's views to two bindable variables and to two observable fields
 * read off the view model. Setters and field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps those bits out under the lock and, when any bit is set,
 * reads the model's list, empty flag and item binding and pushes them to the views. The list and
 * the empty field are registered as observed local fields 0 and 1, so a change inside the model
 * reaches the views without setting the model again.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds the search results of viewModel to the layoutLeft list (through adapter when one is set)
 * and shows layoutEmpty while viewModel.empty is true.
 */
public class ActivityGapLocalSearchBindingImpl extends ActivityGapLocalSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 3 to 9. Slots 0 to 2 are the root, layoutLeft at 1 and layoutEmpty
        // at 2, which mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.input_search, 4);
        sViewsWithIds.put(R.id.text_cancel, 5);
        sViewsWithIds.put(R.id.layout_history, 6);
        sViewsWithIds.put(R.id.layout_flow, 7);
        sViewsWithIds.put(R.id.image_empty, 8);
        sViewsWithIds.put(R.id.text_empty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGapLocalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGapLocalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 2 local fields: observableList at 0 and empty at 1, matching the registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.ixvodor.house_print.widget.base_widget.widget.SearchEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutEmpty.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks a full refresh. It is also the only bit that makes
                // executeBindings set the layout manager and divider, and the initial all-ones
                // value includes it.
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
        // 3 and 127 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapLocalSearchAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapLocalSearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means the whole observed object changed, which is how an
                // ObservableList or ObservableField reports. Any other field id returns false, so
                // no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapLocalSearchAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchItemModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;

        // 0x1f covers all five flags, so any pending change refreshes every view value. Example:
        // only the model's empty field changes, setting 0x2. The block runs, re-reads all three
        // model values and updates both views, but skips the 0x10 setup.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.observableList;
            }
            // Registering after each read moves the listener to the current list. With a null
            // model, null is registered and the old list is no longer observed.
            updateRegistration(0, viewModelObservableList);
            if (viewModel != null) {
                viewModelEmpty = viewModel.empty;
            }
            updateRegistration(1, viewModelEmpty);
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            java.lang.Boolean viewModelEmptyGet = viewModelEmpty != null ? viewModelEmpty.get() : null;
            if ((dirtyFlags & 0x10L) != 0) {
                // Set once per full rebind, so list changes do not stack item decorations.
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
            }
            // Runs on every pass through the block, so a new list, item binding or adapter
            // replaces the old one on layoutLeft. The trailing nulls leave the library's optional
            // hooks unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutLeft, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty, viewModelEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
