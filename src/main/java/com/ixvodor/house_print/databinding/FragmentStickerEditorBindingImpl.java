/*
 * Connects the sticker editor layout to its adapter and view model, so the ViewPager takes its
 * pages from the model's observable list and item binding, plus the chosen StickerAdapter.
 * setAdapter, setBaseModel and changes to the observed list each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-reads the model and moves
 * the list listener to the current list. It then hands the item binding, list and adapter to
 * BindingCollectionAdapters.setAdapter. The constructor's invalidateAll makes a first pass run
 * even before either variable is set.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class FragmentStickerEditorBindingImpl extends FragmentStickerEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and the mails LinearLayout are found by id into slots 2 and 3; the
        // ViewPager in slot 1 and the root in slot 0 are not in this table.
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.image_mails, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStickerEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStickerEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, which holds the model's observableList once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            );
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 stands for a full rebind and lies inside the 0xf mask checked in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 3 and 8 go to the adapter and model setters, which report the same ids through
        // notifyPropertyChanged. Any other id returns false, so the caller learns this layout has
        // no such variable.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter) variable);
        }
        else if (8 == variableId) {
            setBaseModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 1 marks the adapter; the pager changes on the next pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBaseModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorViewModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Flag 2 marks the model; the new model's list is registered only on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...); no other
                // slot exists.
                return onChangeBaseModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel> BaseModelObservableList, int fieldId) {
        // Only a change reported with id 0 sets flag 0; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorViewModel baseModel = mBaseModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel> baseModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel> baseModelItemBinding = null;

        // Any bit in the 0xf mask re-reads both model fields. For example, setAdapter alone sets
        // 0x2, yet the model's list and item binding are read again too.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model, the list and item binding stay null and are passed on as
                // null.
                if (baseModel != null) {
                    // read baseModel.observableList
                    baseModelObservableList = baseModel.observableList;
                    // read baseModel.itemBinding
                    baseModelItemBinding = baseModel.itemBinding;
                }
                // Moves listener slot 0 onto the current list, or to nothing when it is null.
                // Edits to that list then set flag 0, and replacing the model stops updates from
                // the old list.
                updateRegistration(0, baseModelObservableList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Item binding, list and adapter are passed together, so a change to any one of them
            // reapplies all three to the pager.
            BindingCollectionAdapters.setAdapter(this.layoutPager, baseModelItemBinding, baseModelObservableList, adapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): baseModel
        flag 3 (0x8L): null
    flag mapping end*/
}
