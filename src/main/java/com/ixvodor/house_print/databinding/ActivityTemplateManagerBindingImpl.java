/*
 * Binds the template manager screen's layout. A static table maps six view ids to slots 1 to 6 of
 * a seven-entry array, with slot 0 holding the root RelativeLayout, and the private constructor
 * hands those slots to the parent binding as typed views. One variable, the template model, can be
 * set through setVariable or setTemplateModel, but no binding expression reads it, so
 * executeBindings only clears the dirty flag. The flag starts at all ones, invalidateAll narrows
 * it to a single bit, and hasPendingBindings stays true until executeBindings resets it to zero.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityTemplateManagerBindingImpl extends ActivityTemplateManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_manager_view_tab, 1);
        sViewsWithIds.put(R.id.template_manager_bottom, 2);
        sViewsWithIds.put(R.id.template_manager_layout_check, 3);
        sViewsWithIds.put(R.id.template_manager_check_all, 4);
        sViewsWithIds.put(R.id.template_manager_text_delete, 5);
        sViewsWithIds.put(R.id.template_manager_view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTemplateManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root at index 0 plus the six indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // 120 is the generated id of the templateModel variable
        if (120 == variableId) {
            setTemplateModel((com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateModel(@Nullable com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel TemplateModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so this call does
        // not refresh any view.
        this.mTemplateModel = TemplateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
