/*
 * Binds a phone or email verification screen to the PhoneViewModel and pushes view edits back into
 * it. Each observable field of the model and the model variable itself own one bit in mDirtyFlags,
 * and a change only sets its bit and asks for a rebind. executeBindings later takes and clears the
 * bits, re-reads only the model fields whose bits are set, and updates only the views that depend
 * on them. Two inverse listeners copy user text from the phone and code inputs back into the
 * model's observable fields, and that in turn marks the matching bits again.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

/**
 * Holds the layout's views and the current PhoneViewModel, and keeps them in step through the
 * dirty-bit scheme.
 */
public class FragmentPhoneBindingImpl extends FragmentPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_des, 12);
        sViewsWithIds.put(R.id.image_delete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener textPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of textPhone changes. It reads the current text and writes it into
        // phoneModel.phone, so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of phoneModel.phone.get()
            //         is phoneModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPhone);
            // localize variables for thread safety
            // phoneModel.phone != null
            boolean phoneModelPhoneJavaLangObjectNull = false;
            // phoneModel.phone
            androidx.databinding.ObservableField<java.lang.String> phoneModelPhone = null;
            // phoneModel != null
            boolean phoneModelJavaLangObjectNull = false;
            // phoneModel
            com.ixvodor.house_print.ui.setting.model.PhoneViewModel phoneModel = mPhoneModel;

            // If the model or its phone field is null, the edit is dropped and nothing is written.
            phoneModelJavaLangObjectNull = (phoneModel) != (null);
            if (phoneModelJavaLangObjectNull) {

                phoneModelPhone = phoneModel.phone;

                phoneModelPhoneJavaLangObjectNull = (phoneModelPhone) != (null);
                if (phoneModelPhoneJavaLangObjectNull) {

                    // Writing the field notifies the listener registered in slot 3, which sets bit
                    // 0x8 and schedules a rebind of the views that show the phone value.
                    phoneModelPhone.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener validateCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same as the phone listener, but copies the validateCode input text into
        // phoneModel.validateCode, which is watched in slot 5 (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of phoneModel.validateCode.get()
            //         is phoneModel.validateCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(validateCode);
            // localize variables for thread safety
            // phoneModel.validateCode
            androidx.databinding.ObservableField<java.lang.String> phoneModelValidateCode = null;
            // phoneModel != null
            boolean phoneModelJavaLangObjectNull = false;
            // phoneModel.validateCode != null
            boolean phoneModelValidateCodeJavaLangObjectNull = false;
            // phoneModel
            com.ixvodor.house_print.ui.setting.model.PhoneViewModel phoneModel = mPhoneModel;

            phoneModelJavaLangObjectNull = (phoneModel) != (null);
            if (phoneModelJavaLangObjectNull) {

                phoneModelValidateCode = phoneModel.validateCode;

                phoneModelValidateCodeJavaLangObjectNull = (phoneModelValidateCode) != (null);
                if (phoneModelValidateCodeJavaLangObjectNull) {

                    phoneModelValidateCode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 inputType, 0x2 validateError, 0x4 enable, 0x8 phone, 0x10 showInputValidate,
     * 0x20 validateCode, 0x40 time, 0x80 bindPhone, 0x100 showTime, 0x200 model variable, 0x400
     * full invalidation. The field starts with all bits set, and the constructor's invalidateAll
     * then replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 14 bound views, matching the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use. The array indices must match the tags and the sViewsWithIds entries,
        // or the casts pick the wrong views.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.ixvodor.house_print.widget.PinEntryEditText) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each view, so they no longer carry
        // binding markers.
        this.layoutLogin.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutValidate.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textLogin.setTag(null);
        this.textPhone.setTag(null);
        this.validateCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because every mask tested in
                // executeBindings includes 0x400, so this one bit makes every block run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 95 is the only one accepted, and it is routed to setPhoneModel. Any other id
        // returns false so the caller knows it was not used.
        if (95 == variableId) {
            setPhoneModel((com.ixvodor.house_print.ui.setting.model.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneModel(@Nullable com.ixvodor.house_print.ui.setting.model.PhoneViewModel PhoneModel) {
        this.mPhoneModel = PhoneModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so a new model makes executeBindings re-read
            // all nine fields and re-register listeners on the new instances.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anyone observing this binding that the variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. The
        // slot decides which handler runs and so which dirty bit is set. An unknown slot returns
        // false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneModelInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePhoneModelValidateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhoneModelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePhoneModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhoneModelShowInputValidate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePhoneModelValidateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePhoneModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePhoneModelBindPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePhoneModelShowTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneModelInputType(androidx.databinding.ObservableField<java.lang.Integer> PhoneModelInputType, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is replaced. Only that
        // case marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelValidateError(androidx.databinding.ObservableField<java.lang.String> PhoneModelValidateError, int fieldId) {
        // Slot 1, validateError: marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelEnable(androidx.databinding.ObservableField<java.lang.Boolean> PhoneModelEnable, int fieldId) {
        // Slot 2, enable: marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelPhone(androidx.databinding.ObservableField<java.lang.String> PhoneModelPhone, int fieldId) {
        // Slot 3, phone: marks bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelShowInputValidate(androidx.databinding.ObservableField<java.lang.Boolean> PhoneModelShowInputValidate, int fieldId) {
        // Slot 4, showInputValidate: marks bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelValidateCode(androidx.databinding.ObservableField<java.lang.String> PhoneModelValidateCode, int fieldId) {
        // Slot 5, validateCode: marks bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelTime(androidx.databinding.ObservableField<java.lang.String> PhoneModelTime, int fieldId) {
        // Slot 6, time: marks bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelBindPhone(androidx.databinding.ObservableField<java.lang.Boolean> PhoneModelBindPhone, int fieldId) {
        // Slot 7, bindPhone: marks bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneModelShowTime(androidx.databinding.ObservableField<java.lang.Boolean> PhoneModelShowTime, int fieldId) {
        // Slot 8, showTime: marks bit 0x100.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and is handled in a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // phoneModel.inputType
        androidx.databinding.ObservableField<java.lang.Integer> phoneModelInputType = null;
        // phoneModel.inputType.get()
        java.lang.Integer phoneModelInputTypeGet = null;
        // phoneModel.enable
        androidx.databinding.ObservableField<java.lang.Boolean> phoneModelEnable = null;
        // phoneModel.enable.get()
        java.lang.Boolean phoneModelEnableGet = null;
        // phoneModel.bindPhone
        androidx.databinding.ObservableField<java.lang.Boolean> phoneModelBindPhone = null;
        // phoneModel.bindPhone.get()
        java.lang.Boolean phoneModelBindPhoneGet = null;
        // phoneModel.bindPhone.get() unboxed
        boolean phoneModelBindPhoneValue = false;
        // hint of textPhone
        java.lang.String textPhoneHint = null;
        // phoneModel.showInputValidate
        androidx.databinding.ObservableField<java.lang.Boolean> phoneModelShowInputValidate = null;
        // phoneModel.showInputValidate.get()
        java.lang.Boolean phoneModelShowInputValidateGet = null;
        // !phoneModel.showInputValidate.get()
        boolean hideLayoutLogin = false;
        // !phoneModel.showInputValidate.get()
        boolean textPhoneEnabled = false;
        // phoneModel.phone
        androidx.databinding.ObservableField<java.lang.String> phoneModelPhone = null;
        // phoneModel.phone.get()
        java.lang.String phoneModelPhoneGet = null;
        // phoneModel.time
        androidx.databinding.ObservableField<java.lang.String> phoneModelTime = null;
        // phoneModel.time.get()
        java.lang.String phoneModelTimeGet = null;
        // phoneModel.validateCode
        androidx.databinding.ObservableField<java.lang.String> phoneModelValidateCode = null;
        // phoneModel.validateCode.get()
        java.lang.String phoneModelValidateCodeGet = null;
        // phoneModel.validateError
        androidx.databinding.ObservableField<java.lang.String> phoneModelValidateError = null;
        // phoneModel.validateError.get()
        java.lang.String phoneModelValidateErrorGet = null;
        // phoneModel.showTime
        androidx.databinding.ObservableField<java.lang.Boolean> phoneModelShowTime = null;
        // phoneModel.showTime.get()
        java.lang.Boolean phoneModelShowTimeGet = null;
        // phoneModel.showTime.get() unboxed
        boolean phoneModelShowTimeValue = false;
        // !phoneModel.showTime.get()
        boolean hideResend = false;
        // phoneModel.onValidate
        com.company.base_library.binding.command.BindingCommand phoneModelOnValidate = null;
        // phoneModel.onResend
        com.company.base_library.binding.command.BindingCommand phoneModelOnResend = null;
        // phoneModel.textChange
        com.company.base_library.binding.command.BindingCommand<java.lang.String> phoneModelTextChange = null;
        // phoneModel
        com.ixvodor.house_print.ui.setting.model.PhoneViewModel phoneModel = mPhoneModel;

        // 0x7ff covers bits 0x1 through 0x400. If none is set, no model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines one field bit with 0x200 and 0x400. Example: if only the phone
            // field changed, the flags are 0x8, so only the 0x608 blocks run. A new model gives
            // 0x200, which matches every block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.inputType
                        phoneModelInputType = phoneModel.inputType;
                    }
                    // Moves slot 0's listener to the current inputType field. When the model is
                    // null this passes null, which removes the old registration so a previous
                    // model no longer triggers rebinds.
                    updateRegistration(0, phoneModelInputType);


                    if (phoneModelInputType != null) {
                        // read phoneModel.inputType.get()
                        phoneModelInputTypeGet = phoneModelInputType.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.validateError
                        phoneModelValidateError = phoneModel.validateError;
                    }
                    updateRegistration(1, phoneModelValidateError);


                    if (phoneModelValidateError != null) {
                        // read phoneModel.validateError.get()
                        phoneModelValidateErrorGet = phoneModelValidateError.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.enable
                        phoneModelEnable = phoneModel.enable;
                    }
                    updateRegistration(2, phoneModelEnable);


                    if (phoneModelEnable != null) {
                        // read phoneModel.enable.get()
                        phoneModelEnableGet = phoneModelEnable.get();
                    }
            }
            // textChange, onValidate and onResend are read without registration, so they are
            // refreshed only when the model is replaced or everything is invalidated, not when
            // their contents change.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.textChange
                        phoneModelTextChange = phoneModel.textChange;
                        // read phoneModel.onValidate
                        phoneModelOnValidate = phoneModel.onValidate;
                        // read phoneModel.onResend
                        phoneModelOnResend = phoneModel.onResend;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.phone
                        phoneModelPhone = phoneModel.phone;
                    }
                    updateRegistration(3, phoneModelPhone);


                    if (phoneModelPhone != null) {
                        // read phoneModel.phone.get()
                        phoneModelPhoneGet = phoneModelPhone.get();
                    }
            }
            // A null showInputValidate counts as false. So a null or false value shows layoutLogin
            // and enables textPhone, while true hides the login row and locks the phone input.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.showInputValidate
                        phoneModelShowInputValidate = phoneModel.showInputValidate;
                    }
                    updateRegistration(4, phoneModelShowInputValidate);


                    if (phoneModelShowInputValidate != null) {
                        // read phoneModel.showInputValidate.get()
                        phoneModelShowInputValidateGet = phoneModelShowInputValidate.get();
                    }


                    // read !phoneModel.showInputValidate.get()
                    hideLayoutLogin = !androidx.databinding.ViewDataBinding.safeUnbox(phoneModelShowInputValidateGet);
                    // read !phoneModel.showInputValidate.get()
                    textPhoneEnabled = !(phoneModelShowInputValidateGet != null ? phoneModelShowInputValidateGet.booleanValue() : false);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.validateCode
                        phoneModelValidateCode = phoneModel.validateCode;
                    }
                    updateRegistration(5, phoneModelValidateCode);


                    if (phoneModelValidateCode != null) {
                        // read phoneModel.validateCode.get()
                        phoneModelValidateCodeGet = phoneModelValidateCode.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.time
                        phoneModelTime = phoneModel.time;
                    }
                    updateRegistration(6, phoneModelTime);


                    if (phoneModelTime != null) {
                        // read phoneModel.time.get()
                        phoneModelTimeGet = phoneModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.bindPhone
                        phoneModelBindPhone = phoneModel.bindPhone;
                    }
                    updateRegistration(7, phoneModelBindPhone);


                    if (phoneModelBindPhone != null) {
                        // read phoneModel.bindPhone.get()
                        phoneModelBindPhoneGet = phoneModelBindPhone.get();
                    }


                    // safeUnbox turns a null bindPhone into false, so a missing value picks the
                    // email hint.
                    phoneModelBindPhoneValue = androidx.databinding.ViewDataBinding.safeUnbox(phoneModelBindPhoneGet);


                    if((dirtyFlags & 0x680L) != 0) {
                        if(phoneModelBindPhoneValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read phoneModel.bindPhone.get() ? @string/login_input_hint_phone : @string/login_input_hint_email
                    textPhoneHint = ((phoneModelBindPhoneValue) ? (textPhone.getResources().getString(R.string.login_input_hint_phone)) : (textPhone.getResources().getString(R.string.login_input_hint_email)));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (phoneModel != null) {
                        // read phoneModel.showTime
                        phoneModelShowTime = phoneModel.showTime;
                    }
                    updateRegistration(8, phoneModelShowTime);


                    if (phoneModelShowTime != null) {
                        // read phoneModel.showTime.get()
                        phoneModelShowTimeGet = phoneModelShowTime.get();
                    }


                    // A null showTime counts as false, so the countdown row is hidden and the view
                    // at index 9 is shown; true swaps them.
                    phoneModelShowTimeValue = phoneModelShowTimeGet != null ? phoneModelShowTimeGet : false;
                    // read !phoneModel.showTime.get()
                    hideResend = !phoneModelShowTimeValue;
            }
        }
        // layoutValidate gets the raw Boolean, which may be null, while layoutLogin gets the
        // computed negation.
        if ((dirtyFlags & 0x610L) != 0) {

            ViewAdapter.isVisible(this.layoutLogin, hideLayoutLogin);
            ViewAdapter.isVisible(this.layoutValidate, phoneModelShowInputValidateGet);
            this.textPhone.setEnabled(textPhoneEnabled);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ViewAdapter.isVisible(this.layoutTime, phoneModelShowTimeValue);
            ViewAdapter.isVisible(this.mboundView9, hideResend);
        }
        // Reattaches the click commands and the text-change command only when the model is
        // replaced or everything is invalidated. Both the countdown row and the view at index 9
        // run onResend.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.layoutTime, phoneModelOnResend, false);
            ViewAdapter.onClickCommand(this.mboundView9, phoneModelOnResend, false);
            ViewAdapter.onClickCommand(this.textLogin, phoneModelOnValidate, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.textPhone, phoneModelTextChange);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewAdapter.isVisible(this.left, phoneModelBindPhoneGet);
            // The hint comes from a string resource chosen by bindPhone: true gives the phone
            // hint, false or null gives the email hint.
            this.textPhone.setHint(textPhoneHint);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, phoneModelTimeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneModelPhoneGet);
            // The phone value fills both a display text and the editable input. Writing the input
            // can fire the inverse listener, which sets the same value back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, phoneModelPhoneGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, phoneModelValidateErrorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.textLogin.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(phoneModelEnableGet));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Input type is applied only when getBuildSdkInt() is at least 3. A null inputType
            // becomes 0 through safeUnbox.
            if (getBuildSdkInt() >= 3) {
                this.textPhone.setInputType(androidx.databinding.ViewDataBinding.safeUnbox(phoneModelInputTypeGet));
            }
        }
        // Bit 0x400 is set only by invalidateAll, so the two inverse watchers are attached once
        // per full invalidation rather than on every model change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validateCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validateCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Pushes the model's verification code into the PinEntryEditText, in the opposite
            // direction to validateCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateCode, phoneModelValidateCodeGet);
        }
    }

}
