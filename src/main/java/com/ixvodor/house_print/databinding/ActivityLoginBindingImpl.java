/*
 * Keeps the login screen's views in step with a LoginViewModel in both directions. Each
 * ObservableField of the model is registered under a local id, and its change callback sets a bit
 * in mDirtyFlags. A later executeBindings pass takes and clears those bits and rewrites only the
 * views whose bits are set. Setting a model or calling invalidateAll marks every block, so all
 * fields are read again and observers move to the current model. Two inverse listeners copy typed
 * text from textPhone and validateCode back into the model's phone and validateCode fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.login.model.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These three views are found by their id rather than by a binding tag, and they fill slots 18
     * to 20 of the 21-slot bindings array. They are exposed on the parent class, but no model
     * value is ever written to them here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 18);
        sViewsWithIds.put(R.id.image_delete, 19);
        sViewsWithIds.put(R.id.text_xieyi, 20);
    }
    /**
     * Bound views that the parent class does not expose; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Runs when textPhone's text changes and stores that text in the model's phone field. If the
     * model or the field is null, nothing is stored, so text typed before a model is set stays
     * only in the view. The set fires the phone callback, which sets bit 0x20, and the next pass
     * writes the same text back through TextViewBindingAdapter.setText, which leaves unchanged
     * text alone.
     */
    private androidx.databinding.InverseBindingListener textPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of logingModel.phone.get()
            //         is logingModel.phone.set((String) callbackArg_0)
            String textPhoneGetTextString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.textPhone);
            LoginViewModel logingModel = mLogingModel;
            if (logingModel != null) {
                ObservableField<String> logingModelPhone = logingModel.phone;
                if (logingModelPhone != null) {
                    logingModelPhone.set(textPhoneGetTextString);
                }
            }
        }
    };
    /**
     * Does for validateCode what the listener above does for textPhone, copying the
     * PinEntryEditText's text into the model's validateCode field; a null model or field again
     * drops the value.
     */
    private androidx.databinding.InverseBindingListener validateCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of logingModel.validateCode.get()
            //         is logingModel.validateCode.set((String) callbackArg_0)
            String validateCodeGetTextString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.validateCode);
            LoginViewModel logingModel = mLogingModel;
            if (logingModel != null) {
                ObservableField<String> logingModelValidateCode = logingModel.validateCode;
                if (logingModelValidateCode != null) {
                    logingModelValidateCode.set(validateCodeGetTextString);
                }
            }
        }
    };
    // one bit per observed field (0x1 .. 0x400), 0x800 for logingModel, 0x1000 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array. Tagged views go to
        // their tag's index, and the ids listed in sViewsWithIds go to slots 18 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observed model fields, one for each case 0 to 10 in
        // onFieldChange. The casts assume the layout puts these exact view types at these slots.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.ixvodor.house_print.widget.PinEntryEditText) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the three views
        // found by id are skipped because they carry no such tag.
        this.checkAgree.setTag(null);
        this.checkLayout.setTag(null);
        this.layoutLogin.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutValidate.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textLogin.setTag(null);
        this.textPhone.setTag(null);
        this.validateCode.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1000. Every block's mask includes 0x1000, so
        // the first pass fills every view and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: every block tests 0x1000, so any bits
                // already pending are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any field change, setLogingModel or invalidateAll until executeBindings
        // clears the flags.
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
        // 64 is the same id that setLogingModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable; an object that is
        // not a LoginViewModel fails the cast.
        if (64 == variableId) {
            setLogingModel((com.ixvodor.house_print.ui.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogingModel(@Nullable com.ixvodor.house_print.ui.login.model.LoginViewModel LogingModel) {
        // The model is stored before the flag is set and the rebind is requested, so the next pass
        // reads the new model. Bit 0x800 is part of every block's mask, so a model swap refreshes
        // all views and moves every observer to the new model's fields; a null model resets the
        // views to false, null or 0 values.
        this.mLogingModel = LogingModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave to updateRegistration for
        // that field. Ids outside 0 to 10 return false, and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLogingModelShowTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLogingModelShowGoogle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLogingModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLogingModelValidateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLogingModelShowInputValidate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLogingModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLogingModelLoginState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLogingModelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLogingModelInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeLogingModelAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLogingModelValidateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports when its value is set; any other id is ignored.
     * Returning true lets the base class schedule a rebind for the bit that was just set.
     */
    private boolean onChangeLogingModelShowTime(androidx.databinding.ObservableField<java.lang.Boolean> LogingModelShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelShowGoogle(androidx.databinding.ObservableField<java.lang.Boolean> LogingModelShowGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelTime(androidx.databinding.ObservableField<java.lang.String> LogingModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelValidateCode(androidx.databinding.ObservableField<java.lang.String> LogingModelValidateCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelShowInputValidate(androidx.databinding.ObservableField<java.lang.Boolean> LogingModelShowInputValidate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typing one digit into textPhone takes this path: the inverse listener sets phone, this
     * method ORs in 0x20, and only the two phone-text blocks run on the next pass.
     */
    private boolean onChangeLogingModelPhone(androidx.databinding.ObservableField<java.lang.String> LogingModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelLoginState(androidx.databinding.ObservableField<java.lang.Integer> LogingModelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelEnable(androidx.databinding.ObservableField<java.lang.Boolean> LogingModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelInputType(androidx.databinding.ObservableField<java.lang.Integer> LogingModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelAgree(androidx.databinding.ObservableField<java.lang.Boolean> LogingModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogingModelValidateError(androidx.databinding.ObservableField<java.lang.String> LogingModelValidateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock the callbacks use. A bit set while
        // this pass is running is therefore kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here, so every block in this pass works against the same instance
        // even if setLogingModel runs meanwhile.
        LoginViewModel logingModel = mLogingModel;
        BindingCommand logingModelOnValidate = null;
        BindingCommand<Object> logingModelLoginGoogle = null;
        BindingCommand logingModelOnResend = null;
        BindingCommand logingModelOnAgree = null;
        BindingCommand<String> logingModelTextChange = null;
        BindingCommand logingModelWechat = null;
        BindingCommand<Object> logingModelOnGuest = null;
        ObservableField<Boolean> logingModelShowTime = null;
        boolean logingModelShowTimeGetBooleanUnbox = false;
        boolean notLogingModelShowTime = false;
        ObservableField<Boolean> logingModelShowGoogle = null;
        Boolean logingModelShowGoogleGet = null;
        ObservableField<String> logingModelTime = null;
        String logingModelTimeGet = null;
        ObservableField<String> logingModelValidateCode = null;
        String logingModelValidateCodeGet = null;
        ObservableField<Boolean> logingModelShowInputValidate = null;
        Boolean logingModelShowInputValidateGet = null;
        boolean notLogingModelShowInputValidate = false;
        ObservableField<String> logingModelPhone = null;
        String logingModelPhoneGet = null;
        ObservableField<Integer> logingModelLoginState = null;
        boolean logingModelLoginStateIsPhone = false;
        String mboundView2Text = null;
        String textPhoneHint = null;
        ObservableField<Boolean> logingModelEnable = null;
        boolean logingModelEnableGetBooleanUnbox = false;
        ObservableField<Integer> logingModelInputType = null;
        int logingModelInputTypeGetIntUnbox = 0;
        ObservableField<Boolean> logingModelAgree = null;
        boolean logingModelAgreeGetBooleanUnbox = false;
        ObservableField<String> logingModelValidateError = null;
        String logingModelValidateErrorGet = null;

        // 0x1fff covers all 13 flag bits; when none is set, the pass does nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The commands are plain fields, not observed ones, so they are read again only on a
            // model swap or a full rebind. Replacing a command on the current model reaches the
            // views only after setLogingModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (logingModel != null) {
                        logingModelOnValidate = logingModel.onValidate;
                        logingModelLoginGoogle = logingModel.loginGoogle;
                        logingModelOnResend = logingModel.onResend;
                        logingModelOnAgree = logingModel.onAgree;
                        logingModelTextChange = logingModel.textChange;
                        logingModelWechat = logingModel.wechat;
                        logingModelOnGuest = logingModel.onGuest;
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {


                    if (logingModel != null) {
                        logingModelShowTime = logingModel.showTime;
                    }
                    // Registering slot 0 against the current field moves the listener off any
                    // earlier model's field; with a null model the slot ends up unregistered.
                    updateRegistration(0, logingModelShowTime);


                    // safeUnbox turns a null field or a null value into false. For example, an
                    // unset showTime hides layoutTime and shows mboundView15.
                    logingModelShowTimeGetBooleanUnbox = ViewDataBinding.safeUnbox(logingModelShowTime != null ? logingModelShowTime.get() : null);
                    notLogingModelShowTime = !logingModelShowTimeGetBooleanUnbox;
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (logingModel != null) {
                        logingModelShowGoogle = logingModel.showGoogle;
                    }
                    updateRegistration(1, logingModelShowGoogle);


                    if (logingModelShowGoogle != null) {
                        logingModelShowGoogleGet = logingModelShowGoogle.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (logingModel != null) {
                        logingModelTime = logingModel.time;
                    }
                    updateRegistration(2, logingModelTime);


                    if (logingModelTime != null) {
                        logingModelTimeGet = logingModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (logingModel != null) {
                        logingModelValidateCode = logingModel.validateCode;
                    }
                    updateRegistration(3, logingModelValidateCode);


                    if (logingModelValidateCode != null) {
                        logingModelValidateCodeGet = logingModelValidateCode.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (logingModel != null) {
                        logingModelShowInputValidate = logingModel.showInputValidate;
                    }
                    updateRegistration(4, logingModelShowInputValidate);


                    if (logingModelShowInputValidate != null) {
                        logingModelShowInputValidateGet = logingModelShowInputValidate.get();
                    }


                    // Only the negation is unboxed; layoutValidate gets the boxed value, so the
                    // two layouts are shown in turn, one or the other.
                    notLogingModelShowInputValidate = !ViewDataBinding.safeUnbox(logingModelShowInputValidateGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (logingModel != null) {
                        logingModelPhone = logingModel.phone;
                    }
                    updateRegistration(5, logingModelPhone);


                    if (logingModelPhone != null) {
                        logingModelPhoneGet = logingModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (logingModel != null) {
                        logingModelLoginState = logingModel.loginState;
                    }
                    updateRegistration(6, logingModelLoginState);


                    // state 0 selects the phone texts, any other value the email texts
                    logingModelLoginStateIsPhone = ViewDataBinding.safeUnbox(logingModelLoginState != null ? logingModelLoginState.get() : null) == 0;


                    if((dirtyFlags & 0x1840L) != 0) {
                        if(logingModelLoginStateIsPhone) {
                                dirtyFlags |= 0x14000L;
                        }
                        else {
                                dirtyFlags |= 0xa000L;
                        }
                    }


                    // The text is read from each view's own Resources. For example, loginState 0
                    // gives custom_login_phone_error and login_input_hint_phone, and loginState 1
                    // gives the email strings.
                    mboundView2Text = mboundView2.getResources().getString(logingModelLoginStateIsPhone ? R.string.custom_login_phone_error : R.string.custom_login_email_error);
                    textPhoneHint = textPhone.getResources().getString(logingModelLoginStateIsPhone ? R.string.login_input_hint_phone : R.string.login_input_hint_email);

            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (logingModel != null) {
                        logingModelEnable = logingModel.enable;
                    }
                    updateRegistration(7, logingModelEnable);


                    logingModelEnableGetBooleanUnbox = ViewDataBinding.safeUnbox(logingModelEnable != null ? logingModelEnable.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (logingModel != null) {
                        logingModelInputType = logingModel.inputType;
                    }
                    updateRegistration(8, logingModelInputType);


                    // A null inputType unboxes to 0, and 0 is then passed to setInputType on
                    // textPhone.
                    logingModelInputTypeGetIntUnbox = ViewDataBinding.safeUnbox(logingModelInputType != null ? logingModelInputType.get() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (logingModel != null) {
                        logingModelAgree = logingModel.agree;
                    }
                    updateRegistration(9, logingModelAgree);


                    logingModelAgreeGetBooleanUnbox = ViewDataBinding.safeUnbox(logingModelAgree != null ? logingModelAgree.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (logingModel != null) {
                        logingModelValidateError = logingModel.validateError;
                    }
                    updateRegistration(10, logingModelValidateError);


                    if (logingModelValidateError != null) {
                        logingModelValidateErrorGet = logingModelValidateError.get();
                    }
            }
        }
        // From here on, each view block uses the same mask as the block above that computed its
        // values. That way only values read in this pass are applied, and locals left at their
        // defaults are never written.
        if ((dirtyFlags & 0x1a00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkAgree, logingModelAgreeGetBooleanUnbox);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // layoutTime and mboundView15 both run onResend. A null model gives each of these
            // views a null command.
            ViewAdapter.onClickCommand(this.checkLayout, logingModelOnAgree, false);
            ViewAdapter.onClickCommand(this.layoutTime, logingModelOnResend, false);
            ViewAdapter.onClickCommand(this.mboundView10, logingModelOnGuest, false);
            ViewAdapter.onClickCommand(this.mboundView15, logingModelOnResend, false);
            ViewAdapter.onClickCommand(this.mboundView8, logingModelWechat, false);
            ViewAdapter.onClickCommand(this.mboundView9, logingModelLoginGoogle, false);
            ViewAdapter.onClickCommand(this.textLogin, logingModelOnValidate, false);
            // The model's textChange command is attached to textPhone again on every model swap or
            // full rebind.
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.textPhone, logingModelTextChange);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            ViewAdapter.isVisible(this.layoutLogin, notLogingModelShowInputValidate);
            // layoutLogin and layoutValidate are driven by opposite values of showInputValidate.
            ViewAdapter.isVisible(this.layoutValidate, logingModelShowInputValidateGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewAdapter.isVisible(this.layoutTime, logingModelShowTimeGetBooleanUnbox);
            ViewAdapter.isVisible(this.mboundView15, notLogingModelShowTime);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewAdapter.isVisible(this.left, logingModelLoginStateIsPhone);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.textPhone.setHint(textPhoneHint);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The phone value is shown in two views: the mboundView12 text and the editable
            // textPhone.
            TextViewBindingAdapter.setText(this.mboundView12, logingModelPhoneGet);
            TextViewBindingAdapter.setText(this.textPhone, logingModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, logingModelValidateErrorGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, logingModelTimeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewAdapter.isVisible(this.mboundView9, logingModelShowGoogleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.textLogin.setEnabled(logingModelEnableGetBooleanUnbox);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The input type is applied only when getBuildSdkInt() returns 3 or more.
            if (getBuildSdkInt() >= 3) {
                this.textPhone.setInputType(logingModelInputTypeGetIntUnbox);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The watchers are attached only on a full rebind. They read mLogingModel at the
            // moment of each change, so they follow a model swap without being attached again.
            TextViewBindingAdapter.setTextWatcher(this.textPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.validateCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validateCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // This write back into validateCode follows each validateCode change, including ones
            // that started from the PinEntryEditText itself through its inverse listener.
            TextViewBindingAdapter.setText(this.validateCode, logingModelValidateCodeGet);
        }
    }
}
