/*
 * Binds a phone number or email address to the signed-in account by confirming a one-time code.
 * Typing enables the request button, and onValidate checks the format before calling
 * requestValidate. For a phone, checkPhone raises verifyDialogEvent so the view opens the captcha
 * dialog, and the solved captcha leads to requestVerifyCode. For an email, sendEmailCode runs
 * directly. Both code requests start a shared 60-second countdown in showTime and time. The view
 * then calls binPhone or bindEmail with validateCode, and on success loadUserInfo refreshes the
 * stored user and closes the screen.
 */
package com.ixvodor.house_print.ui.setting.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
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

public class PhoneViewModel extends BaseViewModel<AppHttpRepository>{

    /**
     * 输入类型
     */
    public ObservableField<Integer> inputType=new ObservableField<>(3);

    /**
     * 邮件或者手机号
     */
    public ObservableField<String> phone=new ObservableField<>();
    /**
     * 获取验证码按钮是否可用
     */
    public ObservableField<Boolean> enable=new ObservableField<>();
    /**
     * 验证码输入
     */
    public ObservableField<Boolean> showInputValidate=new ObservableField<>();
    /**
     * 倒计时
     */
    public ObservableField<String> time=new ObservableField<>();
    /**
     * True while the resend countdown runs; requestValidate ignores every request while it is
     * true.
     */
    public ObservableField<Boolean> showTime=new ObservableField<>();
    /**
     * Code typed by the user, sent as the credentials of the check or bind request.
     */
    public ObservableField<String> validateCode=new ObservableField<>();
    /**
     * Server message shown when a code request or check fails; cleared each time a new code is
     * requested.
     */
    public ObservableField<String> validateError=new ObservableField<>();
    /**
     * 绑定手机
     */
    public ObservableField<Boolean> bindPhone =new ObservableField<>(false);
    /**
     * 绑定邮箱
     */
    public ObservableField<Boolean> bindEmail =new ObservableField<>(false);
    /**
     * 监听信息
     */
    private Disposable disposable;

    /**
     * 显示虚拟键盘事件
     */
    public SingleLiveEvent showKey=new SingleLiveEvent();
    /**
     * Captcha id shared by the dialog image and the later code request, so both must use the same
     * value.
     */
    private String uuid = "";
    /**
     * Fired only after the server accepts the phone number, telling the view to open the captcha
     * dialog.
     */
    public SingleLiveEvent<Object> verifyDialogEvent = new SingleLiveEvent<>();
    /**
     * Gives each bound field a starting value so bindings never read null; the countdown text
     * starts at "60".
     */
    public PhoneViewModel(@NonNull Application application, AppHttpRepository appHttpRepository) {
        super(application,appHttpRepository);
        phone.set("");
        enable.set(false);
        showInputValidate.set(false);
        time.set("60");
        showTime.set(false);
        validateCode.set("");
        validateError.set("");
    }
    /**
     * Only checks that the input is not empty; the phone or email format is checked later in
     * onValidate.
     */
    public BindingCommand<String> textChange = new BindingCommand<>((result)->{
        enable.set(!TextUtils.isEmpty(result));
    });

    /**
     * In phone mode the input must be exactly 11 characters, so a 10-character number only shows a
     * toast and nothing is sent. The email check is reached only when the phone condition fails.
     */
    public BindingCommand onValidate=new BindingCommand(()->{
        if (Boolean.TRUE.equals(bindPhone.get()) && (TextUtils.isEmpty(phone.get())||phone.get().length()!=11)){
            if (Boolean.TRUE.equals(bindPhone.get())){
                ToastUtils.showShortSafe(R.string.mine_modify_phone_error);
            }
        }else if(Boolean.TRUE.equals(bindEmail.get()) && !StringUtils.isEmail(phone.get())){
            ToastUtils.showShortSafe(R.string.mine_modify_email_error);
        }else{
            requestValidate();
        }
    });
    /**
     * Skips the format checks and relies on the countdown guard in requestValidate to stop early
     * resends.
     */
    public BindingCommand onResend=new BindingCommand(()->{
        requestValidate();
    });

    /**
     * Returning while showTime is true blocks a second code during the 60 seconds. The two flags
     * are checked separately, so if both were true both requests would run.
     */
    private void requestValidate(){
        if (Boolean.TRUE.equals(showTime.get())){
            return;
        }
        if (Boolean.TRUE.equals(bindPhone.get())){
            checkPhone();
        }
        if (Boolean.TRUE.equals(bindEmail.get())){
            sendEmailCode();
        }
    }

