/*
 * concrete binding for the font layout with no variables and no observed fields, so its only state
 * is mDirtyFlags. invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the
 * flags to zero, and hasPendingBindings reports whether any bit is still set
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewOperationTextFontBindingImpl extends ViewOperationTextFontBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the only view mapped is the root, found at slot 0
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1
     */
    private long mDirtyFlags = -1L;
    public ViewOperationTextFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewOperationTextFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.operationTextFont.setTag(null);
        // stores this binding on the root so later lookups of that view return it
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // with no observed fields, no change can mark this binding dirty
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
