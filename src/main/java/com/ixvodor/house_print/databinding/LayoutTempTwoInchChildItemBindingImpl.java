/*
 * Keeps a two-inch child item row in step with a TempAndBorderChildItemModel: a check box, an
 * image, two text views and a clickable RelativeLayout root. The model's six observable fields are
 * each registered in their own slot, and a change in one sets one bit in mDirtyFlags.
 * executeBindings then re-reads only the fields whose masks contain that bit and pushes the
 * results into the matching views. A new model sets bit 0x40 and invalidateAll sets bit 0x80; both
 * bits are in every mask, so either one re-reads everything. The name and the image path come from
 * the BaseElementEntity held in observableField.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTempTwoInchChildItemBindingImpl extends LayoutTempTwoInchChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutTempTwoInchChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five view slots: 0 is the root, 1 the check box, 2 and 3 the text views, and 4
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutTempTwoInchChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots: showDes 0, isShowChoose 1, raidus 2,
        // isCheck 3, observableField 4 and onDes 5, the same numbers used by onFieldChange and
        // updateRegistration.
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
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask, so replacing any pending bits with it loses no work.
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
        // 116 is the variable id for temoChildModel; any other id returns false.
        if (116 == variableId) {
            setTemoChildModel((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemoChildModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel TemoChildModel) {
        this.mTemoChildModel = TemoChildModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model re-reads and re-registers all six fields. It
            // also re-reads onItem, which has no listener of its own.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, slot 4 (observableField) sets 0x10 and slot 5
        // (onDes) sets 0x20.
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
    private boolean onChangeTemoChildModelShowDes(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelShowDes, int fieldId) {
        // Only fieldId 0 marks the field dirty, and the true result asks the base class for a
        // rebind.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change made while the views are
            // being set raises new bits and a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localPath = null;
        java.lang.String temoChildModelName = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel temoChildModel = mTemoChildModel;
        com.company.base_library.binding.command.BindingCommand temoChildModelOnItem = null;
        java.lang.Boolean temoChildModelShowDesGet = null;
        java.lang.Boolean temoChildModelIsCheckGet = null;
        java.lang.Boolean temoChildModelIsShowChooseGet = null;
        java.lang.String temoChildModelOnDesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> temoChildModelShowDes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> temoChildModelIsShowChoose = null;
        androidx.databinding.ObservableField<java.lang.Integer> temoChildModelRaidus = null;
        java.lang.Integer temoChildModelRaidusGet = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> temoChildModelObservableField = null;
        com.ixvodor.base_room.entity.BaseElementEntity temoChildModelObservableFieldGet = null;
        int temoChildModelRaidusGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> temoChildModelIsCheck = null;
        androidx.databinding.ObservableField<java.lang.String> temoChildModelOnDes = null;

        // 0xff covers all eight bits and every later mask lies inside it, so nothing is read
        // unless some bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full refresh 0x80, model 0x40 and showDes 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (temoChildModel != null) {
                        // read temoChildModel.showDes
                        temoChildModelShowDes = temoChildModel.showDes;
                    }
                updateRegistration(0, temoChildModelShowDes);
                if (temoChildModelShowDes != null) {
                    // read temoChildModel.showDes.get()
                    temoChildModelShowDesGet = temoChildModelShowDes.get();
                }
            }
            // 0xc0 has no field bit because onItem is a plain field that is not observed. A new
            // command therefore shows up only after a model change or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (temoChildModel != null) {
                        // read temoChildModel.onItem
                        temoChildModelOnItem = temoChildModel.onItem;
                    }
            }
            // 0xc2 adds isShowChoose 0x2 to the model and full-refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (temoChildModel != null) {
                        // read temoChildModel.isShowChoose
                        temoChildModelIsShowChoose = temoChildModel.isShowChoose;
                    }
                updateRegistration(1, temoChildModelIsShowChoose);
                if (temoChildModelIsShowChoose != null) {
                    // read temoChildModel.isShowChoose.get()
                    temoChildModelIsShowChooseGet = temoChildModelIsShowChoose.get();
                }
            }
            // 0xd4 combines 0x80, 0x40, observableField 0x10 and raidus 0x4. Both fields are
            // re-read together because the image needs the path from one and the radius from the
            // other. For example, a change to raidus alone (0x4) still reloads the image with the
            // current path.
            if ((dirtyFlags & 0xd4L) != 0) {


                    if (temoChildModel != null) {
                        // read temoChildModel.raidus
                        temoChildModelRaidus = temoChildModel.raidus;
                        // read temoChildModel.observableField
                        temoChildModelObservableField = temoChildModel.observableField;
                    }
                // With a null model these register null, which removes the previous listener from
                // slots 2 and 4.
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


                // read temoChildModel.raidus.get(), 0 when null
                temoChildModelRaidusGetUnboxed = safeUnbox(temoChildModelRaidusGet);


                // safeUnbox above turns a null radius into 0, and a null entity leaves localPath
                // null, which is passed to the image loader unchanged.
                if (temoChildModelObservableFieldGet != null) {
                    // read temoChildModel.observableField.get().getLocalPath()
                    localPath = temoChildModelObservableFieldGet.getLocalPath();
                }
            }
            // temoChildModelObservableFieldGet is assigned only in the 0xd4 block, but every bit
            // of 0xd0 is also in 0xd4. Whenever this block runs, that value has therefore just
            // been read, and this must stay true if the masks change.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (temoChildModelObservableFieldGet != null) {
                    // read temoChildModel.observableField.get().getName()
                    temoChildModelName = temoChildModelObservableFieldGet.getName();
                }
            }
            // 0xc8 adds isCheck 0x8 to the model and full-refresh bits.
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
            }
            // 0xe0 adds onDes 0x20 to the model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (temoChildModel != null) {
                        // read temoChildModel.onDes
                        temoChildModelOnDes = temoChildModel.onDes;
                    }
                updateRegistration(5, temoChildModelOnDes);
                if (temoChildModelOnDes != null) {
                    // read temoChildModel.onDes.get()
                    temoChildModelOnDesGet = temoChildModelOnDes.get();
                }
            }
        }
        // isShowChoose is passed boxed, so a null value reaches isVisible as null.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, temoChildModelIsShowChooseGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // safeUnbox turns a null isCheck into false, which leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkChoose, safeUnbox(temoChildModelIsCheckGet));
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // The third argument is 0, and the radius is the unboxed raidus, which is 0 when it is
            // absent.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageItem, localPath, 0, temoChildModelRaidusGetUnboxed, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The root row receives onItem as its click command.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, temoChildModelOnItem, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView2 shows the entity's name, or null when there is no entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, temoChildModelName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView3 shows the onDes text, while its visibility is driven separately by
            // showDes below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, temoChildModelOnDesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox passes false when showDes is null, whatever text onDes holds.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, safeUnbox(temoChildModelShowDesGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
