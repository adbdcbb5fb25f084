/*
 * Binds an AcceptLittleItemModel to a row showing a rounded left image, a name, an author avatar
 * with its visibility, a text line and a select icon, with click commands on the root and on the
 * select image. Each of four observable fields on the model owns a registration slot from 0 to 3
 * and one dirty bit from 0x1 to 0x8. 0x10 marks a new model and 0x20 a full invalidation.
 * executeBindings takes and clears the bits under the lock, reads and re-registers only the groups
 * whose mask is hit, then applies only those views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemAcceptLittleLayoutBindingImpl extends ItemAcceptLittleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_select has no bound value but is found by id and stored at index 6, so the
        // constructor can hand it to the base class.
        sViewsWithIds.put(R.id.layout_select, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAcceptLittleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 are the views with bindings, 6 is layout_select.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAcceptLittleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the slot numbers passed to updateRegistration and the cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.imageHead.setTag(null);
        this.imageLeft.setTag(null);
        this.imageSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask used later (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so
                // every view group is rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id setLittleModel passes to notifyPropertyChanged; other ids return false.
        if (63 == variableId) {
            setLittleModel((com.ixvodor.house_print.ui.accept.model.AcceptLittleItemModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setLittleModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptLittleItemModel LittleModel) {
        this.mLittleModel = LittleModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model re-reads all four fields, re-registers them
            // and refreshes every view and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot indices used by updateRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLittleModelShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLittleModelShowAuthor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLittleModelDtoObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO>) object, fieldId);
            case 3 :
                return onChangeLittleModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLittleModelShowText(androidx.databinding.ObservableField<java.lang.String> LittleModelShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, a whole-value change, marks the bit; bit 0x1 is caught by
                    // mask 0x31 and only refreshes the text in mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelShowAuthor(androidx.databinding.ObservableField<java.lang.Boolean> LittleModelShowAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is caught by mask 0x32 and only changes imageHead visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelDtoObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO> LittleModelDtoObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is caught by mask 0x34 and reloads the avatar, the left image and
                    // the name.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> LittleModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is caught by mask 0x38 and only swaps the select icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets notifications that arrive during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.accept.model.AcceptLittleItemModel littleModel = mLittleModel;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO> littleModelDtoObservableField = null;
        com.company.base_library.binding.command.BindingCommand onselect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> littleModelShowAuthor = null;
        java.lang.String littleModelDtoObservableFieldGetAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> littleModelShowText = null;
        java.lang.Boolean littleModelShowAuthorGet = null;
        boolean littleModelSelectGetRoot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> littleModelSelect = null;
        java.lang.Boolean littleModelSelectGet1 = null;
        com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO littleModelDtoObservableFieldGet = null;
        int littleModelSelectIcCollectSelectIcCollectUnselect = 0;
        boolean lJavaLangBooleanFalseCastBoolean = false;
        com.company.base_library.binding.command.BindingCommand onitem = null;
        java.lang.String littleModelDtoObservableFieldGetHeadUrl = null;
        java.lang.String littleModelDtoObservableFieldGetName = null;
        java.lang.String littleModelShowTextGet = null;

        // The commands are plain fields with no slot; they are applied to views further down only
        // under mask 0x30, that is, for a new model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (littleModel != null) {
                    // read littleModel.onSelect
                    onselect = littleModel.onSelect;
                    // read littleModel.onItem
                    onitem = littleModel.onItem;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (littleModel != null) {
                    // read littleModel.showText
                    littleModelShowText = littleModel.showText;
                }
                // Slot 0 is pointed at the current showText field, or at null, so a replaced
                // model's field stops triggering rebinds.
                updateRegistration(0, littleModelShowText);


                if (littleModelShowText != null) {
                    // read littleModel.showText.get()
                    littleModelShowTextGet = littleModelShowText.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (littleModel != null) {
                    // read littleModel.showAuthor
                    littleModelShowAuthor = littleModel.showAuthor;
                }
                updateRegistration(1, littleModelShowAuthor);


                if (littleModelShowAuthor != null) {
                    // read littleModel.showAuthor.get()
                    littleModelShowAuthorGet = littleModelShowAuthor.get();
                }


                // When showAuthor or its value is null, the flag keeps its default of false.
                if (littleModelShowAuthorGet != null) {
                    // unbox littleModel.showAuthor.get(), false when null
                    lJavaLangBooleanFalseCastBoolean = littleModelShowAuthorGet;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (littleModel != null) {
                    // read littleModel.dtoObservableField
                    littleModelDtoObservableField = littleModel.dtoObservableField;
                }
                updateRegistration(2, littleModelDtoObservableField);


                if (littleModelDtoObservableField != null) {
                    // read littleModel.dtoObservableField.get()
                    littleModelDtoObservableFieldGet = littleModelDtoObservableField.get();
                }


                if (littleModelDtoObservableFieldGet != null) {
                    // read littleModel.dtoObservableField.get().avatar
                    littleModelDtoObservableFieldGetAvatar = littleModelDtoObservableFieldGet.getAvatar();
                    // read littleModel.dtoObservableField.get().headUrl
                    littleModelDtoObservableFieldGetHeadUrl = littleModelDtoObservableFieldGet.getHeadUrl();
                    // read littleModel.dtoObservableField.get().name
                    littleModelDtoObservableFieldGetName = littleModelDtoObservableFieldGet.getName();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (littleModel != null) {
                    // read littleModel.select
                    littleModelSelect = littleModel.select;
                }
                updateRegistration(3, littleModelSelect);


                if (littleModelSelect != null) {
                    // read littleModel.select.get()
                    littleModelSelectGet1 = littleModelSelect.get();
                }


                // read safeUnbox(littleModel.select.get())
                littleModelSelectGetRoot = androidx.databinding.ViewDataBinding.safeUnbox(littleModelSelectGet1);


                // Records in the local copy which icon branch was chosen: 0x80 for
                // ic_collect_select and 0x40 for ic_collect_unselect, as in the flag mapping.
                if ((dirtyFlags & 0x38L) != 0) {
                    if(littleModelSelectGetRoot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(littleModel.select.get()) ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect
                littleModelSelectIcCollectSelectIcCollectUnselect = ((littleModelSelectGetRoot) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Example: a showAuthor change leaves dirtyFlags at 0x2, which hits 0x32 here but
                // not 0x34, so visibility changes without reloading the avatar.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageHead, lJavaLangBooleanFalseCastBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // imageHead is set by two groups: visibility from showAuthor and image from the dto
            // avatar, so each can change without redoing the other.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageHead, littleModelDtoObservableFieldGetAvatar, 0, true);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.imageLeft, littleModelDtoObservableFieldGetHeadUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, littleModelDtoObservableFieldGetName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, littleModelSelectIcCollectSelectIcCollectUnselect, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: a select change alone (0x8) misses 0x30, so the commands are left attached
            // as they were.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageSelect, onselect, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onitem, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Mask 0x31 limits this to showText changes, a new model or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, littleModelShowTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): littleModel.showText
        flag 1 (0x2L): littleModel.showAuthor
        flag 2 (0x4L): littleModel.dtoObservableField
        flag 3 (0x8L): littleModel.select
        flag 4 (0x10L): littleModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(littleModel.select.get()) is false, R.mipmap.ic_collect_unselect
        flag 7 (0x80L): safeUnbox(littleModel.select.get()) is true, R.mipmap.ic_collect_select
    flag mapping end*/
}
