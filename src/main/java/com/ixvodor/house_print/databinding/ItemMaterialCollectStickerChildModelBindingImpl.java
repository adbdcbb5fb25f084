/*
 * Binds one collected-sticker list item to a MaterialCollectItemModel, whose six ObservableFields
 * and collect command drive the collect icon, cover image, name, info text with its color and
 * visibility, and a second image's visibility. Setting the model or a change in one of its fields
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock. It reads only the values whose bits are set, re-registers observers
 * on the fields it read, and writes the results into the views. Clicks on the root go through
 * mCallback1 to the model's onItemClick.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;

/**
 * Implementing Listener lets mCallback1 call back into _internalCallbackOnClick with its source
 * id.
 */
public class ItemMaterialCollectStickerChildModelBindingImpl extends ItemMaterialCollectStickerChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container has an id and no binding expression, so it is mapped to slot 7 and
        // found by id, while slots 0 to 6 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_sticker_child_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMaterialCollectStickerChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 for the tagged views and 7 for the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectStickerChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the indices passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view held in a field has the tag that located it during mapBindings cleared.
        this.itemMaterialStickerChildCollect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, and every mask tested in executeBindings contains 0x80. A
                // full invalidation therefore re-reads every model value and re-attaches the root
                // click listener, which only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is handled, and any other id returns false so the caller knows this
        // binding has no such variable. A value of another type fails the cast.
        if (50 == variableId) {
            setItemStickerChildModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStickerChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemStickerChildModel) {
        this.mItemStickerChildModel = ItemStickerChildModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask in executeBindings. Swapping the model therefore
            // re-reads all six fields and onCollect, and moves the observers to the new model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells callbacks registered on this binding that variable 50 changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, ordered as in the flag mapping.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStickerChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStickerChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 2 :
                return onChangeItemStickerChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemStickerChildModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemStickerChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemStickerChildModelIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemStickerChildModelShowAttrField, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) returns true.
        // Other property ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemStickerChildModelField, int fieldId) {
        // Bit 0x2 feeds both the cover image and the name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemStickerChildModelModelInt, int fieldId) {
        // Bit 0x4 feeds the info text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelIsShowDown, int fieldId) {
        // Bit 0x8 feeds the visibility of mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelSelect, int fieldId) {
        // Bit 0x10 feeds the collect icon choice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelIsTwoInch, int fieldId) {
        // Bit 0x20 feeds the info text visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStickerChildModelSelectMipmap = 0;
        java.lang.String itemStickerChildNameFieldCoverUrl = null;
        java.lang.String showAttrField = null;
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemStickerChildModel = mItemStickerChildModel;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemStickerChildModelField = null;
        androidx.databinding.ObservableField<java.lang.String> itemStickerChildModelShowAttrField = null;
        boolean itemStickerChildModelIsTwoInchGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemStickerChildModelIsTwoInch = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemStickerChildModelField1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemStickerChildModelIsShowDown = null;
        boolean itemStickerChildModelSelect = false;
        java.lang.Boolean itemStickerChildModelIsShowDownBooleanTrue = null;
        BindingCommand itemStickerChildModelOnCollect = null;
        int itemStickerChildModelModelInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemStickerChildModelSelect1 = null;
        java.lang.String itemStickerChildNameFieldName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemStickerChildModelModelInt1 = null;

        // 0xff covers bits 0 to 7, and when none is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (model replaced) and 0x80 (full rebind);
            // for showAttrField that is 0x01 | 0x40 | 0x80 = 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.showAttrField
                    itemStickerChildModelShowAttrField = itemStickerChildModel.showAttrField;
                }
                // Moves slot 0's listener to the current field, dropping any previous one. A null
                // model passes null, which leaves the slot unobserved.
                updateRegistration(0, itemStickerChildModelShowAttrField);


                if (itemStickerChildModelShowAttrField != null) {
                    // read itemStickerChildModel.showAttrField.get()
                    showAttrField = itemStickerChildModelShowAttrField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.field
                    itemStickerChildModelField1 = itemStickerChildModel.field;
                }
                updateRegistration(1, itemStickerChildModelField1);


                if (itemStickerChildModelField1 != null) {
                    // read itemStickerChildModel.field.get()
                    itemStickerChildModelField = itemStickerChildModelField1.get();
                }


                // A null model, field or entity leaves the cover URL and name null, and those
                // nulls are still written to the views.
                if (itemStickerChildModelField != null) {
                    // read itemStickerChildModel.field.get().getCoverUrl()
                    itemStickerChildNameFieldCoverUrl = itemStickerChildModelField.getCoverUrl();
                    // read itemStickerChildModel.field.get().getName()
                    itemStickerChildNameFieldName = itemStickerChildModelField.getName();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.modelInt
                    itemStickerChildModelModelInt1 = itemStickerChildModel.modelInt;
                }
                // After registering, safeUnbox turns a missing field or null value into 0, which
                // setTextColor treats as a fully transparent color.
                updateRegistration(2, itemStickerChildModelModelInt1);


                    // read itemStickerChildModel.modelInt.get()
                    itemStickerChildModelModelInt = ViewDataBinding.safeUnbox(itemStickerChildModelModelInt1 != null ? itemStickerChildModelModelInt1.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.isShowDown
                    itemStickerChildModelIsShowDown = itemStickerChildModel.isShowDown;
                }
                updateRegistration(3, itemStickerChildModelIsShowDown);


                if (itemStickerChildModelIsShowDown != null) {
                    // read itemStickerChildModel.isShowDown.get()
                    itemStickerChildModelIsShowDownBooleanTrue = itemStickerChildModelIsShowDown.get();
                }
            }
            // Example: select holding true gives ic_collect_select; false, null or no model gives
            // ic_collect_unselect.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.select
                    itemStickerChildModelSelect1 = itemStickerChildModel.select;
                }
                updateRegistration(4, itemStickerChildModelSelect1);


                    // read itemStickerChildModel.select.get()
                    itemStickerChildModelSelect = ViewDataBinding.safeUnbox(itemStickerChildModelSelect1 != null ? itemStickerChildModelSelect1.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemStickerChildModelSelect) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read itemStickerChildModel.select.get() ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
                    itemStickerChildModelSelectMipmap = ((itemStickerChildModelSelect) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
            }
            // A missing isTwoInch field or value unboxes to false.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.isTwoInch
                    itemStickerChildModelIsTwoInch = itemStickerChildModel.isTwoInch;
                }
                updateRegistration(5, itemStickerChildModelIsTwoInch);


                    // read itemStickerChildModel.isTwoInch.get()
                    itemStickerChildModelIsTwoInchGetValue = ViewDataBinding.safeUnbox(itemStickerChildModelIsTwoInch != null ? itemStickerChildModelIsTwoInch.get() : null);
            }
            // onCollect is a plain field and is not observed. It is re-read only when the model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (itemStickerChildModel != null) {
                    // read itemStickerChildModel.onCollect
                    itemStickerChildModelOnCollect = itemStickerChildModel.onCollect;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // View writes use the same masks as the reads, so each view is touched only when one
            // of its inputs changed.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemMaterialStickerChildCollect, itemStickerChildModelSelectMipmap, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemMaterialStickerChildIcon, itemStickerChildNameFieldCoverUrl, 0, 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, itemStickerChildNameFieldName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, showAttrField);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.itemModelChildModelInfo.setTextColor(itemStickerChildModelModelInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemModelChildModelInfo, itemStickerChildModelIsTwoInchGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on full invalidation. It reads the model at click
            // time, so setting a new model needs no re-attach.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The raw Boolean is passed, not an unboxed value, so a null isShowDown reaches the
            // adapter as null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemStickerChildModelIsShowDownBooleanTrue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the model's collect command to the view adapter for mboundView3 whenever the
            // model is replaced or everything is invalidated.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemStickerChildModelOnCollect, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemStickerChildModel != null
        boolean itemStickerChildModelJavaLangObjectNull = false;
        // itemStickerChildModel
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemStickerChildModel = mItemStickerChildModel;



        // The model is copied to a local first, so a concurrent setItemStickerChildModel cannot
        // null it between the check and the call. With no model the click does nothing.
        itemStickerChildModelJavaLangObjectNull = (itemStickerChildModel) != (null);
        if (itemStickerChildModelJavaLangObjectNull) {




            itemStickerChildModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStickerChildModel.showAttrField
        flag 1 (0x2L): itemStickerChildModel.field
        flag 2 (0x4L): itemStickerChildModel.modelInt
        flag 3 (0x8L): itemStickerChildModel.isShowDown
        flag 4 (0x10L): itemStickerChildModel.select
        flag 5 (0x20L): itemStickerChildModel.isTwoInch
        flag 6 (0x40L): itemStickerChildModel
        flag 7 (0x80L): null
        flag 8 (0x100L): itemStickerChildModel.select.get() ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
        flag 9 (0x200L): itemStickerChildModel.select.get() ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
    flag mapping end*/
}
