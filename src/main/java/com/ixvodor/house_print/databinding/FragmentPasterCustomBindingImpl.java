/*
 * Binds a layout with a RelativeLayout root, a progress bar and a RecyclerView to a
 * FragmentPasterCustomViewModel. Setting the model, or a change in its sticker list or its
 * show-bar LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs are dirty. The
 * show-bar value shows the bar and hides the list, or the reverse. The list gets a four-column
 * grid once, and its adapter is rebuilt from the model's item binding and sticker list.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPasterCustomBindingImpl extends FragmentPasterCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPasterCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into slots 0 to 2: root, list and bar. Both
        // static tables are null, so there are no includes and no views that have only an ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPasterCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the sticker list at slot 0 and the show-bar
        // LiveData at slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.stickersCustomBar.setTag(null);
        this.stickersCustomList.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, which also installs the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it. 0x8 is part of every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8), so one invalidation reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts as all ones, so this is true
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 92 is accepted. Any other ID returns false so the caller can tell the
        // variable does not belong to this layout.
        if (92 == variableId) {
            setPasterCustomModel((com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasterCustomModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel PasterCustomModel) {
        this.mPasterCustomModel = PasterCustomModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model rereads both the list inputs and the
            // show-bar value. The layout manager block (0x8 alone) does not rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slot 0 is the list and slot 1 the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangePasterCustomModelStickerList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel>) object, fieldId);
            case 1 :
                return onChangePasterCustomModelShowBarData((com.company.base_library.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasterCustomModelStickerList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel> PasterCustomModelStickerList, int fieldId) {
        // Only fieldId 0 marks the list dirty. It sets 0x1, which only the 0xd adapter block
        // tests, and returns true so the binding counts as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasterCustomModelShowBarData(com.company.base_library.bus.event.SingleLiveEvent<java.lang.Boolean> PasterCustomModelShowBarData, int fieldId) {
        // Sets 0x2, which falls in 0xe, so only the two visibility updates rerun.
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel pasterCustomModel = mPasterCustomModel;
        boolean pasterCustomModelShowBarDataBoolean = false;
        int pasterCustomModelShowBarDataViewVISIBLEViewGONE = 0;
        int pasterCustomModelShowBarDataViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel> pasterCustomModelStickerList = null;
        java.lang.Boolean pasterCustomModelShowBarDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> pasterCustomModelShowBarData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel> pasterCustomModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd joins the list (0x1), the model (0x4) and a full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (pasterCustomModel != null) {
                    // read pasterCustomModel.stickerList
                    pasterCustomModelStickerList = pasterCustomModel.stickerList;
                    // read pasterCustomModel.itemBinding
                    pasterCustomModelItemBinding = pasterCustomModel.itemBinding;
                }
                // With a null model this registers null, dropping any listener on a previous list
                // in slot 0.
                updateRegistration(0, pasterCustomModelStickerList);
            }
            // 0xe joins the show-bar LiveData (0x2), the model (0x4) and a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (pasterCustomModel != null) {
                    // read pasterCustomModel.showBarData
                    pasterCustomModelShowBarData = pasterCustomModel.getShowBarData();
                }
                // Watches the LiveData in slot 1, so its updates arrive through onFieldChange case
                // 1.
                updateLiveDataRegistration(1, pasterCustomModelShowBarData);

                if (pasterCustomModelShowBarData != null) {
                    // read pasterCustomModel.showBarData.getValue()
                    pasterCustomModelShowBarDataGetValue = pasterCustomModelShowBarData.getValue();
                }
                // safeUnbox turns a missing model, LiveData or value into false. With no model,
                // the bar is GONE and the list VISIBLE.
                pasterCustomModelShowBarDataBoolean = ViewDataBinding.safeUnbox(pasterCustomModelShowBarDataGetValue);
                // Example: a value of true gives the bar VISIBLE and the list GONE. A value of
                // false gives the opposite.
                if (pasterCustomModelShowBarDataBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
                // read pasterCustomModel.showBarData.getValue() ? View.VISIBLE : View.GONE
                pasterCustomModelShowBarDataViewVISIBLEViewGONE = pasterCustomModelShowBarDataBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pasterCustomModel.showBarData.getValue() ? View.GONE : View.VISIBLE
                pasterCustomModelShowBarDataViewGONEViewVISIBLE = pasterCustomModelShowBarDataBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Example: after setPasterCustomModel only 0x4 is set, and 0x4 & 0xe is nonzero, so both
        // visibilities are refreshed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.stickersCustomBar.setVisibility(pasterCustomModelShowBarDataViewVISIBLEViewGONE);
            this.stickersCustomList.setVisibility(pasterCustomModelShowBarDataViewGONEViewVISIBLE);
        }
        // Runs only on full invalidation, so the four-column grid is set up once, not on every
        // model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.stickersCustomList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding and list read above. Both are null when there is no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.stickersCustomList, pasterCustomModelItemBinding, pasterCustomModelStickerList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pasterCustomModel.stickerList
        flag 1 (0x2L): pasterCustomModel.showBarData
        flag 2 (0x4L): pasterCustomModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): pasterCustomModel.showBarData.getValue() branches
    flag mapping end*/
}
