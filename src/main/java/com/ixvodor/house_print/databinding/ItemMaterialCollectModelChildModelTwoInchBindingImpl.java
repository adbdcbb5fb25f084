/*
 * Binds one MaterialCollectItemModel to a compact item view: cover image, name, info text and its
 * color, a collect icon, and two click targets. Setting the model or changing any of its four
 * observed fields ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads only the flagged parts, re-registers listeners on the
 * observables it read, and updates the matching views. Root clicks go through mCallback3 to
 * _internalCallbackOnClick and then to onItemClick, while mboundView2 runs the onCollect command.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Acts as the click listener target so that mCallback3 can pass root clicks back here.
 */
public class ItemMaterialCollectModelChildModelTwoInchBindingImpl extends ItemMaterialCollectModelChildModelTwoInchBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has no binding tag and is found by id, so it takes slot 6, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_sticker_child_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner layout whose click runs the model's onCollect command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * The only click listener, created with id 1 and attached to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings returns an array of 7 views in the slot order above, and the private constructor
     * distributes them.
     */
    public ItemMaterialCollectModelChildModelTwoInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectModelChildModelTwoInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate each tagged view. The container, found by id, is not
        // touched.
        this.itemMaterialStickerChildCollect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Must follow the field assignments. Setting bit 0x20 makes the first pass fill every view
        // and attach mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, since 0x20 is contained in every mask checked in
                // executeBindings (for example 0x31 & 0x20 != 0).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 47, matching the id announced by setItemModelChildModel. Any other id
        // returns false.
        if (47 == variableId) {
            setItemModelChildModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModelChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemModelChildModel) {
        this.mItemModelChildModel = ItemModelChildModel;
        synchronized(this) {
            // Bit 0x10 marks a replaced model. Masks 0x31, 0x32, 0x34, 0x38 and 0x30 all contain
            // it, so every field is read again while the click listener is left as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        // Only schedules a rebind. A null model gives null texts, an unselected icon and color 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 select, 1 modelInt, 2 field, 3
        // showAttrField. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 3 :
                return onChangeItemModelChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelSelect, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change from ObservableField.set. Bit 0x1 lies
        // only in mask 0x31, so only the collect icon changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelInt, int fieldId) {
        // Bit 0x2 is tested only by mask 0x32, which reapplies the info text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemModelChildModelField, int fieldId) {
        // Bit 0x4 reaches mask 0x34, which reloads both the cover image and the name from the
        // entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemModelChildModelShowAttrField, int fieldId) {
        // Bit 0x8 reaches mask 0x38 and refreshes only the info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so updates that arrive mid-pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null.
        java.lang.Boolean itemModelChildModelSelectGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet = false;
        java.lang.Integer itemModelChildModelModelIntGet = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet = 0;
        java.lang.String itemModelChildModelFieldGetCoverUrl = null;
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemModelChildModel = mItemModelChildModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelSelect = null;
        com.company.base_library.binding.command.BindingCommand itemModelChildModelOnCollect = null;
        java.lang.String itemModelChildModelFieldGetName = null;
        java.lang.String itemModelChildModelShowAttr1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelChildModelModelInt = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemModelChildModelFieldGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemModelChildModelField = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelChildModelShowAttr = null;

        // 0x3f spans every input bit from 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: a select change leaves dirtyFlags at 0x1, and 0x1 & 0x31 is nonzero, so
            // select is re-read. A change to only field (0x4) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.select
                        itemModelChildModelSelect = itemModelChildModel.select;
                    }
                    // Called even with a null observable, so any earlier listener in slot 0 is
                    // released.
                    updateRegistration(0, itemModelChildModelSelect);


                    if (itemModelChildModelSelect != null) {
                        // read itemModelChildModel.select.get()
                        itemModelChildModelSelectGet = itemModelChildModelSelect.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelSelectGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // modelInt provides the info text color, and null unboxes to 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.modelInt
                        itemModelChildModelModelInt = itemModelChildModel.modelInt;
                    }
                    updateRegistration(1, itemModelChildModelModelInt);


                    if (itemModelChildModelModelInt != null) {
                        // read itemModelChildModel.modelInt.get()
                        itemModelChildModelModelIntGet = itemModelChildModelModelInt.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.modelInt.get())
                    AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelModelIntGet);
            }
            // A null entity leaves both the cover URL and the name null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.field
                        itemModelChildModelField = itemModelChildModel.field;
                    }
                    updateRegistration(2, itemModelChildModelField);


                    if (itemModelChildModelField != null) {
                        // read itemModelChildModel.field.get()
                        itemModelChildModelFieldGet = itemModelChildModelField.get();
                    }


                    if (itemModelChildModelFieldGet != null) {
                        // read itemModelChildModel.field.get().getCoverUrl()
                        itemModelChildModelFieldGetCoverUrl = itemModelChildModelFieldGet.getCoverUrl();
                        // read itemModelChildModel.field.get().getName()
                        itemModelChildModelFieldGetName = itemModelChildModelFieldGet.getName();
                    }
            }
            // showAttrField provides the info text.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showAttrField
                        itemModelChildModelShowAttr = itemModelChildModel.showAttrField;
                    }
                    updateRegistration(3, itemModelChildModelShowAttr);


                    if (itemModelChildModelShowAttr != null) {
                        // read itemModelChildModel.showAttrField.get()
                        itemModelChildModelShowAttr1 = itemModelChildModelShowAttr.get();
                    }
            }
        }
        // onCollect has no registration slot, so it is refreshed only when the model is set (0x10)
        // or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (itemModelChildModel != null) {
                    // read itemModelChildModel.onCollect
                    itemModelChildModelOnCollect = itemModelChildModel.onCollect;
                }
        }

        // A null select counts as false and shows the unselected icon.
        if((dirtyFlags & 0x31L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemMaterialStickerChildCollect, androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemMaterialStickerChildIcon, itemModelChildModelFieldGetCoverUrl, 0, 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, itemModelChildModelFieldGetName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, itemModelChildModelShowAttr1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value is used as a color int, so the default 0 gives a fully transparent color.
            this.itemModelChildModelInfo.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet);
        }
        // Needs no model data, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed on when the model or onCollect is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemModelChildModelOnCollect, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModelChildModel != null
        boolean itemModelChildModelJavaLangObjectNull = false;
        // itemModelChildModel
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemModelChildModel = mItemModelChildModel;



        // Reads the model field once, so the check and the call see the same object. sourceId is
        // ignored because mCallback3 is the only callback.
        itemModelChildModelJavaLangObjectNull = (itemModelChildModel) != (null);
        if (itemModelChildModelJavaLangObjectNull) {



            // Does nothing while no model is set.
            itemModelChildModel.onItemClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModelChildModel.select
        flag 1 (0x2L): itemModelChildModel.modelInt
        flag 2 (0x4L): itemModelChildModel.field
        flag 3 (0x8L): itemModelChildModel.showAttrField
        flag 4 (0x10L): itemModelChildModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get()) is true
    flag mapping end*/
}
