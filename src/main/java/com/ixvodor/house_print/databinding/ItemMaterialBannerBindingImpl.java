/*
 * Binds the banner item layout by mapping its two views into an array, keeping the root
 * RelativeLayout here and passing the XBanner up to the base class. Pending work is tracked in a
 * dirty-flag word. Variables arrive either through setVariable by numeric id or directly through
 * setMaterialBannerModel. executeBindings writes nothing to the views and only clears the flags,
 * which makes hasPendingBindings report false afterwards.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemMaterialBannerBindingImpl extends ItemMaterialBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is where the constructor picks up the banner; the root sits
        // in slot 0.
        sViewsWithIds.put(R.id.item_material_banner_banner, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ItemMaterialBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots, one for the root and one for the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.company.base_library.widget.banner.XBanner) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (68 == variableId) {
            setMaterialBannerModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialBannerModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel MaterialBannerModel) {
        // Stores the model for getMaterialBannerModel without touching the dirty flags or
        // requesting a rebind, since executeBindings reads nothing from it.
        this.mMaterialBannerModel = MaterialBannerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked check in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
