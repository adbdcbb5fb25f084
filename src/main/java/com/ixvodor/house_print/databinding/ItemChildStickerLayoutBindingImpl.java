/*
 * Binds a StickersEditorChildItemModel to a sticker item layout made of a clickable root
 * RelativeLayout, the inherited layoutImage, an ImageView and a LinearLayout. Setting the model,
 * or a change in any of its six observed ObservableFields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock. It re-reads only the
 * model fields whose bits are set, re-registers listeners on them, and pushes the values to the
 * views through static ViewAdapter helpers. The isCustomSticker value decides whether the image
 * comes from the entity's path or its local path; that choice is carried between steps in two
 * extra bits above the mapped flags.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChildStickerLayoutBindingImpl extends ItemChildStickerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only lookups, mapBindings collects all four views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view; it receives the model's click command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Target of the margin, the rounded placeholder settings and the chosen image path.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown or hidden directly by isAddSinglePaster, the opposite of layoutImage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemChildStickerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into indices 0 to 3 of the array: index 1 goes to the superclass as
        // layoutImage, and the other indices fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildStickerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, one for each ObservableField that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that were used to locate the views once they are held in fields.
        this.layoutImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets later bind or getBinding calls on root return this instance.
        // invalidateAll replaces the initial all-ones mDirtyFlags with 0x80 and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is part of every mask executeBindings tests, so this bit alone makes
                // every model field be re-read and every view be written again.
                mDirtyFlags = 0x80L;
        }
        // The rebind is scheduled, not run inline; executeBindings consumes the flags later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested but executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted, and any other id returns false so the caller knows the variable
        // does not belong to this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (114 == variableId) {
            setStickerModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.StickersEditorChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.StickersEditorChildItemModel StickerModel) {
        this.mStickerModel = StickerModel;
        synchronized(this) {
            // Like 0x80, bit 0x40 is in every mask, so a new model refreshes all views. A null
            // model leaves every read null, and safeUnbox then turns those into false or 0 before
            // they reach the views.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners registered on this binding under the same id that setVariable
        // matches.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each slot must stay paired with its flag bit; for example, slot 3 marks 0x8. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerModelIsCustomSticker((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStickerModelMarginAll((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStickerModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
            case 3 :
                return onChangeStickerModelIsAddSinglePaster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStickerModelCorners((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStickerModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerModelIsCustomSticker(androidx.databinding.ObservableField<java.lang.Boolean> StickerModelIsCustomSticker, int fieldId) {
        // Only fieldId 0, the ObservableField's own value-changed notification, marks the bit and
        // returns true. Returning true lets the caller schedule a rebind. The other five handlers
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelMarginAll(androidx.databinding.ObservableField<java.lang.Integer> StickerModelMarginAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> StickerModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelIsAddSinglePaster(androidx.databinding.ObservableField<java.lang.Boolean> StickerModelIsAddSinglePaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelCorners(androidx.databinding.ObservableField<java.lang.Integer> StickerModelCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> StickerModelEmptyBorder, int fieldId) {
        if (fieldId == 0) {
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
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.StickersEditorChildItemModel stickerModel = mStickerModel;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerModelIsAddSinglePaster = null;
        java.lang.Boolean stickerModelIsCustomStickerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerModelIsCustomSticker = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelCorners = null;
        boolean notStickerModelIsAddSinglePasterGet = false;
        boolean stickerModelIsCustomStickerAndroidDatabindingViewDataBindingSafeUnboxStickerModelIsCustomStickerGet = false;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> stickerModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelMarginAll = null;
        java.lang.Integer stickerModelMarginAllGet = null;
        com.ixvodor.base_room.entity.BaseElementEntity stickerModelGet = null;
        java.lang.Boolean stickerModelIsAddSinglePasterGet = null;
        java.lang.Integer stickerModelEmptyBorderGet = null;
        java.lang.Integer stickerModelCornersGet = null;
        java.lang.String stickerModelGetLocalPath = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelEmptyBorder = null;
        int stickerModelMarginAllGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelMarginAllGet = 0;
        int stickerModelEmptyBorderGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelEmptyBorderGet = 0;
        int stickerModelCornersGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelCornersGet = 0;
        com.company.base_library.binding.command.BindingCommand stickerModelOnItemClick = null;
        java.lang.String stickerModelGetPath = null;

        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers flags 0 through 7. The only bits outside it are the derived 0x100 and 0x200,
        // and those are set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc5 combines full invalidate, model, observableField (0x4) and isCustomSticker
            // (0x1). Any of these can change which image string is shown, so the choice is made
            // again.
            if ((dirtyFlags & 0xc5L) != 0) {
                    if (stickerModel != null) {
                        // read stickerModel.isCustomSticker
                        stickerModelIsCustomSticker = stickerModel.isCustomSticker;
                    }
                    // Registration runs even when the field is null; a null observable drops the
                    // listener that was in slot 0, for example after the model is swapped.
                    updateRegistration(0, stickerModelIsCustomSticker);
                    if (stickerModelIsCustomSticker != null) {
                        // read stickerModel.isCustomSticker.get()
                        stickerModelIsCustomStickerGet = stickerModelIsCustomSticker.get();
                    }
                // safeUnbox turns a null model or an unset value into false, which selects the
                // local-path branch.
                stickerModelIsCustomStickerAndroidDatabindingViewDataBindingSafeUnboxStickerModelIsCustomStickerGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelIsCustomStickerGet);
                // 0x200 selects the path, 0x100 the local path
                if((dirtyFlags & 0xc5L) != 0) {
                    if(stickerModelIsCustomStickerAndroidDatabindingViewDataBindingSafeUnboxStickerModelIsCustomStickerGet) {
                            // Exactly one of 0x200 or 0x100 is set whenever the 0xc5 mask matches,
                            // and neither is set otherwise. The 0x300 block below therefore runs
                            // precisely in the 0xc5 case.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc2 means full invalidate, model, or a marginAll change.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (stickerModel != null) {
                        // read stickerModel.marginAll
                        stickerModelMarginAll = stickerModel.marginAll;
                    }
                    updateRegistration(1, stickerModelMarginAll);
                    if (stickerModelMarginAll != null) {
                        // read stickerModel.marginAll.get()
                        stickerModelMarginAllGet = stickerModelMarginAll.get();
                    }
                stickerModelMarginAllGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelMarginAllGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelMarginAllGet);
            }
            // onItemClick is a plain field, not an observable, so only a model change or a full
            // invalidate (0xc0) re-reads it.
            if (((dirtyFlags & 0xc0L) != 0) && (stickerModel != null)) {
                    // read stickerModel.onItemClick
                    stickerModelOnItemClick = stickerModel.onItemClick;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (stickerModel != null) {
                        // read stickerModel.isAddSinglePaster
                        stickerModelIsAddSinglePaster = stickerModel.isAddSinglePaster;
                    }
                    // Slot 3 tracks isAddSinglePaster; a change marks 0x8 and re-runs only the
                    // 0xc8 blocks, which set visibility.
                    updateRegistration(3, stickerModelIsAddSinglePaster);
                    if (stickerModelIsAddSinglePaster != null) {
                        // read stickerModel.isAddSinglePaster.get()
                        stickerModelIsAddSinglePasterGet = stickerModelIsAddSinglePaster.get();
                    }
                // The value is negated so layoutImage and mboundView3 show opposite states. A null
                // value unboxes to false, so layoutImage ends up visible.
                notStickerModelIsAddSinglePasterGet = !androidx.databinding.ViewDataBinding.safeUnbox(stickerModelIsAddSinglePasterGet);
            }
            // A change to corners (0x10) or emptyBorder (0x20) re-reads both fields, because both
            // values feed one adapter call.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.corners
                        stickerModelCorners = stickerModel.corners;
                        // read stickerModel.emptyBorder
                        stickerModelEmptyBorder = stickerModel.emptyBorder;
                    }
                    updateRegistration(4, stickerModelCorners);
                    updateRegistration(5, stickerModelEmptyBorder);


                    if (stickerModelCorners != null) {
                        // read stickerModel.corners.get()
                        stickerModelCornersGet = stickerModelCorners.get();
                    }
                    if (stickerModelEmptyBorder != null) {
                        // read stickerModel.emptyBorder.get()
                        stickerModelEmptyBorderGet = stickerModelEmptyBorder.get();
                    }
                stickerModelCornersGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelCornersGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelCornersGet);
                stickerModelEmptyBorderGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelEmptyBorderGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelEmptyBorderGet);
            }
        }
        // Reached only through the bits set in the isCustomSticker step. It reads the entity whose
        // path will be displayed.
        if ((dirtyFlags & 0x300L) != 0) {

                if (stickerModel != null) {
                    // read stickerModel.observableField
                    stickerModelObservableField = stickerModel.observableField;
                }
                // Slot 2 is registered here rather than in the 0xc5 block, but every 0xc5 match
                // leads here, so the listener stays current.
                updateRegistration(2, stickerModelObservableField);


                if (stickerModelObservableField != null) {
                    // read stickerModel.observableField.get()
                    stickerModelGet = stickerModelObservableField.get();
                }


                // Only the getter matching the chosen branch is called. The other string stays
                // null, as it does when the entity itself is null.
                if((dirtyFlags & 0x200L) != 0) {
                        if (stickerModelGet != null) {
                            // read stickerModel.observableField.get().getPath()
                            stickerModelGetPath = stickerModelGet.getPath();
                        }
                }
                if((dirtyFlags & 0x100L) != 0) {
                        if (stickerModelGet != null) {
                            // read stickerModel.observableField.get().getLocalPath()
                            stickerModelGetLocalPath = stickerModelGet.getLocalPath();
                        }
                }
        }

        if ((dirtyFlags & 0xc5L) != 0) {

                // Example: isCustomSticker is true and getPath returns "a", so "a" is kept. When
                // it is false, the local-path string replaces it, which is null if the entity is
                // missing.
                stickerModelGetPath = stickerModelIsCustomStickerAndroidDatabindingViewDataBindingSafeUnboxStickerModelIsCustomStickerGet ? stickerModelGetPath : stickerModelGetLocalPath;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // layoutImage gets the negated flag and mboundView3 the raw Boolean, so the two are
            // toggled in opposite directions from one field.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutImage, notStickerModelIsAddSinglePasterGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, stickerModelIsAddSinglePasterGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command is attached to the root, and a null model passes a null command.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, stickerModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // An unset marginAll is applied as a margin of 0.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setRelativeMargin(this.mboundView2, stickerModelMarginAllGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelMarginAllGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // This call passes a null image string together with the border and corner values.
            // When both masks match, as on a full invalidate, it runs before setImageUri below.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, (java.lang.String) null, stickerModelEmptyBorderGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelEmptyBorderGet, stickerModelCornersGetAndroidxDatabindingViewDataBindingSafeUnboxStickerModelCornersGet, false);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Applies the path chosen above, with 0 as the fixed int argument.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, stickerModelGetPath, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerModel.isCustomSticker
        flag 1 (0x2L): stickerModel.marginAll
        flag 2 (0x4L): stickerModel.observableField
        flag 3 (0x8L): stickerModel.isAddSinglePaster
        flag 4 (0x10L): stickerModel.corners
        flag 5 (0x20L): stickerModel.emptyBorder
        flag 6 (0x40L): stickerModel
        flag 7 (0x80L): null
    flag mapping end*/
}
