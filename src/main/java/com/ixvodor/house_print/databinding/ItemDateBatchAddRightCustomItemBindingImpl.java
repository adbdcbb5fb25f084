/*
 * Pushes a WordsBatchAddRightItemViewModel into the custom item row. It sets the row-wide click
 * command, shows either a lone image or the title, edit and delete views depending on whether the
 * data bean's name is empty, and gives rlWordsImage a stroke background that depends on selection.
 * Changes to the three observable fields and calls to setModel only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes a snapshot of the bits, clears them, rereads just
 * the affected values and applies them to the views.
 */
package com.ixvodor.house_print.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemDateBatchAddRightCustomItemBindingImpl extends ItemDateBatchAddRightCustomItemBinding {

    /**
     * Both are null, so mapBindings locates the views through their binding tags alone: there are
     * no included layouts and no views that are mapped by id only.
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
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemDateBatchAddRightCustomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indices 0 to 5. Index 1 is rlWordsImage, which goes to the
        // superclass, and the rest become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDateBatchAddRightCustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registrations: slot 0 is dataField, slot 1 is
        // itemTitleField and slot 2 is isChoose, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the tag doesn't linger on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlWordsImage.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that every view reflects the model (or its null state)
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is flag 4, and it is contained in every mask that
                // executeBindings tests (0x19, 0x18, 0x1a and 0x1c), so every branch runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the bits that setModel or a field
            // change set before executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this one variable id, the same id that setModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell that this
        // layout doesn't declare that variable.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is flag 3, and it is also part of all four masks, so swapping the model rereads
            // and re-registers every field and command.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the model changed, then schedules executeBindings
        // rather than running it right away.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler marks only its own
        // bit, so executeBindings recomputes only the views that depend on that field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean>) object, fieldId);
            case 1 :
                return onChangeModelItemTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ModelDataField, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole observable value was replaced. Any other property id
            // is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelItemTitleField(androidx.databinding.ObservableField<java.lang.String> ModelItemTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsChoose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One = 0;
        int modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty = false;
        java.lang.Boolean modelIsChooseGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsChoose = null;
        androidx.databinding.ObservableField<java.lang.String> modelItemTitleField = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> modelDataField = null;
        java.lang.String modelItemTitleFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetModelDataFieldNameIsEmpty = false;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;
        java.lang.String modelDataFieldGetName = null;
        com.company.base_library.binding.command.BindingCommand onItemChoose = null;
        com.company.base_library.binding.command.BindingCommand onEditDate = null;
        com.ixvodor.base_room.entity.ItemWordsListSetBean modelDataFieldGet = null;
        com.company.base_library.binding.command.BindingCommand onAddCustomDate = null;
        com.company.base_library.binding.command.BindingCommand onDeleteWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet = false;
        com.company.base_library.binding.command.BindingCommand modelDataFieldemptyOnAddCustomDateonItemChoose = null;

        // 0x1f covers flags 0 to 4, which are the only bits that ask for fresh reads from the
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is dataField (0x1), model (0x8) or full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.dataField
                        modelDataField = model.dataField;
                    }
                    // Re-points slot 0 at the current dataField, or clears it when the field is
                    // null, so that later set() calls reach onChangeModelDataField.
                    updateRegistration(0, modelDataField);


                    if (modelDataField != null) {
                        // read model.dataField.get()
                        modelDataFieldGet = modelDataField.get();
                    }
                    // A null model, field or bean leaves the name null. TextUtils.isEmpty treats
                    // null as empty, so the row falls back to the empty-name state.
                    if (modelDataFieldGet != null) {
                        // read model.dataField.get().name
                        modelDataFieldGetName = modelDataFieldGet.getName();
                    }


                    // read TextUtils.isEmpty(model.dataField.get().name)
                    androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty = TextUtils.isEmpty(modelDataFieldGetName);
                // Sets flag 8 for an empty name or flag 7 otherwise, on the local copy only. That
                // choice decides which of onAddCustomDate and onItemChoose is read below, and the
                // other one is never fetched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !TextUtils.isEmpty(model.dataField.get().name)
                    androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetModelDataFieldNameIsEmpty = androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty ? false : true;
            }
            // The commands are plain fields and are not observable. They are reread only when the
            // model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (model != null) {
                        // read model.onEditDate
                        onEditDate = model.onEditDate;
                        // read model.onDeleteWord
                        onDeleteWord = model.onDeleteWord;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.itemTitleField
                        modelItemTitleField = model.itemTitleField;
                    }
                    // Slot 1 tracks itemTitleField, so a new title triggers
                    // onChangeModelItemTitleField.
                    updateRegistration(1, modelItemTitleField);


                    if (modelItemTitleField != null) {
                        // read model.itemTitleField.get()
                        modelItemTitleFieldGet = modelItemTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.isChoose
                        modelIsChoose = model.isChoose;
                    }
                    // Slot 2 tracks isChoose, so selection changes repaint the background without
                    // touching the other views.
                    updateRegistration(2, modelIsChoose);


                    if (modelIsChoose != null) {
                        // read model.isChoose.get()
                        modelIsChooseGet = modelIsChoose.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isChoose.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsChooseGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    // Sets flag 6 when selected or flag 5 otherwise, so that only the needed
                    // drawable id is loaded below.
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Reached only when the name is empty: the add-custom-date command is used just for the
        // placeholder row.
        if ((dirtyFlags & 0x100L) != 0) {
                if (model != null) {
                    // read model.onAddCustomDate
                    onAddCustomDate = model.onAddCustomDate;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read @drawable/shape_stoke_f6f7f9_r6
                modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One = R.drawable.shape_stoke_f6f7f9_r6;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.onItemChoose
                    onItemChoose = model.onItemChoose;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read @drawable/shape_stoke_da9a4e_r6
                modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne = R.drawable.shape_stoke_da9a4e_r6;
        }
        // Picks the row's click command. For example, name "" gives onAddCustomDate and name "Mon"
        // gives onItemChoose. With a null model, both stay null.
        if ((dirtyFlags & 0x19L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty) {
                    modelDataFieldemptyOnAddCustomDateonItemChoose = onAddCustomDate;
            }
            else {
                    modelDataFieldemptyOnAddCustomDateonItemChoose = onItemChoose;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelDataFieldemptyOnAddCustomDateonItemChoose, true);
            // mboundView2 is visible only for an empty name, and mboundView3 to mboundView5 only
            // for a non-empty one, so exactly one of the two groups shows.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetNameIsEmpty);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetModelDataFieldNameIsEmpty);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetModelDataFieldNameIsEmpty);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxModelDataFieldGetModelDataFieldNameIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Updates the title only when itemTitleField or the model changed, not when dataField
            // or isChoose did.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelItemTitleFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The edit and delete commands go on their own views. They change only when the model
            // is replaced.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, onEditDate, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, onDeleteWord, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // isChoose true selects shape_stoke_da9a4e_r6 and false selects shape_stoke_f6f7f9_r6.
            // Only the id for the taken branch was loaded, and the other one stays 0.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.rlWordsImage, androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet ? modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne : modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dataField
        flag 1 (0x2L): model.itemTitleField
        flag 2 (0x4L): model.isChoose
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isChoose.get() is false
        flag 6 (0x40L): model.isChoose.get() is true
        flag 7 (0x80L): model.dataField.get().name is not empty
        flag 8 (0x100L): model.dataField.get().name is empty
    flag mapping end*/
}
