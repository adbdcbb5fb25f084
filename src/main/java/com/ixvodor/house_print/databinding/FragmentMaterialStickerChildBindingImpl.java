/*
 * Binds a MaterialStickerChildModel and a MaterialModelAdapter to a layout whose root
 * RelativeLayout holds a TwinklingRefreshLayout, a RecyclerViewAtRecyclerView and two included
 * empty-state layouts. Setters and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * model values whose masks match, and pushes them into the views through the binding adapters. The
 * model's observables are registered under local field ids 0, 2, 3, 4 and 6, while ids 1 and 5
 * belong to the included bindings. Those included bindings are invalidated, queried and executed
 * alongside this one.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentMaterialStickerChildBindingImpl extends FragmentMaterialStickerChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the view at index 0, and their bindings land in slots 3
        // and 4 of the five-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_collect_empty", "layout_empty_data_refresh"},
            new int[] {3, 4},
            new int[] {com.ixvodor.house_print.R.layout.layout_collect_empty, com.ixvodor.house_print.R.layout.layout_empty_data_refresh});
        // Null because every view this binding needs is reached through the indexed binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMaterialStickerChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five slots: 0 is the root RelativeLayout, 1 the
        // refresh layout, 2 the recycler view, and 3 and 4 the included bindings, which the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialStickerChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            );
        // Marks both included bindings as contained by this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutEmptyRefresh);
        // Clears the layout tags that were used to find these views once they have been mapped.
        this.layoutRefresh.setTag(null);
        this.materialModelChildRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // This runs after the field initializer set mDirtyFlags to all ones, so afterwards the
        // flags hold exactly 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask tested in
                // executeBindings, so the next pass re-reads and re-applies everything, including
                // the grid layout manager that no other bit triggers.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        layoutEmpty.invalidateAll();
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits 1 and 5, which only record a
            // change inside an included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 3 are the only variable ids this layout accepts. Any other id returns false so a
        // caller can tell the variable does not belong here, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (79 == variableId) {
            setMaterialStickerChildModel((com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialStickerChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel MaterialStickerChildModel) {
        // The field is written before the flag so that the pass this call triggers reads the new
        // model. Bit 0x80 is in every model mask, so all model-derived values are re-read, but the
        // layout manager is not reset.
        this.mMaterialStickerChildModel = MaterialStickerChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 79, then schedules executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        // Bit 0x100 appears only in mask 0x381, so a new adapter re-reads observableList and
        // itemBinding and re-runs setAdapter, and nothing else.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or used for an included binding.
        // Returning true tells the base class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialStickerChildModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel>) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 2 :
                return onChangeMaterialStickerChildModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMaterialStickerChildModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMaterialStickerChildModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 6 :
                return onChangeMaterialStickerChildModelNoSearchData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialStickerChildModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel> MaterialStickerChildModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Bits 0x2 and 0x20 are tested by no mask in executeBindings. They only make
        // hasPendingBindings report true, while the included bindings refresh through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialStickerChildModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialStickerChildModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Mask 0x28c re-reads both spacings, so a change to either one re-applies the
                    // line manager with both values.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialStickerChildModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialStickerChildModelMHorizontalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialStickerChildModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialStickerChildModelNoDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives only the visibility of layoutEmptyRefresh.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialStickerChildModelNoSearchData(androidx.databinding.ObservableField<java.lang.Boolean> MaterialStickerChildModelNoSearchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives only the visibility of layoutEmpty.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and adapter are read once, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel materialStickerChildModel = mMaterialStickerChildModel;
        androidx.databinding.ObservableField<java.lang.Boolean> materialStickerChildModelNoDataError = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding materialStickerChildModelItemBinding = null;
        BindingCommand materialStickerChildModelMRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialStickerChildModelMVerticalSpace = null;
        androidx.databinding.ObservableList materialStickerChildModelObservableList = null;
        BindingCommand materialStickerChildModelMLoadMoreCommand = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter adapter = mAdapter;
        java.lang.Integer materialStickerChildModelMVerticalSpaceGet = null;
        int materialStickerChildModelMVerticalSpaceValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> materialStickerChildModelMHorizontalSpace = null;
        java.lang.Boolean materialStickerChildModelNoDataErrorGet = null;
        boolean materialStickerChildModelNoDataErrorValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> materialStickerChildModelNoSearchData = null;
        java.lang.Integer materialStickerChildModelMHorizontalSpaceGet = null;
        int materialStickerChildModelMHorizontalSpaceValue = 0;
        java.lang.Boolean materialStickerChildModelNoSearchDataGet = null;

        // 0x3dd covers every bit except 1 and 5, so changes that arise only inside an included
        // layout skip all model reads.
        if ((dirtyFlags & 0x3ddL) != 0) {


            // Example: after setAdapter only 0x100 is set. 0x100 & 0x381 is 0x100, so this block
            // runs, while 0x100 & 0x280, 0x28c, 0x290 and 0x2c0 are all 0, so every other read and
            // view update is skipped.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (materialStickerChildModel != null) {
                        // read materialStickerChildModel.observableList
                        materialStickerChildModelObservableList = materialStickerChildModel.observableList;
                        // read materialStickerChildModel.itemBinding
                        materialStickerChildModelItemBinding = materialStickerChildModel.itemBinding;
                    }
                    // Re-registers id 0 on the current list; with a null model the list is null
                    // and the previous registration is dropped.
                    updateRegistration(0, materialStickerChildModelObservableList);
            }
            if ((dirtyFlags & 0x280L) != 0) {

                    // The commands are plain fields, not observables, so they are re-read only for
                    // a new model or a full invalidation.
                    if (materialStickerChildModel != null) {
                        // read materialStickerChildModel.mRefreshCommand
                        materialStickerChildModelMRefreshCommand = materialStickerChildModel.mRefreshCommand;
                        // read materialStickerChildModel.mLoadMoreCommand
                        materialStickerChildModelMLoadMoreCommand = materialStickerChildModel.mLoadMoreCommand;
                    }
            }
            // 0x28c is 0x200 | 0x80 | 0x8 | 0x4, so this block runs for a full invalidation, a new
            // model, or a change to either spacing field.
            if ((dirtyFlags & 0x28cL) != 0) {


                    if (materialStickerChildModel != null) {
                        // read materialStickerChildModel.mVerticalSpace
                        materialStickerChildModelMVerticalSpace = materialStickerChildModel.mVerticalSpace;
                        // read materialStickerChildModel.mHorizontalSpace
                        materialStickerChildModelMHorizontalSpace = materialStickerChildModel.mHorizontalSpace;
                    }
                    updateRegistration(2, materialStickerChildModelMVerticalSpace);
                    updateRegistration(3, materialStickerChildModelMHorizontalSpace);


                    if (materialStickerChildModelMVerticalSpace != null) {
                        // read materialStickerChildModel.mVerticalSpace.get()
                        materialStickerChildModelMVerticalSpaceGet = materialStickerChildModelMVerticalSpace.get();
                    }
                    if (materialStickerChildModelMHorizontalSpace != null) {
                        // read materialStickerChildModel.mHorizontalSpace.get()
                        materialStickerChildModelMHorizontalSpaceGet = materialStickerChildModelMHorizontalSpace.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing model or an unset
                    // spacing yields a zero gap.
                    materialStickerChildModelMVerticalSpaceValue = safeUnbox(materialStickerChildModelMVerticalSpaceGet);
                    materialStickerChildModelMHorizontalSpaceValue = safeUnbox(materialStickerChildModelMHorizontalSpaceGet);
            }
            // 0x290 is a full invalidation, a new model, or a noDataError change.
            if ((dirtyFlags & 0x290L) != 0) {
                if (materialStickerChildModel != null) {
                    // read materialStickerChildModel.noDataError
                    materialStickerChildModelNoDataError = materialStickerChildModel.noDataError;
                }
                updateRegistration(4, materialStickerChildModelNoDataError);


                if (materialStickerChildModelNoDataError != null) {
                    // read materialStickerChildModel.noDataError.get()
                    materialStickerChildModelNoDataErrorGet = materialStickerChildModelNoDataError.get();
                }
                // a missing value counts as false
                materialStickerChildModelNoDataErrorValue = materialStickerChildModelNoDataErrorGet != null && materialStickerChildModelNoDataErrorGet;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (materialStickerChildModel != null) {
                        // read materialStickerChildModel.noSearchData
                        materialStickerChildModelNoSearchData = materialStickerChildModel.noSearchData;
                    }
                    updateRegistration(6, materialStickerChildModelNoSearchData);


                    // Unlike noDataError, this Boolean is passed on exactly as read, so it may be
                    // null.
                    if (materialStickerChildModelNoSearchData != null) {
                        // read materialStickerChildModel.noSearchData.get()
                        materialStickerChildModelNoSearchDataGet = materialStickerChildModelNoSearchData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Applied only when the commands were re-read; otherwise the refresh layout keeps the
            // commands from an earlier pass.
            TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, materialStickerChildModelMRefreshCommand, materialStickerChildModelMLoadMoreCommand);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            ViewAdapter.isVisible(this.layoutEmpty.getRoot(), materialStickerChildModelNoSearchDataGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), materialStickerChildModelNoDataErrorValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Bit 0x200 is set only by invalidateAll, so the grid layout manager is installed on
            // full invalidation and not on model or adapter changes.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Gets the item binding, list and adapter read in this pass; with a null model the
            // first two are null.
            BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, materialStickerChildModelItemBinding, materialStickerChildModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x28cL) != 0) {

            // Uses the vertical and horizontal spacing from this pass; with no model both are 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, LineManagers.both(), materialStickerChildModelMVerticalSpaceValue, materialStickerChildModelMHorizontalSpaceValue);
        }
        // The included bindings run last on every pass, whether or not any of this binding's own
        // bits were set.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): materialStickerChildModel.observableList
        flag 1 (0x2L): layoutEmptyRefresh
        flag 2 (0x4L): materialStickerChildModel.mVerticalSpace
        flag 3 (0x8L): materialStickerChildModel.mHorizontalSpace
        flag 4 (0x10L): materialStickerChildModel.noDataError
        flag 5 (0x20L): layoutEmpty
        flag 6 (0x40L): materialStickerChildModel.noSearchData
        flag 7 (0x80L): materialStickerChildModel
        flag 8 (0x100L): adapter
        flag 9 (0x200L): null
    flag mapping end*/
}
