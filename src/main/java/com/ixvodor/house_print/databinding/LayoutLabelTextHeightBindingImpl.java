/*
 * Wraps an inflated tree rooted at a LinearLayout. It maps seven ids into an 8-slot array and
 * hands the views to LayoutLabelTextHeightBinding in constructor order. The binding has no
 * variables or observed fields. A rebind, requested when the constructor calls invalidateAll, only
 * resets the dirty flag.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutLabelTextHeightBindingImpl extends LayoutLabelTextHeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a slot in the mapped array. Slot 0 is reserved for the root, so the
        // highest slot, 7, makes the size passed to mapBindings 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_text_height_exit, 1);
        sViewsWithIds.put(R.id.label_text_height_ok, 2);
        sViewsWithIds.put(R.id.label_text_height_text, 3);
        sViewsWithIds.put(R.id.label_text_height_un_lock, 4);
        sViewsWithIds.put(R.id.label_text_height_un_lock_icon, 5);
        sViewsWithIds.put(R.id.label_text_height_lock, 6);
        sViewsWithIds.put(R.id.label_text_height_lock_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public LayoutLabelTextHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLabelTextHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are placed by parameter position, not slot. For example,
        // label_text_height_lock is slot 6 but the second argument, and label_text_height_ok (slot
        // 2) is the fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Removes the root tag that mapping consumed; setRootTag then stores this binding on the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking bit 0 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Treats any id as handled without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since zero local fields were registered with the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, which ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
