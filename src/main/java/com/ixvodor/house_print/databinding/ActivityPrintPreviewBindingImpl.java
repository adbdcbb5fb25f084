/*
 * Maps the views of activity_print_preview into the base binding and tracks whether a binding pass
 * is pending. A static table gives each view id a slot index from 1 to 44, and mapBindings fills a
 * 45-element array with slot 0 as the root. The private constructor casts the slots into the base
 * constructor's parameters, tags the root and calls invalidateAll. invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then only clears the bits, because no view here depends
 * on the model.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityPrintPreviewBindingImpl extends ActivityPrintPreviewBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is its slot in the bindings array; for example,
     * R.id.print_preview_head maps to 1, so bindings[1] becomes printPreviewHead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.print_preview_head, 1);
        sViewsWithIds.put(R.id.print_preview_back, 2);
        sViewsWithIds.put(R.id.print_preview_title, 3);
        sViewsWithIds.put(R.id.print_preview_info, 4);
        sViewsWithIds.put(R.id.print_operation_container, 5);
        sViewsWithIds.put(R.id.printOperationCountLayout, 6);
        sViewsWithIds.put(R.id.text_n, 7);
        sViewsWithIds.put(R.id.print_operation_count_reduce, 8);
        sViewsWithIds.put(R.id.print_operation_count_add, 9);
        sViewsWithIds.put(R.id.print_operation_count_text, 10);
        sViewsWithIds.put(R.id.print_operation_cut_layout, 11);
        sViewsWithIds.put(R.id.print_operation_cut_icon, 12);
        sViewsWithIds.put(R.id.print_operation_cut_text, 13);
        sViewsWithIds.put(R.id.print_operation_cut_btn, 14);
        sViewsWithIds.put(R.id.layout_think, 15);
        sViewsWithIds.put(R.id.layout_radio_thickness, 16);
        sViewsWithIds.put(R.id.radio_low, 17);
        sViewsWithIds.put(R.id.radio_middle, 18);
        sViewsWithIds.put(R.id.radio_high, 19);
        sViewsWithIds.put(R.id.printLabelBtn, 20);
        sViewsWithIds.put(R.id.print_preview_free_label, 21);
        sViewsWithIds.put(R.id.print_preview_free_layout, 22);
        sViewsWithIds.put(R.id.free_label_height_layout, 23);
        sViewsWithIds.put(R.id.free_label_height, 24);
        sViewsWithIds.put(R.id.free_label_height_text, 25);
        sViewsWithIds.put(R.id.free_label_length_layout, 26);
        sViewsWithIds.put(R.id.free_label_length, 27);
        sViewsWithIds.put(R.id.free_label_length_text, 28);
        sViewsWithIds.put(R.id.print_preview_free_bar, 29);
        sViewsWithIds.put(R.id.print_preview_gap_label, 30);
        sViewsWithIds.put(R.id.gap_label_info_layout, 31);
        sViewsWithIds.put(R.id.gap_label_height_layout, 32);
        sViewsWithIds.put(R.id.gap_label_height, 33);
        sViewsWithIds.put(R.id.gap_label_height_text, 34);
        sViewsWithIds.put(R.id.gap_label_length_layout, 35);
        sViewsWithIds.put(R.id.gap_label_length, 36);
        sViewsWithIds.put(R.id.gap_label_length_text, 37);
        sViewsWithIds.put(R.id.print_preview_gap_layout, 38);
        sViewsWithIds.put(R.id.printPreviewDateSwitchLayout, 39);
        sViewsWithIds.put(R.id.print_preview_date_switch_text, 40);
        sViewsWithIds.put(R.id.printPreviewDateSwitch, 41);
        sViewsWithIds.put(R.id.print_preview_edit_state, 42);
        sViewsWithIds.put(R.id.preview_edit_bottom, 43);
        sViewsWithIds.put(R.id.print_preview_edit_mask, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 45 must be one more than the largest slot in sViewsWithIds (44); a new mapped view needs
     * both a table entry and a larger count.
     */
    public ActivityPrintPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 local fields means no observable is watched, which is why onFieldChange always
     * returns false. The cast order must follow the base constructor's parameters; for example,
     * the first argument, freeLabelHeight, is bindings[24], not bindings[1].
     */
    private ActivityPrintPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateLayout) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.ixvodor.house_print.widget.base_widget.widget.HighlightMaskView) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.ixvodor.house_print.editor.label.ui.preview.PreviewFreeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.ixvodor.house_print.editor.label.ui.preview.PreviewGapLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root, which is absent from the id table; the cast throws
        // ClassCastException if the root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block so that scheduling happens without holding this
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is still set; the check runs under the same
            // lock that invalidateAll and executeBindings use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 100 is handled. The cast throws if the object is not a PrintPreviewModel, while
        // null passes through and clears the model. Any other id returns false and changes
        // nothing.
        if (100 == variableId) {
            setPreviewModel((com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewModel(@Nullable com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewModel PreviewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind.
        this.mPreviewModel = PreviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

}
