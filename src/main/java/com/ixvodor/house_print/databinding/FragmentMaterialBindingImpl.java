/*
 * Binds the fragment_material layout by mapping the root LinearLayout, a search RelativeLayout and
 * three id-mapped views, then attaching one click listener to the search area. The view model is
 * only stored by its setter and is never read in executeBindings. Instead, the click callback
 * reads mMaterialViewModel at the moment of the click and calls onSearch on it. No observable
 * fields are tracked, so dirty bits come only from invalidateAll and the setter.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views go to bindings indices 2 to 4; indices 0 and 1, the root and the search
        // layout, are found by tag instead, hence their setTag(null) calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.material_tab_layout, 3);
        sViewsWithIds.put(R.id.material_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout searchLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;

    public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots: nothing here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (android.widget.RelativeLayout) bindings[1];
        this.searchLayout.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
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
        if (81 == variableId) {
            setMaterialViewModel((com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel MaterialViewModel) {
        this.mMaterialViewModel = MaterialViewModel;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1; a new model still takes effect because
            // the click callback reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only full invalidation attaches the listener; the listener object is created once in the
        // constructor and reused.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchLayout.setOnClickListener(searchClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // materialViewModel
        com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel materialViewModel = mMaterialViewModel;
        // materialViewModel != null
        boolean materialViewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same model
        // even if the setter runs in between; with no model set, a click does nothing.
        materialViewModelJavaLangObjectNull = (materialViewModel) != (null);
        if (materialViewModelJavaLangObjectNull) {




            // sourceId is not checked because this is the only callback, created with id 1.
            materialViewModel.onSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
