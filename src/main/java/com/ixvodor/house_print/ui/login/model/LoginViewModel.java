/*
 * Drives a login screen that signs a user in with a one-time code sent to a phone or email
 * address, or with third-party access tokens passed in by the screen. It exposes bindable fields
 * and one-shot events to the view. Commands first check the agreement flag and the typed address.
 * They then either ask the view for a captcha dialog (phone) or request an email code directly;
 * both paths meet in requestVerifyCode, which on success reveals the code input and starts a
 * 60-second countdown. showTime and disposable are shared state: showTime blocks duplicate sends
 * while a request or countdown is live, and disposable holds the running countdown.
 */
package com.ixvodor.house_print.ui.login.model;

import android.app.Application;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.LoginRequest;
import com.ixvodor.house_print.http.request.LoginWXRequest;
import com.ixvodor.house_print.http.request.ValidateCodeRequest;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.widget.VerifyCodeDialog;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.wxapi.WXApiHelper;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends BaseViewModel<AppHttpRepository> {


    /**
     * Values stored in loginState; onValidate and onResend branch on MODEL_PHONE versus any other
     * value, and loginByPhone branches on MODEL_EMAIL.
     */
    public static final int MODEL_PHONE = 0;
    public static final int MODEL_EMAIL = 1;
    public static final int MODEL_GOOGLE = 2;

    //是否显示loginGoogle
    public ObservableField<Boolean> showGoogle = new ObservableField<>();
    //登录方式 0-手机号  1-邮箱  2-谷歌
    public ObservableField<Integer> loginState = new ObservableField<>(MODEL_PHONE);
    /**
     * Input type for the account field, switched together with loginState by changePhoneLogin and
     * changeEmailLogin so the keyboard matches the mode.
     */
    public ObservableField<Integer> inputType = new ObservableField<>(InputType.TYPE_CLASS_PHONE);
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * True whenever the account field holds any text, as set by textChange.
     */
    public ObservableField<Boolean> enable = new ObservableField<>();
    /**
     * Must be true before sending a code, starting a third-party login or entering guest mode;
     * when it is false those commands call showAgreeDialog instead. The constructor sets it to
     * false, so agree.get() never unboxes null.
     */
    public ObservableField<Boolean> agree = new ObservableField<>();
    public SingleLiveEvent showAgreeDialog = new SingleLiveEvent();
    //谷歌登录
    public SingleLiveEvent<Object> loginGoogleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> commitGoogleEvent = new SingleLiveEvent<>();
    //验证码相关
    public ObservableField<Boolean> showInputValidate = new ObservableField<>();
    /**
     * Seconds left, as text, written on each tick by startCountdown; it starts at "60".
     */
    public ObservableField<String> time = new ObservableField<>();
    /**
     * Set before a send request goes out and cleared on failure or when the countdown ends; while
     * it is true, requestValidate only reopens the code input instead of sending again.
     */
    public ObservableField<Boolean> showTime = new ObservableField<>();
    public ObservableField<String> validateCode = new ObservableField<>();
    /**
     * Holds the server message from a rejected code login; it is cleared before each email send.
     */
    public ObservableField<String> validateError = new ObservableField<>();
    //是否跳转至首页 true-是 false-不是
    public ObservableField<Boolean> jumpHome = new ObservableField<>(false);
    //游客模式 跳到游客说明页面
    public SingleLiveEvent<Boolean> jumpDescribeGuest = new SingleLiveEvent<>();
    /**
     * Default guest page address, replaced in the constructor when local storage holds a guest
     * description.
     */
    public ObservableField<String> guestUrl = new ObservableField<>(RetrofitClient.serverBaseUrl("https://res.labelprint.example/app/cn/static/guest/index.html"));

    public SingleLiveEvent hideKey = new SingleLiveEvent();
    public SingleLiveEvent showKey = new SingleLiveEvent();
    //验证码
    public SingleLiveEvent<Object> verifyDialogEvent = new SingleLiveEvent<>();
    //登录成功
    public SingleLiveEvent showLoginSuccess = new SingleLiveEvent();
    //验证码
    private String uuid;
    /**
     * Current countdown subscription; startCountdown replaces it, and loginByPhone disposes it
     * after a rejected code.
     */
    private Disposable disposable;

    public LoginViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        //重置值
        phone.set("");
        agree.set(false);
        enable.set(false);
        showInputValidate.set(false);
        time.set("60");
        showTime.set(false);
        validateCode.set("");
        validateError.set("");
        //游客文档
        AppStateEntity stateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(application));
        if (stateEntity != null && !TextUtils.isEmpty(stateEntity.getContent())){
            BaseAppSetBean baseAppSetBean = JSON.parseObject(stateEntity.getContent(), BaseAppSetBean.class);
            if (baseAppSetBean != null && !TextUtils.isEmpty(baseAppSetBean.getGuestDesc())){
                guestUrl.set(baseAppSetBean.getGuestDesc());
            }
        }
    }

    /**
     * 输入手机
     */
    public BindingCommand<String> textChange = new BindingCommand<>(s -> {
        if (TextUtils.isEmpty(s)) {
            enable.set(false);
            return;
        }
        // Reached only with non-empty text, so this always sets true.
        enable.set(!TextUtils.isEmpty(s));
    });
    /**
     * 获取验证码
     */
    public BindingCommand onValidate = new BindingCommand(() -> {
        hideKey.call();
        // The keyboard is hidden first, so it closes even when the agreement dialog interrupts.
        if (!agree.get()) {
            showAgreeDialog.call();
            return;
        }
        if (loginState.get() == MODEL_PHONE) {
            // Phone numbers must be exactly 11 characters long, and the digits are not checked
            // here. For example, "1380013800" has 10 characters, so it shows the error toast and
            // sends nothing.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() != 11) {
                ToastUtils.showShortSafe(R.string.mine_modify_phone_error);
                return;
            }
        } else if (loginState.get() == MODEL_EMAIL) {
            if (!StringUtils.isEmail(phone.get())) {
                ToastUtils.showShortSafe(R.string.login_input_hint_email);
                return;
            }
        }
        // Phone mode goes through a captcha dialog that the view opens; every other mode,
        // including MODEL_GOOGLE, falls to requestValidate, which sends an email code.
        switch (loginState.get()) {
            case MODEL_PHONE:
                verifyDialogEvent.call();
                break;
            default:
                requestValidate();
                break;
        }

    });


    private void changeEmailLogin() {
        loginState.set(MODEL_EMAIL);
        inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    private void changePhoneLogin() {
        loginState.set(MODEL_PHONE);
        inputType.set(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Returns the screen to phone mode and hides the third-party login option.
     */
    public void checkChangeLoginState() {
        changePhoneLogin();
        //隐藏谷歌登录
        showGoogle.set(false);
    }

    public BindingCommand onAgree = new BindingCommand(() -> {
        hideKey.call();
        // Toggles the agreement flag after hiding the keyboard.
        agree.set(!agree.get());
    });

    public BindingCommand wechat = new BindingCommand(() -> {
        if (!agree.get()) {
            showAgreeDialog.call();
            return;
        }
        // Calls showDialog before starting the third-party login through the helper.
        showDialog();
        WXApiHelper.getInstance(BaseApplication.get()).login();
    });


    public BindingCommand<Object> onGuest = new BindingCommand<Object>(() -> {
        if (!agree.get()) {
            showAgreeDialog.call();
            return;
        }
        // Asks the view to open the guest description page, and only does so once the agreement is
        // accepted.
        jumpDescribeGuest.setValue(true);
    });

    private void requestValidate() {
        // A true showTime means a send is in flight or the countdown is still running, so the user
        // only gets the code input and keyboard back.
        if (Boolean.TRUE.equals(showTime.get())) {
            showInputValidate.set(true);
            showKey.call();
            return;
        }
        // Set before the request so a second tap during the request cannot send twice;
        // resetSendState clears it if the send fails.
        showTime.set(true);
        validateError.set("");
        // Email sends carry an empty captcha id and an empty code, since no captcha is shown on
        // this path.
        ValidateCodeRequest request = new ValidateCodeRequest(phone.get(), 0, "", "");
        Observable<BaseResponse<String>> validateCode = model.getEmailValidateCode(request);
        requestVerifyCode(validateCode);
    }

    /**
     * 重发验证码
     */
    public BindingCommand onResend = new BindingCommand(() -> {
        // Email resends go straight to requestValidate, which does nothing new while showTime is
        // true; all other modes reopen the captcha dialog.
        switch (loginState.get()) {
            case MODEL_EMAIL:
                requestValidate();
                break;
            default:
                verifyDialogEvent.call();
                break;
        }
    });

    public BindingCommand<Object> loginGoogle = new BindingCommand<Object>(() -> {
        if (!agree.get()) {
            showAgreeDialog.call();
            return;
        }
        loginGoogleEvent.call();
    });

    private void startCountdown() {
        // Disposes any earlier countdown so that two timers never write to time at once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        showTime.set(true);
        // Emits 0 through 59, one second apart, starting immediately. So time reads "60" at once,
        // then "59", and reaches "1" at 59 seconds; completion then clears showTime. Results are
        // observed on the main thread, so the bound fields change on the UI thread.
        Disposable countdown = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    time.set(String.valueOf(60 - aLong));
                })
                .doOnComplete(() -> {
                    showTime.set(false);
                })
                .subscribe();
        // Kept in disposable for later checks and also registered through addSubscribe.
        addSubscribe(disposable = countdown);
    }

    private void resetSendState() {
        // Leaves showTime alone while a countdown is live, so a failed resend during a countdown
        // does not hide the running timer; otherwise it clears the flag set before sending.
        if (disposable == null || disposable.isDisposed()) {
            showTime.set(false);
        }
    }

    /**
     * Sends the access token to the loginGoogle endpoint. On success it stores the token and user
     * info, binds the push alias, then either posts a login event and closes or opens the main
     * screen; a rejected response only shows the server message. This call passes an extra true to
     * callRequest, which the other requests leave out.
     */
    public void loginByGoogle(String access) {
        Observable<BaseResponse<LoginInfoBean>> loginObs = model.loginGoogle(new LoginWXRequest(access));
        HttpCallRequest.getInstance().callRequest(loginObs, new HttpCallBack<BaseResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> data) {
                if (data.isSuccess()){
                    LoginInfoBean result = data.getResult();
                    //保存token
                    CacheUtils.FLAG_HTTP_HEADER.putValue(result.getToken(), BaseApplication.get());
                    //保存用户信息
                    UserManager.instance().saveUserinfo(result.getUserInfo());
                    //别名
                    JPushManager.bindAlias(BaseApplication.get(),result.getUserInfo().getJpushAlias());
                    //不跳转首页
                    if (Boolean.FALSE.equals(jumpHome.get())) {
                        EventBus.getDefault().post(new UserLoginEvent());
                        finish();
                    } else {
                        // Home path: the success event fires before MainActivity starts and this
                        // screen finishes.
                        showLoginSuccess.call();
                        startActivity(MainActivity.class);
                        finish();
                    }
                }else{
                    ToastUtils.showShortSafe(data.getMsg());
                }
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onError() {
            }
        }, this, true);
    }

    public void loginByPhone() {
        // The login type is "mobile" in both modes. The email case swaps only the endpoint below,
        // reusing the same request with the email address in the account field.
        LoginRequest loginRequest = new LoginRequest("mobile", validateCode.get(), phone.get());
        int state = loginState.get();
        Observable<BaseResponse<LoginInfoBean>> loginObs = model.login(loginRequest);
        // Uses the email endpoint only when loginState is MODEL_EMAIL; any other state goes to the
        // phone login endpoint.
        if (state == MODEL_EMAIL) {
            loginObs = model.loginEmail(loginRequest);
        }

        HttpCallRequest.getInstance().callRequest(loginObs, new HttpCallBack<BaseResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> data) {
                if (data.isSuccess()) {
                    LoginInfoBean result = data.getResult();
                    //保存token
                    CacheUtils.FLAG_HTTP_HEADER.putValue(result.getToken(), BaseApplication.get());
                    //保存用户信息
                    UserManager.instance().saveUserinfo(result.getUserInfo());
                    //别名
                    JPushManager.bindAlias(BaseApplication.get(),result.getUserInfo().getJpushAlias());
                    //不跳转首页
                    if (Boolean.FALSE.equals(jumpHome.get())) {
                        EventBus.getDefault().post(new UserLoginEvent());
                        finish();
                    } else {
                        showLoginSuccess.call();
                        startActivity(MainActivity.class);
                        finish();
                    }
                } else {
                    // A rejected code shows the server message under the input. It also stops a
                    // running countdown and clears showTime, so the user can request a fresh code
                    // at once.
                    validateError.set(data.getMsg());
                    //关闭计时
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                        showTime.set(false);
                    }
                }
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onError() {
            }
        }, this);
    }

    /**
     * Same sign-in flow as loginByGoogle, sent to the loginWX endpoint with the given access
     * token.
     */
    public void loginByWechat(String access) {
        Observable<BaseResponse<LoginInfoBean>> loginObs = model.loginWX(new LoginWXRequest(access));
        HttpCallRequest.getInstance().callRequest(loginObs, new HttpCallBack<BaseResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> data) {
                if (data.isSuccess()){
                    LoginInfoBean result = data.getResult();
                    //保存token
                    CacheUtils.FLAG_HTTP_HEADER.putValue(result.getToken(), BaseApplication.get());
                    //保存用户信息
                    UserManager.instance().saveUserinfo(result.getUserInfo());
                    //别名
                    JPushManager.bindAlias(BaseApplication.get(),result.getUserInfo().getJpushAlias());
                    //不跳转首页
                    if (Boolean.FALSE.equals(jumpHome.get())) {
                        EventBus.getDefault().post(new UserLoginEvent());
                        finish();
                    } else {
                        showLoginSuccess.call();
                        startActivity(MainActivity.class);
                        finish();
                    }
                }else{
                    ToastUtils.showShortSafe(data.getMsg());
                }
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onError() {
            }
        }, this);
    }

    /**
     * Shared by the email path and the captcha path. On success it shows the sent toast, reveals
     * the code input and keyboard, and starts the countdown; a rejected response, a failure and an
     * error all go to resetSendState.
     */
    public void requestVerifyCode(Observable<BaseResponse<String>> validateCode) {
        HttpCallRequest.getInstance().callRequest(validateCode, new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (data.isSuccess()) {
                    ToastUtils.showShortSafe(R.string.main_send_success);
                    showInputValidate.set(true);
                    showKey.call();
                    startCountdown();
                } else {
                    ToastUtils.showShortSafe(data.getMsg());
                    resetSendState();
                }
            }

            @Override
            public void onFailed() {
                resetSendState();
            }

            @Override
            public void onError() {
                resetSendState();
            }
        }, this);
    }

    public void showVerifyCodeDialog(Context context) {
        // A fresh uuid ties the captcha image to the later code request; the image is requested
        // with this uuid in its query.
        uuid = UUID.randomUUID().toString();
        VerifyCodeDialog.show(context, RetrofitClient.serverBaseUrl("https://api.labelprint.example:50443/api/oauth/captcha.jpg?uuid=" + uuid), new VerifyCodeDialog.OnVerifyCallback() {
            @Override
            public void onCode(String code) {
                // Sends the typed captcha together with the uuid of the image on screen; a
                // successful reply starts the countdown through requestVerifyCode.
                ValidateCodeRequest request = new ValidateCodeRequest(phone.get(), 0, uuid, code);
                Observable<BaseResponse<String>> validateCode = model.getValidateCode(request);
                requestVerifyCode(validateCode);
            }

            @Override
            public void refresh(ImageView view) {
                // Replaces the shared uuid before Glide loads the new image, so a later onCode
                // submits the id of the image now shown.
                uuid = UUID.randomUUID().toString();
                String verifyUrl = RetrofitClient.serverBaseUrl("https://api.labelprint.example:50443/api/oauth/captcha.jpg?uuid=" + uuid);
                Glide.with(context).load(verifyUrl).into(view);
            }
        });
    }
}
