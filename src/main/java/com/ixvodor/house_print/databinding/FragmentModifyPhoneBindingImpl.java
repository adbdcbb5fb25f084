/*
 * Binds the views of a screen for changing a phone number or email to one ModifyViewModel, one way
 * from its observable fields and two way for three text inputs. Any change, whether a new model, a
 * full invalidation or one observed field firing, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Typing in the phone or code inputs runs an inverse listener that writes the text back into
 * the model's phone or validateCode field, which in turn marks that field dirty again. All access
 * to mDirtyFlags is done under a lock on this object.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Dirty bits: 0x1 to 0x1000 are the thirteen observed fields, in the same order as the cases in
 * onFieldChange; 0x2000 is a new model; 0x4000 is a full invalidation. Every refresh mask includes
 * 0x2000 and 0x4000, so either of them refreshes every view.
 */
public class FragmentModifyPhoneBindingImpl extends FragmentModifyPhoneBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, so mapBindings can still find them by
     * id and put them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 18 to 20 sit after the tagged views 0 to 17, filling the 21 slots that the
        // constructor asks mapBindings for.
        sViewsWithIds.put(R.id.text_phone_old, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.image_delete, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Tagged views with no id of their own, kept here because executeBindings sets their text,
     * visibility or click commands.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener editInputandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for editInput: its current text goes into modifyModel.validateCode.
        // validateCodeandroidTextAttrChanged writes to the same field, so both inputs share it.
        @Override
        public void onChange() {
            // Inverse of modifyModel.validateCode.get()
            //         is modifyModel.validateCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInput);
            // modifyModel != null
            com.ixvodor.house_print.ui.setting.model.ModifyViewModel modifyModel = mModifyModel;
            // modifyModel.validateCode != null
            boolean modifyModelValidateCodeJavaLangObjectNull = false;
            // modifyModel != null
            boolean modifyModelJavaLangObjectNull = false;
            // modifyModel.validateCode
            androidx.databinding.ObservableField<java.lang.String> modifyModelValidateCode = null;



            // With no model set, the typed text is dropped and nothing is stored.
            modifyModelJavaLangObjectNull = (modifyModel) != (null);
            if (modifyModelJavaLangObjectNull) {



                // The field is read again on each keystroke, so a model that is swapped later is
                // written to without attaching the listener again.
                modifyModelValidateCode = modifyModel.validateCode;

                modifyModelValidateCodeJavaLangObjectNull = (modifyModelValidateCode) != (null);
                if (modifyModelValidateCodeJavaLangObjectNull) {




                    // set() notifies observers, which reaches onChangeModifyModelValidateCode (bit
                    // 0x80). The next pass then copies the value into both editInput and
                    // validateCode, which keeps the two views in step.
                    modifyModelValidateCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for textPhone into modifyModel.phone. It works like the validateCode listener:
     * the write is skipped when the model or its phone field is null.
     */
    private InverseBindingListener textPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyModel.phone.get()
            //         is modifyModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPhone);
            // modifyModel != null
            com.ixvodor.house_print.ui.setting.model.ModifyViewModel modifyModel = mModifyModel;
            // modifyModel.phone != null
            boolean modifyModelPhoneJavaLangObjectNull = false;
            // modifyModel != null
            boolean modifyModelJavaLangObjectNull = false;
            // modifyModel.phone
            androidx.databinding.ObservableField<java.lang.String> modifyModelPhone = null;



            modifyModelJavaLangObjectNull = (modifyModel) != (null);
            if (modifyModelJavaLangObjectNull) {



                modifyModelPhone = modifyModel.phone;

                modifyModelPhoneJavaLangObjectNull = (modifyModelPhone) != (null);
                if (modifyModelPhoneJavaLangObjectNull) {




                    // This write sets bit 0x40, and the pass that follows calls setText on
                    // textPhone with the same string. The library's setText adapter skips text
                    // equal to what is already shown, so the loop ends there.
                    modifyModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the PinEntryEditText validateCode, into the same modifyModel.validateCode
     * field that editInput also writes.
     */
    private InverseBindingListener validateCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyModel.validateCode.get()
            //         is modifyModel.validateCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(validateCode);
            // modifyModel != null
            com.ixvodor.house_print.ui.setting.model.ModifyViewModel modifyModel = mModifyModel;
            // modifyModel.validateCode != null
            boolean modifyModelValidateCodeJavaLangObjectNull = false;
            // modifyModel != null
            boolean modifyModelJavaLangObjectNull = false;
            // modifyModel.validateCode
            androidx.databinding.ObservableField<java.lang.String> modifyModelValidateCode = null;



            modifyModelJavaLangObjectNull = (modifyModel) != (null);
            if (modifyModelJavaLangObjectNull) {



                modifyModelValidateCode = modifyModel.validateCode;

                modifyModelValidateCodeJavaLangObjectNull = (modifyModelValidateCode) != (null);
                if (modifyModelValidateCodeJavaLangObjectNull) {




                    modifyModelValidateCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry: mapBindings walks the root view and fills a 21-slot array by tag, and by id
     * for the three views in sViewsWithIds.
     */
    public FragmentModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the base binding by array index. 13 is the number of observable
     * fields this binding may register, matching local field ids 0 to 12.
     */
    private FragmentModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.ixvodor.house_print.widget.PinEntryEditText) bindings[13]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to find each view, so no leftover marker stays on
        // the views.
        this.editInput.setTag(null);
        this.layoutLogin.setTag(null);
        this.layoutModifyOne.setTag(null);
        this.layoutNewPhone.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutValidate.setTag(null);
        this.left.setTag(null);
        // The root FrameLayout, index 0, is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textGetCode.setTag(null);
        this.textLogin.setTag(null);
        this.textNewCode.setTag(null);
        this.textPhone.setTag(null);
        this.validateCode.setTag(null);
        // Ties the binding to the root view, so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets 0x4000, so the first pass fills every view and also attaches the three text
        // watchers, which only a full invalidation does.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x4000 on its own already selects every refresh block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the pass. Views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * True while any bit is set, from the constructor's 0x4000 until a pass takes the bits and
     * clears them.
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
     * 86 is the one variable id this layout accepts, and it carries the ModifyViewModel. Any other
     * id returns false so the caller knows the variable is not used here. A value of the wrong
     * type for id 86 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setModifyModel((com.ixvodor.house_print.ui.setting.model.ModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. A null model makes the next pass drop every field registration and fall back
     * to null text, false flags and input type 0.
     */
    @Override
    public void setModifyModel(@Nullable com.ixvodor.house_print.ui.setting.model.ModifyViewModel ModifyModel) {
        this.mModifyModel = ModifyModel;
        synchronized(this) {
            // Bit 0x2000 makes the next pass read the model's fields again, register to the new
            // ones and reread the six BindingCommand fields.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's variables know the model changed.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Routes a change to a handler by the local id given in updateRegistration, from 0 for
     * modifyPhone to 12 for showNewTime. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the field type used when it was registered, so the ids and
        // types here must stay in step with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyModelModifyPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModifyModelShowInputValidate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModifyModelNewTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModifyModelNextEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModifyModelCheckCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModifyModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModifyModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModifyModelValidateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModifyModelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModifyModelModifyEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModifyModelInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModifyModelValidateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModifyModelShowNewTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local id is ignored, and no rebind is asked for.
        return false;
    }
    /**
     * ObservableField reports set() with fieldId 0, so only that id marks the field dirty. Other
     * ids return false and do not trigger a rebind.
     */
    private boolean onChangeModifyModelModifyPhone(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelModifyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelShowInputValidate(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelShowInputValidate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelNewTime(androidx.databinding.ObservableField<java.lang.String> ModifyModelNewTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelNextEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelNextEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelCheckCode(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelCheckCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelTime(androidx.databinding.ObservableField<java.lang.String> ModifyModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelPhone(androidx.databinding.ObservableField<java.lang.String> ModifyModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelValidateCode(androidx.databinding.ObservableField<java.lang.String> ModifyModelValidateCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelModifyEmail(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelModifyEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelInputType(androidx.databinding.ObservableField<java.lang.Integer> ModifyModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelValidateError(androidx.databinding.ObservableField<java.lang.String> ModifyModelValidateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelShowNewTime(androidx.databinding.ObservableField<java.lang.Boolean> ModifyModelShowNewTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind is due. It reads the model fields picked by the dirty
     * bits, then pushes the results to the views. For example, if only phone fired, dirtyFlags is
     * 0x40, so only the 0x6040 blocks run and only textPhone's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that lands during the pass sets fresh
        // bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one consistent reference even if
        // setModifyModel runs meanwhile.
        com.ixvodor.house_print.ui.setting.model.ModifyViewModel modifyModel = mModifyModel;
        java.lang.Boolean modifyModelModifyPhoneGet = null;
        boolean modifyModelModifyPhoneValue = false;
        com.company.base_library.binding.command.BindingCommand modifyModelOnValidate = null;
        java.lang.Boolean modifyModelShowInputValidateGet = null;
        boolean notModifyModelShowInputValidate = false;
        java.lang.String modifyModelNewTime = null;
        com.company.base_library.binding.command.BindingCommand modifyModelOnNext = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> modifyModelTextChange = null;
        boolean modifyModelNextEnable = false;
        java.lang.String mboundView2Text = null;
        java.lang.Boolean modifyModelCheckCodeGet = null;
        boolean notModifyModelCheckCode = false;
        java.lang.String mboundView7Text = null;
        java.lang.String modifyModelTime = null;
        java.lang.String modifyModelPhone = null;
        com.company.base_library.binding.command.BindingCommand modifyModelOnNewValidate = null;
        com.company.base_library.binding.command.BindingCommand modifyModelOnResend = null;
        java.lang.String modifyModelValidateCode = null;
        boolean modifyModelEnable = false;
        boolean modifyModelModifyEmail = false;
        java.lang.String textPhoneHint = null;
        java.lang.String modifyModelValidateError = null;
        int modifyModelInputType = 0;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> modifyModelInput = null;
        boolean modifyModelShowNewTime = false;
        boolean notModifyModelShowNewTime = false;

        // 0x7fff covers every bit from 0x1 to 0x4000. If none is set, no model values are read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Block for modifyPhone, selected by its own bit 0x1, a new model (0x2000) or a full
            // invalidation (0x4000).
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelModifyPhoneField = null;

                    if (modifyModel != null) {
                        // read modifyModel.modifyPhone
                        modifyModelModifyPhoneField = modifyModel.modifyPhone;
                    }
                    // Points local slot 0 at the model's current modifyPhone field, so its changes
                    // reach onFieldChange. Passing null removes any earlier registration.
                    updateRegistration(0, modifyModelModifyPhoneField);


                    if (modifyModelModifyPhoneField != null) {
                        // read modifyModel.modifyPhone.get()
                        modifyModelModifyPhoneGet = modifyModelModifyPhoneField.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or field shows
                    // the email texts.
                    modifyModelModifyPhoneValue = androidx.databinding.ViewDataBinding.safeUnbox(modifyModelModifyPhoneGet);


                if((dirtyFlags & 0x6001L) != 0) {
                    if(modifyModelModifyPhoneValue) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }
                    // modifyPhone ? mine_modify_phone_num : mine_modify_email
                    mboundView2Text = ((modifyModelModifyPhoneValue) ? (mboundView2.getResources().getString(R.string.mine_modify_phone_num)) : (mboundView2.getResources().getString(R.string.mine_modify_email)));
                    // modifyPhone ? mine_modify_phone_new_num : mine_modify_new_email
                    mboundView7Text = ((modifyModelModifyPhoneValue) ? (mboundView7.getResources().getString(R.string.mine_modify_phone_new_num)) : (mboundView7.getResources().getString(R.string.mine_modify_new_email)));
            }


            // showInputValidate drives four views at once. The negated value disables both inputs
            // and shows layoutLogin, while the raw value shows layoutValidate.
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelShowInputValidateField = null;

                    if (modifyModel != null) {
                        // read modifyModel.showInputValidate
                        modifyModelShowInputValidateField = modifyModel.showInputValidate;
                    }
                    updateRegistration(1, modifyModelShowInputValidateField);

                    if (modifyModelShowInputValidateField != null) {
                        // read modifyModel.showInputValidate.get()
                        modifyModelShowInputValidateGet = modifyModelShowInputValidateField.get();
                    }


                    // read !modifyModel.showInputValidate.get()
                    notModifyModelShowInputValidate = !androidx.databinding.ViewDataBinding.safeUnbox(modifyModelShowInputValidateGet);
            }


            // The commands are plain fields and are not observed, so they are read again only on a
            // model swap or a full invalidation. Replacing a command inside the same model does
            // not reach the views.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (modifyModel != null) {
                        // read modifyModel.onNewValidate
                        modifyModelOnNewValidate = modifyModel.onNewValidate;
                        // read modifyModel.onNext
                        modifyModelOnNext = modifyModel.onNext;
                        // read modifyModel.textChange
                        modifyModelTextChange = modifyModel.textChange;
                        // read modifyModel.input
                        modifyModelInput = modifyModel.input;
                        // read modifyModel.onValidate
                        modifyModelOnValidate = modifyModel.onValidate;
                        // read modifyModel.onResend
                        modifyModelOnResend = modifyModel.onResend;
                    }
            }


            // A null model or field leaves modifyModelNewTime null, and mboundView17 then gets
            // null text.
            if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modifyModelNewTimeField = null;

                    if (modifyModel != null) {
                        // read modifyModel.newTime
                        modifyModelNewTimeField = modifyModel.newTime;
                    }
                    updateRegistration(2, modifyModelNewTimeField);

                    if (modifyModelNewTimeField != null) {
                        modifyModelNewTime = modifyModelNewTimeField.get();
                    }
            }


            // nextEnable enables textLogin. A null field or value unboxes to false, which disables
            // it.
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelNextEnableField = null;

                    if (modifyModel != null) {
                        // read modifyModel.nextEnable
                        modifyModelNextEnableField = modifyModel.nextEnable;
                    }
                    updateRegistration(3, modifyModelNextEnableField);

                    // Reads and unboxes in one expression, with the same null-to-false result as
                    // the blocks that keep the raw Boolean.
                    modifyModelNextEnable = androidx.databinding.ViewDataBinding.safeUnbox(modifyModelNextEnableField != null ? modifyModelNextEnableField.get() : null);
            }


            // checkCode switches between two panels: the raw value shows layoutNewPhone, and the
            // negated value shows layoutModifyOne.
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelCheckCodeField = null;

                    if (modifyModel != null) {
                        // read modifyModel.checkCode
                        modifyModelCheckCodeField = modifyModel.checkCode;
                    }
                    updateRegistration(4, modifyModelCheckCodeField);

                    if (modifyModelCheckCodeField != null) {
                        // read modifyModel.checkCode.get()
                        modifyModelCheckCodeGet = modifyModelCheckCodeField.get();
                    }


                    // read !modifyModel.checkCode.get()
                    notModifyModelCheckCode = !androidx.databinding.ViewDataBinding.safeUnbox(modifyModelCheckCodeGet);
            }


            // time becomes the text of textGetCode.
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modifyModelTimeField = null;

                    if (modifyModel != null) {
                        // read modifyModel.time
                        modifyModelTimeField = modifyModel.time;
                    }
                    updateRegistration(5, modifyModelTimeField);

                    if (modifyModelTimeField != null) {
                        modifyModelTime = modifyModelTimeField.get();
                    }
            }


            // The one-way half of textPhone's binding. The inverse half is
            // textPhoneandroidTextAttrChanged.
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modifyModelPhoneField = null;

                    if (modifyModel != null) {
                        // read modifyModel.phone
                        modifyModelPhoneField = modifyModel.phone;
                    }
                    updateRegistration(6, modifyModelPhoneField);

                    if (modifyModelPhoneField != null) {
                        modifyModelPhone = modifyModelPhoneField.get();
                    }
            }


            // One value feeds two views, editInput and validateCode, and both write back to the
            // same field.
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modifyModelValidateCodeField = null;

                    if (modifyModel != null) {
                        // read modifyModel.validateCode
                        modifyModelValidateCodeField = modifyModel.validateCode;
                    }
                    updateRegistration(7, modifyModelValidateCodeField);

                    if (modifyModelValidateCodeField != null) {
                        modifyModelValidateCode = modifyModelValidateCodeField.get();
                    }
            }


            // enable enables textNewCode, and null counts as false.
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelEnableField = null;

                    if (modifyModel != null) {
                        // read modifyModel.enable
                        modifyModelEnableField = modifyModel.enable;
                    }
                    updateRegistration(8, modifyModelEnableField);

                    modifyModelEnable = androidx.databinding.ViewDataBinding.safeUnbox(modifyModelEnableField != null ? modifyModelEnableField.get() : null);
            }


            // modifyEmail picks only the hint of textPhone. The label texts follow modifyPhone
            // instead, so the two flags are read separately.
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelModifyEmailField = null;

                    if (modifyModel != null) {
                        // read modifyModel.modifyEmail
                        modifyModelModifyEmailField = modifyModel.modifyEmail;
                    }
                    updateRegistration(9, modifyModelModifyEmailField);

                    modifyModelModifyEmail = androidx.databinding.ViewDataBinding.safeUnbox(modifyModelModifyEmailField != null ? modifyModelModifyEmailField.get() : null);


                if((dirtyFlags & 0x6200L) != 0) {
                    if(modifyModelModifyEmail) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // modifyEmail ? login_input_hint_email : login_input_hint_phone
                    textPhoneHint = ((modifyModelModifyEmail) ? (textPhone.getResources().getString(R.string.login_input_hint_email)) : (textPhone.getResources().getString(R.string.login_input_hint_phone)));
            }


            // inputType sets how textPhone accepts input.
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modifyModelInputTypeField = null;

                    if (modifyModel != null) {
                        // read modifyModel.inputType
                        modifyModelInputTypeField = modifyModel.inputType;
                    }
                    updateRegistration(10, modifyModelInputTypeField);

                    // A null model, field or value gives input type 0.
                    modifyModelInputType = androidx.databinding.ViewDataBinding.safeUnbox(modifyModelInputTypeField != null ? modifyModelInputTypeField.get() : null);
            }


            // validateError becomes the text of mboundView14.
            if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modifyModelValidateErrorField = null;

                    if (modifyModel != null) {
                        // read modifyModel.validateError
                        modifyModelValidateErrorField = modifyModel.validateError;
                    }
                    updateRegistration(11, modifyModelValidateErrorField);

                    if (modifyModelValidateErrorField != null) {
                        modifyModelValidateError = modifyModelValidateErrorField.get();
                    }
            }


            // The mask 0x7000 is 0x4000, 0x2000 and showNewTime's own bit 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modifyModelShowNewTimeField = null;
                    java.lang.Boolean modifyModelShowNewTimeGet = null;

                    if (modifyModel != null) {
                        // read modifyModel.showNewTime
                        modifyModelShowNewTimeField = modifyModel.showNewTime;
                    }
                    updateRegistration(12, modifyModelShowNewTimeField);

                    if (modifyModelShowNewTimeField != null) {
                        modifyModelShowNewTimeGet = modifyModelShowNewTimeField.get();
                    }
                    // Unboxes by hand, with null giving false. So with no value, layoutTime is
                    // hidden and mboundView15 is shown.
                    modifyModelShowNewTime = modifyModelShowNewTimeGet != null ? modifyModelShowNewTimeGet : false;
                    // read !modifyModel.showNewTime.get()
                    notModifyModelShowNewTime = !modifyModelShowNewTime;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6002L) != 0) {
            // showInputValidate true means editInput and textPhone are disabled and layoutLogin is
            // hidden, while layoutValidate is shown.
            this.editInput.setEnabled(notModifyModelShowInputValidate);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutLogin, notModifyModelShowInputValidate);
            // Passes the raw Boolean, which is null when the model or field is null. How null is
            // shown is up to that adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutValidate, modifyModelShowInputValidateGet);
            this.textPhone.setEnabled(notModifyModelShowInputValidate);
        }
        // Pushes the same code string into both code inputs. An unchanged string does not call
        // setText, so the inverse listeners do not fire again.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInput, modifyModelValidateCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateCode, modifyModelValidateCode);
        }
        // Hands each view its command from the model. On a model swap these are set again, null
        // included when the new model is null.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editInput, modifyModelInput);
            // Resend is bound on both layoutTime and mboundView15. The 0x7000 block shows exactly
            // one of them, so one resend target is visible at a time.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTime, modifyModelOnResend, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, modifyModelOnResend, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textGetCode, modifyModelOnValidate, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLogin, modifyModelOnNext, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textNewCode, modifyModelOnNewValidate, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.textPhone, modifyModelTextChange);
        }
        // Only a full invalidation sets 0x4000, and in this code that happens only through
        // invalidateAll. So the watchers are attached on the first pass and on any later call to
        // invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Attaches only the inverse listeners; the before, on and after change hooks are null.
            // The listeners read mModifyModel when they fire, so a model swap needs no new
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validateCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validateCodeandroidTextAttrChanged);
        }
        // Exactly one of the two panels follows checkCode, apart from the raw Boolean being null.
        if ((dirtyFlags & 0x6010L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutModifyOne, notModifyModelCheckCode);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutNewPhone, modifyModelCheckCodeGet);
        }
        // showNewTime true shows layoutTime and hides mboundView15, and false does the reverse.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutTime, modifyModelShowNewTime);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, notModifyModelShowNewTime);
        }
        // The labels change between the phone-number and email strings, and left is shown only
        // when modifyPhone is true.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.left, modifyModelModifyPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
        }
        // Each block below applies one value computed above, guarded by the same mask, so a view
        // is touched only when its source changed.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modifyModelValidateError);
        }
        // Shows newTime in mboundView17.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modifyModelNewTime);
        }
        // Shows time as the text of textGetCode.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGetCode, modifyModelTime);
        }
        // Enables or disables textLogin from nextEnable.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.textLogin.setEnabled(modifyModelNextEnable);
        }
        // Enables or disables textNewCode from enable.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.textNewCode.setEnabled(modifyModelEnable);
        }
        // Sets the hint of textPhone chosen in the modifyEmail block.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.textPhone.setHint(textPhoneHint);
        }
        // Sets how textPhone accepts input from inputType.
        if ((dirtyFlags & 0x6400L) != 0) {
            // setInputType exists from API level 3 on, so older builds skip it.
            if (getBuildSdkInt() >= 3) this.textPhone.setInputType(modifyModelInputType);
        }
        // The phone text is applied after the hint and input type, and setText skips a string
        // equal to the text already shown.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, modifyModelPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
