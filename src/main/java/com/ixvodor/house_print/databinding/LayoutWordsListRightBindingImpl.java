/*
 * Provides the concrete data binding for the right-hand part of the word list, which has no
 * variables and observes no fields. Construction maps the root into slot 0 and the seven id-mapped
 * views into slots 1 to 7, then casts those slots into the superclass fields. A dirty flag guarded
 * by this object's lock tracks one pending bind. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutWordsListRightBindingImpl extends LayoutWordsListRightBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no sub-layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; the constructor below reads the views back by these same
        // numbers.
        sViewsWithIds.put(R.id.words_list_right_init, 1);
        sViewsWithIds.put(R.id.words_list_right_delete, 2);
        sViewsWithIds.put(R.id.rl_change_model, 3);
        sViewsWithIds.put(R.id.words_list_right_restore, 4);
        sViewsWithIds.put(R.id.words_list_right_more, 5);
        sViewsWithIds.put(R.id.navbar_right_delete_complete, 6);
        sViewsWithIds.put(R.id.navbar_right_edit_complete, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public LayoutWordsListRightBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Eight slots cover the root plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    private LayoutWordsListRightBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, for example slot
        // 6 for navbar_right_delete_complete comes first and slot 4 for words_list_right_restore
        // comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root, which the cast above requires to be a FrameLayout.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to mark one pending pass; the lock pairs with the other
            // reads and clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means an invalidation has happened with no executeBindings since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, running bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll reduces the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
