/*
 * Binds the sticker fragment by showing or hiding the included empty/refresh layout from the view
 * model's noDataError flag. Setting the model, a change to that observable field or a change in
 * the included binding each set a bit in mDirtyFlags and lead to a rebind. executeBindings then
 * takes and clears the mask under lock, re-registers the field and applies visibility. The
 * included binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentMaterialStickerBindingImpl extends FragmentMaterialStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root RelativeLayout, whose include lands in slot 1, while 2
        // and 3 hold the tab layout and pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data_refresh"},
            new int[] {1},
            new int[] {R.layout.layout_empty_data_refresh});
        // Maps view ids to the slots that mapBindings fills, which the private constructor reads
        // as bindings[2] and bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_material_sticker_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_material_sticker_view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentMaterialStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling a four-slot array from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange: slot 0 is the included binding, slot 1
        // the noDataError field.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[1]
            );
        // Links the included binding so its changes reach onChangeLayoutEmptyRefresh.
        setContainedBinding(this.layoutEmptyRefresh);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first executeBindings applies the full
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies inside the 0xe mask, so visibility is
                // recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, or it would keep stale values.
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
        // Pending work in the included binding counts as pending here.
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the same id passed to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (80 == variableId) {
            setMaterialStickerViewModel((com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialStickerViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel MaterialStickerViewModel) {
        this.mMaterialStickerViewModel = MaterialStickerViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model; the notify comes before scheduling the rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration slots; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 1 :
                return onChangeMaterialStickerViewModelNoDataError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyRefresh(LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialStickerViewModelNoDataError(androidx.databinding.ObservableField<java.lang.Boolean> MaterialStickerViewModelNoDataError, int fieldId) {
        // Only fieldId 0 sets bit 0x2 for the noDataError field.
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
        // Taking and clearing the mask under the lock means changes arriving mid-pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialStickerViewModelNoDataErrorGet = false;
        java.lang.Boolean materialStickerViewModelNoDataErrorGet = null;
        com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel materialStickerViewModel = mMaterialStickerViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> materialStickerViewModelNoDataError = null;

        // 0xe is 0x2, 0x4 and 0x8; a mask of 0x1 alone, where only the included binding changed,
        // skips this, while setting the model gives 0x4 & 0xe = 0x4 and recomputes.
        if ((dirtyFlags & 0xeL) != 0) {



                if (materialStickerViewModel != null) {
                    // read materialStickerViewModel.noDataError
                    materialStickerViewModelNoDataError = materialStickerViewModel.noDataError;
                }
                // Runs even when the field is null, so registration in slot 1 moves to the current
                // model's field and a later set() triggers
                // onChangeMaterialStickerViewModelNoDataError.
                updateRegistration(1, materialStickerViewModelNoDataError);


                if (materialStickerViewModelNoDataError != null) {
                    // read materialStickerViewModel.noDataError.get()
                    materialStickerViewModelNoDataErrorGet = materialStickerViewModelNoDataError.get();
                }
            // safeUnbox maps a null Boolean to false, so a null model, null field or unset value
            // all give false.
            androidxDatabindingViewDataBindingSafeUnboxMaterialStickerViewModelNoDataErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(materialStickerViewModelNoDataErrorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the unboxed flag to ViewAdapter.isVisible with the included layout's root.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMaterialStickerViewModelNoDataErrorGet);
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
        executeBindingsOn(layoutEmptyRefresh);
    }
    /* flag mapping
        flag 0 (0x1L): layoutEmptyRefresh
        flag 1 (0x2L): materialStickerViewModel.noDataError
        flag 2 (0x4L): materialStickerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
