/*
 * Concrete binding for the about screen. It collects the fifteen id-bearing views plus the root
 * and passes them to FragmentAboutBinding. It has no expressions to evaluate: no observables are
 * registered, storing the model requests nothing, and a rebind pass only clears the dirty mask.
 * Callers still get the view handles and the standard binding lifecycle.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.setting.model.AboutViewModel;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to a fixed slot from 1 to 15 in the bindings array; slot 0 is taken by
        // the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_parent_relateive, 1);
        sViewsWithIds.put(R.id.layout_item_parent, 2);
        sViewsWithIds.put(R.id.layout_webo, 3);
        sViewsWithIds.put(R.id.text_web, 4);
        sViewsWithIds.put(R.id.layout_wechat, 5);
        sViewsWithIds.put(R.id.text_wechat, 6);
        sViewsWithIds.put(R.id.about_version, 7);
        sViewsWithIds.put(R.id.text_version, 8);
        sViewsWithIds.put(R.id.about_xy, 9);
        sViewsWithIds.put(R.id.about_xy_text, 10);
        sViewsWithIds.put(R.id.about_policy, 11);
        sViewsWithIds.put(R.id.aboutPolicyText, 12);
        sViewsWithIds.put(R.id.about_sdk, 13);
        sViewsWithIds.put(R.id.about_permission, 14);
        sViewsWithIds.put(R.id.about_icp, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Multiple Dirty Masks
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, the root plus the fifteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the pending full pass that executeBindings clears.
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
        // Only id 1 is accepted; any other id returns false and the variable is not stored.
        if (1 == variableId) {
            setAboutModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a flag or requesting a rebind, because no view reads from
     * it.
     */
    public void setAboutModel(@Nullable AboutViewModel AboutModel) {
        this.mAboutModel = AboutModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is all this pass does, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): aboutModel
        flag 1 (0x2L): null
    flag mapping end*/
}
