/*
 * View model behind a settings screen: it shows the account's binding state for phone, email,
 * WeChat and Google, the cache size, and some device-dependent items, all through observable
 * fields. Taps arrive as BindingCommands; most of them only fire a SingleLiveEvent for the hosting
 * view to act on, while phone and email taps open container fragments directly. Server work goes
 * through HttpCallRequest with this model as the owner. After a successful WeChat or Google
 * binding, loadUserInfo refetches the profile, stores it in UserManager and then rewrites the
 * display strings.
 */
package com.ixvodor.house_print.ui.setting.model;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.LoginWXRequest;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.data.model.DataUpdateViewModel;
import com.ixvodor.house_print.ui.setting.ModifyPhoneFragment;
import com.ixvodor.house_print.ui.setting.PhoneFragment;
import com.ixvodor.house_print.utils.Util;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.wxapi.WXApiHelper;
import com.ixvodor.utils_lib.DataCleanManager;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SettingModel extends DataUpdateViewModel {
    public ObservableField<Boolean> isBindGoogle = new ObservableField<>(false);
    public ObservableField<Boolean> showCommitGoogle = new ObservableField<>(false);
    /**
     * Left unset until the constructor or loadUserInfo fills it; the constructor sets it from
     * whether UserManager holds a profile.
     */
    public ObservableField<Boolean> isLoginState = new ObservableField<>();
    public ObservableField<String> strCache = new ObservableField<>();
    public ObservableField<Boolean> showPhone = new ObservableField<>();
    public ObservableField<String> strPhone = new ObservableField<>();
    public ObservableField<Boolean> showEmail = new ObservableField<>();
    public ObservableField<String> strEmail = new ObservableField<>();
    /**
     * Holds the localized "bound" or "unbound" label, not the WeChat id itself.
     */
    public ObservableField<String> strWechat = new ObservableField<>();
    public ObservableField<Boolean> mtuShow = new ObservableField<>(false);
    public ObservableField<Boolean> showLanguage = new ObservableField<>(false);

    /**
     * These events carry no data; the view observes them and opens the matching dialog or flow.
     */
    public SingleLiveEvent showClearDialog = new SingleLiveEvent();
    public SingleLiveEvent loginOut = new SingleLiveEvent();
    public SingleLiveEvent deleteUser = new SingleLiveEvent();
    public SingleLiveEvent<Object> mtuOpenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> googlePlayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> languageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> commitGoogleEvent = new SingleLiveEvent<>();
    /**
     * Countdown of taps left before the MTU item is revealed; it is never reset, so the count
     * carries across calls for the life of this model.
     */
    private int showMtuCount = 7;

    /**
     * Kept from the constructor and used as the Context for cache size and cache clearing.
     */
    ConnectionApplication connectionApplication;

    /**
     * Reads the cache size and the locally stored profile once, at construction. The cast to
     * ConnectionApplication sits outside the try, so any other Application type fails here. Inside
     * the try, an exception (for example from the cache size call) is only printed, and fields
     * after the failing step stay unset.
     */
    public SettingModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        connectionApplication = (ConnectionApplication) application;
        try {
            strCache.set(DataCleanManager.getTotalCacheSize(connectionApplication));
            UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
            if (userInfoBean != null) {
                isLoginState.set(true);
                strWechat.set(BaseApplication.getCurrentActivity().getString(TextUtils.isEmpty(userInfoBean.getWxOpenId()) ? R.string.setting_unbound : R.string.setting_already_bound));
                // A stored phone is masked with Util.hidePhoneNo here, while loadUserInfo later
                // replaces it with the generic bound label.
                strPhone.set(TextUtils.isEmpty(userInfoBean.getPhone()) ? BaseApplication.getCurrentActivity().getString(R.string.setting_unbound) : Util.hidePhoneNo(userInfoBean.getPhone()));
            } else {
                isLoginState.set(false);
                strPhone.set(BaseApplication.getCurrentActivity().getString(R.string.setting_unbound));
                strWechat.set(BaseApplication.getCurrentActivity().getString(R.string.setting_unbound));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a logged-in profile: requireNonNull throws NullPointerException when UserManager
     * holds none. With a phone already on the profile it opens ModifyPhoneFragment, otherwise
     * PhoneFragment; param1 false marks the phone variant.
     */
    public BindingCommand onPhone = new BindingCommand(() -> {
        UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
        if (!TextUtils.isEmpty(Objects.requireNonNull(userInfoBean).getPhone())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("param1", false);
            startContainerActivity(ModifyPhoneFragment.class.getCanonicalName(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("param1", false);
            startContainerActivity(PhoneFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Same routing as onPhone, but it checks the email field and passes param1 true to select the
     * email variant of both fragments.
     */
    public BindingCommand<Object> onEmail = new BindingCommand<>(() -> {
        UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
        if (!TextUtils.isEmpty(Objects.requireNonNull(userInfoBean).getEmail())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("param1", true);
            startContainerActivity(ModifyPhoneFragment.class.getCanonicalName(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("param1", true);
            startContainerActivity(PhoneFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Starts the WeChat login only when no open id is bound; a tap on an already bound account
     * does nothing. Unlike onPhone, a missing profile surfaces as a plain NullPointerException.
     */
    public BindingCommand onWechat = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.instance().getUserInfoBean().getWxOpenId())) {
            WXApiHelper.getInstance(BaseApplication.get()).login();
        }
    });

    public BindingCommand<Object> onGooglePlay = new BindingCommand<>(() -> {
        // Boolean.FALSE.equals avoids unboxing, so a null value also blocks the event.
        if (Boolean.FALSE.equals(isBindGoogle.get())) {
            googlePlayEvent.call();
        }
    });

    public BindingCommand onCache = new BindingCommand(() -> {
        showClearDialog.call();
    });

    public BindingCommand onLoginOut = new BindingCommand(() -> {
        loginOut.call();
    });

    public BindingCommand onDeleteUser = new BindingCommand(() -> {
        deleteUser.call();
    });

    // Each tap counts down; the MTU setting is revealed once the count reaches zero
    public BindingCommand onMtuShow = new BindingCommand(() -> {
        if (mtuShow.get()) return;
        if (--showMtuCount <= 0) {
            mtuShow.set(true);
        }
        // Shows the remaining count after the decrement. Starting from 7, successive taps toast 6,
        // 5 … 0, and the seventh tap also sets mtuShow; after that, the early return stops both
        // the countdown and the toast.
        ToastUtils.showShort(BaseApplication.getCurrentActivity().getString(R.string.setting_print_set, showMtuCount));
    });

    public BindingCommand onMtuOpen = new BindingCommand(() -> {
        mtuOpenEvent.call();
    });

    public BindingCommand onLanguageChange = new BindingCommand(() -> {
        languageEvent.call();
    });

    public BindingCommand onBindGoogle = new BindingCommand(() -> {
        commitGoogleEvent.call();
    });

    /**
     * Sends the code to the bind-WeChat endpoint. On a successful response it reloads the profile,
     * and only after that reload succeeds does it post UserLoginEvent and toast success. A
     * rejected response toasts a failure, and transport errors are ignored.
     */
    public void loginByWechat(String code) {
        HttpCallRequest.getInstance().callRequest(model.bindWechat(new LoginWXRequest(code)), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    loadUserInfo(() -> {
                        EventBus.getDefault().post(new UserLoginEvent());
                        ToastUtils.showShortSafe(R.string.setting_bind_success);
                    });
                } else {
                    ToastUtils.showShortSafe(R.string.setting_bind_wechat_failed);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, SettingModel.this);
    }

    /**
     * Same flow as loginByWechat, but against the Google endpoint, with the code wrapped in the
     * same request type.
     */
    public void bindGoogle(String code) {
        HttpCallRequest.getInstance().callRequest(model.bindGoogle(new LoginWXRequest(code)), new HttpCallBack<BaseResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> response) {
                if (response.isSuccess()) {
                    loadUserInfo(() -> {
                        EventBus.getDefault().post(new UserLoginEvent());
                        ToastUtils.showShortSafe(R.string.setting_bind_success);
                    });
                    // Set as soon as the bind response succeeds, outside the reload callback, so
                    // it does not wait for the refreshed profile.
                    isBindGoogle.set(true);
                } else {
                    ToastUtils.showShortSafe(R.string.setting_bind_failed);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, SettingModel.this);
    }

    /**
     * Shows the progress dialog, clears the cache, and dismisses the dialog on both outcomes. The
     * displayed size is recomputed only when clearing reports success; otherwise the old value
     * stays.
     */
    public void clearCache() {
        getUC().getShowDialogEvent().call();
        if (DataCleanManager.clearAllCache(connectionApplication)) {
            getUC().getDismissDialogEvent().call();
            try {
                strCache.set(DataCleanManager.getTotalCacheSize(connectionApplication));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getUC().getDismissDialogEvent().call();
        }
    }

    /**
     * On a successful delete it drops the stored profile, closes every activity, unbinds the push
     * alias and then starts MainActivity, in that order. A rejected response or a transport error
     * leaves the account and screens untouched.
     */
    public void deleteUser() {
        HttpCallRequest.getInstance().callRequest(model.deleteUser(), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    UserManager.instance().clearUserInfo();
                    AppManager.getAppManager().finishAllActivity();
                    JPushManager.unbindAlias(BaseApplication.get());
                    startActivity(MainActivity.class);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, SettingModel.this);
    }

    public void showItemByLanguage(Context context) {
        // Only LANGUAGE_CODE_ZH is checked here.
        boolean isSimpleChinese = MultiLanguageUtils.getInstance(context).getCurrentLanguage() == MultiLanguageUtils.LANGUAGE_CODE_ZH;
        // The language item is shown only when the device type code is one of the eight listed
        // indices; any other code hides it.
        int typeCode = DeviceUtils.getDeviceShowInt(context);
        showLanguage.set(typeCode == DeviceUtils.INDEX_L1 || typeCode == DeviceUtils.INDEX_Q1
                || typeCode == DeviceUtils.INDEX_S2 || typeCode == DeviceUtils.INDEX_E1
                || typeCode == DeviceUtils.INDEX_M1 || typeCode == DeviceUtils.INDEX_S1P
                || typeCode == DeviceUtils.INDEX_CS18 || typeCode == DeviceUtils.INDEX_C18);
        showPhone.set(true);
        showEmail.set(!isSimpleChinese);
        // isBindGoogle is updated only when a profile is stored; without one it keeps its previous
        // value, which starts as false.
        if (UserManager.instance().getUserInfoBean() != null) {
            UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
            String subId = Objects.requireNonNull(userInfoBean).getGoogleSubId();
            isBindGoogle.set(!TextUtils.isEmpty(subId));
        }
        showEmail.set(false);
    }

    /**
     * Fetches the profile from the server and saves it to UserManager, then reads it back and
     * rebuilds the login flag and the three binding labels. The action runs only after all of
     * that, and only when the response succeeds with a non-null result. A null action is allowed,
     * and errors skip both the update and the action.
     */
    public void loadUserInfo(Runnable action) {
        HttpCallRequest.getInstance().callRequest(model.queryUserInfo(), new HttpCallBack<BaseResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoBean> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    UserManager.instance().saveUserinfo(response.getResult());
                    UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
                    isLoginState.set(true);
                    // Unlike the constructor, every label here, including phone, uses the generic
                    // bound or unbound text.
                    strWechat.set(BaseApplication.getCurrentActivity().getString(TextUtils.isEmpty(userInfoBean.getWxOpenId()) ? R.string.setting_unbound : R.string.setting_already_bound));
                    strEmail.set(BaseApplication.getCurrentActivity().getString(TextUtils.isEmpty(userInfoBean.getEmail()) ? R.string.setting_unbound : R.string.setting_already_bound));
                    strPhone.set(BaseApplication.getCurrentActivity().getString(TextUtils.isEmpty(userInfoBean.getPhone()) ? R.string.setting_unbound : R.string.setting_already_bound));
                    if (null != action) {
                        action.run();
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, SettingModel.this);
    }
}
