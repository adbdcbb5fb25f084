/*
 * Fills a file row from an ItemChildFileModel: a selection checkbox, an icon, three text views for
 * name, time and size, and a click command on the row root. setItemChild and setVariable store the
 * model and set a dirty bit. Listeners on three ObservableFields (the file bean, the check state
 * and the choose visibility) each set one bit through onFieldChange. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers only the parts whose bits are set,
 * then applies the values to the views. The masks here must agree with the bit layout listed at
 * the end of the class.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChildFileBindingImpl extends ItemChildFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every view is found by its tag and slots 0 to 5 of the bindings array
        // are filled.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChildFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 row LinearLayout, 1 checkbox, 2 icon, and 3 to 5 the name, time and
        // size text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The base constructor has already stored slots 0 to 2 in its public fields. Their tags
        // are cleared here like those of the text views.
        this.checkChoose.setTag(null);
        this.imageView.setTag(null);
        this.layoutBase.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces every block, because every mask in executeBindings contains
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the variable id for itemChild, and setItemChild reports changes under the same id.
        // Other ids are refused with false.
        if (43 == variableId) {
            setItemChild((com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemChild(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel ItemChild) {
        this.mItemChild = ItemChild;
        synchronized(this) {
            // 0x8 marks a new model. Every read block tests this bit, so all listeners move to the
            // new model's fields, or are dropped when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for the file bean field, 1 for isCheck and 2 for isShowChoose. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChildObservableField((androidx.databinding.ObservableField<com.lib.readdoc.bean.FileBean>) object, fieldId);
            case 1 :
                return onChangeItemChildIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemChildIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChildObservableField(androidx.databinding.ObservableField<com.lib.readdoc.bean.FileBean> ItemChildObservableField, int fieldId) {
        // Only field id 0 sets the bit, and returning true makes the base class schedule a rebind.
        // The next two handlers do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemChildIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> ItemChildIsShowChoose, int fieldId) {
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
        // Copy and clear happen under the lock, so changes that arrive during binding set bits for
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when the model, a field or the bean is null: texts null, resID 0
        // and checked false.
        java.lang.String itemChildObservableFieldGetSize = null;
        java.lang.String itemChildObservableFieldGetTime = null;
        com.company.base_library.binding.command.BindingCommand itemChildOnClick = null;
        java.lang.Boolean itemChildIsShowChooseGet = null;
        com.lib.readdoc.bean.FileBean itemChildObservableFieldGet = null;
        java.lang.String itemChildObservableFieldGetName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChildIsCheck = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChildIsShowChoose = null;
        int itemChildObservableFieldGetResID = 0;
        androidx.databinding.ObservableField<com.lib.readdoc.bean.FileBean> itemChildObservableField = null;
        java.lang.Boolean itemChildIsCheckGet = null;
        boolean itemChildIsCheckGetX = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is model plus invalidate-all. onClick is a plain field, so it is refreshed only
            // for a new model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read itemChild.onClick
                    itemChildOnClick = null;
                if (mItemChild != null) {
                    // read itemChild.onClick
                    itemChildOnClick = mItemChild.onClick;
                }
            }
            // 0x19 adds the file bean field. The four bean values below feed one apply block, so a
            // new bean refreshes the icon and all three texts together.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read itemChild.observableField
                    itemChildObservableField = null;
                if (mItemChild != null) {
                    // read itemChild.observableField
                    itemChildObservableField = mItemChild.observableField;
                }
                updateRegistration(0, itemChildObservableField);


                if (itemChildObservableField != null) {
                    // read itemChild.observableField.get()
                    itemChildObservableFieldGet = itemChildObservableField.get();
                }


                // A null bean leaves name, time and size null and resID 0.
                if (itemChildObservableFieldGet != null) {
                    // read itemChild.observableField.get().getSize()
                    itemChildObservableFieldGetSize = itemChildObservableFieldGet.getSize();
                    // read itemChild.observableField.get().getTime()
                    itemChildObservableFieldGetTime = itemChildObservableFieldGet.getTime();
                    // read itemChild.observableField.get().getResID()
                    itemChildObservableFieldGetResID = itemChildObservableFieldGet.getResID();
                    // read itemChild.observableField.get().getName()
                    itemChildObservableFieldGetName = itemChildObservableFieldGet.getName();
                }
            }
            // 0x1a covers the check state.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read itemChild.isCheck
                    itemChildIsCheck = null;
                if (mItemChild != null) {
                    // read itemChild.isCheck
                    itemChildIsCheck = mItemChild.isCheck;
                }
                updateRegistration(1, itemChildIsCheck);


                if (itemChildIsCheck != null) {
                    // read itemChild.isCheck.get()
                    itemChildIsCheckGet = itemChildIsCheck.get();
                }
                // read safeUnbox(itemChild.isCheck.get())
                itemChildIsCheckGetX = androidx.databinding.ViewDataBinding.safeUnbox(itemChildIsCheckGet);
            }
            // 0x1c covers the choose visibility.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read itemChild.isShowChoose
                    itemChildIsShowChoose = null;
                if (mItemChild != null) {
                    // read itemChild.isShowChoose
                    itemChildIsShowChoose = mItemChild.isShowChoose;
                }
                updateRegistration(2, itemChildIsShowChoose);


                // This value is passed on as a Boolean without safeUnbox, so it stays null when
                // absent.
                if (itemChildIsShowChoose != null) {
                    // read itemChild.isShowChoose.get()
                    itemChildIsShowChooseGet = itemChildIsShowChoose.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each setter runs under the same mask as its read block. For example, if only isCheck
            // changes, dirtyFlags is 0x2, so only setChecked runs and the texts are left
            // untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkChoose, itemChildIsCheckGetX);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, itemChildIsShowChooseGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When there is no bean, the icon call receives resID 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, itemChildObservableFieldGetResID, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemChildObservableFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemChildObservableFieldGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemChildObservableFieldGetSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is set on the row root, and it is null when no model is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutBase, itemChildOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemChild.observableField
        flag 1 (0x2L): itemChild.isCheck
        flag 2 (0x4L): itemChild.isShowChoose
        flag 3 (0x8L): itemChild
        flag 4 (0x10L): null
    flag mapping end*/
}
