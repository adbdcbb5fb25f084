/*
 * Concrete binding for the free-label preview. It maps the inflated tree into an array of views
 * and passes them to the abstract parent, which stores them in its typed fields. The layout
 * declares no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings only clears that record.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutPreviewFreeBindingImpl extends LayoutPreviewFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, so
        // the ids take 1 to 7, which gives the array size of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.print_preview_free_gesture, 1);
        sViewsWithIds.put(R.id.print_preview_free_length, 2);
        sViewsWithIds.put(R.id.print_preview_free_element, 3);
        sViewsWithIds.put(R.id.print_preview_free_image, 4);
        sViewsWithIds.put(R.id.print_preview_free_gesture_300dpi, 5);
        sViewsWithIds.put(R.id.print_preview_free_length_300dpi, 6);
        sViewsWithIds.put(R.id.print_preview_free_element_300dpi, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPreviewFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Array slots come from sViewsWithIds, while the parent's parameters follow field names.
        // printPreviewFreeElement is filled from slot 3, printPreviewFreeElement300dpi from slot 7
        // and printPreviewFreeGesture from slot 1. The 0 means no observable fields are watched,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout) bindings[3]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout) bindings[7]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout) bindings[1]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout) bindings[2]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it marks the bindings dirty before
                // requestRebind schedules executeBindings.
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
        // Reading and zeroing the flags under the lock makes hasPendingBindings report false once
        // this has run.
        long dirtyFlags = 0;
        synchronized(this) {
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
