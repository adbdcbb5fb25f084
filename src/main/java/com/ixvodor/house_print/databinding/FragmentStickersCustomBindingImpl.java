/*
 * Binds a sticker view model to a layout holding a progress bar and a recycler list. The list
 * shows the model's stickerList through its itemBinding in a five-column grid, and a boolean live
 * event decides whether the bar or the list is visible. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values to the views: 0x1 is the list, 0x2 the bar
 * event, 0x4 the model and 0x8 a full refresh.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStickersCustomBindingImpl extends FragmentStickersCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by plain id, so every view comes from the
        // binding slots filled by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStickersCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array; the private constructor reads slot 0 as the root
        // layout, 1 as the list and 2 as the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStickersCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are watched: slot 0 for the sticker list and slot 1 for the
        // show-bar event, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.stickersCustomBar.setTag(null);
        this.stickersCustomList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x8, but both branch masks in executeBindings (0xd and 0xe) include
                // 0x8, so list, adapter and visibilities are all refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or change callback until executeBindings has taken and cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (112 == variableId) {
            setStickerCustomModel((com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerCustomModel(@Nullable com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomViewModel StickerCustomModel) {
        this.mStickerCustomModel = StickerCustomModel;
        synchronized(this) {
            // 0x4 alone is enough to rerun both the list branch (0xd) and the visibility branch
            // (0xe), since both masks contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot number passed to updateRegistration or
            // updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeStickerCustomModelStickerList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel>) object, fieldId);
            case 1 :
                return onChangeStickerCustomModelShowBarData((com.company.base_library.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerCustomModelStickerList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel> StickerCustomModelStickerList, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the list dirty; anything else
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerCustomModelShowBarData(com.company.base_library.bus.event.SingleLiveEvent<java.lang.Boolean> StickerCustomModelShowBarData, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel> StickerCustomModelItemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel> StickerCustomModelStickerList = null;
        com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomViewModel stickerCustomModel = mStickerCustomModel;
        int androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBooleanViewVISIBLEViewGONE = 0;
        com.company.base_library.bus.event.SingleLiveEvent<java.lang.Boolean> stickerCustomModelShowBarData = null;
        java.lang.Boolean stickerCustomModelShowBarDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewViewGONEStickerCustomModelShowBarDataBoolean = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a changed list, a new model or a full refresh; with a null model the list
            // and item binding stay null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (stickerCustomModel != null) {
                        // read StickerCustomModel.stickerList
                        StickerCustomModelStickerList = stickerCustomModel.stickerList;
                        // read StickerCustomModel.itemBinding
                        StickerCustomModelItemBinding = stickerCustomModel.itemBinding;
                    }
                    // Re-points slot 0 at the current list, so later list changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, StickerCustomModelStickerList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (stickerCustomModel != null) {
                        // read StickerCustomModel.showBarData
                        stickerCustomModelShowBarData = stickerCustomModel.getShowBarData();
                    }
                    updateLiveDataRegistration(1, stickerCustomModelShowBarData);


                    // A null model or event leaves the value null, and safeUnbox turns null into
                    // false, so the bar is hidden and the list shown.
                    if (stickerCustomModelShowBarData != null) {
                        // read StickerCustomModel.showBarData.getValue()
                        stickerCustomModelShowBarDataGetValue = stickerCustomModelShowBarData.getValue();
                    }


                    // read safeUnbox(StickerCustomModel.showBarData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stickerCustomModelShowBarDataGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBoolean) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read !safeUnbox(StickerCustomModel.showBarData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewViewGONEStickerCustomModelShowBarDataBoolean = ((androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Bar and list get opposite visibilities: true gives a VISIBLE bar and a GONE
                    // list, false the reverse.
                    androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.stickersCustomBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStickerCustomModelShowBarDataBooleanViewVISIBLEViewGONE);
            this.stickersCustomList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewViewGONEStickerCustomModelShowBarDataBoolean);
        }
        // The five-column grid manager is set only on a full refresh, that is after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.stickersCustomList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever the list, the model or a full refresh is pending, passing the list and
            // item binding read above, which are null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.stickersCustomList, StickerCustomModelItemBinding, StickerCustomModelStickerList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StickerCustomModel.stickerList
        flag 1 (0x2L): StickerCustomModel.showBarData
        flag 2 (0x4L): stickerCustomModel
        flag 3 (0x8L): null
    flag mapping end*/
}
