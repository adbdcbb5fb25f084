/*
 * Fills the LayoutAreaModifyBinding fields by mapping three id-tagged views and the root into a
 * four-slot array. The layout binds no variables, so its rebind cycle only sets and clears a dirty
 * flag.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutAreaModifyBindingImpl extends LayoutAreaModifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the ids take slots 1 to 3. For example, modify_area_bn lands in
     * bindings[1] and becomes modifyAreaBn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modify_area_bn, 1);
        sViewsWithIds.put(R.id.delete_area_delete, 2);
        sViewsWithIds.put(R.id.delete_area_cancel, 3);
    }

    private long mDirtyFlags = -1L;


    public LayoutAreaModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAreaModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so deleteAreaCancel takes slot 3, and the root at
        // slot 0 becomes modifyAreaOutSide last.
        super(bindingComponent, root, 0

            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.modifyAreaOutSide.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the requested rebind works on a fully
        // built binding.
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
            // Any nonzero bit counts as pending, which holds from construction until
            // executeBindings runs.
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
        return false;
    }

    /**
     * Nothing to evaluate here; clearing the flags is enough for hasPendingBindings to turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
