/*
 * Concrete binding for layout_key_set_right with no variables or expressions. mapBindings fills a
 * seven-slot array, placing the FrameLayout root in slot 0 and the six id'd views in the slots
 * given by sViewsWithIds. The private constructor casts those slots into the parent's fields in
 * the parent's parameter order. A single dirty bit links invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutKeySetRightBindingImpl extends LayoutKeySetRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order listed here, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keySetTimeRightLayout, 1);
        sViewsWithIds.put(R.id.keySetRightHelp, 2);
        sViewsWithIds.put(R.id.IvKeySetRightHelp, 3);
        sViewsWithIds.put(R.id.keySetRightFormat, 4);
        sViewsWithIds.put(R.id.IvKeySetRightFormat, 5);
        sViewsWithIds.put(R.id.keySetTimeRightComplete, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutKeySetRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the FrameLayout root at 0 plus six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutKeySetRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // IvKeySetRightFormat comes first but sits in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root here is a FrameLayout, unlike the RelativeLayout roots of the other layouts.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bit dirty and requests a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, though the layout declares none and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
