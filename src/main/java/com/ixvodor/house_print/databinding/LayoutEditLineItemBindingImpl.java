/*
 * Concrete binding for layout_edit_line_item that finds its eleven views once through mapBindings
 * and tracks a single dirty flag. The layout binds no variables, so a rebind does no view work and
 * only clears the flag. The constructor fills a slot array from the id table, passes the views to
 * the parent in field order, tags the root, then marks itself dirty and requests a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public class LayoutEditLineItemBindingImpl extends LayoutEditLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, so these eleven ids take slots 1 to 11 in the order listed
        // here.
        sViewsWithIds.put(R.id.edit_line_item_style, 1);
        sViewsWithIds.put(R.id.edit_line_item_style_title, 2);
        sViewsWithIds.put(R.id.edit_line_item_style_full, 3);
        sViewsWithIds.put(R.id.edit_line_item_iv_style_full, 4);
        sViewsWithIds.put(R.id.edit_line_item_style_dotted, 5);
        sViewsWithIds.put(R.id.edit_line_item_iv_style_dotted, 6);
        sViewsWithIds.put(R.id.edit_line_item_wide, 7);
        sViewsWithIds.put(R.id.edit_line_item_wide_title, 8);
        sViewsWithIds.put(R.id.edit_line_item_wide_reduce, 9);
        sViewsWithIds.put(R.id.edit_line_item_wide_increase, 10);
        sViewsWithIds.put(R.id.edit_line_item_wide_progress, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public LayoutEditLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root slot plus the eleven mapped ids, and it must grow with any
        // id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutEditLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in field order, not slot order. For example, slot 6, the dotted ImageView,
        // comes first, and slot 11, the ShowTipsSeekBar, is ninth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ShowTipsSeekBar) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            );
        this.rootView = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit. The initial all-ones value already counts as pending,
                // so a binding is pending from creation until its first execution.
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
        // Always returns true whatever the id, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
