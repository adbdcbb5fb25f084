/*
 * Concrete binding for the hot-word date panel, with a LinearLayout root. Its constructor collects
 * the root and seven children into an array and hands them to the parent's typed fields. With no
 * variables and no observed fields, its rebind cycle only sets and clears a single dirty flag.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutPreviewHotModifyDateBindingImpl extends LayoutPreviewHotModifyDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids here, from 1 for the exit icon to 7 for the style
        // layout. Slot 0 is the root, which is why the array size below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.print_edit_bottom_exit, 1);
        sViewsWithIds.put(R.id.print_edit_bottom_date_switch, 2);
        sViewsWithIds.put(R.id.print_edit_bottom_confirm, 3);
        sViewsWithIds.put(R.id.preview_hot_modify_date_all, 4);
        sViewsWithIds.put(R.id.preview_hot_modify_date_text, 5);
        sViewsWithIds.put(R.id.preview_hot_modify_date_style, 6);
        sViewsWithIds.put(R.id.preview_hot_modify_date_style_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPreviewHotModifyDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewHotModifyDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are reordered into the parent's field order: previewHotModifyDateAll takes slot 4,
        // previewHotModifyDateStyle slot 6, the style layout slot 7, the date text slot 5, then
        // confirm 3, switch 2 and exit 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateStyleLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root in the inflated layout; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the constructor's
     * invalidateAll sets the flag.
     */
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
