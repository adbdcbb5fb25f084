/*
 * The concrete binding for layout_modify_point_pop, with no variables and no observed fields. A
 * static table maps each view id to a slot index, mapBindings fills an array of slots from the
 * view tree, and the private constructor casts the slots into the base class fields. Binding state
 * is one dirty flag, guarded by synchronizing on this: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. setVariable
 * reports every variable as set without storing it, and onFieldChange reports no change.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutModifyPointPopBindingImpl extends LayoutModifyPointPopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot 0 has no entry in this table. The constructor reads slot 0 as addPointLayout, so
        // the ids listed here fill slots 1 through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_operation_head, 1);
        sViewsWithIds.put(R.id.border_operation_ok, 2);
        sViewsWithIds.put(R.id.add_point_title, 3);
        sViewsWithIds.put(R.id.point_info_color_one_layout, 4);
        sViewsWithIds.put(R.id.point_info_color_one, 5);
        sViewsWithIds.put(R.id.point_info_color_two_layout, 6);
        sViewsWithIds.put(R.id.point_info_color_two, 7);
        sViewsWithIds.put(R.id.point_info_color_three_layout, 8);
        sViewsWithIds.put(R.id.point_info_color_three, 9);
        sViewsWithIds.put(R.id.point_info_color_four_layout, 10);
        sViewsWithIds.put(R.id.point_info_color_four, 11);
        sViewsWithIds.put(R.id.point_info_color_five_layout, 12);
        sViewsWithIds.put(R.id.point_info_color_five, 13);
        sViewsWithIds.put(R.id.point_info_color_six_layout, 14);
        sViewsWithIds.put(R.id.point_info_color_six, 15);
        sViewsWithIds.put(R.id.point_info_color_seven_layout, 16);
        sViewsWithIds.put(R.id.point_info_color_seven, 17);
        sViewsWithIds.put(R.id.point_info_title_input, 18);
        sViewsWithIds.put(R.id.point_info_title_delete, 19);
        sViewsWithIds.put(R.id.point_info_desc_input, 20);
        sViewsWithIds.put(R.id.point_info_desc_delete, 21);
        sViewsWithIds.put(R.id.point_info_tips_time_layout, 22);
        sViewsWithIds.put(R.id.point_info_tips_time_text, 23);
        sViewsWithIds.put(R.id.point_info_tips_time_delete, 24);
        sViewsWithIds.put(R.id.point_info_save, 25);
    }

    public LayoutModifyPointPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: slot 0 plus the 25 indices in sViewsWithIds. Any new index added
        // to the table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutModifyPointPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Slots map to parameters out of numeric order,
        // matching the id table; for example, bindings[3] becomes addPointTitle and bindings[1]
        // becomes borderOperationHead.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[18]
            );
        // Clears the tag that identified this view while the slots were mapped.
        this.addPointLayout.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it stands for every binding being out of date.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after executeBindings clears the flag, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and ignores the value, so a caller cannot tell an
            // unknown variable from a known one.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
