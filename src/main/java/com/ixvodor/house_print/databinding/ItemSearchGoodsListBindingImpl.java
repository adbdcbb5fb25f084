/*
 * Keeps one search-result row in step with a SearchGoodsModel. setGoodsModel, invalidateAll and a
 * change reported by the model's observable item field each set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock. If any bit was
 * set, it writes the item's name and space name into the two text views and attaches the model's
 * onItem command to the row. mDirtyFlags is the only state these paths share, and every access to
 * it after construction is synchronized on this.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds the name and area name of goodsModel.item and the row click to goodsModel.onItem.
 */
public class ItemSearchGoodsListBindingImpl extends ItemSearchGoodsListBinding  {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds the three views only through their binding tags and collects no
     * id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: bindings[0] is the root LinearLayout, and bindings[1] and bindings[2] are
        // the item-name and space-name text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // One local observable slot, index 0, which executeBindings fills with goodsModel.item
        // through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone; because 0x4 lies inside the 0x7 mask
                // in executeBindings, the next pass rewrites every view even when no variable
                // changed.
                mDirtyFlags = 0x4L;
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
        // 33 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (33 == variableId) {
            setGoodsModel((com.ixvodor.house_print.ui.accept.model.SearchGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsModel(@Nullable com.ixvodor.house_print.ui.accept.model.SearchGoodsModel GoodsModel) {
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed; it is ORed in so bits already pending
            // stay set.
            mDirtyFlags |= 0x2L;
        }
        // Reports property 33 to registered property-change callbacks before the rebind is
        // requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on slot 0 sets bit 0x1 and returns true; any other field id or
                // slot returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
            // Copying and clearing inside the lock means a change arriving after this point sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.accept.model.SearchGoodsModel goodsModel = mGoodsModel;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.GoodsInfo> goodsModelItem = null;

        // Example: after setGoodsModel the copied flags are 0x2, and 0x2 & 0x7 = 0x2, so all three
        // views are rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            if (goodsModel != null) {
                goodsModelItem = goodsModel.item;
            }
            // Points slot 0 at the current item field so a later change to it reaches
            // onFieldChange; when goodsModel is null, null is passed in.
            updateRegistration(0, goodsModelItem);
            java.lang.String goodsModelItemItemName = null;
            java.lang.String goodsModelItemSpaceName = null;
            com.company.base_library.binding.command.BindingCommand goodsModelOnItem = null;
            if (goodsModel != null) {
                // read goodsModel.onItem
                goodsModelOnItem = goodsModel.onItem;
            }
            // With no model, no item field or an empty item, both strings stay null and the text
            // views are set to null.
            if (goodsModelItem != null && goodsModelItem.get() != null) {
                // read goodsModel.item.get().getItemName() and getSpaceName()
                goodsModelItemItemName = goodsModelItem.get().getItemName();
                goodsModelItemSpaceName = goodsModelItem.get().getSpaceName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsModelItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsModelItemSpaceName);
            // Gives the base library's click adapter the row root and goodsModel.onItem, which is
            // null when there is no model.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, goodsModelOnItem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsModel.item
        flag 1 (0x2L): goodsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
