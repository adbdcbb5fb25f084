/*
 * Keeps an item_paster_layout row in step with a PasterPackageItemModel: the check state, the
 * check box visibility, the image, the click command and two name texts. setItemModel and changes
 * to the model's four observable fields set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and reads only the fields whose bits
 * are set. It then re-registers observers on those fields and writes the matching views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPasterLayoutBindingImpl extends ItemPasterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the five slots of the bindings array come only from the
        // layout's bound views.
        sViewsWithIds = null;
    }
    /**
     * These three views are bound here but not exposed on ItemPasterLayoutBinding. Outside code
     * reaches them only through the root view.
     */
    @NonNull
    private final android.widget.RelativeLayout itemContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView beanNameText;

    public ItemPasterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPasterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 used in onFieldChange. In the array, slot 0 is
        // the container, 1 the check box, 2 and 3 the two texts, and 4 the image.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.checkChoose.setTag(null);
        this.imageItem.setTag(null);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.beanNameText = (android.widget.TextView) bindings[3];
        this.beanNameText.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the next pass rereads and
                // rewrites all views. For instance, 0x20 & 0x38 is nonzero, so the check state is
                // set again.
                mDirtyFlags = 0x20L;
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
        // Only the itemModel variable id is accepted. Other ids return false, so a caller can tell
        // the variable belongs elsewhere.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x30, 0x31, 0x32, 0x34, 0x38). A new model
            // therefore rereads its click command and all four observables, and the registrations
            // move to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isShowChoose, 1 observableField, 2
        // images, 3 isCheck. Each handler marks its bit only for change id 0 and then returns
        // true, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity>) object, fieldId);
            case 2 :
                return onChangeItemModelImages((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity> ItemModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelImages(androidx.databinding.ObservableField<java.lang.String> ItemModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheck, int fieldId) {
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
        // Flags are copied and cleared under the lock. Changes made during the pass then set new
        // bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsShowChoose1 = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel itemModel = mItemModel;
        com.company.base_library.binding.command.BindingCommand itemModelOnItem = null;
        java.lang.Boolean itemModelIsCheckGet = null;
        java.lang.String itemModelObservableFieldName = null;
        java.lang.String itemModelImagesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowChoose = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity> itemModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelImages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheck = null;
        java.lang.String itemModelObservableFieldBeanName = null;
        com.ixvodor.base_room.entity.StickerTypeEntity itemModelObservableFieldGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // onItem is a plain field and is never registered. Replacing it on a live model shows
            // up only after setItemModel or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.onItem
                        itemModelOnItem = itemModel.onItem;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.isShowChoose
                        itemModelIsShowChoose = itemModel.isShowChoose;
                    }
                    updateRegistration(0, itemModelIsShowChoose);


                    if (itemModelIsShowChoose != null) {
                        // read ItemModel.isShowChoose.get()
                        itemModelIsShowChoose1 = itemModelIsShowChoose.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.observableField
                        itemModelObservableField = itemModel.observableField;
                    }
                    updateRegistration(1, itemModelObservableField);


                    if (itemModelObservableField != null) {
                        // read ItemModel.observableField.get()
                        itemModelObservableFieldGet = itemModelObservableField.get();
                    }


                    // A null sticker entity leaves both names null, and both text views are then
                    // set with null.
                    if (itemModelObservableFieldGet != null) {
                        // read ItemModel.observableField.get().beanName
                        itemModelObservableFieldBeanName = itemModelObservableFieldGet.getBeanName();
                        // read ItemModel.observableField.get().name
                        itemModelObservableFieldName = itemModelObservableFieldGet.getName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.images
                        itemModelImages = itemModel.images;
                    }
                    updateRegistration(2, itemModelImages);


                    if (itemModelImages != null) {
                        // read ItemModel.images.get()
                        itemModelImagesGet = itemModelImages.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.isCheck
                        itemModelIsCheck = itemModel.isCheck;
                    }
                    updateRegistration(3, itemModelIsCheck);


                    // isCheck is kept as a Boolean and unboxed only when applied. A null field or
                    // value therefore leaves the check box unchecked.
                    if (itemModelIsCheck != null) {
                        // read ItemModel.isCheck.get()
                        itemModelIsCheckGet = itemModelIsCheck.get();
                    }
            }
        }
        // Each view write uses the same mask as its read. The check box is touched only when
        // isCheck, the model or the full-invalidation bit is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkChoose, androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, itemModelIsShowChoose1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageItem, itemModelImagesGet, 0, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is re-applied to the container whenever the model changes or
            // everything is invalidated.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemContainer, itemModelOnItem, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both texts come from the same observable entity, so they share mask 0x32.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemModelObservableFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beanNameText, itemModelObservableFieldBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isShowChoose
        flag 1 (0x2L): itemModel.observableField
        flag 2 (0x4L): itemModel.images
        flag 3 (0x8L): itemModel.isCheck
        flag 4 (0x10L): itemModel
        flag 5 (0x20L): null
    flag mapping end*/
}
