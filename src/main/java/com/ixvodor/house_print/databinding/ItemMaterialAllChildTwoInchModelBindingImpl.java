/*
 * Binds a two-inch model item to five views: a clickable root layout, a cover image, a "new"
 * badge, a name text and an attribute text. Five observable fields are registered at slots 0 to 4,
 * and each change sets one bit of mDirtyFlags. Setting the model sets 0x20 and invalidateAll sets
 * 0x40. executeBindings takes and clears the bits, rereads only the affected fields, and updates
 * the views each field feeds. rect and modelField are read in one block, so a change to either of
 * them passes the cover URL to the image adapter again.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialAllChildTwoInchModelBindingImpl extends ItemMaterialAllChildTwoInchModelBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.ImageView newImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView attrText;

    public ItemMaterialAllChildTwoInchModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five tagged views come back as bindings[0] to bindings[4], in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllChildTwoInchModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 modelInt, 1 hasNew, 2 rect, 3 showAttrField, 4 modelField.
        super(bindingComponent, root, 5
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.newImage = (android.widget.ImageView) bindings[2];
        this.newImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.attrText = (android.widget.TextView) bindings[4];
        // Removes the binding tag once the view has been captured.
        this.attrText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Forces a full first pass; with no model yet, the reads fall back to null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask executeBindings tests includes 0x40, so every block runs; plain
                // assignment also drops any other pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the only variable id accepted; any other id changes nothing and returns false.
        if (71 == variableId) {
            setMaterialChildItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialChildItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel MaterialChildItemModel) {
        this.mMaterialChildItemModel = MaterialChildItemModel;
        synchronized(this) {
            // 0x20 is in every mask executeBindings tests, so a new model rereads all fields and
            // re-registers each observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; unknown slots mark nothing
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialChildItemModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMaterialChildItemModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMaterialChildItemModelRect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMaterialChildItemModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMaterialChildItemModelModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> MaterialChildItemModelModelInt, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // lets the base class schedule a rebind. The other handlers follow this pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches only the 0x61 blocks, which reset attrText's text color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> MaterialChildItemModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x62 blocks, which set newImage visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelRect(androidx.databinding.ObservableField<java.lang.Integer> MaterialChildItemModelRect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in 0x74, so the cover image is updated; 0x70 leaves it out, so
                    // nameText is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> MaterialChildItemModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only the 0x68 blocks, which set the attrText string.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> MaterialChildItemModelModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in both 0x74 and 0x70, so the cover and the name are both refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes made while views are set trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelHasNew = null;
        // Read once so the pass uses one model even if the setter runs meanwhile.
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel materialChildItemModel = mMaterialChildItemModel;
        int itemModelModelIntValueInt = 0;
        java.lang.Integer itemModelModelIntGet = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity itemModelModelFieldGet = null;
        java.lang.Integer rectGet = null;
        java.lang.String itemModelModelFieldGetCoverUrl = null;
        com.company.base_library.binding.command.BindingCommand materialChildItemModelOnModelAllCommand = null;
        java.lang.String itemModelModelFieldGetName = null;
        java.lang.String itemModelShowAttrField = null;
        androidx.databinding.ObservableField<java.lang.String> materialChildItemModelShowAttrField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialChildItemModelHasNew = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> materialChildItemModelModelField = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialChildItemModelModelInt = null;
        int rectInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> materialChildItemModelRect = null;

        // 0x7f covers all seven bits: the five field slots, model set and invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (materialChildItemModel != null) {
                        // read MaterialChildItemModel.modelInt
                        materialChildItemModelModelInt = materialChildItemModel.modelInt;
                    }
                    // Moves slot 0 to the current modelInt observable, or drops it when that is
                    // null.
                    updateRegistration(0, materialChildItemModelModelInt);


                    if (materialChildItemModelModelInt != null) {
                        // read MaterialChildItemModel.modelInt.get()
                        itemModelModelIntGet = materialChildItemModelModelInt.get();
                    }


                    // read safeUnbox(MaterialChildItemModel.modelInt.get())
                    itemModelModelIntValueInt = androidx.databinding.ViewDataBinding.safeUnbox(itemModelModelIntGet);
            }
            // onModelAllCommand is a plain field, so it is reread only on model set or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if (materialChildItemModel != null) {
                    // read MaterialChildItemModel.onModelAllCommand
                    materialChildItemModelOnModelAllCommand = materialChildItemModel.onModelAllCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (materialChildItemModel != null) {
                        // read MaterialChildItemModel.hasNew
                        materialChildItemModelHasNew = materialChildItemModel.hasNew;
                    }
                    updateRegistration(1, materialChildItemModelHasNew);


                    if (materialChildItemModelHasNew != null) {
                        // read MaterialChildItemModel.hasNew.get()
                        itemModelHasNew = materialChildItemModelHasNew.get();
                    }
            }
            // rect and modelField share this block because the cover image call needs both the URL
            // and the rect value.
            if ((dirtyFlags & 0x74L) != 0) {
                    if (materialChildItemModel != null) {
                        // read MaterialChildItemModel.rect
                        materialChildItemModelRect = materialChildItemModel.rect;
                    }
                    updateRegistration(2, materialChildItemModelRect);
                    if (materialChildItemModel != null) {
                        // read MaterialChildItemModel.modelField
                        materialChildItemModelModelField = materialChildItemModel.modelField;
                    }
                    // Re-registered here, so the modelField slot is refreshed even when only rect
                    // changed.
                    updateRegistration(4, materialChildItemModelModelField);


                    if (materialChildItemModelRect != null) {
                        // read MaterialChildItemModel.rect.get()
                        rectGet = materialChildItemModelRect.get();
                    }
                    if (materialChildItemModelModelField != null) {
                        // read MaterialChildItemModel.modelField.get()
                        itemModelModelFieldGet = materialChildItemModelModelField.get();
                    }


                    // read safeUnbox(MaterialChildItemModel.rect.get())
                    rectInt = androidx.databinding.ViewDataBinding.safeUnbox(rectGet);


                    if (itemModelModelFieldGet != null) {
                        // read MaterialChildItemModel.modelField.get().coverUrl
                        itemModelModelFieldGetCoverUrl = itemModelModelFieldGet.getCoverUrl();
                    }
                // The name is needed only when modelField, the model or invalidateAll is dirty. A
                // rect-only change skips it, and the null name is then unused because the nameText
                // update is guarded by the same mask.
                if((dirtyFlags & 0x70L) != 0) {
                        if(itemModelModelFieldGet != null) {
                            // read MaterialChildItemModel.modelField.get().name
                            itemModelModelFieldGetName = itemModelModelFieldGet.getName();
                        }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (materialChildItemModel != null) {
                        // read MaterialChildItemModel.showAttrField
                        materialChildItemModelShowAttrField = materialChildItemModel.showAttrField;
                    }
                    updateRegistration(3, materialChildItemModelShowAttrField);


                    if (materialChildItemModelShowAttrField != null) {
                        // read MaterialChildItemModel.showAttrField.get()
                        itemModelShowAttrField = materialChildItemModelShowAttrField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Rebinds the click command only when the model is set or on a full invalidate.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, materialChildItemModelOnModelAllCommand, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Example: if only rect changes to 8, dirtyFlags 0x4 passes 0x74, so the current URL
            // and 8 go to the adapter, while the 0x70 name update is skipped.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.coverImage, itemModelModelFieldGetCoverUrl, 0, rectInt, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The boxed hasNew value is passed as it is, so a null observable or value reaches the
            // adapter as null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.newImage, itemModelHasNew);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemModelModelFieldGetName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on 0x61 only; a null modelInt has already become 0.
            this.attrText.setTextColor(itemModelModelIntValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null observable or value passes null as the attribute text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, itemModelShowAttrField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
