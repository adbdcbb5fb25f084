/*
 * Keeps a settings screen's views in step with a SettingModel. The constructor takes 20 views from
 * the inflated layout, and executeBindings copies the model's observable strings and booleans into
 * text and visibility and attaches its click commands. A 64-bit dirty-flag word, always read and
 * written under synchronized(this), records what changed. Bits 0–9 are set when a registered
 * ObservableField reports a change, bit 10 when setSettingModel swaps the model, and bit 11 by
 * invalidateAll. Each of these requests a rebind; executeBindings later takes and clears the
 * flags, re-reads only the affected model fields and touches only the views whose mask matches.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the settings layout; layoutPrintSetting, layoutUpdateData,
 * settingMtuHideBtn and mSettingModel belong to the superclass and are filled or read here.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Both tables are null, so mapBindings resolves no included layouts and finds views only
     * through the binding tags the layout put on them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. Indices 1, 2 and 5 have no field here because the
     * superclass constructor receives those three views as its named fields.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 20 slots, indices 0 to
     * 19, which the private constructor then casts into typed fields.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots this binding uses, matching
        // localFieldId 0 to 9 in onFieldChange and in updateRegistration; the three named views
        // come from bindings[5], [2] and [1].
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view, leaving the tag
        // free for other use; every bound view below gets the same reset.
        this.layoutPrintSetting.setTag(null);
        this.layoutUpdateData.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingMtuHideBtn.setTag(null);
        // Links root to this binding so that looking up the binding for that view later returns
        // this instance instead of binding it again.
        setRootTag(root);
        // Sets only bit 11 and schedules the first pass, so the first executeBindings reads every
        // model field and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 11 alone is enough, because every mask in
                // executeBindings includes 0x800 (for example 0x800 & 0xc01 is non-zero), so one
                // full pass covers all views.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a model swap or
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
        // Only id 108 is accepted, the same id setSettingModel announces through
        // notifyPropertyChanged. Any other id leaves the model untouched and returns false so the
        // caller knows this layout has no such variable. A value of another type fails the cast
        // with ClassCastException.
        if (108 == variableId) {
            setSettingModel((com.ixvodor.house_print.ui.setting.model.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingModel(@Nullable com.ixvodor.house_print.ui.setting.model.SettingModel SettingModel) {
        // Bit 10 (0x400) appears in every read mask through 0xc00, so a new model, or null, causes
        // each field to be re-read and its listener moved in the next pass. With a null model
        // every local in executeBindings stays null or false and the old listeners are dropped.
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that the settingModel variable changed before the
        // rebind runs.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, 0 to 9, and each case
        // routes to the handler for the field in that slot. Returning true makes the base class
        // request a rebind; an unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelStrPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingModelStrWechat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingModelMtuShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingModelStrCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingModelShowLanguage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSettingModelIsLoginState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSettingModelShowPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettingModelShowEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSettingModelIsBindGoogle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSettingModelStrEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModelStrPhone(androidx.databinding.ObservableField<java.lang.String> SettingModelStrPhone, int fieldId) {
        // ObservableField.set reports its change with property id 0, so only that id marks the
        // field dirty. Each handler below does the same with its own bit from the flag mapping.
        // Example: strPhone.set(...) sets 0x1, which later matches only the 0xc01 masks, so just
        // mboundView10's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelStrWechat(androidx.databinding.ObservableField<java.lang.String> SettingModelStrWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelMtuShow(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelMtuShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelStrCache(androidx.databinding.ObservableField<java.lang.String> SettingModelStrCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelShowLanguage(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelShowLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelIsLoginState(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelIsLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelShowPhone(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelShowPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelShowEmail(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelShowEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is matched by the 0xd00 masks, which re-read isBindGoogle and re-pick the string
     * resource for mboundView16.
     */
    private boolean onChangeSettingModelIsBindGoogle(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelIsBindGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelStrEmail(androidx.databinding.ObservableField<java.lang.String> SettingModelStrEmail, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and only these defaults reach the views when the
        // model or one of its fields is null.
        java.lang.String settingModelStrPhone = null;
        androidx.databinding.ObservableField<java.lang.String> settingModelStrPhoneField = null;
        java.lang.String settingModelStrWechat = null;
        androidx.databinding.ObservableField<java.lang.String> settingModelStrWechatField = null;
        java.lang.Boolean settingModelMtuShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelMtuShowField = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnMtuOpen = null;
        java.lang.String settingModelStrCache = null;
        androidx.databinding.ObservableField<java.lang.String> settingModelStrCacheField = null;
        java.lang.Boolean settingModelShowLanguage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelShowLanguageField = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnLanguageChange = null;
        java.lang.Boolean settingModelIsLoginState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelIsLoginStateField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> settingModelOnEmail = null;
        java.lang.Boolean settingModelShowPhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelShowPhoneField = null;
        java.lang.Boolean settingModelShowEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelShowEmailField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> settingModelOnGooglePlay = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnLoginOut = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnCache = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnMtuShow = null;
        java.lang.String settingModelStrEmail = null;
        androidx.databinding.ObservableField<java.lang.String> settingModelStrEmailField = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnBindGoogle = null;
        int androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogleAndroidStringSettingAlreadyBoundAndroidStringSettingUnbound = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogle = false;
        java.lang.Boolean settingModelIsBindGoogle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelIsBindGoogleField = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnPhone = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnDeleteUser = null;
        com.company.base_library.binding.command.BindingCommand settingModelOnWechat = null;

        // The model is read once into a local so that a concurrent setSettingModel cannot mix two
        // models within one pass.
        com.ixvodor.house_print.ui.setting.model.SettingModel settingModel = mSettingModel;

        // 0xfff covers bits 0 to 11. When none is set nothing is read, and the update steps
        // further down, which test the same masks, do nothing either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc00 is the model bit plus the invalidate bit. The commands are plain fields with
            // no listener, so they are re-read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.onMtuOpen
                        settingModelOnMtuOpen = settingModel.onMtuOpen;
                        // read settingModel.onLanguageChange
                        settingModelOnLanguageChange = settingModel.onLanguageChange;
                        // read settingModel.onEmail
                        settingModelOnEmail = settingModel.onEmail;
                        // read settingModel.onGooglePlay
                        settingModelOnGooglePlay = settingModel.onGooglePlay;
                        // read settingModel.onLoginOut
                        settingModelOnLoginOut = settingModel.onLoginOut;
                        // read settingModel.onCache
                        settingModelOnCache = settingModel.onCache;
                        // read settingModel.onMtuShow
                        settingModelOnMtuShow = settingModel.onMtuShow;
                        // read settingModel.onBindGoogle
                        settingModelOnBindGoogle = settingModel.onBindGoogle;
                        // read settingModel.onPhone
                        settingModelOnPhone = settingModel.onPhone;
                        // read settingModel.onDeleteUser
                        settingModelOnDeleteUser = settingModel.onDeleteUser;
                        // read settingModel.onWechat
                        settingModelOnWechat = settingModel.onWechat;
                    }
            }
            // Each read block below tests its field's own bit together with 0xc00, so it runs when
            // that field changed, the model changed or everything was invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.strPhone
                            settingModelStrPhoneField = settingModel.strPhone;
                        }
                        // Registers a listener on the current strPhone in slot 0 and detaches the
                        // one on any previous field in that slot; a null field just removes the
                        // old listener. Later changes come back through onFieldChange case 0.
                        updateRegistration(0, settingModelStrPhoneField);

                        // A null field or a null value leaves settingModelStrPhone null, and that
                        // null is what setText receives.
                        if (settingModelStrPhoneField != null) {
                            // read settingModel.strPhone.get()
                            settingModelStrPhone = settingModelStrPhoneField.get();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.strWechat
                            settingModelStrWechatField = settingModel.strWechat;
                        }
                        updateRegistration(1, settingModelStrWechatField);

                        if (settingModelStrWechatField != null) {
                            // read settingModel.strWechat.get()
                            settingModelStrWechat = settingModelStrWechatField.get();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.mtuShow
                            settingModelMtuShowField = settingModel.mtuShow;
                        }
                        updateRegistration(2, settingModelMtuShowField);

                        if (settingModelMtuShowField != null) {
                            // read settingModel.mtuShow.get()
                            settingModelMtuShow = settingModelMtuShowField.get();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.strCache
                            settingModelStrCacheField = settingModel.strCache;
                        }
                        updateRegistration(3, settingModelStrCacheField);

                        if (settingModelStrCacheField != null) {
                            // read settingModel.strCache.get()
                            settingModelStrCache = settingModelStrCacheField.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.showLanguage
                            settingModelShowLanguageField = settingModel.showLanguage;
                        }
                        updateRegistration(4, settingModelShowLanguageField);

                        if (settingModelShowLanguageField != null) {
                            // read settingModel.showLanguage.get()
                            settingModelShowLanguage = settingModelShowLanguageField.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.isLoginState
                            settingModelIsLoginStateField = settingModel.isLoginState;
                        }
                        updateRegistration(5, settingModelIsLoginStateField);

                        if (settingModelIsLoginStateField != null) {
                            // read settingModel.isLoginState.get()
                            settingModelIsLoginState = settingModelIsLoginStateField.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.showPhone
                            settingModelShowPhoneField = settingModel.showPhone;
                        }
                        updateRegistration(6, settingModelShowPhoneField);

                        if (settingModelShowPhoneField != null) {
                            // read settingModel.showPhone.get()
                            settingModelShowPhone = settingModelShowPhoneField.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.showEmail
                            settingModelShowEmailField = settingModel.showEmail;
                        }
                        updateRegistration(7, settingModelShowEmailField);

                        if (settingModelShowEmailField != null) {
                            // read settingModel.showEmail.get()
                            settingModelShowEmail = settingModelShowEmailField.get();
                        }
            }
            // 0xd00 is bit 8 (isBindGoogle) plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.isBindGoogle
                            settingModelIsBindGoogleField = settingModel.isBindGoogle;
                        }
                        updateRegistration(8, settingModelIsBindGoogleField);

                        if (settingModelIsBindGoogleField != null) {
                            // read settingModel.isBindGoogle.get()
                            settingModelIsBindGoogle = settingModelIsBindGoogleField.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(settingModel.isBindGoogle.get())
                        androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogle = androidx.databinding.ViewDataBinding.safeUnbox(settingModelIsBindGoogle);
                // safeUnbox turns a null Boolean into false, so a missing model, a missing field
                // or an unset value all choose setting_unbound. The branch taken is also noted as
                // bit 12 or 13 in the local copy only, not in mDirtyFlags.
                if((dirtyFlags & 0xd00L) != 0) {
                    // Example: isBindGoogle holding TRUE gives true, bit 0x2000 and
                    // R.string.setting_already_bound; holding null gives false, bit 0x1000 and
                    // R.string.setting_unbound.
                    if(androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogle) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(settingModel.isBindGoogle.get()) ? @string/setting_already_bound : @string/setting_unbound
                        androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogleAndroidStringSettingAlreadyBoundAndroidStringSettingUnbound = ((androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogle) ? (com.ixvodor.house_print.R.string.setting_already_bound) : (com.ixvodor.house_print.R.string.setting_unbound));
            }
            // 0xe00 is bit 9 (strEmail) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.strEmail
                            settingModelStrEmailField = settingModel.strEmail;
                        }
                        updateRegistration(9, settingModelStrEmailField);

                        if (settingModelStrEmailField != null) {
                            // read settingModel.strEmail.get()
                            settingModelStrEmail = settingModelStrEmailField.get();
                        }
            }
        }

            // Applying values happens outside the 0xfff guard but with the same masks, so a view
            // is written only when its source bit, the model bit or the invalidate bit was set.
            // layoutPrintSetting's visibility follows mtuShow here.
            if ((dirtyFlags & 0xc04L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutPrintSetting, settingModelMtuShow);
            }
            // All 11 click handlers are rebound together, because the commands can change only
            // with the model.
            if ((dirtyFlags & 0xc00L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPrintSetting, settingModelOnMtuOpen, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUpdateData, settingModelOnLanguageChange, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, settingModelOnEmail, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, settingModelOnWechat, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, settingModelOnGooglePlay, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, settingModelOnBindGoogle, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, settingModelOnLoginOut, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, settingModelOnDeleteUser, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingModelOnCache, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, settingModelOnPhone, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingMtuHideBtn, settingModelOnMtuShow, false);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutUpdateData, settingModelShowLanguage);
            }
            // Example: strPhone changing to a new string sets bit 0, so only this block among the
            // text updates runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, settingModelStrPhone);
            }
            // showEmail drives two rows at once, mboundView11 and mboundView15, so the rows wired
            // to onEmail and onGooglePlay show or hide together.
            if ((dirtyFlags & 0xc80L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, settingModelShowEmail);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, settingModelShowEmail);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, settingModelStrEmail);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, settingModelStrWechat);
            }
            // setText(int) is given the string resource id chosen above, so the text comes from
            // the app's resources rather than from the model.
            if ((dirtyFlags & 0xd00L) != 0) {

                this.mboundView16.setText(androidxDatabindingViewDataBindingSafeUnboxSettingModelIsBindGoogleAndroidStringSettingAlreadyBoundAndroidStringSettingUnbound);
            }
            // isLoginState drives five views; mboundView18 and mboundView19 also carry the
            // onLoginOut and onDeleteUser click handlers, so those actions show or hide with the
            // login state.
            if ((dirtyFlags & 0xc20L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, settingModelIsLoginState);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView19, settingModelIsLoginState);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, settingModelIsLoginState);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, settingModelIsLoginState);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, settingModelIsLoginState);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingModelStrCache);
            }
            // mboundView9's visibility follows showPhone, and its click runs onPhone, bound in the
            // click block above.
            if ((dirtyFlags & 0xc40L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, settingModelShowPhone);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingModel.strPhone
        flag 1 (0x2L): settingModel.strWechat
        flag 2 (0x4L): settingModel.mtuShow
        flag 3 (0x8L): settingModel.strCache
        flag 4 (0x10L): settingModel.showLanguage
        flag 5 (0x20L): settingModel.isLoginState
        flag 6 (0x40L): settingModel.showPhone
        flag 7 (0x80L): settingModel.showEmail
        flag 8 (0x100L): settingModel.isBindGoogle
        flag 9 (0x200L): settingModel.strEmail
        flag 10 (0x400L): settingModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): safeUnbox(settingModel.isBindGoogle.get()) is false, @string/setting_unbound
        flag 13 (0x2000L): safeUnbox(settingModel.isBindGoogle.get()) is true, @string/setting_already_bound
    flag mapping end*/
}
