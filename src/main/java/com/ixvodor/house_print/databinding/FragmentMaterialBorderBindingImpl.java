/*
 * Binds the fragment_material_border layout and passes the view model's noDataError flag to the
 * included empty-data layout's root. The setter and observable callbacks set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits, re-reads
 * noDataError when a relevant bit is set, and then runs the included binding. The include is also
 * invalidated, checked for pending work and handed the lifecycle owner together with this binding.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

public class FragmentMaterialBorderBindingImpl extends FragmentMaterialBorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the include at 1 (nested in the root), and the tab
        // layout and view pager at 2 and 3, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data_refresh"},
            new int[] {1},
            new int[] {R.layout.layout_empty_data_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_material_border_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_material_border_view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMaterialBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: slot 0 is the included binding and slot 1 is the noDataError
        // observable.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[1]
            );
        // Makes changes in the include reach onFieldChange as slot 0.
        setContainedBinding(this.layoutEmptyRefresh);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in mask 0xe, so the first pass reads noDataError even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is fully invalidated as well, so its views are refreshed in the same pass.
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, since executeBindings runs it.
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (70 == variableId) {
            setMaterialBorderViewModel((com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialBorderViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel MaterialBorderViewModel) {
        this.mMaterialBorderViewModel = MaterialBorderViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch noDataError from the new model and move the slot 1
            // registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner.
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots with no case report no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialBorderViewModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialBorderViewModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialBorderViewModelNoDataError, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means bits set during this pass trigger a
            // further pass rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialBorderViewModelNoDataErrorGet = false;
        com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel materialBorderViewModel = mMaterialBorderViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> materialBorderViewModelNoDataError = null;

        // 0xe covers noDataError, the model and full invalidation; a change flagged only by bit
        // 0x1 skips this and goes straight to the include.
        if ((dirtyFlags & 0xeL) != 0) {



                if (materialBorderViewModel != null) {
                    // read materialBorderViewModel.noDataError
                    materialBorderViewModelNoDataError = materialBorderViewModel.noDataError;
                }
                // Slot 1 now follows the current field, so a later set() on it calls back and sets
                // bit 0x2.
                updateRegistration(1, materialBorderViewModelNoDataError);


                // With no model or no field, the flag stays false; safeUnbox also gives false for
                // a null Boolean.
                if (materialBorderViewModelNoDataError != null) {
                    // read materialBorderViewModel.noDataError.get()
                    androidxDatabindingViewDataBindingSafeUnboxMaterialBorderViewModelNoDataErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(materialBorderViewModelNoDataError.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with a model whose noDataError holds true, true is passed to
            // ViewAdapter.isVisible; after the model is cleared, false is passed.
            ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMaterialBorderViewModelNoDataErrorGet);
        }
        // Runs the include's pending bindings after this layout's own update.
        executeBindingsOn(layoutEmptyRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialBorderViewModel.noDataError
        flag 2 (0x4L): materialBorderViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
