/*
 * Binds the material-collect screen layout. The root LinearLayout and three views found by id (a
 * RelativeLayout, a GlueTabLayout and a ViewPager) are looked up through a static id-to-slot table
 * and passed to the superclass. The binding evaluates no expressions: storing the view model
 * redraws nothing, field changes are ignored, and executeBindings only clears the dirty flags.
 * invalidateAll sets one flag, so hasPendingBindings reports true until the next executeBindings.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityMaterialCollectBindingImpl extends ActivityMaterialCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so three ids
        // need 4 slots, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_collect, 1);
        sViewsWithIds.put(R.id.material_collect_tab_layout, 2);
        sViewsWithIds.put(R.id.material_collect_view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root's tag is cleared once the views are collected. setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2L only marks the binding as invalid. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // Only variable id 72 is accepted, and it is routed to setMaterialCollectViewModel. Any
        // other id returns false, so the caller learns that this layout does not declare that
        // variable.
        if (72 == variableId) {
            setMaterialCollectViewModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialCollectViewModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectViewModel MaterialCollectViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so no view
        // changes when the model is replaced.
        this.mMaterialCollectViewModel = MaterialCollectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
