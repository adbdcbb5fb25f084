/*
 * Drives a two-step flow for changing the account's phone number or email. First, a code is sent
 * to the current account and checked. Then a code is sent to the new phone or email and bound to
 * the account. The modifyPhone and modifyEmail flags choose the branch. Phone codes go through a
 * captcha dialog that the screen raises from verifyDialogEvent, while email codes are requested
 * directly. Each send starts a 60-second countdown that blocks a resend. A successful bind reloads
 * the user profile, saves it, and closes the screen.
 */
package com.ixvodor.house_print.ui.setting.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.CheckCodeRequest;
import com.ixvodor.house_print.http.request.PhoneRequest;
import com.ixvodor.house_print.http.request.ValidateCodeRequest;
import com.ixvodor.house_print.widget.VerifyCodeDialog;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ModifyViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * Shared by both countdowns, so it refers only to the most recently started one. The failure
     * path in requestVerifyCode disposes that one.
     */
    private Disposable disposable;
    public BindingCommand<String> input;
    public BindingCommand<String> textChange;
    /**
     * Mode flags set from outside: modifyPhone enables the 11-character check, and modifyEmail
     * routes codes, checks and binding to the email endpoints.
     */
    public ObservableField<Boolean> modifyPhone = new ObservableField<>();
    public ObservableField<Boolean> modifyEmail = new ObservableField<>();
    public BindingCommand onValidate;
    public BindingCommand onNewValidate;
    public BindingCommand onResend;
    public BindingCommand onNext;
    public ObservableField<Integer> inputType = new ObservableField<>(3);
    /**
     * True while the current-account countdown runs, and requestValidate refuses to send while it
     * is true. showNewTime plays the same role for the new-target code.
     */
    public ObservableField<Boolean> showTime = new ObservableField<>(false);
    public ObservableField<Boolean> showNewTime = new ObservableField<>(false);
    public ObservableField<String> time;
    public ObservableField<String> newTime;
    public ObservableField<String> validateCode = new ObservableField<>("");
    public ObservableField<Boolean> nextEnable = new ObservableField<>(false);
    public ObservableField<String> validateError = new ObservableField<>("");
    public ObservableField<Boolean> showInputValidate = new ObservableField<>(false);
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<Boolean> enable = new ObservableField<>();
    public SingleLiveEvent modifySuccess = new SingleLiveEvent();
    /**
     * Set to true once the current account's code passes, marking that the flow can move on to the
     * new-target step.
     */
    public ObservableField<Boolean> checkCode = new ObservableField<>(false);
    public SingleLiveEvent onValidateCode = new SingleLiveEvent();
    public SingleLiveEvent onPhoneEdit = new SingleLiveEvent();
    public SingleLiveEvent onNewPhoneEdit = new SingleLiveEvent();

    public SingleLiveEvent<VerifyData> verifyDialogEvent = new SingleLiveEvent<>();

    /**
     * The captcha session id sent with the captcha answer. It is a field so that a refresh in the
     * dialog replaces it for the next submission.
     */
    private String uuid = "";


    public ModifyViewModel(@NonNull Application application, AppHttpRepository appViewModel) {
        super(application, appViewModel);
        time = new ObservableField<>();
        newTime = new ObservableField<>();
        // Next is enabled only while the code input is non-empty, and enable tracks the
        // phone/email input the same way.
        input = new BindingCommand<>(s -> nextEnable.set(!TextUtils.isEmpty(s)));
        textChange = new BindingCommand<>(s -> enable.set(!TextUtils.isEmpty(s)));
        onValidate = new BindingCommand<>(this::requestValidate);
        // In phone mode the new number must be exactly 11 characters. In email mode it must pass
        // StringUtils.isEmail. If neither flag is true, no format check runs. A failed check
        // returns before onValidateCode fires or any request is made.
        onNewValidate = new BindingCommand<>(() -> {
            if (Boolean.TRUE.equals(modifyPhone.get())) {
                //修改手机号
                if (TextUtils.isEmpty(phone.get()) || phone.get().length() != 11) {
                    ToastUtils.showShortSafe(R.string.mine_modify_phone_error);
                    return;
                }
            }
            if (Boolean.TRUE.equals(modifyEmail.get()) && !StringUtils.isEmail(phone.get())) {
                ToastUtils.showShortSafe(R.string.login_input_hint_email);
                return;
            }
            onValidateCode.call();

            requestNewValidate();
        });
        onResend = new BindingCommand<>(this::requestNewValidate);
        onNext = new BindingCommand<>(() -> {
            onNewPhoneEdit.call();
            modifyPhoneNext();
        });

        // Sets the initial "get code" label, using the current activity's resources.
        time.set(BaseApplication.getCurrentActivity().getString(R.string.custom_login_code_get));
    }

    /**
     * 倒计时
     */
    private void addNewTime() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 right away and then 1 to 59 once per second,
        // so 60 - aLong shows 60 down to 1. Completion then clears showNewTime and re-enables
        // resending.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新UI
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        newTime.set(String.valueOf(60 - aLong));
                    }
                })
                .doOnComplete(() -> showNewTime.set(false)).subscribe();

        addSubscribe(disposable);
    }

    /**
     * Same 60-tick countdown for the current-account code. Each tick formats the seconds into the
     * label, and completion restores the "get code" text and clears showTime.
     */
    private void addTime() {
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新UI
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time.set(StringResLoad.load(R.string.text_validate_time_s, 60 - aLong));
                    }
                })
                .doOnComplete(() -> {
                    showTime.set(false);
                    time.set(StringResLoad.load(R.string.custom_login_code_get));
                })
                .subscribe();

        addSubscribe(disposable);
    }

    /**
     * Email targets skip the server pre-check that phones go through and request a type-2 code
     * straight away.
     */
    private void checkModifyEmail(){
        getCode(2, phone.get());
    }

    /**
     * Asks the server about the new number first. Only a successful response leads to a type-2
     * code being requested; otherwise the user sees the bind-failed message and no code is sent.
     */
    private void checkModifyPhone() {
        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setUsername(phone.get());
        Observable<BaseResponse> observable = model.checkPhone(phoneRequest);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    int type = 2;
                    getCode(type, phone.get());
                } else {
                    ToastUtils.showShortSafe(R.string.mine_modify_phone_bind_failed);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * type 1 targets the current account and type 2 the new phone or email. Only an explicit FALSE
     * in modifyEmail posts the captcha dialog request, so a null flag takes the email path with an
     * empty uuid and an empty captcha.
     */
    private void getCode(int type, String phone) {
        if (Boolean.FALSE.equals(modifyEmail.get())){
            verifyDialogEvent.setValue(new VerifyData(type, phone));
        }else {
            ValidateCodeRequest request = new ValidateCodeRequest(phone, type, "", "");
            Observable<BaseResponse<String>> observable = this.model.getEmailValidateCode(request);
            requestVerifyCode(observable, type);
        }
    }

    /**
     * 校验当前账号的验证码，进入下一步
     */
    private void modifyPhoneNext() {
        // The username defaults to the account's phone and is replaced by its email in email mode
        // before the call is made.
        CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
        checkCodeRequest.setCredentials(validateCode.get());
        checkCodeRequest.setUsername(UserManager.instance().getUserInfoBean().getPhone());

        Observable<BaseResponse> observable = this.model.checkCode(checkCodeRequest);
        if (Boolean.TRUE.equals(modifyEmail.get())){
            checkCodeRequest.setUsername(UserManager.instance().getUserInfoBean().getEmail());
        }
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // On success the entered code is cleared so the input starts empty for the
                // new-target step.
                if (response.isSuccess()) {
                    checkCode.set(true);
                    validateCode.set("");
                } else {
                    ToastUtils.showShortSafe(response.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * A running new-target countdown makes this a no-op, which prevents duplicate sends.
     */
    private void requestNewValidate() {
        if (showNewTime.get()) {
            return;
        }
        if (Boolean.TRUE.equals(modifyEmail.get())){
            checkModifyEmail();
        }else {
            checkModifyPhone();
        }

    }

    /**
     * Sends a type-1 code to the account's saved phone, or to its saved email in email mode,
     * unless the current-account countdown is still running.
     */
    private void requestValidate() {
        if (showTime.get()) {
            return;
        }
        String phone = UserManager.instance().getUserInfoBean().getPhone();
        if (Boolean.TRUE.equals(modifyEmail.get())){
            phone = UserManager.instance().getUserInfoBean().getEmail();
        }

        getCode(1, phone);
    }


    /**
     * Shared by the captcha and email paths. The type decides which countdown and which visibility
     * flags a result affects.
     */
    private void requestVerifyCode(Observable<BaseResponse<String>> observable, int type) {
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    //前发送成功
                    ToastUtils.showShortSafe(R.string.main_send_success);
                    // Type 1 starts the current-account countdown. Other types start the
                    // new-target countdown and reveal the code input.
                    if (type == 1) {
                        showTime.set(true);
                        addTime();
                    } else {
                        addNewTime();
                        showInputValidate.set(true);
                        showNewTime.set(true);
                    }

                } else {
                    ToastUtils.showShortSafe(response.getMsg());
                    // A failed send cancels the running countdown and clears both timer flags. For
                    // type 1 it also fires onPhoneEdit and restores the "get code" label; for
                    // other types it blanks the new-target timer text.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    showTime.set(false);
                    showNewTime.set(false);
                    if (type == 1) {
                        onPhoneEdit.call();
                        time.set(StringResLoad.load(R.string.custom_login_code_get));
                    } else {
                        newTime.set("");
                    }

                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * Binds the email in a single call that carries the new address and the entered code, then
     * refreshes the profile on success.
     */
    public void bindEmail(){
        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setUsername(phone.get());
        CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
        checkCodeRequest.setUsername(phone.get());
        checkCodeRequest.setCredentials(validateCode.get());
        Observable<BaseResponse> observable = this.model.bindEmail(checkCodeRequest);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    loadUserInfo();
                } else {
                    ToastUtils.showShortSafe(R.string.bind_email_failed);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * 绑定
     */
    public void bindInfo() {
        // With an empty target, nothing is sent and the user gets no feedback.
        if (TextUtils.isEmpty(phone.get())){
            return;
        }
        if (Boolean.TRUE.equals(modifyEmail.get())) {
            bindEmail();
        }else {
            bindPhone();
        }
    }


    /**
     * Verifies the code for the new number first and calls bindPhone only if that check succeeds.
     * The inner request passes ModifyViewModel.this, because inside the anonymous callback this
     * refers to the callback.
     */
    public void bindPhone() {
        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setUsername(phone.get());
        CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
        checkCodeRequest.setUsername(phone.get());
        checkCodeRequest.setCredentials(validateCode.get());
        Observable<BaseResponse> observable = this.model.checkCode(checkCodeRequest);

        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {

                    Observable<BaseResponse> ob = model.bindPhone(phoneRequest);
                    HttpCallRequest.getInstance().callRequest(ob, new HttpCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            if (response.isSuccess()) {
                                loadUserInfo();
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed() {

                        }
                    }, ModifyViewModel.this);
                } else {
                    ToastUtils.showShortSafe(response.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * Reloads the profile after a successful bind. It does nothing if the response fails or has no
     * result.
     */
    public void loadUserInfo() {
        HttpCallRequest.getInstance().callRequest(this.model.queryUserInfo(), new HttpCallBack<BaseResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoBean> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    int userType = response.getResult().getUserType();
                    // The guest state is read before saveUserinfo replaces the stored profile. A
                    // former guest whose new userType is non-zero then triggers a UserLoginEvent.
                    boolean isGuest = UserManager.instance().isGuestUser();
                    UserManager.instance().saveUserinfo(response.getResult());
                    if (isGuest && userType != 0){
                        EventBus.getDefault().post(new UserLoginEvent());
                    }
                    ToastUtils.showShortSafe(R.string.custom_modified_successfully);
                    // Runs only after the profile has been saved, so the screen closes with the
                    // updated user data already stored.
                    finish();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    /**
     * Each dialog opening gets a fresh uuid embedded in the captcha image URL, so the server can
     * pair the typed answer with that image.
     */
    public void showVerifyDialog(Context context, int type, String phone) {
        uuid = UUID.randomUUID().toString();
        final String url = RetrofitClient.serverBaseUrl("https://api.captcha-host.example:50443/api/oauth/captcha.jpg?uuid=" + uuid);
        VerifyCodeDialog.show(context, url, new VerifyCodeDialog.OnVerifyCallback() {
            @Override
            public void onCode(String result) {
                // Reads the uuid field rather than a copy, so after any refresh the answer is sent
                // with the uuid of the image currently shown.
                ValidateCodeRequest request = new ValidateCodeRequest(phone, type, uuid, result);
                Observable<BaseResponse<String>> observable = model.getValidateCode(request);
                requestVerifyCode(observable, type);
            }

            @Override
            public void refresh(ImageView imageView) {
                // A refresh creates a new uuid and loads the matching image into the dialog's
                // ImageView through Glide.
                uuid = UUID.randomUUID().toString();
                String url = RetrofitClient.serverBaseUrl("https://api.captcha-host.example:50443/api/oauth/captcha.jpg?uuid=" + uuid);
                Glide.with(context).load(url).into(imageView);
            }
        });
    }

    /**
     * Carries the code type and target phone from getCode to the screen's verifyDialogEvent
     * observer, matching the type and phone parameters of showVerifyDialog.
     */
    public static class VerifyData{
        private int type;
        private String phone;

        public VerifyData(int type, String phone) {
            this.type = type;
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
