/*
 * Implements the child-list binding by tracking an eleven-bit dirty mask in mDirtyFlags. Setters
 * and change callbacks OR bits into the mask and schedule a rebind. executeBindings then snapshots
 * and clears the mask and recomputes only the view properties whose input bits are set. The
 * model's list and five observable fields are registered under local ids 1 to 6 through
 * updateRegistration, so their changes come back through onFieldChange to one handler per id that
 * sets the matching bit. The two included layouts are contained bindings: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to them.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.BR;

public class FragmentMaterialModelChildBindingImpl extends FragmentMaterialModelChildBinding {

    /**
     * The five slots match the size passed to mapBindings. Slot 0, the root, hosts the two
     * includes, which land in slots 3 and 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_collect_empty", "layout_empty_data_refresh"},
            new int[] {3, 4},
            new int[] {com.ixvodor.house_print.R.layout.layout_collect_empty,
                com.ixvodor.house_print.R.layout.layout_empty_data_refresh});
        // No view is looked up by id alone; mapBindings fills the remaining slots from the
        // layout's tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    public FragmentMaterialModelChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five slots: the root at 0, the refresh
        // layout at 1, the recycler at 2, and the includes at 3 and 4. These positions match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialModelChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observed ids, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout's tags served only to locate views during mapping. Clearing them leaves each
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.materialModelChildRecyclerView.setTag(null);
        this.layoutRefresh.setTag(null);
        // Links both includes to this binding so that invalidation, execution and the lifecycle
        // owner can be forwarded to them.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutEmptyRefresh);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Replaces the field's all-ones initial value with 0x400, which is flag 10. Every mask in
        // executeBindings (0x77e, 0x702, 0x504, 0x550, 0x500, 0x520, 0x508) includes 0x400, so the
        // first pass computes and applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 10 alone already selects every branch, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated too, so their full bind runs when executeBindingsOn reaches
        // them at the end of the next pass.
        layoutEmpty.invalidateAll();
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, which may run on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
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
        // Maps a variable id to its typed setter. An object of the wrong type for a matched id
        // throws ClassCastException. An unknown id returns false, so the caller learns that this
        // layout has no such variable.
        if (76 == variableId) {
            setMaterialModelChildModel((com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel) variable);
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
    public void setMaterialModelChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel MaterialModelChildModel) {
        this.mMaterialModelChildModel = MaterialModelChildModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every per-property mask, so swapping the model recomputes every
            // view property and re-registers every observed field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 9 (0x200) falls only within 0x702 and 0x77e. A new adapter therefore reruns only
            // setAdapter, with the current list and item binding.
            mDirtyFlags |= 0x200L;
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
        // The local ids must match those passed to updateRegistration in executeBindings: 1 is the
        // list, 2 the grid count, 3 noDataError, 4 vertical space, 5 noSearchData and 6 horizontal
        // space. Ids 0 and 7 are the includes. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialModelChildModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel>) object, fieldId);
            case 2 :
                return onChangeMaterialModelChildModelMGridViewItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMaterialModelChildModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMaterialModelChildModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMaterialModelChildModelNoSearchData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMaterialModelChildModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Only BR._all is reacted to; any other field id from the include is ignored. Bit 0 lies
        // outside every mask in executeBindings, so it only causes a pass that ends in
        // executeBindingsOn for the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel> MaterialModelChildModelObservableList, int fieldId) {
        // Bit 1 (0x2) falls within 0x702, so a change to the list reruns setAdapter with the
        // current list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelMGridViewItem(androidx.databinding.ObservableField<java.lang.Integer> MaterialModelChildModelMGridViewItem, int fieldId) {
        // Bit 2 (0x4) falls within 0x504, so a new grid count rebuilds the layout manager factory
        // and applies it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialModelChildModelNoDataError, int fieldId) {
        // Bit 3 (0x8) falls within 0x508, which recomputes the visibility of the empty-refresh
        // include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialModelChildModelMVerticalSpace, int fieldId) {
        // Bit 4 (0x10) falls within 0x550, so the line manager is reapplied with both spacings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelNoSearchData(androidx.databinding.ObservableField<java.lang.Boolean> MaterialModelChildModelNoSearchData, int fieldId) {
        // Bit 5 (0x20) falls within 0x520, which recomputes the visibility of the empty-collect
        // include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialModelChildModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialModelChildModelMHorizontalSpace, int fieldId) {
        // Bit 6 (0x40) shares mask 0x550 with the vertical space, so a change to either spacing
        // recomputes both.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        // This handles layoutEmpty the same way as the other include, but with bit 7 (0x80). Bit 7
        // is also outside every mask in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass uses one value even if a setter runs
        // at the same time.
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel mMaterialModelChildModel = this.mMaterialModelChildModel;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter mAdapter = this.mAdapter;
        androidx.databinding.ObservableField<java.lang.Integer> materialModelChildModelMGridViewItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialModelChildModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialModelChildModelMHorizontalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialModelChildModelNoSearchData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialModelChildModelNoDataError = null;
        java.lang.Integer mMaterialModelChildModelMVerticalSpaceGet = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel> materialModelChildModelObservableList = null;
        com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactoryMMaterialModelChildModelMGridViewItemInt0 = null;
        java.lang.Integer mMaterialModelChildModelMHorizontalSpaceGet = null;
        com.company.base_library.binding.command.BindingCommand mMaterialModelChildModelMRefreshCommand = null;
        java.lang.Boolean mMaterialModelChildModelNoSearchDataGet = null;
        com.company.base_library.binding.command.BindingCommand mMaterialModelChildModelMLoadMoreCommand = null;
        int mMaterialModelChildModelMVerticalSpaceGetInt0 = 0;
        int mMaterialModelChildModelMGridViewItemInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel> materialModelChildModelItemBinding = null;
        int mMaterialModelChildModelMHorizontalSpaceGetInt0 = 0;
        java.lang.Boolean mMaterialModelChildModelNoDataErrorGet = null;
        boolean mMaterialModelChildModelNoDataErrorGetBoolean = false;

        // 0x77e covers bits 1 to 6, 8, 9 and 10, which are every model or adapter input. Bits 0
        // and 7, the includes, skip this block.
        if ((dirtyFlags & 0x77eL) != 0) {


            // 0x702 covers the list, the model, the adapter and flag 10. A null model leaves both
            // the list and the item binding null.
            if ((dirtyFlags & 0x702L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.observableList
                        materialModelChildModelObservableList = mMaterialModelChildModel.observableList;
                        // read materialModelChildModel.itemBinding
                        materialModelChildModelItemBinding = mMaterialModelChildModel.itemBinding;
                    }
                    // updateRegistration moves the id-1 listener from the previously observed list
                    // to this one. With a null list it only drops the old observation.
                    updateRegistration(1, materialModelChildModelObservableList);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.mGridViewItem
                        materialModelChildModelMGridViewItem = mMaterialModelChildModel.mGridViewItem;
                    }
                    // If the field or its value is null, the count stays 0 and
                    // LayoutManagers.grid(0) is used. For example, mGridViewItem holding 3 gives
                    // grid(3).
                    updateRegistration(2, materialModelChildModelMGridViewItem);


                    // read materialModelChildModel.mGridViewItem.get()
                    if (materialModelChildModelMGridViewItem != null) {
                        mMaterialModelChildModelMGridViewItemInt0 = safeUnbox(materialModelChildModelMGridViewItem.get());
                    }


                    // read com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(materialModelChildModelMGridViewItemInt0)
                    layoutManagerFactoryMMaterialModelChildModelMGridViewItemInt0 = com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(mMaterialModelChildModelMGridViewItemInt0);
            }
            // Both spacing fields are read and registered together under ids 4 and 6. A null field
            // or a null value unboxes to 0.
            if ((dirtyFlags & 0x550L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.mVerticalSpace
                        materialModelChildModelMVerticalSpace = mMaterialModelChildModel.mVerticalSpace;
                        // read materialModelChildModel.mHorizontalSpace
                        materialModelChildModelMHorizontalSpace = mMaterialModelChildModel.mHorizontalSpace;
                    }
                    updateRegistration(4, materialModelChildModelMVerticalSpace);
                    updateRegistration(6, materialModelChildModelMHorizontalSpace);


                    // read materialModelChildModel.mVerticalSpace.get()
                    if (materialModelChildModelMVerticalSpace != null) {
                        mMaterialModelChildModelMVerticalSpaceGet = materialModelChildModelMVerticalSpace.get();
                    }
                    // read materialModelChildModel.mHorizontalSpace.get()
                    if (materialModelChildModelMHorizontalSpace != null) {
                        mMaterialModelChildModelMHorizontalSpaceGet = materialModelChildModelMHorizontalSpace.get();
                    }
                    mMaterialModelChildModelMVerticalSpaceGetInt0 = safeUnbox(mMaterialModelChildModelMVerticalSpaceGet);
                    mMaterialModelChildModelMHorizontalSpaceGetInt0 = safeUnbox(mMaterialModelChildModelMHorizontalSpaceGet);
            }
            // Mask 0x500 covers only the model bit and flag 10. The commands are plain fields and
            // are not observed, so reassigning them on the same model takes effect only after
            // setMaterialModelChildModel or invalidateAll.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.mRefreshCommand
                        mMaterialModelChildModelMRefreshCommand = mMaterialModelChildModel.mRefreshCommand;
                        // read materialModelChildModel.mLoadMoreCommand
                        mMaterialModelChildModelMLoadMoreCommand = mMaterialModelChildModel.mLoadMoreCommand;
                    }
            }
            // noSearchData stays a boxed Boolean and is passed as-is, so it is null when the model
            // or field is null. noDataError, by contrast, is unboxed to false.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.noSearchData
                        materialModelChildModelNoSearchData = mMaterialModelChildModel.noSearchData;
                    }
                    updateRegistration(5, materialModelChildModelNoSearchData);

                    if (materialModelChildModelNoSearchData != null) {
                        mMaterialModelChildModelNoSearchDataGet = materialModelChildModelNoSearchData.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (mMaterialModelChildModel != null) {
                        // read materialModelChildModel.noDataError
                        materialModelChildModelNoDataError = mMaterialModelChildModel.noDataError;
                    }
                    updateRegistration(3, materialModelChildModelNoDataError);

                    if (materialModelChildModelNoDataError != null) {
                        mMaterialModelChildModelNoDataErrorGet = materialModelChildModelNoDataError.get();
                    }
                    mMaterialModelChildModelNoDataErrorGetBoolean = safeUnbox(mMaterialModelChildModelNoDataErrorGet);
            }
        }
        // All values are read before any view is written. Each write is gated by the same mask as
        // its read.
        if ((dirtyFlags & 0x520L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), mMaterialModelChildModelNoSearchDataGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), mMaterialModelChildModelNoDataErrorGetBoolean);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The refresh and load-more commands are installed on the TwinklingRefreshLayout
            // together. Both are null when there is no model.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, mMaterialModelChildModelMRefreshCommand, mMaterialModelChildModelMLoadMoreCommand);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Applies the grid factory computed above. It runs whenever the grid count, the model
            // or flag 10 is dirty.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, layoutManagerFactoryMMaterialModelChildModelMGridViewItemInt0);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            // Hands the item binding, the observed list and the adapter variable to the recycler
            // in one call. Any of the three may be null when its source is unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, materialModelChildModelItemBinding, materialModelChildModelObservableList, mAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x550L) != 0) {

            // Vertical spacing is passed first, then horizontal. For example, a vertical value of
            // 10 with a null horizontal field gives (10, 0).
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), mMaterialModelChildModelMVerticalSpaceGetInt0, mMaterialModelChildModelMHorizontalSpaceGetInt0);
        }
        // The includes are executed last, after this binding's own views. This also runs when only
        // bit 0 or 7 was dirty.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialModelChildModel.observableList
        flag 2 (0x4L): materialModelChildModel.mGridViewItem
        flag 3 (0x8L): materialModelChildModel.noDataError
        flag 4 (0x10L): materialModelChildModel.mVerticalSpace
        flag 5 (0x20L): materialModelChildModel.noSearchData
        flag 6 (0x40L): materialModelChildModel.mHorizontalSpace
        flag 7 (0x80L): layoutEmpty
        flag 8 (0x100L): materialModelChildModel
        flag 9 (0x200L): adapter
        flag 10 (0x400L): null
    flag mapping end*/
}
