/*
 * Applies a GapChooseULabelLeftItemModel to one left-hand label row: the label size of the model's
 * observableField value becomes the TextView text, choose picks that TextView's background, and
 * leftClick becomes its click command. setLeftModel and the two ObservableField listeners only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes the parts whose masks they hit. The root LinearLayout is held but never updated, and
 * all three bindings target the TextView.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvodor.house_print.R;

public class ItemGapChooseUlabelLeftBindingImpl extends ItemGapChooseUlabelLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGapChooseUlabelLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 views: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGapChooseUlabelLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for observableField and 1 for choose.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all and appears in every mask tested later (0xc, 0xd, 0xe), so
                // the next pass sets the text, background and click command.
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
        // Only variable id 59, the id setLeftModel announces, is handled. Any other id changes
        // nothing and returns false.
        if (59 == variableId) {
            setLeftModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel LeftModel) {
        this.mLeftModel = LeftModel;
        synchronized(this) {
            // 0x4 marks a replaced model. It belongs to every mask, so all reads repeat against
            // the new model and both registrations move onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftModelObservableField(((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean>) object), fieldId);
            case 1 :
                return onChangeLeftModelChoose(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLeftModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean> LeftModelObservableField, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, marks the
        // label bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLeftModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> LeftModelChoose, int fieldId) {
        // A choose change sets 0x2, which only the background mask 0xe checks.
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
            // Taking and clearing the flags under the lock lets changes made during this pass
            // queue a new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.company.base_library.binding.command.BindingCommand leftModelLeftClick = null;
        java.lang.String leftModelObservableFieldGetLabelSize = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean leftModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> leftModelChoose = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean> leftModelObservableField = null;
        java.lang.Boolean leftModelChooseGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel leftModel = mLeftModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (leftModel != null) {
                        // read leftModel.observableField
                        leftModelObservableField = leftModel.observableField;
                    }
                    // Passing null here when the model or its field is missing removes the
                    // listener from the previous field.
                    updateRegistration(0, leftModelObservableField);


                    if (leftModelObservableField != null) {
                        // read leftModel.observableField.get()
                        leftModelObservableFieldGet = leftModelObservableField.get();
                    }


                    if (leftModelObservableFieldGet != null) {
                        // read leftModel.observableField.get().getLabelSize()
                        leftModelObservableFieldGetLabelSize = leftModelObservableFieldGet.getLabelSize();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (leftModel != null) {
                        // read leftModel.choose
                        leftModelChoose = leftModel.choose;
                    }
                    updateRegistration(1, leftModelChoose);


                    if (leftModelChoose != null) {
                        // read leftModel.choose.get()
                        leftModelChooseGet = leftModelChoose.get();
                    }
                    else {
                        leftModelChooseGet = null;
                    }
                    // A null model, field or value is treated as not chosen, which keeps the
                    // unboxing below from throwing.
                    if (leftModelChooseGet == null) {
                        leftModelChooseGet = false;
                    }

                if((dirtyFlags & 0xeL) != 0) {
                    if(leftModelChooseGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // leftClick is not observable, so it is refreshed only on a new model or
            // invalidate-all (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (leftModel != null) {
                        // read leftModel.leftClick
                        leftModelLeftClick = leftModel.leftClick;
                    }
            }
        }
        int leftModelChooseBackgroundColorRColorColor00000000LeftModelChooseDrawableShapeTwoGapLeftChoose = 0;
        // chosen items get the highlighted background, others a transparent one
            if ((dirtyFlags & 0xeL) != 0) {
                // Example: after choose is set to false, the dirty bits are 0x2. 0x2 & 0xe is
                // nonzero, so the color resource is chosen, while 0x2 & 0xd and 0x2 & 0xc are
                // zero, so the text and click command stay unchanged.
                if(leftModelChooseGet) {
                        leftModelChooseBackgroundColorRColorColor00000000LeftModelChooseDrawableShapeTwoGapLeftChoose = R.drawable.shape_two_gap_left_choose;
                }
                else {
                        leftModelChooseBackgroundColorRColorColor00000000LeftModelChooseDrawableShapeTwoGapLeftChoose = R.color.color_00000000;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // A null label size (no model, field or value) is still passed to the adapter.
                TextViewBindingAdapter.setText(this.mboundView1, leftModelObservableFieldGetLabelSize);
            }
        if ((dirtyFlags & 0xeL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView1, leftModelChooseBackgroundColorRColorColor00000000LeftModelChooseDrawableShapeTwoGapLeftChoose);
        }
            if ((dirtyFlags & 0xcL) != 0) {

                // With no model, the command passed is null.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, leftModelLeftClick, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: leftModel.observableField
        0x2L: leftModel.choose
        0x4L: leftModel
        0x8L: invalidate all
        0x10L: leftModel.choose.get() is false
        0x20L: leftModel.choose.get() is true
    flag mapping end*/
}
