/*
 * Keeps the sticker editor child item views in step with its view model. Seven observable fields
 * on the model and the model reference itself each own a bit in mDirtyFlags. executeBindings reads
 * only the model values whose bits are set and pushes them into the root layout, the image, the
 * image container and the bottom bar. Changes arrive through setStickerModel, invalidateAll or
 * onFieldChange, which set bits under the object lock and ask the base class for a rebind. The
 * updateRegistration calls inside executeBindings move the field listeners to whichever
 * observables the current model holds.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStickersEditorChildBindingImpl extends ItemStickersEditorChildBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no extra id-mapped
     * views, so mapBindings works from the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 of the mapped array; it receives the background and the click command.
     */
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final LinearLayout layoutBottom;

    /**
     * mapBindings gathers the four tagged views of the inflated layout into an array indexed 0 to
     * 3, which the private constructor unpacks.
     */
    public ItemStickersEditorChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStickersEditorChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one slot per observable the model exposes, matching the
        // seven cases in onFieldChange; bindings[1] becomes the inherited layoutImage.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each mapped view's layout tag is cleared once it has been located; the root then gets
        // this binding as its tag through setRootTag, which is how an existing binding is found
        // for that view later.
        this.layoutImage.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[3];
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // Forces a full first pass: invalidateAll replaces the all-ones initial flag value with
        // 0x100, which every view update mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 by itself selects every
                // read and update block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the same variable id this binding passes to notifyPropertyChanged for the sticker
        // model; any other id returns false, so the caller knows this layout has no such variable.
        if (114 == variableId) {
            setStickerModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel StickerModel) {
        // Only the dirty bit update is synchronized; registering listeners on the new model's
        // fields is left to executeBindings.
        this.mStickerModel = StickerModel;
        synchronized(this) {
            // 0x80 appears in every update mask, so swapping models refreshes all views and
            // re-registers all seven field listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // isCustomSticker, 1 marginAll, 2 observableField, 3 isAddSinglePaster, 4 corners, 5
        // background, 6 emptyBorder; each handler sets bit 1 << id.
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
                return onChangeStickerModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStickerModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeStickerModelIsCustomSticker(androidx.databinding.ObservableField<java.lang.Boolean> StickerModelIsCustomSticker, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // makes the base class schedule a rebind, and any other id is ignored.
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
    private boolean onChangeStickerModelBackground(androidx.databinding.ObservableField<java.lang.Integer> StickerModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> StickerModelEmptyBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a field change that lands
            // while views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: numbers stay 0, booleans false
        // and references null, and safeUnbox maps null boxed values the same way.
        int stickerModelMarginAllGet = 0;
        int stickerModelCornersGet = 0;
        java.lang.Boolean stickerModelIsAddSinglePasterGet = null;
        int stickerModelBackgroundGet = 0;
        int stickerModelEmptyBorderGet = 0;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel stickerModel = mStickerModel;
        boolean isCustomSticker = false;
        boolean stickerModelIsAddSinglePasterBoolean = false;
        java.lang.String stickerModelObservableFieldGetPathValue = null;
        java.lang.Integer stickerModelCornersGetRootGetLayoutParamsRightMarginInteger = null;
        com.ixvodor.base_room.entity.BaseElementEntity stickerModelObservableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand stickerModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerModelIsCustomSticker = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelMarginAll = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> stickerModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickerModelIsAddSinglePaster = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelCorners = null;
        androidx.databinding.ObservableField<java.lang.Integer> stickerModelEmptyBorder = null;
        java.lang.Integer stickerModelEmptyBorderGetRootGetLayoutParamsRightMarginInteger = null;
        java.lang.Integer stickerModelBackgroundGetRootGetLayoutParamsRightMarginInteger = null;

        // 0x1ff covers every stored bit, so all model reads are skipped when nothing is dirty;
        // each view update below still tests its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 is the invalidate, model, isCustomSticker and observableField bits;
            // observableField's bit is here because its path is read only after this block sets a
            // derived bit.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.isCustomSticker
                        stickerModelIsCustomSticker = stickerModel.isCustomSticker;
                    }
                    // The slot 0 listener now follows the current model's field; a null field
                    // clears the registration.
                    updateRegistration(0, stickerModelIsCustomSticker);


                    if (stickerModelIsCustomSticker != null) {
                        // read stickerModel.isCustomSticker.get()
                        isCustomSticker = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelIsCustomSticker.get());
                    }
                // This repeats the enclosing test, so it holds here; it sets derived bit 0x400 for
                // a custom sticker and 0x200 otherwise. Example: isCustomSticker false gives
                // 0x200, which passes the 0x600 test below, so the path is read in both cases.
                if((dirtyFlags & 0x185L) != 0) {
                    if(isCustomSticker) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Example: marginAll changes, setting 0x2; 0x182 & 0x2 is nonzero, so the margin is
            // read and later applied to imageView, while 0x185, 0x180, 0x188, 0x1d0 and 0x1a0 all
            // mask 0x2 out.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.marginAll
                        stickerModelMarginAll = stickerModel.marginAll;
                    }
                    updateRegistration(1, stickerModelMarginAll);


                    if (stickerModelMarginAll != null) {
                        // read stickerModel.marginAll.get()
                        stickerModelMarginAllGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelMarginAll.get());
                    }
            }
            // Runs only after the 0x185 block set 0x200 or 0x400, so a change of observableField
            // alone (bit 0x4) reaches here through that block; a null entity leaves the path null.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.observableField
                        stickerModelObservableField = stickerModel.observableField;
                    }
                    updateRegistration(2, stickerModelObservableField);


                    if (stickerModelObservableField != null) {
                        // read stickerModel.observableField.get()
                        stickerModelObservableFieldGet = stickerModelObservableField.get();
                    }


                    if (stickerModelObservableFieldGet != null) {
                        // read stickerModel.observableField.get().getPath()
                        stickerModelObservableFieldGetPathValue = stickerModelObservableFieldGet.getPath();
                    }
            }
            // onItemClick is a plain field with no listener, so it is re-read only when the model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.onItemClick
                        stickerModelOnItemClick = stickerModel.onItemClick;
                    }
            }
            // layoutImage takes the negated flag while layoutBottom takes the raw Boolean, so the
            // two are driven as opposites; a null flag unboxes to false, which gives layoutImage
            // true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.isAddSinglePaster
                        stickerModelIsAddSinglePaster = stickerModel.isAddSinglePaster;
                    }
                    updateRegistration(3, stickerModelIsAddSinglePaster);


                    if (stickerModelIsAddSinglePaster != null) {
                        // read stickerModel.isAddSinglePaster.get()
                        stickerModelIsAddSinglePasterGet = stickerModelIsAddSinglePaster.get();
                    }


                    // read !safeUnbox(stickerModel.isAddSinglePaster.get())
                    stickerModelIsAddSinglePasterBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(stickerModelIsAddSinglePasterGet);
            }
            // 0x1d0 joins the corners (0x10) and emptyBorder (0x40) bits, so a change to either
            // re-reads both, since both feed one image call.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.corners
                        stickerModelCorners = stickerModel.corners;
                        // read stickerModel.emptyBorder
                        stickerModelEmptyBorder = stickerModel.emptyBorder;
                    }
                    // Both slots are registered even when only one changed; re-registering the
                    // same observable keeps its existing listener.
                    updateRegistration(4, stickerModelCorners);
                    updateRegistration(6, stickerModelEmptyBorder);


                    if (stickerModelCorners != null) {
                        // read stickerModel.corners.get()
                        stickerModelCornersGetRootGetLayoutParamsRightMarginInteger = stickerModelCorners.get();
                    }
                    if (stickerModelEmptyBorder != null) {
                        // read stickerModel.emptyBorder.get()
                        stickerModelEmptyBorderGetRootGetLayoutParamsRightMarginInteger = stickerModelEmptyBorder.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(stickerModel.corners.get())
                    stickerModelCornersGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelCornersGetRootGetLayoutParamsRightMarginInteger);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(stickerModel.emptyBorder.get())
                    stickerModelEmptyBorderGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelEmptyBorderGetRootGetLayoutParamsRightMarginInteger);
            }
            // Example: a background change sets 0x20, which only 0x1a0 contains, so just this read
            // and the setBackground call below run.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (stickerModel != null) {
                        // read stickerModel.background
                        stickerModelBackground = stickerModel.background;
                    }
                    updateRegistration(5, stickerModelBackground);


                    if (stickerModelBackground != null) {
                        // read stickerModel.background.get()
                        stickerModelBackgroundGetRootGetLayoutParamsRightMarginInteger = stickerModelBackground.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(stickerModel.background.get())
                    stickerModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(stickerModelBackgroundGetRootGetLayoutParamsRightMarginInteger);
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x188L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutImage, stickerModelIsAddSinglePasterBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutBottom, stickerModelIsAddSinglePasterGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.layoutRoot, stickerModelBackgroundGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the model is null, the command passed here is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRoot, stickerModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setRelativeMargin(this.imageView, stickerModelMarginAllGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Called with a null uri plus the border and corner values; when both this and the
            // 0x185 update are dirty, this call runs first and setImageUri follows on the same
            // imageView.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageView, null, stickerModelEmptyBorderGet, stickerModelCornersGet, false);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // Guarded by 0x185 rather than the derived bits, which matches when the path was read
            // above; the path is null if the model, its field or the entity is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, stickerModelObservableFieldGetPathValue, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
