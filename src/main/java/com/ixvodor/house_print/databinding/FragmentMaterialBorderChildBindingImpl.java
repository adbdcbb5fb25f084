/*
 * Maps the inflated border-child views and tracks which inputs changed in a bit mask of dirty
 * flags, then pushes only the affected model values into the views on each executeBindings pass.
 * Setters and observable-field callbacks set bits under a lock and request a rebind.
 * executeBindings takes and clears the mask, reads the model's list, item binding, spacing,
 * commands and empty-state flags, re-registers listeners on the observables it read, and calls
 * binding adapters on the refresh layout, the list and the two included layouts. Flag 9 (0x200) is
 * set only by invalidateAll and belongs to every mask, so it forces a full pass, including the
 * one-time grid layout manager.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMaterialBorderChildBindingImpl extends FragmentMaterialBorderChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, one for each mapped view: the root, the refresh layout, the list and the two
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes two layouts whose bindings land in slots 3 and 4, which the
        // constructor casts to the two included binding types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_collect_empty", "layout_empty_data_refresh"},
            new int[] {3, 4},
            new int[] {com.ixvodor.house_print.R.layout.layout_collect_empty,
                com.ixvodor.house_print.R.layout.layout_empty_data_refresh});
        // No extra views are mapped by id; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentMaterialBorderChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBorderChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each case in onFieldChange: ids 0 and 4 for the
        // included layouts, the rest for the model's list, spacing fields and empty-state flags.
        super(bindingComponent, root, 7
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            );
        // Linking the included bindings as children routes their rebind requests through this
        // binding.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutEmptyRefresh);
        // Clearing the binding tags marks these views as mapped; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.layoutRefresh.setTag(null);
        this.materialBorderChildRecyclerView.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Sets flag 9 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because flag 9 alone is enough: every mask in
                // executeBindings includes 0x200, so any earlier bits are covered.
                mDirtyFlags = 0x200L;
        }
        // The included layouts keep their own flags, so they are invalidated separately and
        // rebound by executeBindingsOn at the end of the pass.
        layoutEmpty.invalidateAll();
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Routes the two variable ids this layout declares to their typed setters; a value of the
        // wrong type under a known id throws ClassCastException, and any other id returns false.
        if (69 == variableId) {
            setMaterialBorderChildModel((com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel) variable);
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
    public void setMaterialBorderChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel MaterialBorderChildModel) {
        // Flag 7 (0x80) is in every model mask, so a new model rebinds the list, spacing, commands
        // and empty states, but not the layout manager, which needs flag 9.
        this.mMaterialBorderChildModel = MaterialBorderChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        // Flag 8 (0x100) appears only in mask 0x382, so changing the adapter re-runs just the list
        // adapter binding, with the current item binding and list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; the local field
        // id picks the handler, and a true result asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialBorderChildModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel>) object, fieldId);
            case 2 :
                return onChangeMaterialBorderChildModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMaterialBorderChildModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 5 :
                return onChangeMaterialBorderChildModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMaterialBorderChildModelNoSearchData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Field id 0 is the whole-object change id; only that sets flag 0, and finer property
        // changes return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderChildModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel> MaterialBorderChildModelObservableList, int fieldId) {
        // A list mutation arrives with field id 0 and sets flag 1, which re-runs only the adapter
        // binding (mask 0x382).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderChildModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialBorderChildModelMVerticalSpace, int fieldId) {
        // Either spacing field sets flag 2 or 3; both fall in mask 0x28c, so the line manager is
        // reapplied with both values re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderChildModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialBorderChildModelMHorizontalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderChildModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialBorderChildModelNoDataError, int fieldId) {
        // Flag 5 feeds only mask 0x2a0, which re-evaluates the visibility of the empty-data
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderChildModelNoSearchData(androidx.databinding.ObservableField<java.lang.Boolean> MaterialBorderChildModelNoSearchData, int fieldId) {
        // Flag 6 feeds only mask 0x2c0, which re-evaluates the visibility of the empty-collection
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel> materialBorderChildModelObservableList = null;
        com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel materialBorderChildModel = mMaterialBorderChildModel;
        java.lang.Boolean materialBorderChildModelNoSearchDataGet = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter adapter = mAdapter;
        java.lang.Integer materialBorderChildModelMVerticalSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialBorderChildModelNoDataError = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialBorderChildModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialBorderChildModelNoSearchData = null;
        int materialBorderChildModelMVerticalSpaceJavaLangObjectNull = 0;
        java.lang.Integer materialBorderChildModelMHorizontalSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialBorderChildModelMHorizontalSpace = null;
        int materialBorderChildModelMHorizontalSpaceJavaLangObjectNull = 0;
        boolean materialBorderChildModelNoDataErrorSafeUnbox = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel> materialBorderChildModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand materialBorderChildModelRefreshCommand = null;
        java.lang.Boolean materialBorderChildModelNoDataErrorGet = null;
        com.company.base_library.binding.command.BindingCommand materialBorderChildModelLoadMoreCommand = null;

        // 0x3ee is the union of every mask that reads the model or adapter; flags 0 and 4 are left
        // out because the included layouts are rebound at the end.
        if ((dirtyFlags & 0x3eeL) != 0) {

            // Mask 0x382 covers the list (flag 1), the model, the adapter and full invalidation.
            if ((dirtyFlags & 0x382L) != 0) {

                // With a null model the list and item binding stay null, and updateRegistration
                // with null drops any listener on the previous list.
                if (materialBorderChildModel != null) {
                    // read materialBorderChildModel.observableList
                    materialBorderChildModelObservableList = materialBorderChildModel.observableList;
                    // read materialBorderChildModel.itemBinding
                    materialBorderChildModelItemBinding = materialBorderChildModel.itemBinding;
                }
                // Registering on every pass moves the listener from an old list to the model's
                // current one.
                updateRegistration(1, materialBorderChildModelObservableList);
            }
            if ((dirtyFlags & 0x28cL) != 0) {

                if (materialBorderChildModel != null) {
                    // read materialBorderChildModel.mVerticalSpace
                    materialBorderChildModelMVerticalSpace = materialBorderChildModel.mVerticalSpace;
                    // read materialBorderChildModel.mHorizontalSpace
                    materialBorderChildModelMHorizontalSpace = materialBorderChildModel.mHorizontalSpace;
                }
                updateRegistration(2, materialBorderChildModelMVerticalSpace);
                updateRegistration(3, materialBorderChildModelMHorizontalSpace);


                // Example: if mVerticalSpace holds null or the model is null, the get stays null
                // and safeUnbox yields 0, so a spacing of 0 goes to setLineManager.
                if (materialBorderChildModelMVerticalSpace != null) {
                    // read materialBorderChildModel.mVerticalSpace.get()
                    materialBorderChildModelMVerticalSpaceGet = materialBorderChildModelMVerticalSpace.get();
                }
                if (materialBorderChildModelMHorizontalSpace != null) {
                    // read materialBorderChildModel.mHorizontalSpace.get()
                    materialBorderChildModelMHorizontalSpaceGet = materialBorderChildModelMHorizontalSpace.get();
                }


                // read safeUnbox(materialBorderChildModel.mVerticalSpace.get())
                materialBorderChildModelMVerticalSpaceJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(materialBorderChildModelMVerticalSpaceGet);
                // read safeUnbox(materialBorderChildModel.mHorizontalSpace.get())
                materialBorderChildModelMHorizontalSpaceJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(materialBorderChildModelMHorizontalSpaceGet);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated (mask 0x280).
            if ((dirtyFlags & 0x280L) != 0) {

                if (materialBorderChildModel != null) {
                    // read materialBorderChildModel.mRefreshCommand
                    materialBorderChildModelRefreshCommand = materialBorderChildModel.mRefreshCommand;
                    // read materialBorderChildModel.mLoadMoreCommand
                    materialBorderChildModelLoadMoreCommand = materialBorderChildModel.mLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (materialBorderChildModel != null) {
                    // read materialBorderChildModel.noDataError
                    materialBorderChildModelNoDataError = materialBorderChildModel.noDataError;
                }
                // Registration runs even when the field is null, which clears any listener left on
                // the previous model's field.
                updateRegistration(5, materialBorderChildModelNoDataError);


                if (materialBorderChildModelNoDataError != null) {
                    // read materialBorderChildModel.noDataError.get()
                    materialBorderChildModelNoDataErrorGet = materialBorderChildModelNoDataError.get();
                }


                // read safeUnbox(materialBorderChildModel.noDataError.get())
                materialBorderChildModelNoDataErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(materialBorderChildModelNoDataErrorGet);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (materialBorderChildModel != null) {
                    // read materialBorderChildModel.noSearchData
                    materialBorderChildModelNoSearchData = materialBorderChildModel.noSearchData;
                }
                updateRegistration(6, materialBorderChildModelNoSearchData);


                // noSearchData stays boxed and is passed as read, so a missing model or unset
                // field yields null rather than false.
                if (materialBorderChildModelNoSearchData != null) {
                    // read materialBorderChildModel.noSearchData.get()
                    materialBorderChildModelNoSearchDataGet = materialBorderChildModelNoSearchData.get();
                }
            }
        }
        // Each view update repeats the mask of the block that computed its value, so values are
        // applied only in passes that just read them.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), materialBorderChildModelNoSearchDataGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), materialBorderChildModelNoDataErrorSafeUnbox);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Both commands are installed together, so replacing the model swaps the refresh and
            // load-more handlers at once.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, materialBorderChildModelRefreshCommand, materialBorderChildModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on flag 9, that is, the first pass and after invalidateAll; model or
            // adapter changes keep the existing two-column grid.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialBorderChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x382L) != 0) {

            // Rebinds when the list, model, adapter or invalidation flag is set; the three
            // trailing nulls leave the remaining adapter-binding options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialBorderChildRecyclerView, materialBorderChildModelItemBinding, materialBorderChildModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x28cL) != 0) {

            // Both spacings are passed together, so a change to either one reapplies the pair.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialBorderChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), materialBorderChildModelMVerticalSpaceJavaLangObjectNull, materialBorderChildModelMHorizontalSpaceJavaLangObjectNull);
        }
        // Runs after this binding's own view updates and executes any pending bindings of the
        // included layouts, including those set by invalidateAll.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialBorderChildModel.observableList
        flag 2 (0x4L): materialBorderChildModel.mVerticalSpace
        flag 3 (0x8L): materialBorderChildModel.mHorizontalSpace
        flag 4 (0x10L): layoutEmpty
        flag 5 (0x20L): materialBorderChildModel.noDataError
        flag 6 (0x40L): materialBorderChildModel.noSearchData
        flag 7 (0x80L): materialBorderChildModel
        flag 8 (0x100L): adapter
        flag 9 (0x200L): null
    flag mapping end*/
}
