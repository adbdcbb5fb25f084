/*
 * Binds the add-point popup layout to the fields of LayoutAddPointPopBinding by collecting 26
 * id-tagged views plus the root into one array and passing each slot to the superclass
 * constructor. The layout has no binding variables or observed fields, so the rebind cycle only
 * tracks a dirty flag. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later resets the flag without updating any view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutAddPointPopBindingImpl extends LayoutAddPointPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
     * ids take slots 1 to 26. For example, R.id.point_info_title_input maps to 19, so bindings[19]
     * is cast to EditText and passed as the last constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border_operation_head, 1);
        sViewsWithIds.put(R.id.border_operation_exit, 2);
        sViewsWithIds.put(R.id.border_operation_ok, 3);
        sViewsWithIds.put(R.id.add_point_title, 4);
        sViewsWithIds.put(R.id.point_info_color_one_layout, 5);
        sViewsWithIds.put(R.id.point_info_color_one, 6);
        sViewsWithIds.put(R.id.point_info_color_two_layout, 7);
        sViewsWithIds.put(R.id.point_info_color_two, 8);
        sViewsWithIds.put(R.id.point_info_color_three_layout, 9);
        sViewsWithIds.put(R.id.point_info_color_three, 10);
        sViewsWithIds.put(R.id.point_info_color_four_layout, 11);
        sViewsWithIds.put(R.id.point_info_color_four, 12);
        sViewsWithIds.put(R.id.point_info_color_five_layout, 13);
        sViewsWithIds.put(R.id.point_info_color_five, 14);
        sViewsWithIds.put(R.id.point_info_color_six_layout, 15);
        sViewsWithIds.put(R.id.point_info_color_six, 16);
        sViewsWithIds.put(R.id.point_info_color_seven_layout, 17);
        sViewsWithIds.put(R.id.point_info_color_seven, 18);
        sViewsWithIds.put(R.id.point_info_title_input, 19);
        sViewsWithIds.put(R.id.point_info_title_delete, 20);
        sViewsWithIds.put(R.id.point_info_desc_input, 21);
        sViewsWithIds.put(R.id.point_info_desc_delete, 22);
        sViewsWithIds.put(R.id.point_info_tips_time_layout, 23);
        sViewsWithIds.put(R.id.point_info_tips_time_text, 24);
        sViewsWithIds.put(R.id.point_info_tips_time_delete, 25);
        sViewsWithIds.put(R.id.point_info_save, 26);
    }

    /**
     * Bit set of pending changes. Starting at -1 marks every bit dirty, and any nonzero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;


    public LayoutAddPointPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is one more than the highest slot in sViewsWithIds (26), so every mapped
        // index plus the root at 0 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutAddPointPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not the slot order, so reordering either side would hand a view to the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0

            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[19]
            );
        // The root's own tag is cleared, then setRootTag attaches this binding to the root.
        // invalidateAll must run last so the first rebind sees every field already assigned.
        this.addPointLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the instance lock, so a rebind request and a pending-bindings
        // check cannot interleave on the flag.
        synchronized(this) {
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

    /**
     * No variables exist in this layout, so the value is ignored and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding consists only of clearing the dirty bits. After
     * that, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
