/*
 * Binds one font item model to a seven-view list cell: a square cover frame holding cover,
 * placeholder and badge images, a name label and an attribute label, with a click command on the
 * root. Each of the model's eight observable fields owns one dirty bit and one listener slot. A
 * change reported through onFieldChange, a new model from setFontChildItemModel, or invalidateAll
 * only sets bits and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads only the fields in dirty groups, re-registers listeners on them and pushes the
 * values into the views. Two extra bits, set only during that pass, record the isTwoInch branch so
 * that hasLoad is read only when isTwoInch is false.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialAllChildFontBindingImpl extends ItemMaterialAllChildFontBinding {

    /**
     * Both are null because the layout declares no included layouts and no id-only views, so
     * mapBindings fills the array from tagged views alone.
     */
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * Sized square from imageSize in executeBindings; it is the frame around the cover and
     * placeholder images.
     */
    @NonNull
    private final android.widget.RelativeLayout sizeLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.ImageView placeholderImage;
    @NonNull
    private final android.widget.ImageView newImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView attrText;

    public ItemMaterialAllChildFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven tagged views under root, at indexes 0 to 6 of the array that
        // the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllChildFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves eight local observable slots, ids 0 to 7, which must match the
        // updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were needed only to locate the views, so each one is cleared as soon as
        // its view is stored.
        this.rootLayout.setTag(null);
        this.sizeLayout = (android.widget.RelativeLayout) bindings[1];
        this.sizeLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.placeholderImage = (android.widget.ImageView) bindings[3];
        this.placeholderImage.setTag(null);
        this.newImage = (android.widget.ImageView) bindings[4];
        this.newImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.attrText = (android.widget.TextView) bindings[6];
        this.attrText.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones before this body runs; invalidateAll
        // replaces that with the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200
                // (each contains 0x300), so this one bit already forces every read and view update
                // and no earlier bit adds anything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that mDirtyFlags holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and its value is cast to the font item model. Any other
        // id returns false so the caller knows this layout has no such variable.
        if (27 == variableId) {
            setFontChildItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontChildItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel FontChildItemModel) {
        this.mFontChildItemModel = FontChildItemModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so a new model makes the next pass re-read every
            // field and move all eight listener slots onto the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that property 27 changed before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so the cases here must stay
        // in step with executeBindings. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFontChildItemModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity>) object, fieldId);
            case 1 :
                return onChangeFontChildItemModelImageSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFontChildItemModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFontChildItemModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFontChildItemModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFontChildItemModelIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFontChildItemModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeFontChildItemModelRect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFontChildItemModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> FontChildItemModelField, int fieldId) {
        // Only fieldId 0, the id ObservableField reports when its value is set, marks the bit.
        // Returning true makes the base class schedule a rebind; each handler below follows the
        // same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelImageSize(androidx.databinding.ObservableField<java.lang.Integer> FontChildItemModelImageSize, int fieldId) {
        // Bit 0x2 alone re-reads imageSize and resizes the cover frame and the name label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> FontChildItemModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> FontChildItemModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> FontChildItemModelHasLoad, int fieldId) {
        // Bit 0x10 falls inside mask 0x330, so a hasLoad change also re-reads isTwoInch before
        // deciding whether hasLoad is used.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> FontChildItemModelIsTwoInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> FontChildItemModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontChildItemModelRect(androidx.databinding.ObservableField<java.lang.Integer> FontChildItemModelRect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fontChildItemModelIsTwoInch1 = false;
        java.lang.Boolean fontChildItemModelHasLoadGet = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel FontChildItemModel = mFontChildItemModel;
        com.company.base_library.binding.command.BindingCommand FontChildItemModelOnFontCommand = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> fontChildItemModelField = null;
        java.lang.String fontChildItemModelFieldGetCoverUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelHasLoadGet = false;
        int fontChildItemModelImageSizeGet = 0;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity fontChildItemModelFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet1 = false;
        java.lang.String fontChildItemModelFieldGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelRectGet = 0;
        java.lang.Boolean fontChildItemModelHasNewGet = null;
        java.lang.Integer fontChildItemModelImageSizeGet1 = null;
        java.lang.Boolean fontChildItemModelIsTwoInchGet = null;
        java.lang.String fontChildItemModelShowAttrFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fontChildItemModelIsTwoInch = null;
        int androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelModelIntGet = 0;
        java.lang.Integer fontChildItemModelRectGet = null;
        androidx.databinding.ObservableField<java.lang.String> fontChildItemModelShowAttrField = null;
        androidx.databinding.ObservableField<java.lang.Integer> FontChildItemModelImageSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> FontChildItemModelHasNew = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fontChildItemModelHasLoad = null;
        androidx.databinding.ObservableField<java.lang.Integer> fontChildItemModelModelInt = null;
        java.lang.Integer fontChildItemModelModelIntGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> fontChildItemModelRect = null;

        // Mask 0x3ff covers bits 0 to 9. Bits 0x400 and 0x800 are never stored in mDirtyFlags;
        // they are set only in this local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The click command is a plain field, not an observable, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.onFontCommand
                        FontChildItemModelOnFontCommand = FontChildItemModel.onFontCommand;
                    }
            }
            // field and rect are read together because the cover image call needs both the cover
            // URL and the rect value, so a change to either re-reads both.
            if ((dirtyFlags & 0x381L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.field
                        fontChildItemModelField = FontChildItemModel.field;
                        // read FontChildItemModel.rect
                        fontChildItemModelRect = FontChildItemModel.rect;
                    }
                    // Registration runs even when the model gives null, so a null observable
                    // removes the listener held in that slot.
                    updateRegistration(0, fontChildItemModelField);
                    updateRegistration(7, fontChildItemModelRect);


                    if (fontChildItemModelField != null) {
                        // read FontChildItemModel.field.get()
                        fontChildItemModelFieldGet = fontChildItemModelField.get();
                    }
                    if (fontChildItemModelRect != null) {
                        // read FontChildItemModel.rect.get()
                        fontChildItemModelRectGet = fontChildItemModelRect.get();
                    }


                    // If field or its value is null, coverUrl stays null. A null rect unboxes to
                    // 0.
                    if (fontChildItemModelFieldGet != null) {
                        // read FontChildItemModel.field.get().coverUrl
                        fontChildItemModelFieldGetCoverUrl = fontChildItemModelFieldGet.getCoverUrl();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.rect.get())
                    androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelRectGet = androidx.databinding.ViewDataBinding.safeUnbox(fontChildItemModelRectGet);
                // The name needs only field, so a rect-only change (bit 0x80) skips this read and
                // the name label update.
                if ((dirtyFlags & 0x301L) != 0) {

                    if (fontChildItemModelFieldGet != null) {
                        // read FontChildItemModel.field.get().name
                        fontChildItemModelFieldGetName = fontChildItemModelFieldGet.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.imageSize
                        FontChildItemModelImageSize = FontChildItemModel.imageSize;
                    }
                    updateRegistration(1, FontChildItemModelImageSize);


                    // A null imageSize unboxes to 0, and the height and width setters below
                    // receive that 0.
                    if (FontChildItemModelImageSize != null) {
                        // read FontChildItemModel.imageSize.get()
                        fontChildItemModelImageSizeGet1 = FontChildItemModelImageSize.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.imageSize.get())
                    fontChildItemModelImageSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(fontChildItemModelImageSizeGet1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.hasNew
                        FontChildItemModelHasNew = FontChildItemModel.hasNew;
                    }
                    updateRegistration(2, FontChildItemModelHasNew);


                    // hasNew stays boxed, so a null value is passed to the badge's visibility
                    // adapter unchanged.
                    if (FontChildItemModelHasNew != null) {
                        // read FontChildItemModel.hasNew.get()
                        fontChildItemModelHasNewGet = FontChildItemModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.showAttrField
                        fontChildItemModelShowAttrField = FontChildItemModel.showAttrField;
                    }
                    updateRegistration(3, fontChildItemModelShowAttrField);


                    if (fontChildItemModelShowAttrField != null) {
                        // read FontChildItemModel.showAttrField.get()
                        fontChildItemModelShowAttrFieldGet = fontChildItemModelShowAttrField.get();
                    }
            }
            // Mask 0x330 combines the hasLoad and isTwoInch bits with the model and full-refresh
            // bits, because the placeholder depends on both fields.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.isTwoInch
                        fontChildItemModelIsTwoInch = FontChildItemModel.isTwoInch;
                    }
                    updateRegistration(5, fontChildItemModelIsTwoInch);


                    if (fontChildItemModelIsTwoInch != null) {
                        // read FontChildItemModel.isTwoInch.get()
                        fontChildItemModelIsTwoInchGet = fontChildItemModelIsTwoInch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.isTwoInch.get())
                    androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet = androidx.databinding.ViewDataBinding.safeUnbox(fontChildItemModelIsTwoInchGet);
                if((dirtyFlags & 0x330L) != 0) {
                    // Sets 0x800 when isTwoInch is true and 0x400 when it is false or null. Only
                    // 0x400 leads to the hasLoad read below.
                    if(androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Keeps the unboxed isTwoInch for the attribute label's visibility.
                    fontChildItemModelIsTwoInch1 = androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (FontChildItemModel != null) {
                        // read FontChildItemModel.modelInt
                        fontChildItemModelModelInt = FontChildItemModel.modelInt;
                    }
                    // A null modelInt unboxes to 0 below.
                    updateRegistration(6, fontChildItemModelModelInt);


                    if (fontChildItemModelModelInt != null) {
                        // read FontChildItemModel.modelInt.get()
                        fontChildItemModelModelIntGet = fontChildItemModelModelInt.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.modelInt.get())
                    androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelModelIntGet = androidx.databinding.ViewDataBinding.safeUnbox(fontChildItemModelModelIntGet);
            }
        }
        // hasLoad is only read when isTwoInch is false
        if ((dirtyFlags & 0x400L) != 0) {

                if (FontChildItemModel != null) {
                    // read FontChildItemModel.hasLoad
                    fontChildItemModelHasLoad = FontChildItemModel.hasLoad;
                }
                // On the isTwoInch-true branch this block is skipped, so slot 4 keeps whatever
                // registration an earlier pass left in it.
                updateRegistration(4, fontChildItemModelHasLoad);


                if (fontChildItemModelHasLoad != null) {
                    // read FontChildItemModel.hasLoad.get()
                    fontChildItemModelHasLoadGet = fontChildItemModelHasLoad.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.hasLoad.get())
                androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelHasLoadGet = !androidx.databinding.ViewDataBinding.safeUnbox(fontChildItemModelHasLoadGet);
        }
        // Worked cases: isTwoInch true gives false whatever hasLoad is. isTwoInch false with
        // hasLoad false gives true. isTwoInch false with hasLoad true gives false. The hasLoad
        // local stays false only when its block was skipped, which happens only on the true
        // branch, where it is not used.
        if ((dirtyFlags & 0x330L) != 0) {

                // read safeUnbox(FontChildItemModel.isTwoInch.get()) ? false : !safeUnbox(FontChildItemModel.hasLoad.get())
                androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet1 = androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet ? false : androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelHasLoadGet;
        }

        // Mask 0x320 is the isTwoInch bit plus the model and full-refresh bits. The attribute
        // label's visibility follows the unboxed isTwoInch.
        if ((dirtyFlags & 0x320L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.attrText, fontChildItemModelIsTwoInch1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, FontChildItemModelOnFontCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Height and width both take imageSize, so the cover frame is square, and the name
            // label gets the same width.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setHeight(this.sizeLayout, fontChildItemModelImageSizeGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setWidth(this.sizeLayout, fontChildItemModelImageSizeGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setWidth(this.nameText, fontChildItemModelImageSizeGet);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // The placeholder's visibility comes from the combined isTwoInch and hasLoad value
            // worked out above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.placeholderImage, androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelIsTwoInchGet1);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Runs on field, rect, model or full-refresh bits. It receives the cover URL, which is
            // null when field or its value is null, and the unboxed rect value.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.coverImage, fontChildItemModelFieldGetCoverUrl, 0, androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelRectGet, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.newImage, fontChildItemModelHasNewGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Runs only for field, model or full-refresh bits, so rect-only changes leave the name
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fontChildItemModelFieldGetName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // modelInt is used directly as a color int, so a null value unboxes to 0, which is
            // fully transparent text.
            this.attrText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFontChildItemModelModelIntGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null showAttrField value is passed through as the label's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, fontChildItemModelShowAttrFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FontChildItemModel.field
        flag 1 (0x2L): FontChildItemModel.imageSize
        flag 2 (0x4L): FontChildItemModel.hasNew
        flag 3 (0x8L): FontChildItemModel.showAttrField
        flag 4 (0x10L): FontChildItemModel.hasLoad
        flag 5 (0x20L): FontChildItemModel.isTwoInch
        flag 6 (0x40L): FontChildItemModel.modelInt
        flag 7 (0x80L): FontChildItemModel.rect
        flag 8 (0x100L): fontChildItemModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.isTwoInch.get()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(FontChildItemModel.isTwoInch.get()) is true
    flag mapping end*/
}
