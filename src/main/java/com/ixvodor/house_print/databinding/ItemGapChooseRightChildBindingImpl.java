/*
 * Binds one right-hand child item of the gap chooser to its GapChooseViewRightChildItemModel: the
 * model's name fills the TextView, the preview URL of its observableField value loads into the
 * ImageView, rightChoose picks the RelativeLayout background, and onItemChoose becomes the root
 * LinearLayout's click command. setRightModel and the three ObservableField listeners only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. A field is observed only after a binding pass has
 * read it and called updateRegistration, which is what routes its later changes back through
 * onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvodor.house_print.R;

public class ItemGapChooseRightChildBindingImpl extends ItemGapChooseRightChildBinding {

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
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemGapChooseRightChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array in the order the private
        // constructor casts them: 0 root LinearLayout, 1 TextView, 2 RelativeLayout, 3 ImageView.
        // Both static tables are null, so there are no included layouts and no extra views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGapChooseRightChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the views through their layout tags, and each tag is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills all views even when no model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c) contains it, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit set by the setter, a field listener or
            // invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105, the same id setRightModel announces, is handled. Any other id
        // changes nothing and returns false.
        if (105 == variableId) {
            setRightModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel RightModel) {
        this.mRightModel = RightModel;
        synchronized(this) {
            // 0x8 marks the model itself as replaced. It is part of every mask, so a new model
            // rereads all four values and moves the field registrations onto the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for name, 1
        // for observableField, 2 for rightChoose. Returning true tells the framework a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRightModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeRightModelObservableField(((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO>) object), fieldId);
            case 2 :
                return onChangeRightModelRightChoose(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRightModelName(androidx.databinding.ObservableField<java.lang.String> RightModelName, int fieldId) {
        // Only field id 0, which an ObservableField reports when its whole value is set, marks the
        // name bit 0x1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRightModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO> RightModelObservableField, int fieldId) {
        // A new observableField value sets 0x2, which only the image mask 0x1a checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRightModelRightChoose(androidx.databinding.ObservableField<java.lang.Boolean> RightModelRightChoose, int fieldId) {
        // A rightChoose change sets 0x4, which only the background mask 0x1c checks.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightModelNameGet = null;
        com.company.base_library.binding.command.BindingCommand rightModelOnItemChoose = null;
        java.lang.String rightModelObservableFieldGetPreviewUrl = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO rightModelObservableFieldGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO> rightModelObservableField = null;
        java.lang.Boolean rightModelRightChooseGet = null;
        androidx.databinding.ObservableField<java.lang.String> rightModelName = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel rightModel = mRightModel;
        androidx.databinding.ObservableField<java.lang.Boolean> rightModelRightChoose = null;

        // 0x1f covers the four source bits plus invalidate-all. The reads below run only when at
        // least one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // onItemChoose is a plain field, not an observable one, so it is reread only when the
            // model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (rightModel != null) {
                        // read rightModel.onItemChoose
                        rightModelOnItemChoose = rightModel.onItemChoose;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (rightModel != null) {
                        // read rightModel.name
                        rightModelName = rightModel.name;
                    }
                    // Registering slot 0 even when rightModelName is null drops any listener left
                    // on a previous model's field.
                    updateRegistration(0, rightModelName);


                    if (rightModelName != null) {
                        // read rightModel.name.get()
                        rightModelNameGet = rightModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (rightModel != null) {
                        // read rightModel.observableField
                        rightModelObservableField = rightModel.observableField;
                    }
                    updateRegistration(1, rightModelObservableField);


                    if (rightModelObservableField != null) {
                        // read rightModel.observableField.get()
                        rightModelObservableFieldGet = rightModelObservableField.get();
                    }


                    // A null model, field or field value leaves the URL null, and that null is
                    // still passed on to the image adapter.
                    if (rightModelObservableFieldGet != null) {
                        // read rightModel.observableField.get().getPreviewUrl()
                        rightModelObservableFieldGetPreviewUrl = rightModelObservableFieldGet.getPreviewUrl();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (rightModel != null) {
                        // read rightModel.rightChoose
                        rightModelRightChoose = rightModel.rightChoose;
                    }
                    updateRegistration(2, rightModelRightChoose);


                    if (rightModelRightChoose != null) {
                        // read rightModel.rightChoose.get()
                        rightModelRightChooseGet = rightModelRightChoose.get();
                    }
                    else {
                        rightModelRightChooseGet = null;
                    }
                    // A missing model, a missing field or a null value counts as not chosen, so
                    // the unboxing below cannot throw.
                    if (rightModelRightChooseGet == null) {
                        rightModelRightChooseGet = false;
                    }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(rightModelRightChooseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        int rightModelRightChooseBackgroundColorRColorColor00000000RightModelRightChooseDrawableShapeStoke8e6be1R6 = 0;
        // chosen items get the outlined background, others a transparent one
            if ((dirtyFlags & 0x1cL) != 0) {
                // Example: after rightChoose is set to true, only 0x4 is dirty. 0x4 & 0x1c is
                // nonzero, so the R.drawable resource is picked here, while 0x4 & 0x18, 0x4 & 0x19
                // and 0x4 & 0x1a are all zero, so the click command, text and image stay as they
                // were.
                if(rightModelRightChooseGet) {
                        rightModelRightChooseBackgroundColorRColorColor00000000RightModelRightChooseDrawableShapeStoke8e6be1R6 = R.drawable.shape_stoke_8e6be1_r6;
                }
                else {
                        rightModelRightChooseBackgroundColorRColorColor00000000RightModelRightChooseDrawableShapeStoke8e6be1R6 = R.color.color_00000000;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // The whole row is the click target. With a null model, the command passed is
                // null.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, rightModelOnItemChoose, false);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // Runs on 0x19: a new model, a changed name, or invalidate-all.
                TextViewBindingAdapter.setText(this.mboundView1, rightModelNameGet);
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView2, rightModelRightChooseBackgroundColorRColorColor00000000RightModelRightChooseDrawableShapeStoke8e6be1R6);
        }
            if ((dirtyFlags & 0x1aL) != 0) {

                // The image reloads only on 0x1a: a new model, a new observableField value, or
                // invalidate-all.
                com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView3, rightModelObservableFieldGetPreviewUrl, 0, 6, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rightModel.name
        0x2L: rightModel.observableField
        0x4L: rightModel.rightChoose
        0x8L: rightModel
        0x10L: invalidate all
        0x20L: rightModel.rightChoose.get() is false
        0x40L: rightModel.rightChoose.get() is true
    flag mapping end*/
}
