/*
 * Runs the settings screen, where each dialog or flow opens when the view model emits an event and
 * the fragment reacts with dialogs, account actions, language switching and a progress dialog for
 * data updates. User actions go to SettingModel, and its LiveData events and observable strings
 * are watched in initViewObservable. Google and WeChat binding finish outside the screen: Google
 * returns through onActivityResult, and WeChat returns through an EventBus event. Progress updates
 * above 90 start a 15-second stall timer that shares the progress dialog fields with the progress
 * observer. EventBus registration is made in initData and released in onDestroy.
 */
package com.ixvodor.house_print.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.PrintManagerOperation;
import com.ixvodor.connect_library.RxTimer;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.LanguageBean;
import com.ixvodor.house_print.databinding.FragmentSettingsBinding;
import com.ixvodor.house_print.event.WXEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.setting.model.SettingModel;
import com.ixvodor.house_print.utils.PermissionUtil;
import com.ixvodor.house_print.utils.Util;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.DataUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LoginServiceLoader;
import com.ixvodor.house_print.widget.base_widget.widget.LanguageChangeDialog;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.SetMtuDialog;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.i18.I18NUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Registered with ARouter under this path so it can be looked up by path rather than by class.
 */
@Route(path = "/app/setting")
public class SettingsFragment extends BaseBindingFragment<FragmentSettingsBinding, SettingModel> {

    /**
     * Kept so showPermissionDialog can see whether a permission dialog is already on screen and
     * not stack a second one.
     */
    private PopupDialog popupDialog;
    /**
     * Created lazily in timerCount and set back to null after a timeout or in onDestroy, so the
     * next stall check builds a new timer.
     */
    private RxTimer rxTimer;
    /**
     * Passed to the Google sign-in call and to the result handler, so both sides must use this
     * same value for the result to be matched.
     */
    public static final int GOOGLE_REQUEST_CODE = 1452;
    /**
     * Holds the token from the last Google sign-in result so commitGoogleEvent can send it again
     * without a new sign-in.
     */
    private String googleToken;

    /**
     * Dialog showing the data update progress
     */
    private PopupDialog showProgressDialog;
    /**
     * Created together with showProgressDialog in showUpdateProgress; the progress observer
     * ignores updates while it is null.
     */
    private ShowTipsProgressBar showTipsProgressBar;
    /**
     * Last progress value that restarted the stall timer; it starts at 0, so the first value above
     * 90 always starts a countdown.
     */
    private float currentPro;

    /**
     * Set the MTU dialog box
     */
    private SetMtuDialog setMtuDialog;

