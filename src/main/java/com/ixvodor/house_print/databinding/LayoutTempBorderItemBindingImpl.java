/*
 * Binds a TempAndBorderItemModel and a TempAndBorderItemAdapter onto a layout of a FrameLayout
 * root, a RecyclerView and a LinearLayout. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose masks match. The model's list, noDataShow and verticalSpace
 * observables each sit in a fixed registration slot, so a change inside the model marks only its
 * own bit. The full-refresh bit makes a pass set every view, including the linear layout manager
 * that nothing else installs.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutTempBorderItemBindingImpl extends LayoutTempBorderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the two views that are found only by id to slots 3 and 4 of the array that
        // mapBindings fills; the constructor reads them back from those slots.
        sViewsWithIds.put(R.id.text_empty, 3);
        sViewsWithIds.put(R.id.text_des, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings fills an array of 5 view slots, and the private constructor picks each view out
     * by its index.
     */
    public LayoutTempBorderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutTempBorderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots used here (noDataShow 0, observableList
        // 1, verticalSpace 2), matching the cases in onFieldChange. Slot 4 is passed up as a
        // TextView and slot 3 as an ImageView.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag on each captured view is cleared, and setRootTag then links the root view back
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings contains it, so
                // replacing the pending bits instead of adding to them loses no work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 117 are the variable ids for adapter and tempItemModel. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter) variable);
        }
        else if (117 == variableId) {
            setTempItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x3a, so a new adapter re-runs just the RecyclerView
            // adapter step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTempItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel TempItemModel) {
        this.mTempItemModel = TempItemModel;
        synchronized(this) {
            // Bit 0x10 is in every model-dependent mask (0x3a, 0x31, 0x34) because a new model
            // means every observable has to be re-read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; a true
        // result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTempItemModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTempItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel>) object, fieldId);
            case 2 :
                return onChangeTempItemModelVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTempItemModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> TempItemModelNoDataShow, int fieldId) {
        // Only fieldId 0, the notification the field sends when its value changes, sets bit 0x1;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel> TempItemModelObservableList, int fieldId) {
        // The same rule holds for the list: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempItemModelVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> TempItemModelVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while views are
            // being set then raises fresh bits and a new pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tempItemModelNoDataShowGet = null;
        int tempItemModelVerticalSpaceGet = 0;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel> tempItemModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempItemModelVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tempItemModelNoDataShow = null;
        java.lang.Integer tempItemModelVerticalSpaceGet1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel> tempItemModelItemBinding = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel tempItemModel = mTempItemModel;

        // 0x3a combines full refresh 0x20, model 0x10, adapter 0x8 and list 0x2. itemBinding is
        // read here but never registered, so a change to it alone is picked up only when one of
        // these bits is set.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (tempItemModel != null) {
                    // read tempItemModel.observableList
                    tempItemModelObservableList = tempItemModel.observableList;
                    // read tempItemModel.itemBinding
                    tempItemModelItemBinding = tempItemModel.itemBinding;
                }
            // With a null model this registers null in slot 1, which drops the previous listener,
            // so a replaced model's list no longer marks this binding dirty.
            updateRegistration(1, tempItemModelObservableList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (tempItemModel != null) {
                    // read tempItemModel.noDataShow
                    tempItemModelNoDataShow = tempItemModel.noDataShow;
                }
            updateRegistration(0, tempItemModelNoDataShow);
            // A null field leaves tempItemModelNoDataShowGet null, and that null is passed to
            // isVisible unchanged.
            if (tempItemModelNoDataShow != null) {
                // read tempItemModel.noDataShow.get()
                tempItemModelNoDataShowGet = tempItemModelNoDataShow.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (tempItemModel != null) {
                    // read tempItemModel.verticalSpace
                    tempItemModelVerticalSpace = tempItemModel.verticalSpace;
                }
            updateRegistration(2, tempItemModelVerticalSpace);
            // A missing field and a null value both fall back to 0. For example, verticalSpace
            // holding 12 gives 12, while a null model gives 0.
            if (tempItemModelVerticalSpace != null) {
                // read tempItemModel.verticalSpace.get()
                tempItemModelVerticalSpaceGet1 = tempItemModelVerticalSpace.get();
            }


            // read (tempItemModel.verticalSpace.get()) != null ? (tempItemModel.verticalSpace.get()) : 0
            tempItemModelVerticalSpaceGet = ((tempItemModelVerticalSpaceGet1) != null) ? (tempItemModelVerticalSpaceGet1) : (0);
        }
        // Only the full-refresh bit installs the layout manager, so it is set after construction
        // or invalidateAll and not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Uses the itemBinding and list read in the 0x3a block above; both are null when the
            // model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, tempItemModelItemBinding, tempItemModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: a change to verticalSpace alone sets 0x4, so only the 0x34 blocks run. Just
            // the line spacing is reapplied, and the adapter and visibility are left untouched.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), tempItemModelVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView2 is the LinearLayout, and its visibility follows noDataShow.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, tempItemModelNoDataShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
