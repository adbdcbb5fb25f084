/*
 * Implements the item_gap_back_parent binding, which configures a single RecyclerView from a
 * GapBackItemModel. Setting the model, or a change in its observed space field or child list, sets
 * dirty bits and requests a rebind. executeBindings snapshots and clears the bits. It then applies
 * a linear layout manager, the list with its item binding, and a vertical line decoration sized by
 * the space value, each only when its bits are set. Registration slot 0 watches the space field
 * and slot 1 watches the child list.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGapBackParentBindingImpl extends ItemGapBackParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an ID lookup, because the root and the RecyclerView are both found through
        // binding tags. They fill the two slots requested from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGapBackParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGapBackParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layoutRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set on its own because every mask in executeBindings includes it. The
                // layout-manager step runs only for that bit, so the manager is installed on the
                // first bind and after each invalidateAll, not on ordinary changes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 30 are the variable IDs for the adapter and the model. 30 is also the ID this
        // class reports through notifyPropertyChanged.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackContentAdapter) variable);
        }
        else if (30 == variableId) {
            setGapItem((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackContentAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setGapItem(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel GapItem) {
        this.mGapItem = GapItem;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new model refreshes the spacing and the
            // list but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGapItemSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGapItemObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGapItemSpace(androidx.databinding.ObservableField<java.lang.Integer> GapItemSpace, int fieldId) {
        // Only a notification with field ID 0 marks the spacing dirty. Any other ID returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGapItemObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel> GapItemObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshots and clears the flags under the lock so that a change made during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer gapItemSpace = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel> gapItemObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> gapItemSpace1 = null;
        int gapItemSpaceInt0 = 0;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel gapItem = mGapItem;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (gapItem != null) {
                        // read GapItem.space
                        gapItemSpace1 = gapItem.space;
                    }
                    // Moves the slot 0 listener onto the current model's space field, or drops it
                    // when there is none.
                    updateRegistration(0, gapItemSpace1);


                    // A missing model, field or value leaves gapItemSpace null. safeUnbox turns
                    // that into 0, so the decoration is applied with zero spacing.
                    if (gapItemSpace1 != null) {
                        // read GapItem.space.get()
                        gapItemSpace = gapItemSpace1.get();
                    }


                    // read safe unbox GapItem.space.get()
                    gapItemSpaceInt0 = androidx.databinding.ViewDataBinding.safeUnbox(gapItemSpace);
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (gapItem != null) {
                        // read GapItem.observableList
                        gapItemObservableList = gapItem.observableList;
                        // read GapItem.itemBinding
                        itemBinding = gapItem.itemBinding;
                    }
                    // Watches the child list in slot 1 so that its change notifications reach
                    // onChangeGapItemObservableList.
                    updateRegistration(1, gapItemObservableList);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: when only the list changed, dirtyFlags is 0x2. Since 0x2 & 0x16 is
            // non-zero, the items are rebound here. Since 0x2 & 0x15 and 0x2 & 0x10 are zero, the
            // spacing and the layout manager stay as they were.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutRecycler, itemBinding, gapItemObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), gapItemSpaceInt0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gapItem.space
        flag 1 (0x2L): gapItem.observableList
        flag 2 (0x4L): gapItem
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
