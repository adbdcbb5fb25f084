/*
 * Implements the image print edit binding: the static ID table assigns slots 1 to 21 to the
 * layout's views, mapBindings fills a 22-slot array from the root, and the private constructor
 * casts each slot into the base class's field in the base constructor's parameter order. Its one
 * variable, the paster model, is stored by setVariable or setPasterModel, while executeBindings
 * only clears the dirty flags, so no view is updated from the model.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ImagePrintEditBindingImpl extends ImagePrintEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; the constructor's casts depend on each
        // number below.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.scrollEditorLayout, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.layout_button_list, 5);
        sViewsWithIds.put(R.id.layout_bottom_item, 6);
        sViewsWithIds.put(R.id.layout_print, 7);
        sViewsWithIds.put(R.id.layout_eraser_list, 8);
        sViewsWithIds.put(R.id.image_eayser_close, 9);
        sViewsWithIds.put(R.id.image_eayser_ok, 10);
        sViewsWithIds.put(R.id.layout_clear_circle, 11);
        sViewsWithIds.put(R.id.radio_4, 12);
        sViewsWithIds.put(R.id.radio_6, 13);
        sViewsWithIds.put(R.id.radio_8, 14);
        sViewsWithIds.put(R.id.radio_12, 15);
        sViewsWithIds.put(R.id.radio_15, 16);
        sViewsWithIds.put(R.id.radio_20, 17);
        sViewsWithIds.put(R.id.radio_25, 18);
        sViewsWithIds.put(R.id.image_back_clear, 19);
        sViewsWithIds.put(R.id.image_back_redo, 20);
        sViewsWithIds.put(R.id.dialog_paster_setting_text, 21);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImagePrintEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped views; it must grow with any entry added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ImagePrintEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: slot 15 (radio_12)
        // is the first radio argument, while slot 12 (radio_4) comes after radio25, matching the
        // base class's alphabetical fields.
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[2],
                (com.ixvodor.house_print.editor.sc.ui.editor.dialog.PasterShowDialog) bindings[21],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[10],
                (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.RadioGroup) bindings[11],
                (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RadioButton) bindings[15],
                (android.widget.RadioButton) bindings[16],
                (android.widget.RadioButton) bindings[17],
                (android.widget.RadioButton) bindings[18],
                (android.widget.RadioButton) bindings[12],
                (android.widget.RadioButton) bindings[13],
                (android.widget.RadioButton) bindings[14],
                (com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag word to 2; any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only the paster model's id is accepted; any other variableId leaves state unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (93 == variableId) {
            setPasterModel((com.ixvodor.house_print.editor.sc.ui.image.model.PasterFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets all pending flags without reading mPasterModel, so no view changes here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setPasterModel(@Nullable com.ixvodor.house_print.editor.sc.ui.image.model.PasterFragmentModel PasterModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind, so this
        // call does not refresh any view.
        this.mPasterModel = PasterModel;
    }
}
