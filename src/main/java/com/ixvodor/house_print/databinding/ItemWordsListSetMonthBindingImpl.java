/*
 * Keeps the month list item's views in step with an ItemWordsListSetViewModel. Nine observable
 * fields of the view model are watched, and each change sets one bit in mDirtyFlags.
 * executeBindings then re-reads only the fields whose bit, or the view-model bit 0x200 or
 * full-refresh bit 0x400, is set, and pushes the values into the views through ViewAdapter
 * helpers. The EditText also writes back: an inverse listener copies typed text into the bean's
 * name. The order is setViewModel or a field change, then requestRebind, then executeBindings,
 * which consumes and clears the flags under the object lock.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWordsListSetMonthBindingImpl extends ItemWordsListSetMonthBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only view
     * lookups.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The swipe menu's enabled state and visibility follow isDateItemField, and its delete state
     * follows isCloseDeleteFiled.
     */
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the same dateUnitField text as itemWordsListSetDateUnitTv and gets the raw isEditField
     * value for visibility, while the date unit row gets its negation.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its only binding is onDelCommand as the click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemWordsListSetUnitDayEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of itemWordsListSetUnitDayEt once setTextWatcher has registered
        // it in a full-refresh pass. Every level of viewModel.beanField.get() is null-checked, so
        // the typed text is dropped if there is no model, no field or no bean in the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanField.get().name
            //         is viewModel.beanField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemWordsListSetUnitDayEt);
            // localize variables for thread safety
            // viewModel
            com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.beanField
                androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> viewModelBeanField = viewModel.beanField;
                if (viewModelBeanField != null) {
                    // viewModel.beanField.get()
                    com.ixvodor.base_room.entity.ItemWordsListSetBean viewModelBean = viewModelBeanField.get();
                    if (viewModelBean != null) {
                        // The name is written on the bean object itself and beanField.set is not
                        // called, so this write does not by itself raise flag 0x40.
                        viewModelBean.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ItemWordsListSetMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding slots, matching the views at indices 0 to 8 of the array read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWordsListSetMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 9 is the count of local observable fields, matching registration slots 0 to 8 used
        // by updateRegistration in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // Binding tags from the layout are cleared once each view is held in a field.
        this.itemWordsListSetDateUnit.setTag(null);
        this.itemWordsListSetDateUnitTv.setTag(null);
        this.itemWordsListSetTimeNameIv.setTag(null);
        this.itemWordsListSetUnitDayEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding so later lookups for that view return it.
        setRootTag(root);
        // Field initialisation already set mDirtyFlags to all ones. invalidateAll replaces that
        // with only 0x400, which every mask in executeBindings includes, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x400, and
                // this loses nothing because 0x400 triggers every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by invalidateAll
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127: id of the viewModel variable
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel) variable);
        }
        else {
            // For any other id this returns false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel ViewModel) {
        // The model is stored before its flag is raised so a rebind reads the new one. Flag 0x200
        // is in every mask except the 0x400-only block, so all fields are re-read and
        // re-registered against the new model, but the length limit and text watcher stay as
        // installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(127);
        // notifyPropertyChanged informs listeners of this binding's viewModel property;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration assigned to the field, from 0 for
        // clearFocusField to 8 for isEnableField. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDateUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDateItemField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCloseDeleteFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean>) object, fieldId);
            case 7 :
                return onChangeViewModelClearField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0: any property of the observed field changed
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        // Each handler sets the bit for its slot, 1 shifted left by the slot id (here 0x1 for slot
        // 0). Returning true makes the base class schedule a rebind; other field ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditField, int fieldId) {
        // Slot 1 sets 0x2, matched by the 0x602 masks that read isEditField and drive the three
        // visibility calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateUnitField, int fieldId) {
        // Slot 2 sets 0x4; under the 0x604 mask both text views that show dateUnitField are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateItemField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDateItemField, int fieldId) {
        // Slot 3 sets 0x8, which lies in both 0x708 and 0x608. An isDateItemField change therefore
        // re-runs the focus call and the swipe menu's enable and visibility calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseDeleteFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCloseDeleteFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ViewModelBeanField, int fieldId) {
        // Slot 6 sets 0x40 when beanField reports a new bean; that bean's name is then copied into
        // the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnableField, int fieldId) {
        // Slot 8 sets 0x100, matched only by 0x708. An isEnableField change re-runs the focus call
        // but not the 0x608 enable and visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearFocusField = null;
        java.lang.String viewModelDateUnitFieldGet = null;
        java.lang.Boolean viewModelIsEditFieldGet = null;
        java.lang.Boolean viewModelIsDateItemFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateUnitField = null;
        // The model is read once into a local. A null model leaves every field reference null, so
        // views receive null, false or 0.
        com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
        boolean viewModelClearFocusFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditField = null;
        com.company.base_library.binding.command.BindingCommand<Object> viewModelOnDelCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDateItemField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnableField = null;
        java.lang.Boolean viewModelIsEnableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand<Object> viewModelOnUnitCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> viewModelOnInputCommand = null;
        java.lang.String viewModelBeanName = null;
        com.company.base_library.binding.command.BindingCommand<Object> viewModelOnClickCommand = null;
        boolean viewModelIsCloseDeleteFiledGet = false;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> viewModelBeanField = null;
        com.ixvodor.base_room.entity.ItemWordsListSetBean viewModelBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearField = null;
        boolean viewModelIsEnableFieldGet1 = false;
        boolean viewModelIsDateItemFieldGet2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBgResField = null;
        int viewModelItemBgResFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCloseDeleteFiled = null;
        boolean viewModelClearFieldGet = false;
        boolean isNotViewModelIsEditFieldGet = false;

        // 0x7ff covers all eleven flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600, the view-model and full-refresh bits.
            // For example, after setViewModel only 0x200 is set, and 0x200 & 0x601 is non-zero, so
            // clearFocusField is re-read from the new model.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearFocusField
                        viewModelClearFocusField = viewModel.clearFocusField;
                    }
                    // Called even when the field is null, so a listener left on a previous model's
                    // field is dropped and slot 0 tracks the current one.
                    updateRegistration(0, viewModelClearFocusField);
                    if (viewModelClearFocusField != null) {
                        // read viewModel.clearFocusField.get()
                        viewModelClearFocusFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFocusField.get());
                    }
            }
            // isEditFieldGet stays a boxed Boolean for the two isVisible calls, while its negation
            // goes through safeUnbox. A null value therefore gives isNotViewModelIsEditFieldGet =
            // true for the date unit row.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditField
                        viewModelIsEditField = viewModel.isEditField;
                    }
                    updateRegistration(1, viewModelIsEditField);
                    if (viewModelIsEditField != null) {
                        // read viewModel.isEditField.get()
                        viewModelIsEditFieldGet = viewModelIsEditField.get();
                    }


                    // read !viewModel.isEditField.get()
                    isNotViewModelIsEditFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditFieldGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateUnitField
                        viewModelDateUnitField = viewModel.dateUnitField;
                    }
                    updateRegistration(2, viewModelDateUnitField);
                    if (viewModelDateUnitField != null) {
                        // read viewModel.dateUnitField.get()
                        viewModelDateUnitFieldGet = viewModelDateUnitField.get();
                    }
            }
            // isDateItemField and isEnableField are read together because
            // focusEditTextAndShowKeyboard needs both; 0x708 combines bit 0x8, bit 0x100 and
            // 0x600.
            if ((dirtyFlags & 0x708L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDateItemField
                        viewModelIsDateItemField = viewModel.isDateItemField;
                        // read viewModel.isEnableField
                        viewModelIsEnableField = viewModel.isEnableField;
                    }
                    // Both slots are re-registered whenever either field changes or the model is
                    // replaced.
                    updateRegistration(3, viewModelIsDateItemField);
                    updateRegistration(8, viewModelIsEnableField);
                    if (viewModelIsDateItemField != null) {
                        // read viewModel.isDateItemField.get()
                        viewModelIsDateItemFieldGet = viewModelIsDateItemField.get();
                    }
                    if (viewModelIsEnableField != null) {
                        // read viewModel.isEnableField.get()
                        viewModelIsEnableFieldGet = viewModelIsEnableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableField.get())
                    viewModelIsEnableFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableFieldGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateItemField.get())
                    viewModelIsDateItemFieldGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateItemFieldGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCloseDeleteFiled
                        viewModelIsCloseDeleteFiled = viewModel.isCloseDeleteFiled;
                    }
                    updateRegistration(4, viewModelIsCloseDeleteFiled);
                    if (viewModelIsCloseDeleteFiled != null) {
                        // read viewModel.isCloseDeleteFiled.get()
                        viewModelIsCloseDeleteFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCloseDeleteFiled.get());
                    }
            }
            // The four commands are plain fields and are never registered, so they are re-read
            // only on a new model or a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDelCommand
                        viewModelOnDelCommand = viewModel.onDelCommand;
                        // read viewModel.onUnitCommand
                        viewModelOnUnitCommand = viewModel.onUnitCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onInputCommand
                        viewModelOnInputCommand = viewModel.onInputCommand;
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBgResField
                        viewModelItemBgResField = viewModel.itemBgResField;
                    }
                    updateRegistration(5, viewModelItemBgResField);
                    if (viewModelItemBgResField != null) {
                        // read viewModel.itemBgResField.get()
                        viewModelItemBgResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemBgResField.get());
                    }
            }
            // Only a beanField change, a new model or a full refresh re-reads the name. The bean
            // has no registration slot, so edits inside it do not refresh the EditText.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beanField
                        viewModelBeanField = viewModel.beanField;
                    }
                    updateRegistration(6, viewModelBeanField);



                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBean = viewModelBeanField.get();
                    }


                    // With a null bean, viewModelBeanName stays null and that null is handed to
                    // setText.
                    if (viewModelBean != null) {
                        // read viewModel.beanField.get().name
                        viewModelBeanName = viewModelBean.getName();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearField
                        viewModelClearField = viewModel.clearField;
                    }
                    updateRegistration(7, viewModelClearField);
                    if (viewModelClearField != null) {
                        // read viewModel.clearField.get()
                        viewModelClearFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearField.get());
                    }
            }
        }

        // Each view update uses the same mask as its read above, or a narrower one, so every value
        // used was read in this pass.
        if ((dirtyFlags & 0x602L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetDateUnit, isNotViewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetTimeNameIv, viewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIsEditFieldGet);
        }
        // Click and text-change commands are rebound only on a new model or full refresh; a null
        // model passes null commands to the adapters.
        if ((dirtyFlags & 0x600L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetDateUnit, viewModelOnUnitCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.itemWordsListSetUnitDayEt, viewModelOnInputCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnDelCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetDateUnitTv, viewModelDateUnitFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDateUnitFieldGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // This pushes the bean name into the EditText; the reverse direction is the inverse
            // listener installed in the 0x400 block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetUnitDayEt, viewModelBeanName);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.clearInput(this.itemWordsListSetUnitDayEt, viewModelClearFieldGet);
        }
        // Only invalidateAll sets 0x400. The length limit and the text watcher carrying the
        // inverse listener are therefore installed on the first pass and on later full refreshes,
        // never on a plain model change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextEnLength(this.itemWordsListSetUnitDayEt, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetUnitDayEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemWordsListSetUnitDayEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.itemWordsListSetUnitDayEt, viewModelClearFocusFieldGet);
        }
        // Both flags arrive unboxed, so a null in either field is passed as false.
        if ((dirtyFlags & 0x708L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.itemWordsListSetUnitDayEt, viewModelIsEnableFieldGet1, viewModelIsDateItemFieldGet2);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.closeDeleteState(this.mboundView1, viewModelIsCloseDeleteFiledGet);
        }
        // These calls take the raw isDateItemField value. 0x608 is a subset of 0x708, so the value
        // was read in this same pass.
        if ((dirtyFlags & 0x608L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.mboundView1, viewModelIsDateItemFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelIsDateItemFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsDateItemFieldGet);
        }
        // safeUnbox has already turned a null resource id into 0 before this call.
        if ((dirtyFlags & 0x620L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView2, viewModelItemBgResFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFocusField
        flag 1 (0x2L): viewModel.isEditField
        flag 2 (0x4L): viewModel.dateUnitField
        flag 3 (0x8L): viewModel.isDateItemField
        flag 4 (0x10L): viewModel.isCloseDeleteFiled
        flag 5 (0x20L): viewModel.itemBgResField
        flag 6 (0x40L): viewModel.beanField
        flag 7 (0x80L): viewModel.clearField
        flag 8 (0x100L): viewModel.isEnableField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
