/*
 * Concrete binding for dialog_gap_tips_layout. It maps the layout's views into an array once,
 * passes them to the parent's fields, and tracks a single dirty flag. No variables or observed
 * fields are declared, so a rebind only clears the flag and touches no view.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class DialogGapTipsLayoutBindingImpl extends DialogGapTipsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
        // LinearLayout, so slots 1 to 7 hold these seven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gap_tips_content, 1);
        sViewsWithIds.put(R.id.gap_tips_select_never, 2);
        sViewsWithIds.put(R.id.gap_tips_select_never_icon, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.view_bottom_container, 5);
        sViewsWithIds.put(R.id.gap_tips_cancel, 6);
        sViewsWithIds.put(R.id.gap_tips_ok, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1. Any nonzero
     * value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public DialogGapTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogGapTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Indexes follow sViewsWithIds; for example, slot 6 is gap_tips_cancel and slot 4 is
        // view_line. 0 is passed because no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[5], (View) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Records this binding on the root view so the library can hand it back for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
