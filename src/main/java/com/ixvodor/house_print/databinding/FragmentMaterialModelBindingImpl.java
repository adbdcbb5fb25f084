/*
 * Binds the material-model fragment layout: a root RelativeLayout with a tab layout, a view pager
 * and one included empty-refresh layout, driven by MaterialModelViewModel. The only bound value is
 * the view model's noDataError, which sets the visibility of the included layout. The setter and
 * the observable callback set bits in mDirtyFlags and request a rebind; executeBindings then reads
 * the field, re-registers its listener and applies the visibility. The included binding shares
 * this binding's lifecycle owner, invalidation and pending state, and it runs last in each pass.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentMaterialModelBindingImpl extends FragmentMaterialModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the include, and 2 and 3 the tab layout and the
        // view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data_refresh"},
            new int[] {1},
            new int[] {R.layout.layout_empty_data_refresh});
        // The tab layout and view pager carry no bindings, so they are found by id and placed in
        // slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_material_model_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_material_model_view_pager, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMaterialModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 is the included binding and 1 is noDataError.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[1]
            );
        // Marks the include as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutEmptyRefresh);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which falls inside the 0xe mask, so the first pass reads
                // noDataError and applies the visibility.
                mDirtyFlags = 0x8L;
        }
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then the include's pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77: materialModelViewModel
        if (77 == variableId) {
            setMaterialModelViewModel((com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialModelViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel MaterialModelViewModel) {
        this.mMaterialModelViewModel = MaterialModelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialModelViewModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside 0xe, so a change in the include reaches its views only through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change to the whole field, by setting 0x2.
     */
    private boolean onChangeMaterialModelViewModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialModelViewModelNoDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel materialModelViewModel = mMaterialModelViewModel;
        java.lang.Boolean materialModelViewModelNoDataErrorGet = null;
        boolean materialModelViewModelNoDataErrorGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> materialModelViewModelNoDataError = null;

        // 0xe covers noDataError (0x2), the model (0x4) and a full pass (0x8). For example,
        // dirtyFlags 0x1 skips both the read and the visibility update.
        if ((dirtyFlags & 0xeL) != 0) {



                if (materialModelViewModel != null) {
                    // read materialModelViewModel.noDataError
                    materialModelViewModelNoDataError = materialModelViewModel.noDataError;
                }
                // Moves the listener onto the current field, or drops it when the field is null,
                // so later set() calls arrive as local id 1.
                updateRegistration(1, materialModelViewModelNoDataError);


                    if (materialModelViewModelNoDataError != null) {
                        // read materialModelViewModel.noDataError.get()
                        materialModelViewModelNoDataErrorGet = materialModelViewModelNoDataError.get();
                    }


                    // A null model, null field or null value all become false here.
                    materialModelViewModelNoDataErrorGet1 = materialModelViewModelNoDataErrorGet != null ? materialModelViewModelNoDataErrorGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows or hides the root of the included layout from the unboxed flag.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), materialModelViewModelNoDataErrorGet1);
        }
        // Runs the included binding's own pending work after this binding's views.
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialModelViewModel.noDataError
        flag 2 (0x4L): materialModelViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
