/*
 * Concrete binding for layout_edit_line that finds its views once with mapBindings and keeps a
 * dirty flag for rebinding. The layout has no variables, so executing bindings only clears that
 * flag. The constructor maps view ids to slots of a bindings array and hands those slots to the
 * parent constructor. It then tags the root, marks the binding dirty and requests a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditStyleLayout;

public class LayoutEditLineBindingImpl extends LayoutEditLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_line_head, 1);
        sViewsWithIds.put(R.id.edit_line_head_exit, 2);
        sViewsWithIds.put(R.id.edit_line_head_ok, 3);
        sViewsWithIds.put(R.id.edit_line_head_line, 4);
        sViewsWithIds.put(R.id.edit_line_head_align, 5);
        sViewsWithIds.put(R.id.edit_line_tab_item_style, 6);
        sViewsWithIds.put(R.id.edit_line_tab_item_align, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public LayoutEditLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root slot plus the seven ids in sViewsWithIds. Adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEditLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its parent field expects; for example, slot 5 becomes the
        // align TextView and slot 7 the CommonAlignLayout. The local field count is 0 because no
        // observable fields are bound.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (CommonAlignLayout) bindings[7]
            , (LineEditStyleLayout) bindings[6]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so it can be
        // found again from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag. The field starts with every bit set, so
                // hasPendingBindings reports true until the first executeBindings.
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
        // Accepts any variable id and value, stores nothing, and always reports success.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the only work is clearing the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
