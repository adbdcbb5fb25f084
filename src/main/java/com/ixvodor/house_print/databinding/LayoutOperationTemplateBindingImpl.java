/*
 * Concrete data binding for the template operation layout. The static block maps five view IDs to
 * slots 1 to 5 of the array that mapBindings fills from the root, with slot 0 holding the root
 * ConstraintLayout, and the private constructor hands those slots to the superclass fields.
 * mDirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutOperationTemplateBindingImpl extends LayoutOperationTemplateBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are their slots in the bindings array; the constructor
        // reads the views back by these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_operation_head, 1);
        sViewsWithIds.put(R.id.template_operation_exit, 2);
        sViewsWithIds.put(R.id.template_operation_input, 3);
        sViewsWithIds.put(R.id.template_operation_ok, 4);
        sViewsWithIds.put(R.id.template_operation, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Any nonzero value counts as pending, so a new binding reports pending work until
     * executeBindings runs; every access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutOperationTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOperationTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so bindings[5] is template_operation and becomes the
        // FrameLayout field; a local field count of 0 matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root view so
        // the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings and executeBindings see a
                // consistent value; the rebind request is made after the lock is released.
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
        // 57 is the generated id of the layoutTemplateModel variable
        if (57 == variableId) {
            // Any other variable ID falls through to return false, telling the caller this layout
            // has no such variable.
            setLayoutTemplateModel((com.ixvodor.house_print.editor.label.view.template.TemplateOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutTemplateModel(@Nullable com.ixvodor.house_print.editor.label.view.template.TemplateOperationViewModel LayoutTemplateModel) {
        // Only stores the reference; it does not mark the binding dirty, and executeBindings reads
        // nothing from the model.
        this.mLayoutTemplateModel = LayoutTemplateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
