/*
 * Concrete binding for activity_paster_custom. mapBindings walks the inflated tree once and fills
 * a six-slot array: the root at index 0, the two expression views at 1 and 2, and the three
 * id-only views from sViewsWithIds at 3 to 5. The private constructor hands that array to the base
 * class. Each state change sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and reapplies only the expressions they cover.
 * The model's fragmentField is observed as local field 0, so setting that field re-runs
 * bindFragment without replacing the model.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityPasterCustomBindingImpl extends ActivityPasterCustomBinding  {

    /**
     * No other bound layout is included, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array; the views in slots 1 and 2 have no
        // entry here and are found through their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paster_custom_select_all, 3);
        sViewsWithIds.put(R.id.paster_custom_select_all_operation, 4);
        sViewsWithIds.put(R.id.paster_custom_select_state_icon, 5);
    }
    /**
     * Root RelativeLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPasterCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasterCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, the one updateRegistration(0,
        // ...) uses for fragmentField.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.pasterCustomContain.setTag(null);
        this.pasterCustomDeleteText.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Sets flag 0x4, which falls inside both the 0x7 and 0x6 masks, so the first
        // executeBindings applies both expressions even while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, because 0x4 alone already selects
                // every expression.
                mDirtyFlags = 0x4L;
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
        // Matches the same id that setPasterCustomModel passes to notifyPropertyChanged; any other
        // id returns false and the variable is ignored.
        if (92 == variableId) {
            setPasterCustomModel((com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasterCustomModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel PasterCustomModel) {
        this.mPasterCustomModel = PasterCustomModel;
        synchronized(this) {
            // Bit 0x2 marks a model change; it lies in both masks, so the fragment and onDelete
            // are both read again.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this bindable property, then schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; only local field 0
        // (fragmentField) is watched.
        switch (localFieldId) {
            case 0 :
                return onChangePasterCustomModelFragmentField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomFragment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasterCustomModelFragmentField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomFragment> PasterCustomModelFragmentField, int fieldId) {
        // An ObservableField set notifies with fieldId 0; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel pasterCustomModel = mPasterCustomModel;
        com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomFragment pasterCustomModelFragment = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomFragment> pasterCustomModelFragmentField = null;
        com.company.base_library.binding.command.BindingCommand onDelete = null;

        // Example: a fragmentField set leaves flags at 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
        // zero, so only bindFragment runs and onDelete is not read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pasterCustomModel != null) {
                    // read pasterCustomModel.fragmentField
                    pasterCustomModelFragmentField = pasterCustomModel.fragmentField;
                }
                // Runs even when the field is null, so the observer is moved off the old model's
                // field when the model is replaced or cleared.
                updateRegistration(0, pasterCustomModelFragmentField);


                if (pasterCustomModelFragmentField != null) {
                    // read pasterCustomModel.fragmentField.get()
                    pasterCustomModelFragment = pasterCustomModelFragmentField.get();
                }
        }
        // onDelete is not observable; it is read again only after setPasterCustomModel (0x2) or
        // invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (pasterCustomModel != null) {
                    // read pasterCustomModel.onDelete
                    onDelete = pasterCustomModel.onDelete;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or its fragmentField is null.
            com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.adapter.ViewAdapter.bindFragment(this.pasterCustomContain, pasterCustomModelFragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives a null command when no model is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pasterCustomDeleteText, onDelete, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pasterCustomModel.fragmentField
        flag 1 (0x2L): pasterCustomModel
        flag 2 (0x4L): null
    flag mapping end*/
}
