/*
 * Binds a font-material list screen: a root layout holding a refresh layout, a recycler view and
 * two included empty-state layouts, driven by a MaterialFontChildModel and a MaterialModelAdapter.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads the model's observable fields, re-registers
 * listeners on them, and pushes the values to the views through binding adapters. The two included
 * bindings share this object's lifecycle owner, invalidation and pending state, and each pass runs
 * them after this binding's own views. The constructor must finish mapping views before
 * invalidateAll queues the first full pass.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * The flag bits are listed in the mapping at the end of the class, and the masks below are unions
 * of them. Every mask tested in executeBindings includes 0x200, so a full invalidate refreshes
 * every view.
 */
public class FragmentMaterialFontChildBindingImpl extends FragmentMaterialFontChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in the bindings array: 0 is the root, 1 the refresh layout, 2 the
        // recycler view, and 3 and 4 the included layouts. This count must match the 5 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under slot 0. The layout names, slot indices and layout ids
        // are parallel arrays, so their order must agree.
        sIncludes.setIncludes(0, 
            new String[] {"layout_collect_empty", "layout_empty_data_refresh"},
            new int[] {3, 4},
            new int[] {R.layout.layout_collect_empty, R.layout.layout_empty_data_refresh});
        // No views are found by id alone; all five slots are filled from the layout's binding tags
        // and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMaterialFontChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 5-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialFontChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields. Ids 0 and 5 are the included bindings, and 1
        // to 4 and 6 are the model's observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            );
        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutEmptyRefresh);
        // Clears the tags that mapBindings used to find these views.
        this.layoutRefresh.setTag(null);
        this.materialModelChildRecyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Queues the first full pass. It runs last, after every field that executeBindings touches
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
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
        // 73: materialFontChildModel
        if (73 == variableId) {
            setMaterialFontChildModel((com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel) variable);
        }
        // 3: adapter
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialFontChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel MaterialFontChildModel) {
        this.mMaterialFontChildModel = MaterialFontChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialFontChildModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMaterialFontChildModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel>) object, fieldId);
            case 3 :
                return onChangeMaterialFontChildModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMaterialFontChildModelNoSearchData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 6 :
                return onChangeMaterialFontChildModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id data binding uses for a change to the whole
     * observable, and sets that field's bit; returning true tells the base class to schedule a
     * rebind. Bit 0x1 lies outside 0x3de, so a change here reaches the view only through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also outside 0x3de, so this include is refreshed only by
     * executeBindingsOn(layoutEmpty).
     */
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0x2c2 spacing mask.
     */
    private boolean onChangeMaterialFontChildModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialFontChildModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x384 mask, so a change to the list runs setAdapter again.
     */
    private boolean onChangeMaterialFontChildModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel> MaterialFontChildModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds 0x288, the visibility of the layoutEmptyRefresh root.
     */
    private boolean onChangeMaterialFontChildModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontChildModelNoDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds 0x290, the visibility of the layoutEmpty root.
     */
    private boolean onChangeMaterialFontChildModelNoSearchData(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontChildModelNoSearchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares the 0x2c2 mask with vertical space, so a change to either spacing recomputes
     * both.
     */
    private boolean onChangeMaterialFontChildModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialFontChildModelMHorizontalSpace, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass then
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. With a null model, every read keeps its default,
        // and those defaults are still applied to the views below.
        com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel materialFontChildModel = mMaterialFontChildModel;
        boolean materialFontChildModelNoDataErrorValue = false;
        com.company.base_library.binding.command.BindingCommand materialFontChildModelLoadMoreCommand = null;
        java.lang.Integer materialFontChildModelMVerticalSpaceGet = null;
        int materialFontChildModelMVerticalSpaceGetSafeUnbox = 0;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel> materialFontChildModelObservableList = null;
        java.lang.Integer materialFontChildModelMHorizontalSpaceGet = null;
        int materialFontChildModelMHorizontalSpaceGetSafeUnbox = 0;
        com.company.base_library.binding.command.BindingCommand materialFontChildModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel> materialFontChildModelItemBinding = null;
        java.lang.Boolean materialFontChildModelNoDataErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialFontChildModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialFontChildModelMHorizontalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontChildModelNoDataError = null;
        java.lang.Boolean materialFontChildModelNoSearchDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontChildModelNoSearchData = null;

        // 0x3de holds every bit that needs a model read and leaves out the include bits 0x1 and
        // 0x20. For example, dirtyFlags 0x20 skips all reads and view updates, leaving only
        // executeBindingsOn.
        if ((dirtyFlags & 0x3deL) != 0) {


            // The spacing block runs for vertical space (0x2), horizontal space (0x40), the model
            // (0x80) or a full pass (0x200), and it always recomputes both values together.
            if ((dirtyFlags & 0x2c2L) != 0) {

                if (materialFontChildModel != null) {
                    // read materialFontChildModel.mVerticalSpace
                    materialFontChildModelMVerticalSpace = materialFontChildModel.mVerticalSpace;
                    // read materialFontChildModel.mHorizontalSpace
                    materialFontChildModelMHorizontalSpace = materialFontChildModel.mHorizontalSpace;
                }
                // updateRegistration moves the listener to the current observable, or drops it
                // when the value is null. Later set() calls therefore arrive in onFieldChange as
                // ids 1 and 6.
                updateRegistration(1, materialFontChildModelMVerticalSpace);
                updateRegistration(6, materialFontChildModelMHorizontalSpace);


                    if (materialFontChildModelMVerticalSpace != null) {
                        // read materialFontChildModel.mVerticalSpace.get()
                        materialFontChildModelMVerticalSpaceGet = materialFontChildModelMVerticalSpace.get();
                    }
                    if (materialFontChildModelMHorizontalSpace != null) {
                        // read materialFontChildModel.mHorizontalSpace.get()
                        materialFontChildModelMHorizontalSpaceGet = materialFontChildModelMHorizontalSpace.get();
                    }


                    // unbox the spacing values, null becomes 0
                    materialFontChildModelMVerticalSpaceGetSafeUnbox = safeUnbox(materialFontChildModelMVerticalSpaceGet);
                    materialFontChildModelMHorizontalSpaceGetSafeUnbox = safeUnbox(materialFontChildModelMHorizontalSpaceGet);
            }
            // Runs for the list (0x4), the adapter (0x100), the model or a full pass. itemBinding
            // is read as a plain field with no listener.
            if ((dirtyFlags & 0x384L) != 0) {


                if (materialFontChildModel != null) {
                    // read materialFontChildModel.observableList
                    materialFontChildModelObservableList = materialFontChildModel.observableList;
                    // read materialFontChildModel.itemBinding
                    materialFontChildModelItemBinding = materialFontChildModel.itemBinding;
                }
                // Only the list is observed, so a new itemBinding on the model is picked up only
                // by a model, adapter or full rebind.
                updateRegistration(2, materialFontChildModelObservableList);
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (materialFontChildModel != null) {
                    // read materialFontChildModel.noDataError
                    materialFontChildModelNoDataError = materialFontChildModel.noDataError;
                }
                updateRegistration(3, materialFontChildModelNoDataError);


                    if (materialFontChildModelNoDataError != null) {
                        // read materialFontChildModel.noDataError.get()
                        materialFontChildModelNoDataErrorGet = materialFontChildModelNoDataError.get();
                    }


                    // Unboxes the value with null mapped to false, so isVisible receives a
                    // primitive.
                    materialFontChildModelNoDataErrorValue = materialFontChildModelNoDataErrorGet != null ? materialFontChildModelNoDataErrorGet : false;
            }
            // noSearchData is read but not defaulted. Its boxed value, which may be null, goes
            // straight to isVisible.
            if ((dirtyFlags & 0x290L) != 0) {

                if (materialFontChildModel != null) {
                    // read materialFontChildModel.noSearchData
                    materialFontChildModelNoSearchData = materialFontChildModel.noSearchData;
                }
                updateRegistration(4, materialFontChildModelNoSearchData);


                    if (materialFontChildModelNoSearchData != null) {
                        // read materialFontChildModel.noSearchData.get()
                        materialFontChildModelNoSearchDataGet = materialFontChildModelNoSearchData.get();
                    }
            }
        // The commands are plain fields with no registration, so they are reread only when the
        // model is replaced or on a full pass.
        if ((dirtyFlags & 0x280L) != 0) {



                    if (materialFontChildModel != null) {
                        // read materialFontChildModel.mRefreshCommand
                        materialFontChildModelRefreshCommand = materialFontChildModel.mRefreshCommand;
                        // read materialFontChildModel.mLoadMoreCommand
                        materialFontChildModelLoadMoreCommand = materialFontChildModel.mLoadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x288L) != 0) {

            // Shows or hides the root of the included refresh-empty layout from noDataError.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), materialFontChildModelNoDataErrorValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Hands both commands to the refresh layout adapter together. With a null model, both
            // arguments are null.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, materialFontChildModelRefreshCommand, materialFontChildModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), materialFontChildModelNoSearchDataGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The layout manager is set only on a full pass (bit 0x200), using a grid factory
            // called with 3.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x384L) != 0) {

            // Rebinds the recycler view with the item binding, the list and the supplied adapter;
            // the remaining three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, materialFontChildModelItemBinding, materialFontChildModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x2c2L) != 0) {

            // Applies both spacings through the line manager. With no model, both spacings are 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), materialFontChildModelMVerticalSpaceGetSafeUnbox, materialFontChildModelMHorizontalSpaceGetSafeUnbox);
        }
        // The included bindings run after this binding's own views, and each one handles its own
        // dirty state.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialFontChildModel.mVerticalSpace
        flag 2 (0x4L): materialFontChildModel.observableList
        flag 3 (0x8L): materialFontChildModel.noDataError
        flag 4 (0x10L): materialFontChildModel.noSearchData
        flag 5 (0x20L): layoutEmpty
        flag 6 (0x40L): materialFontChildModel.mHorizontalSpace
        flag 7 (0x80L): materialFontChildModel
        flag 8 (0x100L): adapter
        flag 9 (0x200L): null
    flag mapping end*/
}
