/*
 * Concrete binding for layout_style_code_bar; it resolves the layout's id-tagged views once and
 * then has no expressions to update. The public constructor calls mapBindings, which fills a
 * 24-slot array by walking the root tree, placing each view at the slot that sViewsWithIds gives
 * for its id and the root at slot 0. The private constructor hands those slots to the superclass's
 * fields by index. The dirty-flag methods follow the ViewDataBinding cycle: invalidateAll sets a
 * flag and requests a rebind, and executeBindings only clears the flags.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutStyleCodeBarBindingImpl extends LayoutStyleCodeBarBinding  {

    /**
     * Null, so mapBindings has no included layouts to handle for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 23 are used and slot 0 is
     * left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bar_code_type, 1);
        sViewsWithIds.put(R.id.layout_bar_code_type_tx, 2);
        sViewsWithIds.put(R.id.bar_code_type_value, 3);
        sViewsWithIds.put(R.id.layout_bar_code_show_text, 4);
        sViewsWithIds.put(R.id.layout_bar_code_show_text_tx, 5);
        sViewsWithIds.put(R.id.bar_code_show_layout, 6);
        sViewsWithIds.put(R.id.bar_code_show_layout_state, 7);
        sViewsWithIds.put(R.id.bar_code_hide_layout, 8);
        sViewsWithIds.put(R.id.bar_code_hide_layout_state, 9);
        sViewsWithIds.put(R.id.layout_bar_code_align_layout, 10);
        sViewsWithIds.put(R.id.bar_code_align_text, 11);
        sViewsWithIds.put(R.id.layout_bar_code_align_left, 12);
        sViewsWithIds.put(R.id.bar_code_iv_align_left, 13);
        sViewsWithIds.put(R.id.bar_code_tx_align_left, 14);
        sViewsWithIds.put(R.id.layout_bar_code_align_center, 15);
        sViewsWithIds.put(R.id.bar_code_iv_align_center, 16);
        sViewsWithIds.put(R.id.bar_code_tx_align_center, 17);
        sViewsWithIds.put(R.id.layout_bar_code_align_right, 18);
        sViewsWithIds.put(R.id.bar_code_iv_align_right, 19);
        sViewsWithIds.put(R.id.bar_code_tx_align_right, 20);
        sViewsWithIds.put(R.id.layout_bar_code_align_left_right, 21);
        sViewsWithIds.put(R.id.bar_code_iv_align_ends, 22);
        sViewsWithIds.put(R.id.bar_code_tx_align_ends, 23);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutStyleCodeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 has to exceed the highest slot in sViewsWithIds (23), so adding a view
        // means adding both a new slot there and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutStyleCodeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, R.id.bar_code_align_text is mapped to slot 11, so bindings[11] becomes
        // barCodeAlignText, the first view argument. The 0 is the number of observed fields, which
        // fits onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root; if the root is not a RelativeLayout, this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of the flags synchronizes on this object, so no thread sees a
        // half-written long; Java does not make plain long writes atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flags are nonzero, which after construction lasts until executeBindings
     * has run.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no observable change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Changes no view; the only work is resetting the flags under the same lock that invalidateAll
     * uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
