/*
 * Keeps the child item layout in step with a TempAndBorderChildItemModel through a bit set of
 * dirty flags. Setting the model marks 0x80, invalidateAll marks 0x100, and each of the model's
 * seven ObservableFields owns one bit from 0x1 to 0x40, which onFieldChange sets when that field
 * changes. executeBindings takes and clears the flags under the object's lock, re-reads only the
 * fields whose bits are set, and re-registers listeners on them. It then pushes the values into
 * the check box, images, texts, visibility and click handler, with the view writes happening
 * outside the lock.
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
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel;

public class LayoutTempBorderChildItemBindingImpl extends LayoutTempBorderChildItemBinding {

    /**
     * No included layouts and no extra id lookups are needed, so mapBindings gets null for both
     * and collects the eight views from their binding tags.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are the two containers switched by isBorder; mboundView3 shows
     * the same image as imageItem.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutTempBorderChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, indices 0 to 7, with one entry per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTempBorderChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching local field ids 0 through 6 in
        // onFieldChange; index 1 is the check box and index 7 the image handed to the base class.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Each view's tag is cleared once the view is captured, and setRootTag then marks the root
        // so bind() can find this binding later.
        this.checkChoose.setTag(null);
        this.imageItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so
                // it forces each block to run even when no model field changed.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 is the only variable id this binding accepts; any other id returns false, telling
        // the caller the variable was not set.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mTemoChildModel = TemoChildModel;
        synchronized(this) {
            // 0x80 is in every block mask, so a new model re-reads all its fields and moves the
            // listeners onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under id 116 so observers of this binding's own property see the new
        // model.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the casts
        // rely on that mapping: for example, slot 3 always holds observableField and slot 6 holds
        // raidus.
        switch (localFieldId) {
            case 0 :
                return onChangeTemoChildModelShowDes((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTemoChildModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTemoChildModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTemoChildModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
            case 4 :
                return onChangeTemoChildModelOnDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTemoChildModelIsBorder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTemoChildModelRaidus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemoChildModelShowDes(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelShowDes, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports on set, marks the bit. For example,
        // showDes.set(true) sets 0x1 and returns true, and the base class then schedules a rebind.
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
    private boolean onChangeTemoChildModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new BaseElementEntity in observableField sets 0x8, which reruns both the image block (mask
     * 0x1c8) and the name text (mask 0x188).
     */
    private boolean onChangeTemoChildModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> TemoChildModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelOnDes(androidx.databinding.ObservableField<java.lang.String> TemoChildModelOnDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemoChildModelIsBorder(androidx.databinding.ObservableField<java.lang.Boolean> TemoChildModelIsBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A raidus change sets 0x40, which falls only in mask 0x1c8, so both images are redrawn with
     * the new raidus value while the name text is left alone.
     */
    private boolean onChangeTemoChildModelRaidus(androidx.databinding.ObservableField<java.lang.Integer> TemoChildModelRaidus, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setTemoChildModel runs meanwhile.
        TempAndBorderChildItemModel temoChildModel = mTemoChildModel;
        // These defaults are what the views receive for a null model or null field values: false,
        // null and 0.
        boolean temoChildModelShowDesValue = false;
        BindingCommand temoChildModelOnItem = null;
        Boolean temoChildModelIsShowChooseGet = null;
        boolean temoChildModelIsCheckValue = false;
        java.lang.String temoChildModelObservableFieldName = null;
        java.lang.String temoChildModelObservableFieldLocalPath = null;
        int temoChildModelRaidusInt = 0;
        java.lang.String temoChildModelOnDesGet = null;
        boolean temoChildModelIsBorderValue = false;
        boolean temoChildModelNotBorder = false;

        // 0x1ff covers all nine bits, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // For example, after showDes.set(false) the flags are 0x1, and 0x1 & 0x181 is nonzero.
            // Only this read and the matching visibility write for mboundView6 run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> temoChildModelShowDes = null;
                if (temoChildModel != null) {
                    // read temoChildModel.showDes
                    temoChildModelShowDes = temoChildModel.showDes;
                }
                // Registering the current showDes under slot 0 replaces any earlier registration,
                // so a swapped-out model's old field no longer reaches onFieldChange.
                updateRegistration(0, temoChildModelShowDes);
                Boolean temoChildModelShowDesGet = null;
                if (temoChildModelShowDes != null) {
                    temoChildModelShowDesGet = temoChildModelShowDes.get();
                }
                // safeUnbox turns a null Boolean into false.
                temoChildModelShowDesValue = ViewDataBinding.safeUnbox(temoChildModelShowDesGet);
            }
            // onItem is a plain field, not an observable, so it is refreshed only on a new model
            // or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {
                if (temoChildModel != null) {
                    // read temoChildModel.onItem
                    temoChildModelOnItem = temoChildModel.onItem;
                }
            }
            // isShowChoose is not unboxed here; the possibly null Boolean is passed straight to
            // ViewAdapter.isVisible below.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Boolean> temoChildModelIsShowChoose = null;
                if (temoChildModel != null) {
                    // read temoChildModel.isShowChoose
                    temoChildModelIsShowChoose = temoChildModel.isShowChoose;
                }
                updateRegistration(1, temoChildModelIsShowChoose);
                if (temoChildModelIsShowChoose != null) {
                    temoChildModelIsShowChooseGet = temoChildModelIsShowChoose.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> temoChildModelIsCheck = null;
                if (temoChildModel != null) {
                    // read temoChildModel.isCheck
                    temoChildModelIsCheck = temoChildModel.isCheck;
                }
                updateRegistration(2, temoChildModelIsCheck);
                Boolean temoChildModelIsCheckGet = null;
                if (temoChildModelIsCheck != null) {
                    temoChildModelIsCheckGet = temoChildModelIsCheck.get();
                }
                temoChildModelIsCheckValue = ViewDataBinding.safeUnbox(temoChildModelIsCheckGet);
            }
            // observableField and raidus share one block because both feed the same image calls; a
            // change in either re-reads both and re-registers slots 3 and 6.
            if ((dirtyFlags & 0x1c8L) != 0) {
                ObservableField<BaseElementEntity> temoChildModelObservableField = null;
                ObservableField<Integer> temoChildModelRaidus = null;
                if (temoChildModel != null) {
                    // read temoChildModel.observableField
                    temoChildModelObservableField = temoChildModel.observableField;
                    // read temoChildModel.raidus
                    temoChildModelRaidus = temoChildModel.raidus;
                }
                updateRegistration(3, temoChildModelObservableField);
                updateRegistration(6, temoChildModelRaidus);
                BaseElementEntity temoChildModelObservableFieldGet = null;
                if (temoChildModelObservableField != null) {
                    temoChildModelObservableFieldGet = temoChildModelObservableField.get();
                }
                Integer temoChildModelRaidusGet = null;
                if (temoChildModelRaidus != null) {
                    temoChildModelRaidusGet = temoChildModelRaidus.get();
                }
                // The name is read only when the entity or the model changed. On a raidus-only
                // change (0x40) it stays null, and the text write below is skipped under the same
                // mask.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (temoChildModelObservableFieldGet != null) {
                        // read temoChildModel.observableField.get().getName()
                        temoChildModelObservableFieldName = temoChildModelObservableFieldGet.getName();
                    }
                }
                // localPath is read whenever this block runs, because the image calls need it on a
                // raidus change too.
                if (temoChildModelObservableFieldGet != null) {
                    // read temoChildModel.observableField.get().getLocalPath()
                    temoChildModelObservableFieldLocalPath = temoChildModelObservableFieldGet.getLocalPath();
                }
                // A null raidus becomes 0.
                temoChildModelRaidusInt = ViewDataBinding.safeUnbox(temoChildModelRaidusGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> temoChildModelOnDes = null;
                if (temoChildModel != null) {
                    // read temoChildModel.onDes
                    temoChildModelOnDes = temoChildModel.onDes;
                }
                updateRegistration(4, temoChildModelOnDes);
                if (temoChildModelOnDes != null) {
                    temoChildModelOnDesGet = temoChildModelOnDes.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> temoChildModelIsBorder = null;
                if (temoChildModel != null) {
                    // read temoChildModel.isBorder
                    temoChildModelIsBorder = temoChildModel.isBorder;
                }
                updateRegistration(5, temoChildModelIsBorder);
                Boolean temoChildModelIsBorderGet = null;
                if (temoChildModelIsBorder != null) {
                    temoChildModelIsBorderGet = temoChildModelIsBorder.get();
                }
                // A null isBorder unboxes to false, and its inverse drives the second container,
                // so mboundView2 and mboundView4 always receive opposite values.
                temoChildModelIsBorderValue = ViewDataBinding.safeUnbox(temoChildModelIsBorderGet);
                // read !temoChildModel.isBorder.get()
                temoChildModelNotBorder = !temoChildModelIsBorderValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // The write phase reuses each read mask, so a view is touched only when a value it
            // depends on was re-read above.
            CompoundButtonBindingAdapter.setChecked(this.checkChoose, temoChildModelIsCheckValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewAdapter.isVisible(this.checkChoose, temoChildModelIsShowChooseGet);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // Both images get the same localPath and raidus, while the 0 and false arguments are
            // the same on every bind.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageItem, temoChildModelObservableFieldLocalPath, 0, temoChildModelRaidusInt, false);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView3, temoChildModelObservableFieldLocalPath, 0, temoChildModelRaidusInt, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Binds onItem to mboundView0 through ViewAdapter.onClickCommand; with a null model
            // the command passed is null.
            ViewAdapter.onClickCommand(this.mboundView0, temoChildModelOnItem, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewAdapter.isVisible(this.mboundView2, temoChildModelIsBorderValue);
            ViewAdapter.isVisible(this.mboundView4, temoChildModelNotBorder);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // With no entity the name is null, and that null is what TextViewBindingAdapter sets
            // on mboundView5.
            TextViewBindingAdapter.setText(this.mboundView5, temoChildModelObservableFieldName);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, temoChildModelOnDesGet);
        }
        // mboundView6 takes its text from onDes and its visibility from showDes under separate
        // masks, so either one can change alone.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewAdapter.isVisible(this.mboundView6, temoChildModelShowDesValue);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
