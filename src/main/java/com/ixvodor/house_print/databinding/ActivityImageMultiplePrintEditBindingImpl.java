/*
 * Holds the multiple-image print edit screen's view references and one preview view model slot.
 * The static table gives each id'd view a slot from 1 to 11, and mapBindings fills a 12-slot array
 * whose slot 0 is the root RelativeLayout. The private constructor hands those slots to the
 * superclass in its parameter order. A dirty-flag word, guarded by the instance lock, tracks
 * pending work: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityImageMultiplePrintEditBindingImpl extends ActivityImageMultiplePrintEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot, and each number must match a cast index
        // in the private constructor. For example, imageListEditor is slot 2 and is read back as
        // bindings[2] into the ImageMultipleEditor parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.imageListEditor, 2);
        sViewsWithIds.put(R.id.layout_view, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.text_change, 5);
        sViewsWithIds.put(R.id.text_filter, 6);
        sViewsWithIds.put(R.id.text_height, 7);
        sViewsWithIds.put(R.id.text_left_right, 8);
        sViewsWithIds.put(R.id.text_top_bottom, 9);
        sViewsWithIds.put(R.id.text_up, 10);
        sViewsWithIds.put(R.id.text_down, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageMultiplePrintEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11: the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImageMultiplePrintEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.editor.sc.ui.image.widget.ImageMultipleEditor) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root view, so it is the one kept in a field of its own here; its tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, and it replaces them with
        // 0x2, so a first binding pass is still pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the one variable id this binding knows; any other id reports false
        // so the caller can tell it was not handled.
        boolean variableSet = true;
        // 9 is the variable id of basePreviewModel
        if (9 == variableId) {
            setBasePreviewModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasePreviewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel BasePreviewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind.
        this.mBasePreviewModel = BasePreviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is
        // registered and there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass updates no view and only clears the flags, after which hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
