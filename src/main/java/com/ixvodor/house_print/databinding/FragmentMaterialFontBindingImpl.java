/*
 * Maps the layout's views into a four-slot array, then keeps a bit mask of what has changed since
 * the last update. Setters, invalidateAll and observer callbacks each set bits and request a
 * rebind. executeBindings takes a snapshot of the mask, clears it under the lock, and recomputes
 * the empty-refresh view's visibility from the view model's noDataError observable when a relevant
 * bit is set. It then runs the included binding's own pending work.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;

public class FragmentMaterialFontBindingImpl extends FragmentMaterialFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot scheme for the four-entry bindings array: 0 is the root RelativeLayout, 1 is the
        // included empty-refresh layout placed inside slot 0, 2 is the tab layout and 3 is the
        // view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data_refresh"},
            new int[] {1},
            new int[] {R.layout.layout_empty_data_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_material_font_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_material_font_view_pager, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMaterialFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the four-element array using the slot scheme
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding and 1 for noDataError, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that lifecycle and rebinding reach it.
        setContainedBinding(this.layoutEmptyRefresh);
        setRootTag(root);
        // Schedules a first full pass so the visibility is computed even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just the invalidate-all bit. Because 0x8 lies inside 0xe,
                // the next executeBindings recomputes visibility.
                mDirtyFlags = 0x8L;
        }
        layoutEmptyRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included binding reports
            // its own.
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
        // Only the view model variable id is accepted. Any other id leaves state untouched and
        // returns false.
        if (75 == variableId) {
            setMaterialFontViewModel((com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialFontViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel MaterialFontViewModel) {
        this.mMaterialFontViewModel = MaterialFontViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask, so a new model, or null, makes the next pass read
            // noDataError again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialFontViewModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0x1 lies outside 0xe, so this change triggers a pass that
        // skips the visibility code and only runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialFontViewModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialFontViewModelNoDataError, int fieldId) {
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
            // Copying and clearing the mask under the lock means any change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidDatabindingExpressionSpecificMaterialFontViewModelNoDataError = null;
        boolean methodOperationsOnViewViewAdapterIsVisibleBoolean = false;
        com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel materialFontViewModel = mMaterialFontViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> materialFontViewModelNoDataError = null;

        // 0xe combines 0x2, 0x4 and 0x8. For example, a mask of 0x1 gives 0x1 & 0xe = 0, so this
        // block is skipped, while a mask of 0x4 enters it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (materialFontViewModel != null) {
                    // read materialFontViewModel.noDataError
                    materialFontViewModelNoDataError = materialFontViewModel.noDataError;
                }
                // Moves the slot-1 observer to the current noDataError field, or drops it when
                // there is no model, so changes to a replaced model's field are no longer
                // observed.
                updateRegistration(1, materialFontViewModelNoDataError);


                if (materialFontViewModelNoDataError != null) {
                    // read materialFontViewModel.noDataError.get()
                    androidDatabindingExpressionSpecificMaterialFontViewModelNoDataError = materialFontViewModelNoDataError.get();
                }


                // unbox materialFontViewModel.noDataError.get(), null counts as false
                if (androidDatabindingExpressionSpecificMaterialFontViewModelNoDataError != null) {
                    // With no model, the field and its value are both null, so the flag ends up
                    // false.
                    methodOperationsOnViewViewAdapterIsVisibleBoolean = androidDatabindingExpressionSpecificMaterialFontViewModelNoDataError;
                } else {
                    methodOperationsOnViewViewAdapterIsVisibleBoolean = false;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the included layout's root and the computed flag to isVisible on every pass
            // where one of the 0xe bits was set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), methodOperationsOnViewViewAdapterIsVisibleBoolean);
        }
        // Runs on every pass, whatever bits were set, so the included binding's own pending
        // bindings are always flushed.
        executeBindingsOn(layoutEmptyRefresh);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialFontViewModel.noDataError
        flag 2 (0x4L): materialFontViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
