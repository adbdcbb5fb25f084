/*
 * Connects LayoutBatchListPreviewBinding to its views by mapping three ids and the root into a
 * four-slot array. No variables or observed fields exist, so rebinding only marks and clears a
 * dirty flag.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutBatchListPreviewBindingImpl extends LayoutBatchListPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids occupy slots 1 to 3 because slot 0 is the root. For example, batchListPreviewExit maps
     * to 1 and fills the field of the same name.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.batchListPreviewExit, 1);
        sViewsWithIds.put(R.id.batch_list_preview_title, 2);
        sViewsWithIds.put(R.id.batch_list_preview_layout, 3);
    }

    private long mDirtyFlags = -1L;


    public LayoutBatchListPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBatchListPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: the LinearLayout from slot 3 comes before the
        // title from slot 2, and the root at slot 0 goes last as layoutBatchListPreviewOut.
        super(bindingComponent, root, 0

            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layoutBatchListPreviewOut.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request sees all four fields and the root tag in place.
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
     * True while any dirty bit remains, which holds from construction until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
