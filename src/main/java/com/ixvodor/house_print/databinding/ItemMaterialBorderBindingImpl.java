/*
 * Binds an item model to the border item's horizontal list and its "more" button, rebinding only
 * what changed. Setters and observable callbacks each OR a bit into mDirtyFlags under the object
 * lock, then ask for a rebind. executeBindings takes and clears the flags in one step and tests
 * them against masks to pick which view updates to run. Two observables are watched through local
 * field slots, slot 0 for the model's item list and slot 1 for its hSpace field, and
 * updateRegistration keeps those slots pointed at the current model's objects. invalidateAll, run
 * by the constructor, sets a bit that forces every update, including the one-time layout manager
 * setup.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemMaterialBorderBindingImpl extends ItemMaterialBorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is registered by view id, at slot 3; the constructor reads the root, the
        // more container and the list from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.item_material_border_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ItemMaterialBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, more container, list and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.itemMaterialBorderList.setTag(null);
        this.itemMaterialBorderMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs every branch, including the layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so all
                // view updates run.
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
        // Id 11 routes to the item model and id 3 to the adapter, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setBorderItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears only in mask 0x1d, so a new adapter re-runs just the list adapter call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBorderItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel BorderItemModel) {
        this.mBorderItemModel = BorderItemModel;
        synchronized(this) {
            // 0x4 is in masks 0x1d, 0x14 and 0x16, so a new model refreshes the list, the click
            // command and the spacing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot given to updateRegistration: 0 for the item list, 1 for
        // hSpace; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBorderItemModelBorderItemModels((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel>) object, fieldId);
            case 1 :
                return onChangeBorderItemModelHSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorderItemModelBorderItemModels(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel> BorderItemModelBorderItemModels, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderItemModelHSpace(androidx.databinding.ObservableField<java.lang.Integer> BorderItemModelHSpace, int fieldId) {
        // Bit 0x2 reaches only the spacing branch (mask 0x16), so a new hSpace value resets the
        // line decoration without redoing the list adapter.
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
            // Copying and clearing inside one lock means a change flagged during the view updates
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel> borderItemModelBorderItemModels = null;
        int borderItemModelHSpaceGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding borderItemModelBorderItemModelsItemBinding = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel borderItemModel = mBorderItemModel;
        com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Integer> borderItemModelHSpace = null;
        com.company.base_library.binding.command.BindingCommand borderItemModelOnMoreBorder = null;
        java.lang.Integer borderItemModelHSpaceGet1 = null;

        // 0x1f covers all five bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    // With a null model the list and item binding stay null and are still passed
                    // on to the adapter call below.
                    if (borderItemModel != null) {
                        // read borderItemModel.borderItemModels
                        borderItemModelBorderItemModels = borderItemModel.borderItemModels;
                        // read borderItemModel.borderItemBinding
                        borderItemModelBorderItemModelsItemBinding = borderItemModel.borderItemBinding;
                    }
                    // Registering the current list, or null when there is no model, moves the slot
                    // 0 observer off any earlier list, so only the live list triggers rebinds.
                    updateRegistration(0, borderItemModelBorderItemModels);
            }
            if ((dirtyFlags & 0x14L) != 0) {



                    // With a null model the command stays null and is still handed to the click
                    // binding below.
                    if (borderItemModel != null) {
                        // read borderItemModel.onMoreBorder
                        borderItemModelOnMoreBorder = borderItemModel.onMoreBorder;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (borderItemModel != null) {
                        // read borderItemModel.hSpace
                        borderItemModelHSpace = borderItemModel.hSpace;
                    }
                    // Slot 1 follows the current hSpace field, so later changes to it come back
                    // through onFieldChange.
                    updateRegistration(1, borderItemModelHSpace);


                    if (borderItemModelHSpace != null) {
                        // read borderItemModel.hSpace.get()
                        borderItemModelHSpaceGet1 = borderItemModelHSpace.get();
                    }


                    // a missing value counts as no spacing
                    if (borderItemModelHSpaceGet1 != null) {
                        borderItemModelHSpaceGet = borderItemModelHSpaceGet1;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit leads here, so the one-row horizontal staggered grid is installed
            // once per invalidateAll, not on each model change.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemMaterialBorderList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(1, androidx.recyclerview.widget.StaggeredGridLayoutManager.HORIZONTAL));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the item binding, the item list and the adapter; the remaining three
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemMaterialBorderList, borderItemModelBorderItemModelsItemBinding, borderItemModelBorderItemModels, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: hSpace holding 12 gives setLineManager(list, horizontal, 0, 12), while an
            // unset or null hSpace gives 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemMaterialBorderList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.horizontal(), 0, (int) borderItemModelHSpaceGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for a new model or a full refresh, so replacing the model rebinds the click
            // command even when it is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialBorderMore, borderItemModelOnMoreBorder, false);
        }
    }
}
