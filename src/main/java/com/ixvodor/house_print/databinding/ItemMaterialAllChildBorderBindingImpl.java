/*
 * Binds a MaterialBorderItemModel to one row layout. The row has a clickable root, a cover image,
 * two indicator images and two text views. Setting the model, or a change to any of its five
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * the bits, reads only the parts of the model whose bits are set, re-registers listeners on the
 * current observable fields, and pushes the values into the views. Every read and write of
 * mDirtyFlags is synchronized on this, so changes signalled from other threads are merged rather
 * than lost.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

public class ItemMaterialAllChildBorderBindingImpl extends ItemMaterialAllChildBorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id item_material_border_icon has no binding expression, so it is found by
        // id and stored in slot 6 of the bindings array; sIncludes is null because the layout
        // includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_border_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMaterialAllChildBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots: slots 0 to 5
        // hold the views tagged for expressions, and slot 6 holds the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllChildBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, ids 0 to 4, matching the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its layout binding tag cleared once its reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70, 0x60), so this single bit makes every read and every view update
                // run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the borderChildItemModel variable; any other id returns false so the
        // caller knows this binding does not accept it.
        if (10 == variableId) {
            setBorderChildItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBorderChildItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel BorderChildItemModel) {
        this.mBorderChildItemModel = BorderChildItemModel;
        synchronized(this) {
            // Flag 5 (0x20) is also in every mask, so a new model, or null, refreshes every view
            // and moves every field listener onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hasNew, 1 modelInt, 2 hasLoad,
        // 3 field, 4 showAttrField; an unknown slot is ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeBorderChildItemModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBorderChildItemModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBorderChildItemModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBorderChildItemModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity>) object, fieldId);
            case 4 :
                return onChangeBorderChildItemModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorderChildItemModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> BorderChildItemModelHasNew, int fieldId) {
        // fieldId 0 means the whole observable value was replaced; only then is the bit set, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderChildItemModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> BorderChildItemModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderChildItemModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> BorderChildItemModelHasLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderChildItemModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> BorderChildItemModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderChildItemModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> BorderChildItemModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while binding
        // is in progress sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> borderChildItemModelHasNew = null;
        java.lang.Boolean borderChildItemModelHasNewGet = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel borderChildItemModel = mBorderChildItemModel;
        int borderChildItemModelModelIntSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> borderChildItemModelModelInt = null;
        String borderChildItemModelFieldName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> borderChildItemModelHasLoad = null;
        boolean borderChildItemModelHasLoadGetR0 = false;
        java.lang.Integer borderChildItemModelModelIntGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> borderChildItemModelField = null;
        java.lang.Boolean borderChildItemModelHasLoadGet = null;
        androidx.databinding.ObservableField<java.lang.String> borderChildItemModelShowAttrField = null;
        java.lang.String borderChildItemModelFieldCoverUrl = null;
        java.lang.String borderChildItemModelShowAttrFieldGet = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity borderChildItemModelFieldGet = null;
        BindingCommand borderChildItemModelOnBorderCommand = null;

        // 0x7f covers all seven flags; the branches below narrow this to the field's own bit plus
        // flags 5 and 6.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is hasNew's bit 0x1 plus the model bit 0x20 and the invalidate bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.hasNew
                        borderChildItemModelHasNew = borderChildItemModel.hasNew;
                    }
                    // Rebinding slot 0 to the current ObservableField drops the listener on any
                    // previous model's field, and with a null model the slot is left without a
                    // listener.
                    updateRegistration(0, borderChildItemModelHasNew);


                    if (borderChildItemModelHasNew != null) {
                        // read BorderChildItemModel.hasNew.get()
                        borderChildItemModelHasNewGet = borderChildItemModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.modelInt
                        borderChildItemModelModelInt = borderChildItemModel.modelInt;
                    }
                    updateRegistration(1, borderChildItemModelModelInt);


                    if (borderChildItemModelModelInt != null) {
                        // read BorderChildItemModel.modelInt.get()
                        borderChildItemModelModelIntGet = borderChildItemModelModelInt.get();
                    }
                // safeUnbox turns a null Integer into 0, so a missing model or value gives colour
                // 0, which is fully transparent as an ARGB value.
                borderChildItemModelModelIntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(borderChildItemModelModelIntGet);
            }
            // A null model or null hasLoad unboxes to false and is negated to true, so mboundView2
            // receives true unless hasLoad is exactly true.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.hasLoad
                        borderChildItemModelHasLoad = borderChildItemModel.hasLoad;
                    }
                    updateRegistration(2, borderChildItemModelHasLoad);


                    if (borderChildItemModelHasLoad != null) {
                        // read BorderChildItemModel.hasLoad.get()
                        borderChildItemModelHasLoadGet = borderChildItemModelHasLoad.get();
                    }


                    // read !BorderChildItemModel.hasLoad.get()
                    borderChildItemModelHasLoadGetR0 = !androidx.databinding.ViewDataBinding.safeUnbox(borderChildItemModelHasLoadGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.field
                        borderChildItemModelField = borderChildItemModel.field;
                    }
                    updateRegistration(3, borderChildItemModelField);


                    if (borderChildItemModelField != null) {
                        // read BorderChildItemModel.field.get()
                        borderChildItemModelFieldGet = borderChildItemModelField.get();
                    }


                    // When the model, its field, or the field's value is null, both the cover URL
                    // and the name stay null and are passed to the views as null.
                    if (borderChildItemModelFieldGet != null) {
                        // read BorderChildItemModel.field.get().getCoverUrl()
                        borderChildItemModelFieldCoverUrl = borderChildItemModelFieldGet.getCoverUrl();
                        // read BorderChildItemModel.field.get().getName()
                        borderChildItemModelFieldName = borderChildItemModelFieldGet.getName();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.showAttrField
                        borderChildItemModelShowAttrField = borderChildItemModel.showAttrField;
                    }
                    updateRegistration(4, borderChildItemModelShowAttrField);


                    if (borderChildItemModelShowAttrField != null) {
                        // read BorderChildItemModel.showAttrField.get()
                        borderChildItemModelShowAttrFieldGet = borderChildItemModelShowAttrField.get();
                    }
            }
            // onBorderCommand is a plain field with no listener, so it is read again only when the
            // model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (borderChildItemModel != null) {
                        // read BorderChildItemModel.onBorderCommand
                        borderChildItemModelOnBorderCommand = borderChildItemModel.onBorderCommand;
                    }
            }
        }
        // Each view is written only under the same mask that guarded its read above, so a view
        // whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, borderChildItemModelOnBorderCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageUrl(this.mboundView1, borderChildItemModelFieldCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, borderChildItemModelFieldName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewAdapter.isVisible(this.mboundView2, borderChildItemModelHasLoadGetR0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // hasNew is passed boxed and may be null, unlike hasLoad, which was unboxed and
            // negated first.
            ViewAdapter.isVisible(this.mboundView3, borderChildItemModelHasNewGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 takes its colour from modelInt and its text from showAttrField under
            // separate bits, so a change to one leaves the other as it was.
            this.mboundView5.setTextColor(borderChildItemModelModelIntSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, borderChildItemModelShowAttrFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borderChildItemModel.hasNew
        flag 1 (0x2L): borderChildItemModel.modelInt
        flag 2 (0x4L): borderChildItemModel.hasLoad
        flag 3 (0x8L): borderChildItemModel.field
        flag 4 (0x10L): borderChildItemModel.showAttrField
        flag 5 (0x20L): borderChildItemModel
        flag 6 (0x40L): null
    flag mapping end*/
}
