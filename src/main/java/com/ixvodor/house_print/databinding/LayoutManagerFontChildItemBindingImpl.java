/*
 * Binds one font list row: a FontManagerChildItemModel's observable fields drive a check box, a
 * rounded image, a name label and a description label. The root view is handed the model's onItem
 * command through onClickCommand. Setting the model, or a change in any of its six watched
 * ObservableFields, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads just the values whose bits are set,
 * re-registers listeners on the field objects the model now holds, and pushes the results into the
 * views. Bit 0x80 means a full refresh and 0x40 a new model, so either one forces every view
 * update.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;

public class LayoutManagerFontChildItemBindingImpl extends LayoutManagerFontChildItemBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds every
     * bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Name label, filled from the name of the model's current BaseElementEntity.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Description label: its text comes from onDes and its visibility from showDes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutManagerFontChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed 0 to 4. The private
        // constructor unpacks it: indexes 1 and 4 go to the base class as checkChoose and
        // imageItem, and 0, 2 and 3 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutManagerFontChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, matching the local
        // field ids 0 to 5 that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.checkChoose.setTag(null);
        this.imageItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pass can reach all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, leaving only 0x80. Every mask tested
                // in executeBindings includes 0x80, so each view is rewritten on the next pass.
                mDirtyFlags = 0x80L;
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
        if (116 == variableId) {
            setTemoChildModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemoChildModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel TemoChildModel) {
        this.mTemoChildModel = TemoChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemoChildModelShowDes((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTemoChildModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTemoChildModelRaidus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTemoChildModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTemoChildModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
            case 5 :
                return onChangeTemoChildModelOnDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * replaced, and marks its own bit: showDes 0x1, isShowChoose 0x2, raidus 0x4, isCheck 0x8,
     * observableField 0x10, onDes 0x20. Other field ids return false.
     */
    private boolean onChangeTemoChildModelShowDes(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelShowDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelIsShowChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelRaidus(androidx.databinding.ObservableField<java.lang.Integer> TemoChildModelRaidus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> TemoChildModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelOnDes(androidx.databinding.ObservableField<java.lang.String> TemoChildModelOnDes, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> temoChildModelObservableField = null;
        ObservableField<Boolean> temoChildModelIsCheck = null;
        Boolean temoChildModelIsCheckGet = null;
        boolean temoChildModelIsCheckValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> temoChildModelShowDes = null;
        Boolean temoChildModelShowDesGet = null;
        boolean temoChildModelShowDesValue = false;
        // The model is read once into a local, so the whole pass works against one instance even
        // if setTemoChildModel runs meanwhile.
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel temoChildModel = mTemoChildModel;
        ObservableField<Integer> temoChildModelRaidus = null;
        java.lang.Integer temoChildModelRaidusGet = null;
        int temoChildModelRaidusValue = 0;
        java.lang.String temoChildModelObservableFieldGetCoverPath = null;
        String temoChildModelObservableFieldGetName = null;
        androidx.databinding.ObservableField<java.lang.String> temoChildModelOnDes = null;
        String temoChildModelOnDesGet = null;
        ObservableField<Boolean> temoChildModelIsShowChoose = null;
        Boolean temoChildModelIsShowChooseGet = null;
        com.ixvodor.base_room.entity.BaseElementEntity temoChildModelObservableFieldGet = null;
        BindingCommand temoChildModelOnItem = null;

        // 0xff covers bits 0 through 7. If none is set, nothing is read, and every view update
        // below is skipped too, because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full refresh, a new model or a showDes change. Example:
            // showDes.set(null) gives flags 0x1, so the field is re-read, the null falls back to
            // false, and false is passed for the description label's visibility.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.showDes
                        temoChildModelShowDes = temoChildModel.showDes;
                    }
                    // Registration runs even when the field is null. This moves slot 0 to the
                    // current object, so a replaced model's old field stops marking this binding
                    // dirty.
                    updateRegistration(0, temoChildModelShowDes);


                    if (temoChildModelShowDes != null) {
                        // read temoChildModel.showDes.get()
                        temoChildModelShowDesGet = temoChildModelShowDes.get();
                    }
                    temoChildModelShowDesValue = temoChildModelShowDesGet != null ? temoChildModelShowDesGet : false;
            }
            // onItem is a plain field, not an observable one, so only a full refresh or a new
            // model (0xc0) reloads it. Assigning a new command to the same model is not picked up.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.onItem
                        temoChildModelOnItem = temoChildModel.onItem;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.isCheck
                        temoChildModelIsCheck = temoChildModel.isCheck;
                    }
                    updateRegistration(3, temoChildModelIsCheck);


                    if (temoChildModelIsCheck != null) {
                        // read temoChildModel.isCheck.get()
                        temoChildModelIsCheckGet = temoChildModelIsCheck.get();
                    }
                    // A null model, field or value all end as false, so the check box is set
                    // unchecked rather than keeping its old state.
                    temoChildModelIsCheckValue = temoChildModelIsCheckGet != null ? temoChildModelIsCheckGet : false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.isShowChoose
                        temoChildModelIsShowChoose = temoChildModel.isShowChoose;
                    }
                    updateRegistration(1, temoChildModelIsShowChoose);


                    // Unlike the other booleans, this raw Boolean goes on to isVisible without a
                    // default and may be null.
                    if (temoChildModelIsShowChoose != null) {
                        // read temoChildModel.isShowChoose.get()
                        temoChildModelIsShowChooseGet = temoChildModelIsShowChoose.get();
                    }
            }
            // 0xd4 re-reads both raidus and observableField when either one changes, because the
            // image call needs the cover path and the radius together. A null radius becomes 0.
            if ((dirtyFlags & 0xd4L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.raidus
                        temoChildModelRaidus = temoChildModel.raidus;
                        // read temoChildModel.observableField
                        temoChildModelObservableField = temoChildModel.observableField;
                    }
                    updateRegistration(2, temoChildModelRaidus);
                    updateRegistration(4, temoChildModelObservableField);

                    if (temoChildModelRaidus != null) {
                        // read temoChildModel.raidus.get()
                        temoChildModelRaidusGet = temoChildModelRaidus.get();
                    }
                    if (temoChildModelObservableField != null) {
                        // read temoChildModel.observableField.get()
                        temoChildModelObservableFieldGet = temoChildModelObservableField.get();
                    }


                    temoChildModelRaidusValue = temoChildModelRaidusGet != null ? temoChildModelRaidusGet : 0;
                    if (temoChildModelObservableFieldGet != null) {
                        // read temoChildModel.observableField.get().coverPath
                        temoChildModelObservableFieldGetCoverPath = temoChildModelObservableFieldGet.getCoverPath();
                    }
            }
            // This block runs only when 0x80, 0x40 or 0x10 is set, and each of those also
            // satisfies 0xd4, so the entity read above is current here. A raidus-only change (0x4)
            // skips the name.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (temoChildModelObservableFieldGet != null) {
                        // read temoChildModel.observableField.get().name
                        temoChildModelObservableFieldGetName = temoChildModelObservableFieldGet.getName();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (temoChildModel != null) {
                        // read temoChildModel.onDes
                        temoChildModelOnDes = temoChildModel.onDes;
                    }
                    updateRegistration(5, temoChildModelOnDes);


                    // The onDes value is passed to setText as it is, null included.
                    if (temoChildModelOnDes != null) {
                        // read temoChildModel.onDes.get()
                        temoChildModelOnDesGet = temoChildModelOnDes.get();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so a view is touched only when
        // one of its inputs was re-read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkChoose, temoChildModelIsCheckValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, temoChildModelIsShowChooseGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // A radius-only change still repeats this call with the unchanged cover path.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageItem, temoChildModelObservableFieldGetCoverPath, 0, temoChildModelRaidusValue, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, temoChildModelOnItem, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, temoChildModelObservableFieldGetName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, temoChildModelOnDesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, temoChildModelShowDesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temoChildModel.showDes
        flag 1 (0x2L): temoChildModel.isShowChoose
        flag 2 (0x4L): temoChildModel.raidus
        flag 3 (0x8L): temoChildModel.isCheck
        flag 4 (0x10L): temoChildModel.observableField
        flag 5 (0x20L): temoChildModel.onDes
        flag 6 (0x40L): temoChildModel
        flag 7 (0x80L): null
    flag mapping end*/
}
