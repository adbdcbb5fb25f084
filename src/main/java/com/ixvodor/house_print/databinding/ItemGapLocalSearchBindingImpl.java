/*
 * Fills item_gap_local_search's three views from a GapLocalSearchItemModel. The root LinearLayout
 * gets the model's onItemChoose click command, the TextView the text of its name field, and the
 * ImageView the backgroundUrl of the entry held in its observableField. setRightModel and changes
 * to the two observable fields each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * mask matches. Registrations at slots 0 and 1 feed name and entry changes back in through
 * onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGapLocalSearchBindingImpl extends ItemGapLocalSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three bound views reach the constructor only through the
        // bindings[0] to bindings[2] slots that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemGapLocalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGapLocalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observable registrations: slot 0 for the name field and
        // slot 1 for observableField.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings writes all three views even before a model is
        // set; with a null model they get a null command, text and URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, using bit 0x8, which every mask in
                // executeBindings includes, so a full rebind follows.
                mDirtyFlags = 0x8L;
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
        // Only variable id 105 is accepted and routed to setRightModel. Any other id returns
        // false, so the caller knows it was not handled.
        if (105 == variableId) {
            setRightModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchItemModel RightModel) {
        this.mRightModel = RightModel;
        synchronized(this) {
            // Bit 0x4 refreshes all three views, because masks 0xd, 0xe and 0xc each contain 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Property-change listeners on this binding are told id 105, the same id setVariable
        // accepts.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A true return tells
        // the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRightModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightModelName(androidx.databinding.ObservableField<java.lang.String> RightModelName, int fieldId) {
        // Only a change reported with field id 0 marks the text dirty. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO> RightModelObservableField, int fieldId) {
        // As above, but bit 0x2 is set, which only the image mask 0xe reads.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // update sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightModelObservableFieldNetUrl = null;
        com.company.base_library.binding.command.BindingCommand rightModelOnItemChoose = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO rightModelObservableFieldGet = null;
        java.lang.String rightModelNameGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO> rightModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> rightModelName = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchItemModel rightModel = mRightModel;

        // 0xf covers all four flags, so every read below is skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (rightModel != null) {
                        // read rightModel.name
                        rightModelName = rightModel.name;
                    }
                    // Registering even a null field releases the listener on a previous model's
                    // name, so a replaced model stops triggering updates.
                    updateRegistration(0, rightModelName);
                if (rightModelName != null) {
                    // read rightModel.name.get()
                    rightModelNameGet = rightModelName.get();
                }
            }
            // For example, a change to the model's observableField sets only 0x2. Then 0x2 & 0xe
            // is nonzero while 0x2 & 0xd is zero, so only the image URL is re-read and the text is
            // left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (rightModel != null) {
                        // read rightModel.observableField
                        rightModelObservableField = rightModel.observableField;
                    }
                    updateRegistration(1, rightModelObservableField);
                if (rightModelObservableField != null) {
                    // read rightModel.observableField.get()
                    rightModelObservableFieldGet = rightModelObservableField.get();
                }
                // A null model or null entry leaves the URL null, and that null is still passed to
                // the image adapter below.
                if (rightModelObservableFieldGet != null) {
                    // read rightModel.observableField.get().backgroundUrl
                    rightModelObservableFieldNetUrl = rightModelObservableFieldGet.getBackgroundUrl();
                }
            }
            // The click command is not observed, so it is re-read only when the model is replaced
            // or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (rightModel != null) {
                    // read rightModel.onItemChoose
                    rightModelOnItemChoose = rightModel.onItemChoose;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, rightModelOnItemChoose, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, rightModelObservableFieldNetUrl, 0, 6, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightModel.name
        flag 1 (0x2L): rightModel.observableField
        flag 2 (0x4L): rightModel
        flag 3 (0x8L): null
    flag mapping end*/
}
