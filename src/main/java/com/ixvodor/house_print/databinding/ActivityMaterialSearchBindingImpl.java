/*
 * Concrete binding for the material search screen. It is the only binding here with live
 * expressions: the included empty-state layout is shown according to searchModel.noData, and the
 * layoutTopBorder row according to searchModel.visibleInDevice. Views are collected through
 * sIncludes and sViewsWithIds into a 24-slot array. setSearchModel and the observer callbacks set
 * bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them, re-reads and
 * re-registers only the fields whose bits are set, and applies visibility through
 * ViewAdapter.isVisible. The included binding is invalidated, checked, given the lifecycle owner
 * and executed along with this one.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;

public class ActivityMaterialSearchBindingImpl extends ActivityMaterialSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 24 slots: 0 is the root, 1 is the FrameLayout holding the include, 2 is
        // layoutTopBorder (found by tag, since it carries a binding), 3 is the included binding,
        // and 4 to 23 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_collect_empty"},
            new int[] {3},
            new int[] {R.layout.layout_collect_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_default_search, 4);
        sViewsWithIds.put(R.id.layout_top_temp, 5);
        sViewsWithIds.put(R.id.text_model, 6);
        sViewsWithIds.put(R.id.layout_top_sticker, 7);
        sViewsWithIds.put(R.id.text_sticker, 8);
        sViewsWithIds.put(R.id.text_border, 9);
        sViewsWithIds.put(R.id.text_font, 10);
        sViewsWithIds.put(R.id.layout_scroll, 11);
        sViewsWithIds.put(R.id.layout_show_model, 12);
        sViewsWithIds.put(R.id.rl_model_more, 13);
        sViewsWithIds.put(R.id.layout_model, 14);
        sViewsWithIds.put(R.id.layout_show_sticker, 15);
        sViewsWithIds.put(R.id.rl_sticker_more, 16);
        sViewsWithIds.put(R.id.layout_sticker, 17);
        sViewsWithIds.put(R.id.layout_show_border, 18);
        sViewsWithIds.put(R.id.rl_border_more, 19);
        sViewsWithIds.put(R.id.layout_border, 20);
        sViewsWithIds.put(R.id.layout_show_font, 21);
        sViewsWithIds.put(R.id.rl_font_more, 22);
        sViewsWithIds.put(R.id.layout_font, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMaterialSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the observer slots 0 to 2 that updateRegistration and
        // onFieldChange use. The bindings array is passed in the superclass's constructor order,
        // not in slot order.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers layoutEmpty as a child binding of this one.
        setContainedBinding(this.layoutEmpty);
        // layoutTopBorder has no entry in the id table; it was found through its tag at slot 2,
        // and that tag is cleared here like the roots.
        this.layoutTopBorder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4. It falls inside both masks, 0x19 and 0x1c, so a full
                // invalidation reruns both visibility bindings.
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated along with this one so its views are refreshed on the
        // same pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays pending while the child binding has work, even when this binding's own flags are
        // clear.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the same property id that setSearchModel sends to notifyPropertyChanged.
        if (106 == variableId) {
            setSearchModel((com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel SearchModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // 0x8L is flag 3 and lies inside both masks. Replacing the model therefore re-reads
            // both fields and moves the observer registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. executeBindings registers noData
        // at 0 and visibleInDevice at 2. Returning true signals that something changed and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 2 :
                return onChangeSearchModelVisibleInDevice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> SearchModelNoData, int fieldId) {
        // fieldId 0 is the id that ObservableField.set sends with its change notification. This
        // sets flag 0, which only the noData mask 0x19 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelVisibleInDevice(androidx.databinding.ObservableField<java.lang.Boolean> SearchModelVisibleInDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4L) is covered only by the 0x1c mask, so just the top-border
                    // visibility reruns.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel MaterialSearchModelViewModel = mSearchModel;
        java.lang.Boolean MaterialSearchModelViewModelNoDataGet = null;
        java.lang.Boolean materialSearchModelVisibleInDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MaterialSearchModelViewModelNoData = null;
        boolean materialSearchModelVisibleInDeviceUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> MaterialSearchModelViewModelVisibleInDevice = null;

        // 0x1dL is the union of the two masks below. Flag 0x2L alone (layoutEmpty) skips all
        // reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19L is noData, searchModel and invalidateAll. For example, dirty 0x4 gives 0x4 &
            // 0x19 = 0, so this block is skipped, while 0x4 & 0x1c = 0x4, so the next one runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (MaterialSearchModelViewModel != null) {
                        // read MaterialSearchModelViewModel.noData
                        MaterialSearchModelViewModelNoData = MaterialSearchModelViewModel.noData;
                    }
                    // Registration runs even when the field is null. A null value clears slot 0,
                    // so an old model's field stops triggering rebinds.
                    updateRegistration(0, MaterialSearchModelViewModelNoData);


                    if (MaterialSearchModelViewModelNoData != null) {
                        // read MaterialSearchModelViewModel.noData.get()
                        MaterialSearchModelViewModelNoDataGet = MaterialSearchModelViewModelNoData.get();
                    }
            }
            // 0x1cL is visibleInDevice, searchModel and invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (MaterialSearchModelViewModel != null) {
                        // read MaterialSearchModelViewModel.visibleInDevice
                        MaterialSearchModelViewModelVisibleInDevice = MaterialSearchModelViewModel.visibleInDevice;
                    }
                    // Slot 2 is re-pointed at the current model's field, or cleared when the model
                    // is null.
                    updateRegistration(2, MaterialSearchModelViewModelVisibleInDevice);


                    if (MaterialSearchModelViewModelVisibleInDevice != null) {
                        // read MaterialSearchModelViewModel.visibleInDevice.get()
                        materialSearchModelVisibleInDeviceGet = MaterialSearchModelViewModelVisibleInDevice.get();
                    }


                    // null counts as false
                    materialSearchModelVisibleInDeviceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(materialSearchModelVisibleInDeviceGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The boxed value goes through unchanged, so null reaches isVisible when the model or
            // its field is null. The top-border call below gets an unboxed value instead.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), MaterialSearchModelViewModelNoDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutTopBorder, materialSearchModelVisibleInDeviceUnboxed);
        }
            // The included binding's pending work runs after this binding's own updates, on every
            // pass.
            executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel.noData
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): searchModel.visibleInDevice
        flag 3 (0x8L): searchModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
