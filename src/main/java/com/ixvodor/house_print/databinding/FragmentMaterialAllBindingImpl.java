/*
 * Binds a material list screen. A view model supplies an item binding, an observable list and two
 * observable booleans, and a separate adapter variable is set on its own. Together they drive a
 * RecyclerView, a ProgressBar and an included empty-data layout. Setters and observable callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views whose bits are set. The included binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one, so both stay in step.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

public class FragmentMaterialAllBindingImpl extends FragmentMaterialAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array that mapBindings builds below; the include sits
        // inside the view at index 0 (the root) and its binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data_refresh"},
            new int[] {3},
            new int[] {R.layout.layout_empty_data_refresh});
        // With no id map, every view is found by its layout tag, which is why the constructor
        // clears each tag after mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMaterialAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of local observable slots, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[1]
            );
        // Registers the included binding so that its changes arrive through onFieldChange as slot
        // 0.
        setContainedBinding(this.layoutEmptyRefresh);
        this.materialAllProgressBar.setTag(null);
        this.materialAllRecyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x40 appears in every mask that executeBindings tests, so this first pass refreshes
        // all bound views, including the layout manager setup that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x40 lies in every tested mask, this one bit is
                // enough to force a full rebind.
                mDirtyFlags = 0x40L;
        }
        // The include is reset too, so a full refresh also reaches the empty-data views.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (67 == variableId) {
            setMaterialAllModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialAllAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialAllModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel MaterialAllModel) {
        this.mMaterialAllModel = MaterialAllModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for the list, noDataError and showBar paths, so a new model
            // re-reads and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialAllAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x72, so a new adapter just re-reads the list fields
            // and reruns the RecyclerView adapter setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateRegistration; slots
        // without a case return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialAllModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel>) object, fieldId);
            case 2 :
                return onChangeMaterialAllModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMaterialAllModelShowBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialAllModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel> MaterialAllModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialAllModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialAllModelNoDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialAllModelShowBar(androidx.databinding.ObservableField<java.lang.Boolean> MaterialAllModelShowBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> MaterialAllModelNoDataError = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel> MaterialAllModelObservableList = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel materialAllModel = mMaterialAllModel;
        int materialAllModelShowBarInt1000Int08 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelNoDataErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> MaterialAllModelShowBar = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialAllAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel> materialAllModelItemBinding = null;
        int materialAllModelShowBarInt100Int08 = 0;

        // 0x7e covers bits 0x2 through 0x40; when bit 0x1 is set on its own, all reads are skipped
        // and only executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x72 is observableList, model, adapter or full invalidation; the adapter bit is
            // included because the adapter call below needs the values read here.
            if ((dirtyFlags & 0x72L) != 0) {
                if (materialAllModel != null) {
                    // read materialAllModel.itemBinding
                    materialAllModelItemBinding = materialAllModel.itemBinding;
                    // read materialAllModel.observableList
                    MaterialAllModelObservableList = materialAllModel.observableList;
                }
                // Ties slot 1 to the current list, so its changes come back through onFieldChange
                // and set bit 0x2; with a null model the list stays null.
                updateRegistration(1, MaterialAllModelObservableList);
            }

                if ((dirtyFlags & 0x54L) != 0) {
                    if(materialAllModel != null) {
                        // read materialAllModel.noDataError
                        MaterialAllModelNoDataError = materialAllModel.noDataError;
                    }
                    updateRegistration(2, MaterialAllModelNoDataError);


                    // With no model or no field, the flag stays false; safeUnbox also turns a null
                    // Boolean into false.
                    if (MaterialAllModelNoDataError != null) {
                        // read materialAllModel.noDataError.get()
                        androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelNoDataErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(MaterialAllModelNoDataError.get());
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if(materialAllModel != null) {
                    // read materialAllModel.showBar
                    MaterialAllModelShowBar = materialAllModel.showBar;
                }
                // Slot 3 now follows showBar, whose changes set bit 0x8.
                updateRegistration(3, MaterialAllModelShowBar);


                if (MaterialAllModelShowBar != null) {
                    // read materialAllModel.showBar.get()
                    androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet = androidx.databinding.ViewDataBinding.safeUnbox(MaterialAllModelShowBar.get());
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet ? 8 : 0
                    materialAllModelShowBarInt1000Int08 = ((androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet) ? (8) : (0));
                    // read androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet ? 0 : 8
                    materialAllModelShowBarInt100Int08 = ((androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelShowBarGet) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {
                ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMaterialAllModelNoDataErrorGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The two visibilities are opposite. When showBar is true, the ProgressBar gets 0
            // (View.VISIBLE) and the RecyclerView gets 8 (View.GONE). When showBar is false or
            // null, the reverse applies and the list is shown.
            this.materialAllProgressBar.setVisibility(materialAllModelShowBarInt100Int08);
            this.materialAllRecyclerView.setVisibility(materialAllModelShowBarInt1000Int08);
        }
        // Only full invalidation sets 0x40, so the linear layout manager and vertical line manager
        // are applied at first bind and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialAllRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialAllRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Passes the item binding, list and adapter read above; with a null model, both the
            // item binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.materialAllRecyclerView, materialAllModelItemBinding, MaterialAllModelObservableList, adapter, null, null, null);
        }
        // Runs after this layout's own views, so the include's pending bindings are flushed in the
        // same pass.
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialAllModel.observableList
        flag 2 (0x4L): materialAllModel.noDataError
        flag 3 (0x8L): materialAllModel.showBar
        flag 4 (0x10L): materialAllModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of materialAllModel.showBar.get()
    flag mapping end*/
}
