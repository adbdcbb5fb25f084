/*
 * Maps seventeen id'd views of the printer-settings layout, plus its LinearLayout root, into the
 * base binding's fields, and keeps a basePreviewModel variable. Setting the model marks it dirty
 * and schedules a rebind. executeBindings only reads it into a local and clears the flags, binding
 * nothing to the views.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds activity_base_file_printer_settings. basePreviewModel is only stored: the activity wires
 * the page and print controls itself.
 */
public class ActivityBaseFilePrinterSettingsBindingImpl extends ActivityBaseFilePrinterSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id order 1 to 17, and slot 0 is the root, which gives the array size of
        // 18 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.layout_page_change, 2);
        sViewsWithIds.put(R.id.layout_left, 3);
        sViewsWithIds.put(R.id.check_left, 4);
        sViewsWithIds.put(R.id.text_page_select, 5);
        sViewsWithIds.put(R.id.text_page_change, 6);
        sViewsWithIds.put(R.id.layout_right, 7);
        sViewsWithIds.put(R.id.check_right, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.layout_set, 10);
        sViewsWithIds.put(R.id.text_paper, 11);
        sViewsWithIds.put(R.id.text_paper_page, 12);
        sViewsWithIds.put(R.id.text_paper_count, 13);
        sViewsWithIds.put(R.id.text_paper_num, 14);
        sViewsWithIds.put(R.id.layout_char, 15);
        sViewsWithIds.put(R.id.layout_insert, 16);
        sViewsWithIds.put(R.id.button_print, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBaseFilePrinterSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBaseFilePrinterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The views are passed in a different order from their slots (17, 4, 8, 9, ...), so adding
        // a view means fixing both its slot and its position here. Each cast must match the view
        // at that slot; for example, slot 5, text_page_select, must hold a TextSpinnerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.ixvodor.house_print.editor.sc.ui.docment.widget.TextSpinnerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks the model alone; executeBindings treats
                // both the same.
                mDirtyFlags = 0x2L;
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
        // 9 is the variable id for basePreviewModel, and other ids return false and change
        // nothing.
        if (9 == variableId) {
            setBasePreviewModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setBasePreviewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel BasePreviewModel) {
        this.mBasePreviewModel = BasePreviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 9 are told before the rebind is queued, and the rebind itself
        // binds no views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is the whole effect of a pass. It makes hasPendingBindings
            // false until the model is set again or invalidateAll runs.
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel basePreviewModel = mBasePreviewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basePreviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