    @Override
    public void initViewObservable() {

        // Starts Google sign-in with GOOGLE_REQUEST_CODE; the result comes back through
        // onActivityResult, which stores the token and binds it.
        viewModel.googlePlayEvent.observe(this, aVoid -> LoginServiceLoader.getInstance().initGoogle(getActivity(), "YOUR_GOOGLE_WEB_CLIENT_ID", GOOGLE_REQUEST_CODE));

        viewModel.commitGoogleEvent.observe(this, aVoid -> {
            // Sends the token kept from the last sign-in; it is null if no sign-in result has
            // arrived yet.
            viewModel.bindGoogle(googleToken);
        });
        viewModel.showClearDialog.observe(this, aVoid -> {
            new AppDialogBuilder(getContext())
                    .setCancelOutOutSide(true)
                    .isShowTitle(true)
                    .setTitle(R.string.custom_dialog_tips)
                    .setContent(getString(R.string.custom_clear_storage))
                    .setLeftString(R.string.mine_info_cancel)
                    .setRightString(R.string.mine_info_sure)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            // Only the confirm button clears the cache; cancel and an outside tap
                            // just close the dialog.
                            viewModel.clearCache();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build()
                    .show();
        });
        viewModel.loginOut.observe(this, aVoid -> {
            new AppDialogBuilder(getContext())
                    .setCancelOutOutSide(true)
                    .isShowTitle(true)
                    .setTitle(R.string.custom_dialog_tips)
                    .setContent(getString(R.string.setting_log_out_des))
                    .setLeftString(R.string.mine_info_cancel)
                    .setRightString(R.string.mine_info_sure)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            // The current user id is saved before clearUserInfo runs, because
                            // after that call the user id can no longer be read from UserManager.
                            CacheUtils.FLAG_LAST_USER_ID.putValue(UserManager.instance().getUserId(), getContext());
                            UserManager.instance().clearUserInfo();
                            // Closes every open activity, unbinds the push alias for this install,
                            // and starts MainActivity again, so the app reopens as logged out.
                            AppManager.getAppManager().finishAllActivity();
                            JPushManager.unbindAlias(BaseApplication.get());
                            startActivity(MainActivity.class);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build()
                    .show();
        });
        viewModel.deleteUser.observe(this, aVoid -> {
            new AppDialogBuilder(getContext())
                    .setCancelOutOutSide(true)
                    .isShowTitle(true)
                    .setTitle(R.string.custom_dialog_tips)
                    .setContent(getString(R.string.setting_log_off_des))
                    .setLeftString(R.string.mine_info_cancel)
                    .setRightString(R.string.mine_info_sure)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {

                        @Override
                        public void onRightClick() {
                            // Deletion is handed to the view model only after the user confirms;
                            // cancel does nothing.
                            viewModel.deleteUser();
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    })
                    .build()
                    .show();
        });

        // Each progress value moves the bar, and values above 90 feed the stall timer. At 100 or
        // more, if the dialog is still showing, it closes with a success toast and the timer
        // stops. If the stall timer has already closed it, no toast is shown.
        viewModel.progress.observe(this, progress -> getActivity().runOnUiThread(() -> {
            if (showTipsProgressBar != null) {
                showTipsProgressBar.setProgress(progress.intValue());
                if (progress > 90) {
                    timerCount(progress);
                }
                if (progress >= 100) {
                    if (showProgressDialog != null && showProgressDialog.isShowing()) {
                        showProgressDialog.dismiss();
                        ToastUtils.showShortSafe(R.string.word_upate_success);
                        stopTimer();
                    }
                }
            }
        }));

        // False means there is nothing to update, so success is reported at once and the progress
        // dialog is closed without waiting for progress events.
        viewModel.needUpdate.observe(this, aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShortSafe(R.string.word_upate_success);
                if (showTipsProgressBar != null) {
                    showProgressDialog.dismiss();
                }
            }
        });

        viewModel.mtuOpenEvent.observe(this, aVoid -> {
            // Built once on first use and reused on later events, so its state carries over
            // between openings.
            if (setMtuDialog == null) {
                setMtuDialog = new SetMtuDialog(getActivity());
            }
            setMtuDialog.show();
        });

        //语言切换
        viewModel.languageEvent.observe(this, aVoid -> {
            LanguageChangeDialog dialog = LanguageChangeDialog.instance();
            dialog.showLanguageDialog(getActivity(), new LanguageChangeDialog.LanguageChangeLister() {
                @Override
                public void cancel() {
                    dismissDialog();
                }

                @Override
                public void change() {
                    // If no language is selected, the method returns before dismissDialog, so the
                    // language dialog stays open.
                    LanguageBean chooseBeam = dialog.getChooseBean();
                    if (chooseBeam == null) {
                        return;
                    }
                    dismissDialog();
                    // The choice is saved and applied to the application before the printer is
                    // told, so the printer updates run under the new language.
                    MultiLanguageUtils.getInstance(getActivity()).saveLanguage(chooseBeam.getType());
                    I18NUtils.setApplicationLanguage(getActivity());
                    //更新语言到打印机
                    if (DeviceUtils.isS2Device(getActivity())) {
                        //S2 更新打印机数据
                        PrintManagerOperation.get().updateS2DataByLanguage();
                    }
                    // For an S1P device the restart waits for the printer's success callback; on
                    // failure nothing happens and the app keeps running. All other devices restart
                    // at once, including S2 devices after their update call.
                    if (DeviceUtils.checkS1PThemeForDevice(getActivity())) {
                        //S1P 更新打印机数据
                        PrintManagerOperation.get().updateS1PDataByLanguage(new IPrinterSetBasicInfoInterface() {
                            @Override
                            public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int listVoiceLan, int qrCodeVersionInt, int panelKeyLanInt, int panelKeyTiming, int paperType, EnumManageUtils.ExpireDateMode expireDateMode, int partialZoom, boolean powerTimeOpen) {
                                resetByLanguage();
                            }

                            @Override
                            public void OnPrinterSetBasicInfoFailedEvent() {

                            }

                            @Override
                            public void OnPrinterVariousMode(int errorCode) {

                            }
                        });
                    } else {
                        resetByLanguage();
                    }
                }
            });
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_settings;
    }


    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sets which settings rows are shown for the current language before the screen is used.
        viewModel.showItemByLanguage(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_setting;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id of the view model
        return 108;
    }

    /**
     * Requests storage permission, then shows the update progress and loads the user data
     */
    private void needPermission() {
        // When access is granted, the progress dialog opens before the data load starts, so the
        // progress observer has a bar to update. When access is refused or a rationale should be
        // shown, the user is pointed to the system settings instead.
        requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
            @Override
            public void agreePermission(String permissions) {
                showUpdateProgress();
                viewModel.getUserData(false);
            }

            @Override
            public void refusePermission(String permissions) {
                showPermissionDialog();
            }

            @Override
            public void shouldShowRequestPermission(String permissions) {
                showPermissionDialog();
            }
        });
    }

    /**
     * Restarts the app from MainActivity after a language change
     */
    private void resetByLanguage() {
        // Every activity is closed and DataUtils is cleared, then MainActivity is started in a new
        // task with CLEAR_TOP, so the screens are rebuilt in the new language.
        AppManager.getAppManager().finishAllActivity();
        DataUtils.clearData();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Prompt permission dialog box
     */
    private void showPermissionDialog() {
        // Returns early while the dialog is already visible, so repeated refusals show only one
        // dialog.
        if (popupDialog != null && (popupDialog.isShowing())) {
            return;
        }
        popupDialog = new AppDialogBuilder(getContext())
                .setTitle(R.string.custom_dialog_tips)
                .setContent(getString(R.string.dialog_permission_storage_set))
                .setRightString(getString(R.string.custom_permission_set))
                .setLeftString(R.string.mine_info_cancel)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only the right button acts; it opens the app's system settings so the
                        // user can grant storage access by hand.
                        PermissionUtil.goToSetting(getContext());
                    }

                    @Override
                    public void onLeftClick() {

                    }
                })
                .build();
        popupDialog.show();
    }

    /**
     * Show Upgrade Progress
     */
    private void showUpdateProgress() {
        // A new dialog is built on each call and cannot be closed by the user. It closes only at
        // 100 progress, when no update is needed, or after a 15-second stall.
        showProgressDialog = new PopupDialog(getContext(), R.layout.layout_dialog_update_data_progress, true);
        showTipsProgressBar = showProgressDialog.findViewById(R.id.progress);
        showTipsProgressBar.setPercent(true);

        showProgressDialog.setCanceledOnTouchOutside(false);
        showProgressDialog.setCancelable(false);
        showProgressDialog.show();
    }

    @Override
    public void initParam() {

    }

    private void stopTimer() {
        // Cancels the current countdown but keeps the instance, so timerCount can reuse it.
        if (rxTimer != null) {
            rxTimer.cancel();
        }
    }


    /**
     * Start time of the current progress timeout countdown
     */
    private long statTime;

    /**
     * Dismisses the progress dialog if the progress stays unchanged for 15 seconds
     */
    private void timerCount(float progress) {
        // Only a changed value restarts the countdown. For example, progress 95 at time 0 sets the
        // deadline at 15000 ms; a move to 97 at 10000 ms resets statTime, so the dialog closes
        // only if nothing changes until 25000 ms. A repeated 95 leaves the deadline where it was.
        if (currentPro != progress) {
            currentPro = progress;
            stopTimer();
            if (rxTimer == null) {
                rxTimer = new RxTimer();
            }
            statTime = System.currentTimeMillis();
            // Each tick of the interval compares the current time with statTime; the dialog is
            // dismissed on the UI thread, and only while the activity is alive.
            rxTimer.interval(0, aLong -> {
                if (System.currentTimeMillis() - statTime > 15 * 1000) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().runOnUiThread(() -> {
                            if (showProgressDialog != null && showProgressDialog.isShowing()) {
                                showProgressDialog.dismiss();
                            }
                        });
                    }
                    stopTimer();
                    // Set to null after a timeout so the next stalled progress builds a new timer.
                    rxTimer = null;
                }
            });
        }
    }

    @Override
    public SettingModel initViewModel() {
        // Scoped to this fragment and built through the app's factory, so the model lives as long
        // as this screen.
        return new ViewModelProvider(this, AppMainFactory.get()).get(SettingModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader checks the request code against GOOGLE_REQUEST_CODE. On success it stores the
        // token for later commits, shows the commit option and binds at once.
        LoginServiceLoader.getInstance().onActivityResult(requestCode, data, GOOGLE_REQUEST_CODE, (obj) -> {
            googleToken = (String) obj;
            viewModel.showCommitGoogle.set(true);
            viewModel.bindGoogle(googleToken);
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters and stops the timer so no EventBus call or timer tick reaches the fragment
        // after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopTimer();
        rxTimer = null;
    }

    /**
     * WeChat login
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WXEvent wxEvent) {
        // Only type 1 events are handled here. Status 0 with a SendAuth response passes its
        // authorization code to the view model, and the listed failure statuses are only logged.
        if (wxEvent.getType() == 1) {
            switch (wxEvent.getStatus()) {
                case 0:
                    if (wxEvent.getBaseResp() instanceof SendAuth.Resp) {
                        final SendAuth.Resp sendResp = (SendAuth.Resp) wxEvent.getBaseResp();
                        String code = sendResp.code;
                        viewModel.loginByWechat(code);
                    }
                    break;
                case -2:
                case -3:
                case -4:
                case -5:
                    //Authorization failed
                    Timber.i("微信授权失败");
                    break;
                case -6:
                    //APP signature error
                    Timber.i("APP签名错误");
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception while filling the bound-status text is printed and ignored, so onResume
        // never fails on it.
        try {
            UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
            // With user info, WeChat shows only bound or unbound, email shows the address itself,
            // and the phone number is masked by Util.hidePhoneNo. With no user info, phone and
            // WeChat show unbound and strEmail keeps its previous value.
            if (userInfoBean != null) {
                viewModel.strWechat.set(getString(TextUtils.isEmpty(userInfoBean.getWxOpenId()) ? R.string.setting_unbound : R.string.setting_already_bound));
                viewModel.strEmail.set(TextUtils.isEmpty(userInfoBean.getEmail()) ? getString(R.string.setting_unbound) : userInfoBean.getEmail());
                viewModel.strPhone.set(TextUtils.isEmpty(userInfoBean.getPhone()) ? getString(R.string.setting_unbound) : Util.hidePhoneNo(userInfoBean.getPhone()));
            } else {
                viewModel.strPhone.set(getString(R.string.setting_unbound));
                viewModel.strWechat.set(getString(R.string.setting_unbound));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAfterUserLogin(UserLoginEvent userLoginEvent) {
        // Runs on the main thread after each login event and reloads the user info, so the
        // bound-status fields can be refreshed.
        viewModel.loadUserInfo(null);
    }
}
