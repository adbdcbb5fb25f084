/*
 * Binds the material-search-more layout to a MaterialSearchMoreViewModel, but no view in the
 * layout reads from the model, so a rebind only clears the dirty state. The constructor maps the
 * root view and one identified child into a two-slot array, passes the child to the parent binding
 * and schedules a first rebind. setVariable routes the model by its binding id, and
 * executeBindings just resets mDirtyFlags.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchMoreViewModel;

public class ActivityMaterialSearchMoreBindingImpl extends ActivityMaterialSearchMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 1 of the bindings array, and slot 0 holds the root
        // FrameLayout, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.layout_search_more, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMaterialSearchMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialSearchMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x2 is set, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // Any id other than 87 returns false, telling the caller the variable does not belong to
        // this layout.
        if (87 == variableId) {
            setMoreModel((MaterialSearchMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreModel(@Nullable MaterialSearchMoreViewModel MoreModel) {
        // No dirty flag is set and no rebind is requested, because no view depends on the model.
        this.mMoreModel = MoreModel;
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
    /* flag mapping
        flag 0 (0x1L): moreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