    /**
     * Works in two steps: checkCode verifies the code for this number, and bindPhone is sent only
     * if that succeeds. A rejected code puts the server message in validateError and leaves the
     * account unchanged.
     */
    public void binPhone(){
        PhoneRequest request = new PhoneRequest();
        request.setUsername(phone.get());
        CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
        checkCodeRequest.setUsername(phone.get());
        checkCodeRequest.setCredentials(validateCode.get());
        Observable observable=model.checkCode(checkCodeRequest);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSuccess()){
                    HttpCallRequest.getInstance().callRequest(model.bindPhone(request), new HttpCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            if (data.isSuccess()){
                                loadUserInfo();
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed() {

                        }
                    }, PhoneViewModel.this);
                }else {
                    validateError.set(data.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }
    /**
     * Unlike the phone path, one call sends the address and code together, and the server's answer
     * alone decides success.
     */
    public void bindEmail(){
        PhoneRequest request = new PhoneRequest();
        request.setUsername(phone.get());
        CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
        checkCodeRequest.setUsername(phone.get());
        checkCodeRequest.setCredentials(validateCode.get());
        Observable observable=model.bindEmail(checkCodeRequest);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSuccess()){
                    loadUserInfo();
                }else {
                    validateError.set(data.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }

    /**
     * A successful check does not send a code; it opens the captcha dialog first, and
     * requestVerifyCode sends the code once the captcha is entered.
     */
    public void checkPhone() {
        PhoneRequest request = new PhoneRequest();
        request.setUsername(phone.get());
        HttpCallRequest.getInstance().callRequest(model.checkPhone(request), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSuccess()){
                    verifyDialogEvent.call();
                }else {
                    ToastUtils.showShortSafe(R.string.mine_modify_phone_bind_failed);
                }
            }
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, PhoneViewModel.this);
    }

    /**
     * After a successful bind, fetches the updated user, stores it, toasts success and finishes
     * the screen; a failed or empty result does nothing.
     */
    public void loadUserInfo(){
        HttpCallRequest.getInstance().callRequest(model.queryUserInfo(), new HttpCallBack<BaseResponse<UserInfoBean>>() {

            @Override
            public void onSuccess(BaseResponse<UserInfoBean> data) {
                if (data.isSuccess()&&data.getResult()!=null){
                    int type = data.getResult().getUserType();
                    // Guest status must be read before saveUserinfo overwrites the stored user, or
                    // the transition check below would see the new state.
                    boolean isGuestUser = UserManager.instance().isGuestUser();
                    UserManager.instance().saveUserinfo(data.getResult());
                    // The login event is posted only when a guest account becomes a non-zero user
                    // type, for example a guest with a new userType of 1.
                    if (isGuestUser && type!=0){
                        EventBus.getDefault().post(new UserLoginEvent());
                    }
                    ToastUtils.showShortSafe(R.string.setting_bind_success);
                    finish();
                }
            }
            @Override
            public void onError() {

            }
            @Override
            public void onFailed() {

            }
        }, PhoneViewModel.this);
    }

    /**
     * The countdown and code input start before the server answers, so even a failed request locks
     * resending for 60 seconds.
     */
    public void requestVerifyCode(String uuid, String code){
        showTime.set(true);
        validateError.set("");
        showInputValidate.set(true);
        showKey.call();
        // intervalRange emits 0 to 59, one per second, starting at once; the text shows 60 minus
        // each value, counting "60" down to "1". After the last value it completes and clears
        // showTime.
        addSubscribe(disposable = Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
                    time.set(String.valueOf(60-aLong));
                }).
                doOnComplete(()->{
                    showTime.set(false);
                }).subscribe());
        // 2 requests a phone code, 1 an email code, chosen by the bindPhone flag.
        int type = Boolean.TRUE.equals(bindPhone.get())?2:1;
        ValidateCodeRequest request = new ValidateCodeRequest(phone.get(), type, uuid, code);
        // On success the server's message is toasted; on failure it goes into validateError under
        // the input.
        HttpCallRequest.getInstance().callRequest(model.getValidateCode(request), new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (data.isSuccess()){
                    ToastUtils.showShortSafe(data.getMsg());
                }else {
                    validateError.set(data.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, PhoneViewModel.this);
    }
    /**
     * Uses the same countdown as the phone path but needs no captcha, so uuid and code are sent as
     * empty strings.
     */
    public void sendEmailCode(){
        showTime.set(true);
        validateError.set("");
        showInputValidate.set(true);
        showKey.call();
        addSubscribe(disposable = Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                time.set(String.valueOf(60-aLong));
            }
        }).doOnComplete(()->{
            showTime.set(false);
        }).subscribe());
        // Reached only in email mode, so the type is 1 unless bindPhone is also set.
        int type = Boolean.TRUE.equals(bindPhone.get())?2:1;
        ValidateCodeRequest request = new ValidateCodeRequest(phone.get(), type, "", "");
        HttpCallRequest.getInstance().callRequest(model.getEmailValidateCode(request), new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                // Only a failure is shown; a successful send gives no toast here.
                if (!data.isSuccess()){
                    validateError.set(data.getMsg());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, PhoneViewModel.this);
    }

    /**
     * A random uuid is added to the captcha image address so the server can pair the image with
     * the code entered later.
     */
    public void showVerifyCodeDialog(Context context){
        uuid = UUID.randomUUID().toString();
        String url = RetrofitClient.serverBaseUrl("https://api.label-app.example:50443/api/oauth/captcha.jpg?uuid="+uuid);
        VerifyCodeDialog.show(context, url, new VerifyCodeDialog.OnVerifyCallback() {
            @Override
            public void onCode(String code) {
                // Reads the uuid field rather than a local copy, so after a refresh the newest
                // captcha id is sent with the code.
                requestVerifyCode(uuid, code);
            }

            @Override
            public void refresh(ImageView imagePhone) {
                // Replaces the shared uuid and reloads the image with Glide into the dialog's
                // view, so the code must match the newest picture.
                uuid = UUID.randomUUID().toString();
                String url = RetrofitClient.serverBaseUrl("https://api.label-app.example:50443/api/oauth/captcha.jpg?uuid="+uuid);
                Glide.with(context).load(url).into(imagePhone);
            }
        });
    }
}
