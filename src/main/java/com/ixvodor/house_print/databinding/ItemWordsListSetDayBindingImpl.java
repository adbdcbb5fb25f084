/*
 * Implements the item_words_list_set_day binding with one long of dirty bits, one bit per
 * observable slot plus one for a new view model and one for a full rebind. The view model's ten
 * ObservableFields are registered in slots 0 to 9 during executeBindings. When one of them
 * changes, onFieldChange sets the matching bit, and the base class schedules another
 * executeBindings pass. That pass updates only the views whose mask covers a set bit. Two fixed
 * click listeners route clicks on two views back to _internalCallbackOnClick, which calls the
 * current view model. setViewModel and invalidateAll only set bits and request a rebind, and
 * executeBindings does all the reading and writing of views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemWordsListSetDayBindingImpl extends ItemWordsListSetDayBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every view either from its tag or from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the touch layout is found by id, in slot 15 of the 16-slot bindings array. The
        // constructor reads the other slots, 0 to 14, from views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_words_list_touch_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * A SwipeMenuLayout that receives the swipe command and is shown only while the delete-select
     * views are hidden.
     */
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Both listeners are built once in the constructor and carry source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 16-slot array of views, indexed the same way as the casts in the private
     * constructor, and hands it on.
     */
    public ItemWordsListSetDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWordsListSetDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange. Slots
        // 5, 6, 10, 7, 15 and 2 become the superclass's public fields.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the views, so they no longer carry
        // binding markers once the fields hold the views.
        this.itemWordsListSetDateUnit.setTag(null);
        this.itemWordsListSetDateUnitTv.setTag(null);
        this.itemWordsListSetTimeNameIv.setTag(null);
        this.itemWordsListSetUnitDayEt.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x800 is inside every mask tested in executeBindings,
     * so all view updates and the listener setup run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has work left. The read happens under the same lock that
     * the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 127 is the variable id this binding uses for the view model; it is the same id passed to
     * notifyPropertyChanged in setViewModel. Any other id returns false, which tells the caller
     * that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every mask except the bare 0x800 check. A new model therefore re-reads
     * every field and command and re-registers every slot, but the click listeners, which read
     * mViewModel only at click time, are not set again.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot n sets bit 1 << n. For
     * example, slot 4, dateLengthField, sets 0x10. Returning true makes the base class request a
     * rebind, while an unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteModelResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDateUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDateLengthField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelItemNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDateItemField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelClearField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowDeleteModelFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports. Any
     * other property id is ignored and returns false. The nine helpers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeViewModelDeleteModelResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateUnitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLengthField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDateLengthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelItemNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateItemField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDateItemField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteModelFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDeleteModelFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what the views receive when the view model or
        // one of its fields is null.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteModelResFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateUnitField = null;
        java.lang.String viewModelDateUnitFieldGet = null;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> viewModelOnSwipeCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnDelCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBgResField = null;
        int viewModelItemBgResFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDateLengthField = null;
        int viewModelDateLengthFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemNameField = null;
        java.lang.String viewModelItemNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditField = null;
        boolean viewModelClearFieldGet = false;
        java.lang.Boolean viewModelIsEditFieldGet = null;
        boolean notViewModelIsEditFieldGet = false;
        boolean viewModelIsDateItemFieldGet = false;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnUnitCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDeleteModelFiled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDateItemField = null;
        boolean notViewModelShowDeleteModelFiledGet = false;
        java.lang.Boolean viewModelShowDeleteModelFiledGet = null;
        boolean viewModelIsEnableFieldGet = false;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> viewModelOnInputCommand = null;
        int viewModelDeleteModelResFiledGet = 0;
        java.lang.Boolean viewModelIsDateItemFieldGet2 = null;
        // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;

        // 0xfff covers bits 0 to 11, which is every bit this class ever sets.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Runs when slot 0 changed, when the model was replaced (0x400) or on a full rebind
            // (0x800). updateRegistration points slot 0 at the current observable, or drops it
            // when that is null. safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteModelResFiled
                        viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                    }
                    updateRegistration(0, viewModelDeleteModelResFiled);


                    if (viewModelDeleteModelResFiled != null) {
                        // read viewModel.deleteModelResFiled.get()
                        viewModelDeleteModelResFiledGet = ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled.get());
                    }
                }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateUnitField
                        viewModelDateUnitField = viewModel.dateUnitField;
                    }
                    updateRegistration(1, viewModelDateUnitField);


                    if (viewModelDateUnitField != null) {
                        // read viewModel.dateUnitField.get()
                        viewModelDateUnitFieldGet = viewModelDateUnitField.get();
                    }
                }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // model or a full rebind. Replacing one inside the same model has no effect until
            // then.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDelCommand
                        viewModelOnDelCommand = viewModel.onDelCommand;
                        // read viewModel.onSwipeCommand
                        viewModelOnSwipeCommand = viewModel.onSwipeCommand;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onUnitCommand
                        viewModelOnUnitCommand = viewModel.onUnitCommand;
                        // read viewModel.onInputCommand
                        viewModelOnInputCommand = viewModel.onInputCommand;
                    }
                }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBgResField
                        viewModelItemBgResField = viewModel.itemBgResField;
                    }
                    updateRegistration(2, viewModelItemBgResField);


                    if (viewModelItemBgResField != null) {
                        // read viewModel.itemBgResField.get()
                        viewModelItemBgResFieldGet = ViewDataBinding.safeUnbox(viewModelItemBgResField.get());
                    }
                }
            // Both fields are read when either one changes (0x8 or 0x80), because
            // focusEditTextAndShowKeyboard takes both. The boxed isDateItem value is kept
            // separately for the visibility of mboundView4.
            if ((dirtyFlags & 0xc88L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableField
                        viewModelIsEnableField = viewModel.isEnableField;
                        // read viewModel.isDateItemField
                        viewModelIsDateItemField = viewModel.isDateItemField;
                    }
                    updateRegistration(3, viewModelIsEnableField);
                    updateRegistration(7, viewModelIsDateItemField);


                    if (viewModelIsEnableField != null) {
                        // read viewModel.isEnableField.get()
                        viewModelIsEnableFieldGet = ViewDataBinding.safeUnbox(viewModelIsEnableField.get());
                    }
                    if (viewModelIsDateItemField != null) {
                        // read viewModel.isDateItemField.get()
                        viewModelIsDateItemFieldGet2 = viewModelIsDateItemField.get();
                    }
                    viewModelIsDateItemFieldGet = ViewDataBinding.safeUnbox(viewModelIsDateItemFieldGet2);
                }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateLengthField
                        viewModelDateLengthField = viewModel.dateLengthField;
                    }
                    updateRegistration(4, viewModelDateLengthField);


                    if (viewModelDateLengthField != null) {
                        // read viewModel.dateLengthField.get()
                        viewModelDateLengthFieldGet = ViewDataBinding.safeUnbox(viewModelDateLengthField.get());
                    }
                }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemNameField
                        viewModelItemNameField = viewModel.itemNameField;
                    }
                    updateRegistration(5, viewModelItemNameField);


                    if (viewModelItemNameField != null) {
                        // read viewModel.itemNameField.get()
                        viewModelItemNameFieldGet = viewModelItemNameField.get();
                    }
                }
            // The boxed value goes to three views as is, and its negation goes to two others. For
            // example, a null isEditField gives null to the first group and true to the second,
            // because safeUnbox(null) is false.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditField
                        viewModelIsEditField = viewModel.isEditField;
                    }
                    updateRegistration(6, viewModelIsEditField);


                    if (viewModelIsEditField != null) {
                        // read viewModel.isEditField.get()
                        viewModelIsEditFieldGet = viewModelIsEditField.get();
                    }


                    // read !viewModelIsEditFieldGet
                    notViewModelIsEditFieldGet = !ViewDataBinding.safeUnbox(viewModelIsEditFieldGet);
                }
            // 0xd00 is slot 8's bit 0x100 plus the model and full-rebind bits. It feeds clearInput
            // on the edit text.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearField
                        viewModelClearField = viewModel.clearField;
                    }
                    updateRegistration(8, viewModelClearField);


                    if (viewModelClearField != null) {
                        // read viewModel.clearField.get()
                        viewModelClearFieldGet = ViewDataBinding.safeUnbox(viewModelClearField.get());
                    }
                }
            // As with isEditField, the boxed value and its negation drive opposite groups of
            // views. A null value gives null to the delete-select views and true to the swipe
            // layout.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteModelFiled
                        viewModelShowDeleteModelFiled = viewModel.showDeleteModelFiled;
                    }
                    updateRegistration(9, viewModelShowDeleteModelFiled);


                    if (viewModelShowDeleteModelFiled != null) {
                        // read viewModel.showDeleteModelFiled.get()
                        viewModelShowDeleteModelFiledGet = viewModelShowDeleteModelFiled.get();
                    }


                    // read !viewModelShowDeleteModelFiledGet
                    notViewModelShowDeleteModelFiledGet = !ViewDataBinding.safeUnbox(viewModelShowDeleteModelFiledGet);
                }
        }
        // Edit mode splits the views into two groups. The date-unit row and the edit text get the
        // negated flag, and the time-name icon and two text views get the boxed flag.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetDateUnit, notViewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetTimeNameIv, viewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetUnitDayEt, notViewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelIsEditFieldGet);
        }
        // Wires commands only when the model is new or on a full rebind; an observable change does
        // not re-attach them.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetDateUnit, viewModelOnUnitCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addAfterTextChangedListener(this.itemWordsListSetUnitDayEt, viewModelOnInputCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnDelCommand, false);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView3, viewModelOnSwipeCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickCommand, false);
        }
        // The same unit string is written to three text views, so every place the unit appears
        // stays in step.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetDateUnitTv, viewModelDateUnitFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDateUnitFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDateUnitFieldGet);
        }
        // The item name is written into the edit text and into two text views, mboundView13 and
        // mboundView8.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetUnitDayEt, viewModelItemNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelItemNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelItemNameFieldGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.clearInput(this.itemWordsListSetUnitDayEt, viewModelClearFieldGet);
        }
        // Reapplies the length limit from dateLengthField. It receives 0 when the model or the
        // field is null.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextEnLength(this.itemWordsListSetUnitDayEt, viewModelDateLengthFieldGet);
        }
        // Depends on isEnableField and isDateItemField together, so a change to either calls it
        // again with both current values.
        if ((dirtyFlags & 0xc88L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.itemWordsListSetUnitDayEt, viewModelIsEnableFieldGet, viewModelIsDateItemFieldGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Sets the image from the unboxed resource value, which is 0 when the model or field
            // is null; the trailing 0 is passed through unchanged.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGet, 0);
        }
        // Only a full rebind attaches these listeners. They hold no model reference and read
        // mViewModel when clicked, so replacing the model does not require setting them again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
        }
        // mboundView1 and mboundView12 are shown together, and the swipe layout mboundView3 gets
        // the negated value.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowDeleteModelFiledGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelShowDeleteModelFiledGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, notViewModelShowDeleteModelFiledGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView4, viewModelItemBgResFieldGet);
        }
        // The boxed isDateItem value, which can be null, controls whether the clickable row is
        // visible. This check also runs on its own slot bit 0x80, not only through the 0xc88 mask.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsDateItemFieldGet2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteModelSelectClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteModelSelectClick();
                }
                break;
            }
        }
    }
}
