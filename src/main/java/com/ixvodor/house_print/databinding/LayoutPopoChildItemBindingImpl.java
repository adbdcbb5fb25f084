/*
 * Pushes a PopoManagerChildItemModel into the child item views: isCheck sets the CheckBox checked
 * state, isShowChoose its visibility, onItem the root's click command, and the localPath of the
 * entity in observableField the ImageView. Changes arrive in two ways. setPopoChildModel marks the
 * whole model dirty, while onFieldChange marks only the one ObservableField that fired. Both
 * request a rebind, and executeBindings snapshots and clears the flags under the lock, then
 * recomputes and applies only the values whose bits overlap each mask.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPopoChildItemBindingImpl extends LayoutPopoChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is supplied, so mapBindings fills the three slots without any id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutPopoChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root RelativeLayout at 0, CheckBox at 1, ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPopoChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one registration slot per watched ObservableField: 0
        // isShowChoose, 1 observableField, 2 isCheck.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            );
        // Each bound view's tag is cleared after mapping, and the binding itself is then
        // associated with the root through setRootTag.
        this.checkChoose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x19, 0x1a, 0x18, 0x1c), so a
                // full invalidation recomputes and reapplies all four view properties.
                mDirtyFlags = 0x10L;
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
        // 98: popoChildModel variable id
        if (98 == variableId) {
            setPopoChildModel((com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopoChildModel(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel PopoChildModel) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // model.
        this.mPopoChildModel = PopoChildModel;
        synchronized(this) {
            // 0x8 is in all four masks, so a new model refreshes every view and re-registers the
            // three fields of that model in place of the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells
        // ViewDataBinding the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePopoChildModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePopoChildModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.PopoBorderEntity>) object, fieldId);
            case 2 :
                return onChangePopoChildModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopoChildModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> PopoChildModelIsShowChoose, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, is acted on; any
        // other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopoChildModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.PopoBorderEntity> PopoChildModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1a, so a new entity in observableField re-reads
                    // localPath and resets only the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopoChildModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> PopoChildModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x1c, so toggling isCheck updates only the CheckBox
                    // checked state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel popoChildModel = mPopoChildModel;
        java.lang.Boolean popoChildModelIsShowChooseGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPopoChildModelIsCheckGet = false;
        java.lang.String popoChildModelObservableFieldLocalPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> popoChildModelIsShowChoose = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.PopoBorderEntity> popoChildModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> popoChildModelIsCheck = null;
        com.ixvodor.base_room.entity.PopoBorderEntity popoChildModelObservableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand popoChildModelOnItem = null;
        java.lang.Boolean popoChildModelIsCheckGet = null;

        // 0x1f covers all five bits, so the value-reading section is skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isShowChoose (0x1) plus model (0x8) plus full invalidation (0x10). For
            // example, flags of 0x4 from isCheck alone skip this block and leave visibility alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (popoChildModel != null) {
                        // read popoChildModel.isShowChoose
                        popoChildModelIsShowChoose = popoChildModel.isShowChoose;
                    }
                    // Registering null when the model or field is missing drops the listener from
                    // the previous model, so only the current model's field can trigger slot 0.
                    updateRegistration(0, popoChildModelIsShowChoose);


                    if (popoChildModelIsShowChoose != null) {
                        // read popoChildModel.isShowChoose.get()
                        popoChildModelIsShowChooseGetValue = popoChildModelIsShowChoose.get();
                    }
            }
            // 0x1a is observableField (0x2), model (0x8) and full invalidation (0x10). A null
            // model, field or entity leaves localPath null when it reaches setImageUri.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (popoChildModel != null) {
                        // read popoChildModel.observableField
                        popoChildModelObservableField = popoChildModel.observableField;
                    }
                    updateRegistration(1, popoChildModelObservableField);


                    if (popoChildModelObservableField != null) {
                        // read popoChildModel.observableField.get()
                        popoChildModelObservableFieldGet = popoChildModelObservableField.get();
                    }


                    if (popoChildModelObservableFieldGet != null) {
                        // read popoChildModel.observableField.get().localPath
                        popoChildModelObservableFieldLocalPath = popoChildModelObservableFieldGet.getLocalPath();
                    }
            }
            // onItem is a plain field with no registration, so a replaced command is only picked
            // up when the model is set again or everything is invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (popoChildModel != null) {
                        // read popoChildModel.onItem
                        popoChildModelOnItem = popoChildModel.onItem;
                    }
            }
            // 0x1c is isCheck (0x4), model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (popoChildModel != null) {
                        // read popoChildModel.isCheck
                        popoChildModelIsCheck = popoChildModel.isCheck;
                    }
                    updateRegistration(2, popoChildModelIsCheck);


                    if (popoChildModelIsCheck != null) {
                        // read popoChildModel.isCheck.get()
                        popoChildModelIsCheckGet = popoChildModelIsCheck.get();
                    }


                    // read safeUnbox(popoChildModel.isCheck.get())
                    androidxDatabindingViewDataBindingSafeUnboxPopoChildModelIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(popoChildModelIsCheckGet);
            }
        }
        // Each view update is gated by the same mask as the value it uses, so views whose inputs
        // did not change are not rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkChoose, androidxDatabindingViewDataBindingSafeUnboxPopoChildModelIsCheckGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the boxed value as read, which is null whenever the model or its
            // isShowChoose field is absent.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, popoChildModelIsShowChooseGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, popoChildModelOnItem, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, popoChildModelObservableFieldLocalPath, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popoChildModel.isShowChoose
        flag 1 (0x2L): popoChildModel.observableField
        flag 2 (0x4L): popoChildModel.isCheck
        flag 3 (0x8L): popoChildModel
        flag 4 (0x10L): null
    flag mapping end*/
}
