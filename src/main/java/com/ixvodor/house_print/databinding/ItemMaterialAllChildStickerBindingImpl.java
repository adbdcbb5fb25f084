/*
 * Binds one sticker item model to a row of six views: a clickable root layout, a cover image, a
 * loading image, a "new" badge, a name text and an attribute text. Each of the model's seven
 * observable fields is registered under its own local slot, and a change to one sets one bit in
 * mDirtyFlags. Setting the model sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits, rereads only the fields whose bits are set, and then pushes each value into
 * the views that depend on it. hasLoad is read only in a pass where isTwoInch unboxes to false.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialAllChildStickerBindingImpl extends ItemMaterialAllChildStickerBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookup table for this
     * layout.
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
    /**
     * bindings[1]; sized square from imageSize and loaded from the sticker entity's cover URL.
     */
    @NonNull
    private final android.widget.ImageView coverImage;
    /**
     * bindings[2]; visibility comes from isTwoInch and hasLoad together.
     */
    @NonNull
    private final android.widget.ImageView loadingImage;
    @NonNull
    private final android.widget.ImageView newImage;
    /**
     * bindings[4]; its text is the sticker name and its width follows imageSize.
     */
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * bindings[5]; its text, color and visibility come from showAttrField, modelInt and isTwoInch.
     */
    @NonNull
    private final android.widget.TextView attrText;

    public ItemMaterialAllChildStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 6 tagged views under root and returns them in an array indexed 0
        // to 5, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllChildStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, 0 to 6, matching the
        // slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag once the view has been captured.
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.loadingImage = (android.widget.ImageView) bindings[2];
        this.loadingImage.setTag(null);
        this.newImage = (android.widget.ImageView) bindings[3];
        this.newImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.attrText = (android.widget.TextView) bindings[5];
        this.attrText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass then runs every block even before any model is set; with a null model,
        // every read falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask executeBindings tests includes it,
                // except the 0x200 check, which is set inside the pass. Plain assignment also
                // replaces any bits already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id accepted; any other id changes nothing and returns false.
        if (111 == variableId) {
            setStickerChildItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerChildItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel StickerChildItemModel) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mStickerChildItemModel = StickerChildItemModel;
        synchronized(this) {
            // Every mask in executeBindings except the 0x200 check contains 0x80. A new model
            // therefore rereads all fields and moves each registration onto the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasLoad, 1 hasNew, 2 isTwoInch,
        // 3 modelInt, 4 stickerField, 5 showAttrField, 6 imageSize. Unknown slots mark nothing and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerChildItemModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStickerChildItemModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStickerChildItemModelIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStickerChildItemModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStickerChildItemModelStickerField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity>) object, fieldId);
            case 5 :
                return onChangeStickerChildItemModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStickerChildItemModelImageSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> StickerChildItemModelHasLoad, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Returning true
        // after marking the bit lets the base class schedule a rebind; other field ids are
        // ignored. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in masks 0x1ff and 0x185. A hasLoad change therefore
                    // recomputes isTwoInch, and if that is false, rereads hasLoad for
                    // loadingImage.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> StickerChildItemModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x182 blocks: hasNew is reread and newImage visibility
                    // is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> StickerChildItemModelIsTwoInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in both 0x185 and 0x184, so loadingImage and attrText visibility are
                    // both recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> StickerChildItemModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 drives the 0x188 blocks, which reread modelInt and reset attrText's text
                    // color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelStickerField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> StickerChildItemModelStickerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 drives the 0x190 blocks: the cover URL and the name text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> StickerChildItemModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 drives the 0x1a0 blocks, which set the attrText string.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerChildItemModelImageSize(androidx.databinding.ObservableField<java.lang.Integer> StickerChildItemModelImageSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 drives the 0x1c0 blocks, which resize coverImage and nameText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being set marks mDirtyFlags again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model, an observable or its value is null: null objects, false
        // and 0.
        java.lang.Boolean itemModelHasNew = null;
        java.lang.Boolean itemModelIsTwoInch = null;
        boolean itemModelIsTwoInchValue = false;
        boolean itemModelIsTwoInchValueBooleanFalse = false;
        java.lang.Integer itemModelModelIntGet = null;
        int itemModelModelIntValue = 0;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity itemModelStickerField = null;
        java.lang.String itemModelStickerFieldCoverUrl = null;
        java.lang.String itemModelStickerFieldName = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnStickerCommand = null;
        java.lang.String itemModelShowAttrField = null;
        java.lang.Integer itemModelImageSize = null;
        int itemModelImageSizeInt = 0;
        java.lang.Boolean itemModelHasLoadGet = null;
        boolean itemModelHasLoadGetJavaLangBooleanNot = false;
        boolean loadingImageVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerChildItemModelHasLoad = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerChildItemModelHasNew = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerChildItemModelIsTwoInch = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelModelInt = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> stickerChildItemModelStickerField = null;
        androidx.databinding.ObservableField<java.lang.String> stickerChildItemModelShowAttrField = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerChildItemModelImageSize = null;
        // Read once so the whole pass works with one model, even if the setter runs during it.
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel stickerChildItemModel = mStickerChildItemModel;

        // 0x1ff covers bits 0 to 8: field changes, model set and invalidateAll. The 0x200 and
        // 0x400 bits tested later are set only inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.hasNew
                        stickerChildItemModelHasNew = stickerChildItemModel.hasNew;
                    }
                    // Moves slot 1 to the current hasNew observable, or drops it when that is
                    // null, so later set calls reach onFieldChange.
                    updateRegistration(1, stickerChildItemModelHasNew);


                    if (stickerChildItemModelHasNew != null) {
                        // read StickerChildItemModel.hasNew.get()
                        itemModelHasNew = stickerChildItemModelHasNew.get();
                    }
            }
            // Includes hasLoad's bit 0x1 because loadingImage visibility depends on both isTwoInch
            // and hasLoad.
            if ((dirtyFlags & 0x185L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.isTwoInch
                        stickerChildItemModelIsTwoInch = stickerChildItemModel.isTwoInch;
                    }
                    updateRegistration(2, stickerChildItemModelIsTwoInch);


                    if (stickerChildItemModelIsTwoInch != null) {
                        // read StickerChildItemModel.isTwoInch.get()
                        itemModelIsTwoInch = stickerChildItemModelIsTwoInch.get();
                    }
                // attrText visibility ignores hasLoad, so this narrower mask leaves out 0x1.
                if((dirtyFlags & 0x184L) != 0) {
                        if(itemModelIsTwoInch != null) {
                            // read (StickerChildItemModel.isTwoInch.get()) != (null) ? (StickerChildItemModel.isTwoInch.get()) : (false)
                            itemModelIsTwoInchValueBooleanFalse = itemModelIsTwoInch;
                        }
                }
                    // read safeUnbox(StickerChildItemModel.isTwoInch.get())
                    itemModelIsTwoInchValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsTwoInch);
                    // Records which side of the loading ternary is needed: 0x400 for true, 0x200
                    // for false. Only 0x200 causes hasLoad to be read below; a null isTwoInch
                    // unboxes to false and takes that path.
                    if(itemModelIsTwoInchValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.modelInt
                        itemModelModelInt = stickerChildItemModel.modelInt;
                    }
                    updateRegistration(3, itemModelModelInt);


                    if (itemModelModelInt != null) {
                        // read StickerChildItemModel.modelInt.get()
                        itemModelModelIntGet = itemModelModelInt.get();
                    }


                    // read safeUnbox(StickerChildItemModel.modelInt.get())
                    itemModelModelIntValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelModelIntGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.stickerField
                        stickerChildItemModelStickerField = stickerChildItemModel.stickerField;
                    }
                    updateRegistration(4, stickerChildItemModelStickerField);


                    if (stickerChildItemModelStickerField != null) {
                        // read StickerChildItemModel.stickerField.get()
                        itemModelStickerField = stickerChildItemModelStickerField.get();
                    }


                    // With a null entity, both the name and the cover URL are passed on as null.
                    if (itemModelStickerField != null) {
                        // read StickerChildItemModel.stickerField.get().name
                        itemModelStickerFieldName = itemModelStickerField.getName();
                        // read StickerChildItemModel.stickerField.get().coverUrl
                        itemModelStickerFieldCoverUrl = itemModelStickerField.getCoverUrl();
                    }
            }
            // onStickerCommand is a plain field, not an observable, so it is reread only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (stickerChildItemModel != null) {
                    // read StickerChildItemModel.onStickerCommand
                    itemModelOnStickerCommand = stickerChildItemModel.onStickerCommand;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.showAttrField
                        stickerChildItemModelShowAttrField = stickerChildItemModel.showAttrField;
                    }
                    updateRegistration(5, stickerChildItemModelShowAttrField);


                    if (stickerChildItemModelShowAttrField != null) {
                        // read StickerChildItemModel.showAttrField.get()
                        itemModelShowAttrField = stickerChildItemModelShowAttrField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (stickerChildItemModel != null) {
                        // read StickerChildItemModel.imageSize
                        stickerChildItemModelImageSize = stickerChildItemModel.imageSize;
                    }
                    updateRegistration(6, stickerChildItemModelImageSize);


                    if (stickerChildItemModelImageSize != null) {
                        // read StickerChildItemModel.imageSize.get()
                        itemModelImageSize = stickerChildItemModelImageSize.get();
                    }


                    // read safeUnbox(StickerChildItemModel.imageSize.get())
                    itemModelImageSizeInt = androidx.databinding.ViewDataBinding.safeUnbox(itemModelImageSize);
            }
        }


        // Reached only when isTwoInch unboxed to false in this pass. When it is true, hasLoad is
        // neither read nor re-registered, and loadingImageVisible comes out false.
        if ((dirtyFlags & 0x200L) != 0) {


                if (stickerChildItemModel != null) {
                    // read StickerChildItemModel.hasLoad
                    stickerChildItemModelHasLoad = stickerChildItemModel.hasLoad;
                }
                updateRegistration(0, stickerChildItemModelHasLoad);


                if (stickerChildItemModelHasLoad != null) {
                    // read StickerChildItemModel.hasLoad.get()
                    itemModelHasLoadGet = stickerChildItemModelHasLoad.get();
                }


                // read !(StickerChildItemModel.hasLoad.get())
                itemModelHasLoadGetJavaLangBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(itemModelHasLoadGet);
        }

        if ((dirtyFlags & 0x185L) != 0) {

                // read StickerChildItemModel.isTwoInch.get() ? false : !(StickerChildItemModel.hasLoad.get())
                loadingImageVisible = itemModelIsTwoInchValue ? false : itemModelHasLoadGetJavaLangBooleanNot;
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemModelOnStickerCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One imageSize value sets the cover's height and width and the name text's width, so
            // the name column matches the cover.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setHeight(this.coverImage, itemModelImageSizeInt);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setWidth(this.coverImage, itemModelImageSizeInt);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setWidth(this.nameText, itemModelImageSizeInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Runs only on 0x190. An imageSize change alone resizes the view without passing the
            // URL to the image adapter again.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.coverImage, itemModelStickerFieldCoverUrl, 0, 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemModelStickerFieldName);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingImage, loadingImageVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The boxed hasNew value is passed as it is, so a null observable or value reaches the
            // adapter as null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.newImage, itemModelHasNew);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The flag passed here is true only when isTwoInch holds true; a null or false value
            // keeps the false default.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.attrText, itemModelIsTwoInchValueBooleanFalse);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs on 0x188 only; a null modelInt has already become 0 here.
            this.attrText.setTextColor(itemModelModelIntValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null observable or value passes null as the attribute text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, itemModelShowAttrField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
