/*
 * Implements the pop binding with no data-driven view updates. mapBindings locates the tab layout
 * and the pager by resource id, and the constructor stores them. executeBindings only clears the
 * dirty mask. The view model is kept for the getter, but nothing observes or applies it, so
 * setting it never schedules a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMaterialPopBindingImpl extends FragmentMaterialPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag. The tab layout goes into slot 1
        // and the pager into slot 2, with the root taking slot 0. That makes the three slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvodor.house_print.R.id.fragment_material_border_tab_layout, 1);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.fragment_material_border_view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    public FragmentMaterialPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a full refresh. executeBindings has nothing to apply,
                // so it only clears this bit.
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
        // Id 78 routes to the view-model setter; any other id returns false.
        if (78 == variableId) {
            setMaterialPopViewModel((com.ixvodor.house_print.ui.material.viewmodel.pop.MaterialPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialPopViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.pop.MaterialPopViewModel MaterialPopViewModel) {
        // This only stores the reference. Unlike the child binding, it sets no dirty bit and
        // requests no rebind, because executeBindings reads no variable.
        this.mMaterialPopViewModel = MaterialPopViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the only work done here. After a pass, hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
