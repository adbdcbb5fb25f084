/*
 * Binds a list view model onto a refresh layout, a RecyclerView, a "no data" container and a
 * description TextView. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and reapplies just the view updates
 * whose masks they hit. The three observables read from the model are registered under local ids 0
 * to 2, which onFieldChange maps back to the flag bits 0x1, 0x2 and 0x4. The grid layout manager
 * and the line manager are fixed here and are applied only on a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import com.ixvodor.house_print.R;

public class FragmentMaterialCollectFontListBindingImpl extends FragmentMaterialCollectFontListBinding {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the text_empty id to slot 5 of the bindings array, so mapBindings finds that
        // ImageView by its id.
        sViewsWithIds.put(R.id.text_empty, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container's visibility follows noDataShow. The root RelativeLayout above is kept only
     * so its tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentMaterialCollectFontListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root into a 6-slot array (indices 0 to 5), which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialCollectFontListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching registration ids 0, 1 and 2.
        // Slot order must match the superclass parameter order: refresh layout 1, RecyclerView 2,
        // TextView 3, ImageView 5.
        super(bindingComponent, root, 3
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the bound views; the ImageView in slot 5, found through
        // sViewsWithIds, is not touched here.
        this.layoutRefresh.setTag(null);
        this.materialModelChildRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textDes.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns the same
        // binding object.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings applies all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x20. Every mask in executeBindings includes 0x20,
                // so this bit alone re-reads all model values and reapplies all views, including
                // the fixed layout setup that runs only on 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a setter or observable change sets a bit until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 74 and 3 route to the two setters; any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast, while null is accepted.
        if (74 == variableId) {
            setMaterialFontListModel((com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialFontListModel(@androidx.annotation.Nullable com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListViewModel MaterialFontListModel) {
        // The field is stored before the flag is raised, so the next executeBindings, which reads
        // mMaterialFontListModel, sees the new model.
        this.mMaterialFontListModel = MaterialFontListModel;
        synchronized(this) {
            // 0x8 is part of masks 0x39, 0x28, 0x2a and 0x2c, so a new model reloads the list,
            // both commands and both visibility flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setAdapter(@androidx.annotation.Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 appears only in mask 0x39, so swapping the adapter re-runs only the
            // RecyclerView adapter binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 0 for the list, 1 for
        // noDataShow, 2 for allDataShow. Returning true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialFontListModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel>) object, fieldId);
            case 1 :
                return onChangeMaterialFontListModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMaterialFontListModelAllDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> MaterialFontListModelObservableList, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontListModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x2a, which controls the no-data container's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontListModelAllDataShow(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontListModelAllDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x2c, which controls the TextView's visibility.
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
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets fresh bits and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the model is null. For example, after
        // setMaterialFontListModel(null) every read below is skipped, the updateRegistration calls
        // receive null, and the views are given null values.
        java.lang.Boolean mAllDataShowGetValue = null;
        com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListViewModel materialFontListModel = mMaterialFontListModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> materialFontListModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand materialFontListModelLoadMoreCommand = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter adapter = mAdapter;
        java.lang.Boolean mNoDataShowGetValue = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel> materialFontListModelObservableList = null;
        com.company.base_library.binding.command.BindingCommand materialFontListModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontListModelNoDataShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontListModelAllDataShow = null;

        // 0x3f covers every bit, so this block runs for any dirty state.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x39 is 0x20|0x10|0x8|0x1, meaning a list change, an adapter swap, a new model
                // or a full invalidation.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.itemBinding()
                            materialFontListModelItemBinding = materialFontListModel.itemBinding();
                            // read materialFontListModel.observableList
                            materialFontListModelObservableList = materialFontListModel.observableList;
                        }
                        // This is called even with null, so listener slot 0 follows the current
                        // list or is emptied.
                        updateRegistration(0, materialFontListModelObservableList);
                }


                // 0x28 means a new model or a full invalidation. The commands are plain fields
                // with no listener, so they are re-read only then.
                if ((dirtyFlags & 0x28L) != 0) {
                    if (materialFontListModel != null) {
                        // read materialFontListModel.mLoadMoreCommand
                        materialFontListModelLoadMoreCommand = materialFontListModel.mLoadMoreCommand;
                        // read materialFontListModel.mRefreshCommand
                        materialFontListModelRefreshCommand = materialFontListModel.mRefreshCommand;
                    }
                }


                // 0x2a adds noDataShow's own bit 0x2 to the model and full-invalidation bits.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.noDataShow
                            materialFontListModelNoDataShow = materialFontListModel.noDataShow;
                        }
                        updateRegistration(1, materialFontListModelNoDataShow);


                        // get() may yield null, and that value is passed on unchanged.
                        if (materialFontListModelNoDataShow != null) {
                            // read materialFontListModel.noDataShow.get()
                            mNoDataShowGetValue = materialFontListModelNoDataShow.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (materialFontListModel != null) {
                            // read materialFontListModel.allDataShow
                            materialFontListModelAllDataShow = materialFontListModel.allDataShow;
                        }
                        updateRegistration(2, materialFontListModelAllDataShow);


                        if (materialFontListModelAllDataShow != null) {
                            // read materialFontListModel.allDataShow.get()
                            mAllDataShowGetValue = materialFontListModelAllDataShow.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The refresh and load-more commands are handed over together in a single call.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, materialFontListModelRefreshCommand, materialFontListModelLoadMoreCommand);
        }
        // This runs only on 0x20. It sets a 3-column grid and a vertical line manager with 0 and 0
        // spacing, and no later model change reapplies them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // This uses the same 0x39 mask as the read block, so the item binding, the list and
            // the adapter are always applied together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, materialFontListModelItemBinding, materialFontListModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The no-data container's visibility follows the noDataShow value read above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, mNoDataShowGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textDes, mAllDataShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialFontListModel.observableList
        flag 1 (0x2L): materialFontListModel.noDataShow
        flag 2 (0x4L): materialFontListModel.allDataShow
        flag 3 (0x8L): materialFontListModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
