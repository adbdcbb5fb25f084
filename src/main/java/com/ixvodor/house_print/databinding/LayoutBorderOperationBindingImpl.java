/*
 * Implements the border panel binding. mapBindings collects the root and four id-tagged views into
 * five slots, and the constructor hands four of them to the base class. setLayoutBorderModel
 * stores the model, sets a dirty bit and requests a rebind. No observable field is registered, and
 * executeBindings only takes and clears the pending bits, so no view value is driven by the model.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutBorderOperationBindingImpl extends LayoutBorderOperationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array; the casts in the constructor depend
        // on these numbers, so changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border_operation_head, 1);
        sViewsWithIds.put(R.id.border_operation_exit, 2);
        sViewsWithIds.put(R.id.border_operation_ok, 3);
        sViewsWithIds.put(R.id.border_operation, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBorderOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root in slot 0 plus the four id views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBorderOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields, so onFieldChange has no observable slots to track. Example:
        // bindings[4] holds border_operation, a FrameLayout, and is passed first because the base
        // constructor takes the container first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing any pending model bit.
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
        // Only variable id 56 is accepted; the setter reports the same id through
        // notifyPropertyChanged.
        if (56 == variableId) {
            setLayoutBorderModel((com.ixvodor.house_print.editor.label.view.border.BorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutBorderModel(@Nullable com.ixvodor.house_print.editor.label.view.border.BorderViewModel LayoutBorderModel) {
        this.mLayoutBorderModel = LayoutBorderModel;
        synchronized(this) {
            // ORs in 0x1 so bits already pending survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the same monitor the setters lock, so no bit set concurrently
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.label.view.border.BorderViewModel layoutBorderModel = mLayoutBorderModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBorderModel
        flag 1 (0x2L): null
    flag mapping end*/
}
