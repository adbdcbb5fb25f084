/*
 * Fills ActivityOcreditBinding from an inflated activity_ocredit tree. The layout has no variables
 * or expressions, so the work is done once in the constructor. mapBindings places the root in slot
 * 0 and 21 views that have ids in slots 1 to 21, and the constructor passes them to the superclass
 * by index. The dirty-flag methods keep the standard rebind cycle but apply nothing.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityOcreditBindingImpl extends ActivityOcreditBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the bindings array, and the constructor below must use the
        // same numbers; for example, button_print is slot 21 and goes to the buttonPrint
        // parameter.
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_right, 3);
        sViewsWithIds.put(R.id.layout_top_parent, 4);
        sViewsWithIds.put(R.id.layout_edit_parent, 5);
        sViewsWithIds.put(R.id.layout_top_scroll, 6);
        sViewsWithIds.put(R.id.layout_top_frame, 7);
        sViewsWithIds.put(R.id.layout_sawtooth, 8);
        sViewsWithIds.put(R.id.text_print_image, 9);
        sViewsWithIds.put(R.id.edit_content, 10);
        sViewsWithIds.put(R.id.layout_image_content, 11);
        sViewsWithIds.put(R.id.edit_image, 12);
        sViewsWithIds.put(R.id.text_rotation, 13);
        sViewsWithIds.put(R.id.text_close, 14);
        sViewsWithIds.put(R.id.layout_keyboard, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.layout_copy, 17);
        sViewsWithIds.put(R.id.layout_check, 18);
        sViewsWithIds.put(R.id.check_char, 19);
        sViewsWithIds.put(R.id.layout_insert, 20);
        sViewsWithIds.put(R.id.button_print, 21);
    }

    public ActivityOcreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 id entries above; the size must cover the highest slot,
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOcreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are registered. Arguments follow the superclass
        // parameter order, so slot 0, the root LinearLayout, becomes layoutBaseScroll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (com.ixvodor.house_print.editor.sc.widget.NoScrollEditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (com.ixvodor.house_print.widget.base_widget.widget.SawtoothView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root is found through a binding tag here; the other views are found by id, so
        // their tags are left alone.
        this.layoutBaseScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks the binding as pending until the next executeBindings clears
                // it.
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
            // The value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags only makes hasPendingBindings return false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
