/*
 * Keeps the grid, the empty-state block and the add button in step with an AreaManageViewModel.
 * setAreaManageModel, or a change in one of the model's four observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-registers
 * listeners on the current observables, and pushes adapter, visibility and click command to the
 * views. Grid layout and spacing are applied only on a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds areaManageModel's area list to a two-column grid spaced by item_vertical and item_h, shows
 * the empty block when noDataShow is set, and runs onAddClick from ivAddArea.
 */
public class ActivityAreaManageBindingImpl extends ActivityAreaManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivAddArea is found by id, at slot 3. The RecyclerView and the empty block are found
        // through their binding tags at slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivAddArea, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAreaManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAreaManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 4 is the number of observable slots tracked, matching updateRegistration slots 0 to
        // 3 and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and it is the only bit that also reapplies the grid
                // layout and spacing.
                mDirtyFlags = 0x20L;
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
        // 5 is the id this binding uses for areaManageModel, and any other id is refused with
        // false.
        if (5 == variableId) {
            setAreaManageModel((com.ixvodor.house_print.ui.accept.model.AreaManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaManageModel(@Nullable com.ixvodor.house_print.ui.accept.model.AreaManageViewModel AreaManageModel) {
        this.mAreaManageModel = AreaManageModel;
        synchronized(this) {
            // Only the model bit is set, so a new model rebinds the adapter, visibility and click
            // command but not the grid spacing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 list, 1 noDataShow, 2 item_vertical, 3 item_h),
        // and fieldId 0 is the whole-object change these observables send. For example, a set on
        // noDataShow arrives as (1, field, 0), sets 0x2 and returns true, so a rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.accept.model.AreaManageViewModel areaManageModel = mAreaManageModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.accept.model.AreaModel> areaManageModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> areaManageModelNoDataShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> areaManageModelItemVertical = null;
        androidx.databinding.ObservableField<java.lang.Integer> areaManageModelItemH = null;

        // 0x3f covers all six bits, so any single change rebinds every value below; apart from
        // 0x20, the bits do not narrow the work.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (areaManageModel != null) {
                areaManageModelObservableList = areaManageModel.observableList;
            }
            // Registration runs even with a null model: passing null drops the listener on the
            // previous model's list, so an old model stops triggering rebinds.
            updateRegistration(0, areaManageModelObservableList);
            if (areaManageModel != null) {
                areaManageModelNoDataShow = areaManageModel.noDataShow;
            }
            updateRegistration(1, areaManageModelNoDataShow);
            if (areaManageModel != null) {
                areaManageModelItemVertical = areaManageModel.item_vertical;
            }
            updateRegistration(2, areaManageModelItemVertical);
            if (areaManageModel != null) {
                areaManageModelItemH = areaManageModel.item_h;
            }
            updateRegistration(3, areaManageModelItemH);
            me.tatarka.bindingcollectionadapter2.ItemBinding areaManageModelItemBinding = null;
            com.company.base_library.binding.command.BindingCommand areaManageModelOnAddClick = null;
            if (areaManageModel != null) {
                // read areaManageModel.itemBinding and areaManageModel.onAddClick
                areaManageModelItemBinding = areaManageModel.itemBinding;
                areaManageModelOnAddClick = areaManageModel.onAddClick;
            }
            // A null model or field leaves this null, and safeUnbox later turns nulls into false
            // or 0.
            java.lang.Boolean areaManageModelNoDataShowGet = areaManageModelNoDataShow != null ? areaManageModelNoDataShow.get() : null;
            int areaManageModelItemVerticalGet = androidx.databinding.ViewDataBinding.safeUnbox(areaManageModelItemVertical != null ? areaManageModelItemVertical.get() : null);
            int areaManageModelItemHGet = androidx.databinding.ViewDataBinding.safeUnbox(areaManageModelItemH != null ? areaManageModelItemH.get() : null);
            // Example: invalidateAll sets 0x20, so the first pass sets a two-column grid with
            // item_vertical and item_h. A later item_h change sets only 0x8, rebinds and leaves
            // the old spacing. So both values must be in place before that first pass, and a null
            // or unset one gives 0.
            if ((dirtyFlags & 0x20L) != 0) {
                // Layout manager and spacing go on once per full rebind, so list changes do not stack item
                // decorations.
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), areaManageModelItemVerticalGet, areaManageModelItemHGet);
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, areaManageModelItemBinding, areaManageModelObservableList, null, null, null, null);
            // The grid and the empty block get opposite values: noDataShow true hides the grid,
            // and a null noDataShow is unboxed to false here, so the grid shows.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, !androidx.databinding.ViewDataBinding.safeUnbox(areaManageModelNoDataShowGet));
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, areaManageModelNoDataShowGet);
            // Reassigned on each pass, so after a model change the button runs the new model's
            // onAddClick.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddArea, areaManageModelOnAddClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaManageModel.observableList
        flag 1 (0x2L): areaManageModel.noDataShow
        flag 2 (0x4L): areaManageModel.item_vertical
        flag 3 (0x8L): areaManageModel.item_h
        flag 4 (0x10L): areaManageModel
        flag 5 (0x20L): null
    flag mapping end*/
}
