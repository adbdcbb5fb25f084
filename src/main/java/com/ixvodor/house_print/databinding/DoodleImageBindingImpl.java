/*
 * Binds the doodle-image layout to view references only. A static table gives each of 21 views
 * with an id a slot in the array that mapBindings fills from the inflated root, and the private
 * constructor casts those slots into the fields of DoodleImageBinding. No variables or observable
 * fields are bound, so the dirty-flag cycle of invalidateAll followed by executeBindings only sets
 * and clears one flag.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DoodleImageBindingImpl extends DoodleImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and the ids take slots 1 to 21, which is why mapBindings below
        // is sized 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_top, 1);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_finish, 2);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_parent, 3);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_content, 4);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_eraser_list, 6);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_clear_circle, 7);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_4, 8);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_6, 9);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_8, 10);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_12, 11);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_15, 12);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_20, 13);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_25, 14);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_change, 15);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.group_write_clear, 16);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_write, 17);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.radio_clear, 18);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_back_clear, 19);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_back_redo, 20);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.bottom_save, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DoodleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // consumes. Because includes is null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DoodleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers. Each cast must match
        // the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then attaches this binding to the
        // root, so a later bind() on the same root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single flag and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 is the only flag and stands for the unconditional pass. It is written under the
        // same lock that executeBindings uses to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, so this returns false only after
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The value is not stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields no change callback can arrive, so nothing is ever marked
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to views. The pass only clears the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
