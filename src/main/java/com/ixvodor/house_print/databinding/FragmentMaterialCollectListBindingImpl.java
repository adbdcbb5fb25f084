/*
 * Binds a list view model onto a refresh layout, a RecyclerView, a description TextView and an
 * included empty-state layout. Unlike a fixed grid setup, the layout manager, the line manager and
 * both spacings come from the model. Setters and the six observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the model values whose masks match, applies the view updates, and finally runs the included
 * binding's own pass. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the included binding, so it stays in step with this one.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class FragmentMaterialCollectListBindingImpl extends FragmentMaterialCollectListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This creates an include table sized for the 5 binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // States that the view at slot 1 contains one include of layout_collect_empty, whose
        // binding object is placed in slot 4.
        sIncludes.setIncludes(1
            , new String[] {"layout_collect_empty"}
            , new int[] {4}
            , new int[] {R.layout.layout_collect_empty});
        // No view is located by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMaterialCollectListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4); slot 4 holds the included binding,
        // not a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches local registration ids 0 to 5, which are handled in onFieldChange. Slot
        // order must match the superclass parameters: include 4, refresh layout 1, RecyclerView 2,
        // TextView 3.
        super(bindingComponent, root, 6
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutEmpty);
        this.layoutRefresh.setTag(null);
        this.materialModelChildRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDes.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns the same
        // binding object.
        setRootTag(root);
        // Marks everything dirty, including the included binding, so the first pass applies all of
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x100 rather than ORing it. Every mask in executeBindings includes
                // 0x100, so this bit alone reapplies all views.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the child as well, so its views are reapplied when executeBindingsOn runs at
        // the end of this binding's pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 74 and 3 route to the two setters, and any other id returns false. A
        // wrong-type value throws ClassCastException at the cast; null is accepted.
        if (74 == variableId) {
            setMaterialFontListModel((com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialFontListModel(@androidx.annotation.Nullable com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel MaterialFontListModel) {
        // The field is assigned before the flag is raised, so the next pass reads the new model.
        this.mMaterialFontListModel = MaterialFontListModel;
        synchronized(this) {
            // 0x40 appears in every data mask (0x140, 0x154, 0x141, 0x142, 0x1e0), so a new model
            // re-reads everything it supplies.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable changed, then schedules a rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setAdapter(@androidx.annotation.Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 appears only in 0x1e0, so an adapter swap re-runs only the RecyclerView adapter
            // binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this binding.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration id: 0 noDataShow, 1 allDataShow, 2 horizontal
        // space, 3 the included binding, 4 vertical space, 5 the list.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialFontListModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMaterialFontListModelAllDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMaterialFontListModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 4 :
                return onChangeMaterialFontListModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMaterialFontListModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontListModelNoDataShow, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelAllDataShow(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontListModelAllDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialFontListModelMHorizontalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of mask 0x154, so the line manager is reapplied with the new
                    // horizontal space.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8. Its effect is only that a pass runs,
                    // and that pass ends with executeBindingsOn(layoutEmpty).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> MaterialFontListModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is likewise part of mask 0x154, which reapplies the line manager.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> MaterialFontListModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is part of mask 0x1e0, which re-sets the RecyclerView adapter with
                    // the changed list.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass set new bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontListModelNoDataShow = null;
        com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel materialFontListModel = mMaterialFontListModel;
        com.company.base_library.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory materialFontListModelLineManager = null;
        java.lang.Integer materialFontListModelMVerticalSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontListModelAllDataShow = null;
        java.lang.Integer materialFontListModelMHorizontalSpaceGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialFontListModelMHorizontalSpace = null;
        int materialFontListModelVerticalSpace = 0;
        com.company.base_library.binding.command.BindingCommand materialFontListModelLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> materialFontListModelObservableList = null;
        java.lang.Boolean materialFontListModelNoDataShowGetValue = null;
        com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory materialFontListModelLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialFontListModelMVerticalSpace = null;
        int materialFontListModelHorizontalSpace = 0;
        com.company.base_library.binding.command.BindingCommand materialFontListModelRefreshCommand = null;
        java.lang.Boolean materialFontListModelAllDataShowGetValue = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter adapter = mAdapter;
        java.lang.Integer materialFontListModelMHorizontalSpaceGet = null;
        java.lang.Integer materialFontListModelVerticalSpaceMVerticalSpaceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> materialFontListModelItemBinding = null;

        // 0x1f7 is every bit except 0x8, so a change only in the included layout skips all model
        // reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


                // 0x140 means a new model or a full invalidation. The commands and the layout
                // manager factory are not observed, so they are re-read only then.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.mLoadMoreCommand
                            materialFontListModelLoadMoreCommand = materialFontListModel.mLoadMoreCommand;
                            // read materialFontListModel.mRefreshCommand
                            materialFontListModelRefreshCommand = materialFontListModel.mRefreshCommand;
                            // read materialFontListModel.layoutManager()
                            materialFontListModelLayoutManager = materialFontListModel.layoutManager();
                        }
                }
                // 0x154 covers both spacing fields, the model and a full invalidation, and the
                // line manager factory is read along with them.
                if ((dirtyFlags & 0x154L) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.mHorizontalSpace
                            materialFontListModelMHorizontalSpace = materialFontListModel.mHorizontalSpace;
                            // read materialFontListModel.mVerticalSpace
                            materialFontListModelMVerticalSpace = materialFontListModel.mVerticalSpace;
                            // read materialFontListModel.lineManager()
                            materialFontListModelLineManager = materialFontListModel.lineManager();
                        }
                        // These are called even with null, so slots 2 and 4 follow the current
                        // fields or are emptied.
                        updateRegistration(2, materialFontListModelMHorizontalSpace);
                        updateRegistration(4, materialFontListModelMVerticalSpace);


                        if (materialFontListModelMHorizontalSpace != null) {
                            // read materialFontListModel.mHorizontalSpace.get()
                            materialFontListModelMHorizontalSpaceGet = materialFontListModelMHorizontalSpace.get();
                        }
                        if (materialFontListModelMVerticalSpace != null) {
                            // read materialFontListModel.mVerticalSpace.get()
                            materialFontListModelMVerticalSpaceGet = materialFontListModelMVerticalSpace.get();
                        }


                        // read safeUnbox(materialFontListModel.mHorizontalSpace.get())
                        materialFontListModelMHorizontalSpaceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(materialFontListModelMHorizontalSpaceGet);
                        // read safeUnbox(materialFontListModel.mVerticalSpace.get())
                        materialFontListModelVerticalSpaceMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(materialFontListModelMVerticalSpaceGet);

                        // The unboxed values are copied into the int locals that are passed to
                        // setLineManager.
                        materialFontListModelVerticalSpace = materialFontListModelVerticalSpaceMVerticalSpaceGet;
                        materialFontListModelHorizontalSpace = materialFontListModelMHorizontalSpaceGetValue;
                }



                // 0x141 adds noDataShow's own bit 0x1 to the model and full-invalidation bits.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.noDataShow
                            materialFontListModelNoDataShow = materialFontListModel.noDataShow;
                        }
                        // Slot 0 is re-registered even with null, so the listener moves to the
                        // current field or is removed.
                        updateRegistration(0, materialFontListModelNoDataShow);


                        if (materialFontListModelNoDataShow != null) {
                            // read materialFontListModel.noDataShow.get()
                            materialFontListModelNoDataShowGetValue = materialFontListModelNoDataShow.get();
                        }
                }
                // 0x142 adds allDataShow's bit 0x2 to the model and full-invalidation bits.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.allDataShow
                            materialFontListModelAllDataShow = materialFontListModel.allDataShow;
                        }
                        updateRegistration(1, materialFontListModelAllDataShow);


                        if (materialFontListModelAllDataShow != null) {
                            // read materialFontListModel.allDataShow.get()
                            materialFontListModelAllDataShowGetValue = materialFontListModelAllDataShow.get();
                        }
                }
                // 0x1e0 means a list change, an adapter swap, a new model or a full invalidation.
                if ((dirtyFlags & 0x1e0L) != 0) {



                        if (materialFontListModel != null) {
                            // read materialFontListModel.itemBinding()
                            materialFontListModelItemBinding = materialFontListModel.itemBinding();
                            // read materialFontListModel.observableList
                            materialFontListModelObservableList = materialFontListModel.observableList;
                        }
                        // Slot 5 follows the current list, or is emptied when the model is null.
                        updateRegistration(5, materialFontListModelObservableList);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Shows or hides the included layout's root according to noDataShow.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), materialFontListModelNoDataShowGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, materialFontListModelRefreshCommand, materialFontListModelLoadMoreCommand);
            // This shares mask 0x140 with the commands, so the layout manager factory is applied
            // only when the model is set or everything is invalidated.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, materialFontListModelLayoutManager);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // The item binding, list and adapter are always applied together under the same 0x1e0
            // mask as the read block.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, materialFontListModelItemBinding, materialFontListModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            // The vertical space is passed before the horizontal space, in that argument order.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, materialFontListModelLineManager, materialFontListModelVerticalSpace, materialFontListModelHorizontalSpace);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textDes, materialFontListModelAllDataShowGetValue);
        }
        // Runs the included binding's pending work last, after this binding has finished its own
        // updates.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialFontListModel.noDataShow
        flag 1 (0x2L): materialFontListModel.allDataShow
        flag 2 (0x4L): materialFontListModel.mHorizontalSpace
        flag 3 (0x8L): layoutEmpty
        flag 4 (0x10L): materialFontListModel.mVerticalSpace
        flag 5 (0x20L): materialFontListModel.observableList
        flag 6 (0x40L): materialFontListModel
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
