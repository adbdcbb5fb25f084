/*
 * Wraps an inflated tree whose root is a LinearLayout. mapBindings fills a 16-slot array from
 * fifteen ids plus the root, and the constructor casts each slot into the matching
 * LayoutLabelBottomBinding field. The layout declares no variables, so a rebind clears the dirty
 * flag and touches no views. The order of steps is map, hand the views to the base, tag the root,
 * then invalidate.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutLabelBottomBindingImpl extends LayoutLabelBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered in the order their ids are put here, not in field order, and the
        // highest slot, 15, sets the array size passed to mapBindings as 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_content, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.layout_button_list, 3);
        sViewsWithIds.put(R.id.layout_bottom_item, 4);
        sViewsWithIds.put(R.id.layout_print, 5);
        sViewsWithIds.put(R.id.dialog_popo_setting_text, 6);
        sViewsWithIds.put(R.id.dialog_paster_setting_text, 7);
        sViewsWithIds.put(R.id.dialog_setting_image, 8);
        sViewsWithIds.put(R.id.dialog_setting_text, 9);
        sViewsWithIds.put(R.id.dialog_qrcode_text, 10);
        sViewsWithIds.put(R.id.dialog_gap_choose, 11);
        sViewsWithIds.put(R.id.dialog_border_set, 12);
        sViewsWithIds.put(R.id.dialog_temp_set, 13);
        sViewsWithIds.put(R.id.dialog_barcode_set, 14);
        sViewsWithIds.put(R.id.dialog_line_set, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public LayoutLabelBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutLabelBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is placed by parameter position. For example, dialog_barcode_set sits at slot
        // 14 but is the first parameter, and layout_bottom_content (slot 1) is the twelfth.
        // Renumbering a slot above means updating its index here too.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout) bindings[14]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.LabelBorderSettingDialog) bindings[12]
            , (com.ixvodor.house_print.widget.base_widget.widget.dialog.GapLabelBgChooseDialog) bindings[11]
            , (com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout) bindings[15]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.PasterShowDialog) bindings[7]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.PopoSettingDialog) bindings[6]
            , (com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout) bindings[10]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.ImageSettingDialog) bindings[8]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog) bindings[9]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.TempShowDialog) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then records this binding on
        // the root so it can be found from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set: true right after construction and false after
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since the base was told there are zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does: it resets the flags so the binding reports no pending
            // changes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
