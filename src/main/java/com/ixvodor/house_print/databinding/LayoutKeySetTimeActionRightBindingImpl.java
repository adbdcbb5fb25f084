/*
 * Implements the key settings title-bar actions binding, which has no variables. mapBindings fills
 * seven slots from the root and six id views. The constructor hands the six id views to the base
 * class and keeps the FrameLayout root. executeBindings does nothing beyond clearing the dirty
 * bits, and with no local fields onFieldChange never requests a rebind.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds layout_key_set_time_action_right, the delete/more/complete actions of the key settings
 * title bar. No variables.
 */
public class LayoutKeySetTimeActionRightBindingImpl extends LayoutKeySetTimeActionRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixed slot numbers; the casts in the constructor depend on them, so a change here must
        // be matched there.
        sViewsWithIds.put(R.id.keySetTimeRightLayout, 1);
        sViewsWithIds.put(R.id.keySetTimeRightDelete, 2);
        sViewsWithIds.put(R.id.ivKeySetTimeRightDelete, 3);
        sViewsWithIds.put(R.id.keySetTimeRightMore, 4);
        sViewsWithIds.put(R.id.ivKeySetTimeRightMore, 5);
        sViewsWithIds.put(R.id.keySetTimeRightComplete, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutKeySetTimeActionRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root in slot 0 and the six mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutKeySetTimeActionRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are passed in the order 3, 5, 6, 2, 1, 4. Each cast must match the type of the
        // view at that id: image views at 3 and 5, a text view at 6, relative layouts at 2 and 4,
        // and a linear layout at 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit, which only records that a pass is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here, under the lock, is what lets hasPendingBindings return false after
            // the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
