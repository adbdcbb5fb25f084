/*
 * Binds activity_free_editor, which has 41 views with ids below a RelativeLayout root and no
 * variables or expressions. The static block gives each id a slot from 1 to 41. The public
 * constructor has mapBindings fill a 42-slot array in which the root takes slot 0, and the private
 * constructor casts each slot into the matching superclass parameter. The dirty-flag overrides
 * only track whether a rebind is pending, and executeBindings clears the flag without writing to
 * any view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityFreeEditorBindingImpl extends ActivityFreeEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indices: mapBindings stores the view with free_editor_head at
        // index 1, which the constructor casts as freeEditorHead.
        sViewsWithIds.put(R.id.free_editor_head, 1);
        sViewsWithIds.put(R.id.free_editor_back, 2);
        sViewsWithIds.put(R.id.free_editor_change, 3);
        sViewsWithIds.put(R.id.free_editor_title, 4);
        sViewsWithIds.put(R.id.free_editor_change_icon, 5);
        sViewsWithIds.put(R.id.free_editor_print_state, 6);
        sViewsWithIds.put(R.id.free_scroll_layout, 7);
        sViewsWithIds.put(R.id.free_editor_container, 8);
        sViewsWithIds.put(R.id.free_editor_length, 9);
        sViewsWithIds.put(R.id.free_editor_element, 10);
        sViewsWithIds.put(R.id.free_label_tips_container, 11);
        sViewsWithIds.put(R.id.free_label_tips_layout, 12);
        sViewsWithIds.put(R.id.layot_top, 13);
        sViewsWithIds.put(R.id.free_label_height_layout, 14);
        sViewsWithIds.put(R.id.free_label_height, 15);
        sViewsWithIds.put(R.id.free_label_height_icon, 16);
        sViewsWithIds.put(R.id.free_label_length_layout, 17);
        sViewsWithIds.put(R.id.free_label_length, 18);
        sViewsWithIds.put(R.id.freeLabelLengthText, 19);
        sViewsWithIds.put(R.id.free_label_length_icon, 20);
        sViewsWithIds.put(R.id.free_label_text_height_layout, 21);
        sViewsWithIds.put(R.id.free_label_text_height, 22);
        sViewsWithIds.put(R.id.free_label_text_height_text, 23);
        sViewsWithIds.put(R.id.free_label_text_height_icon, 24);
        sViewsWithIds.put(R.id.free_editor_element_operation, 25);
        sViewsWithIds.put(R.id.free_editor_element_delete, 26);
        sViewsWithIds.put(R.id.free_editor_element_revoke, 27);
        sViewsWithIds.put(R.id.free_editor_element_restore, 28);
        sViewsWithIds.put(R.id.free_editor_element_rotate, 29);
        sViewsWithIds.put(R.id.free_editor_min_scale, 30);
        sViewsWithIds.put(R.id.free_editor_bottom_container, 31);
        sViewsWithIds.put(R.id.free_editor_bottom, 32);
        sViewsWithIds.put(R.id.layout_bottom_show, 33);
        sViewsWithIds.put(R.id.free_editor_menu, 34);
        sViewsWithIds.put(R.id.free_editor_history, 35);
        sViewsWithIds.put(R.id.free_editor_save, 36);
        sViewsWithIds.put(R.id.free_edit_print, 37);
        sViewsWithIds.put(R.id.free_edit_custom_print, 38);
        sViewsWithIds.put(R.id.free_custom_history, 39);
        sViewsWithIds.put(R.id.free_edit_share, 40);
        // The highest slot is 41, so with the root at 0 the array needs 42 entries, which is the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.container_operate, 41);
    }

    public ActivityFreeEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityFreeEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // containerOperate comes first but reads slot 41, freeEditorBack reads slot 2, and
        // freeEditorLayout reads slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout) bindings[8]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[33]
            );
        // The root is kept as the superclass field freeEditorLayout rather than a separate
        // rootLayout field, so its tag is cleared through that field.
        this.freeEditorLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 1
        // and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and only executeBindings
                // resets the flag to 0.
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
        // No variables exist for this layout, yet every id is answered true and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the constructor, there is nothing to react to, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use
            // means a concurrent caller never sees a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
