/*
 * Login screen that offers phone, Google and WeChat sign-in, with the work done in LoginViewModel
 * and this activity wiring events to views and SDKs. initData registers with EventBus, reads the
 * jumpHome extra and turns links in the agreement text into clickable spans; initViewObservable
 * subscribes to the view model's one-shot events for the agreement dialog, keyboard, toast, guest
 * page and third-party logins. Google results return through onActivityResult and WeChat
 * authorization through a WXEvent posted on EventBus, and both end in a view model login call.
 * Back closes the code entry before leaving the screen.
 */
package com.ixvodor.house_print.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityLoginBinding;
import com.ixvodor.house_print.databinding.DialogLoginXieyiBinding;
import com.ixvodor.house_print.event.WXEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.login.model.LoginViewModel;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.utils.CommonClickSpan;
import com.ixvodor.house_print.widget.base_widget.utils.LoginServiceLoader;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/app/login")
public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Request code handed to the Google sign-in start and matched again in onActivityResult.
     */
    public static final int GOOGLE_REQUEST_CODE = 955;
    /**
     * Last token from Google sign-in, kept so commitGoogleEvent can submit it again.
     */
    private String googleToken = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.logingModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(LoginViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a second
        // initData call from throwing; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is absent.
            boolean jumpHome = getIntent().getBooleanExtra("jumpHome", false);
            viewModel.jumpHome.set(jumpHome);
        }

        setEdgeToEdgeEnabled(false);
        viewModel.checkChangeLoginState();
        StatusBarColor.setStatusTextColor(true, this);
        StatusBarUtil.setTransparentForImageView(this, binding.imageBack);
        // LinkMovementMethod is what lets the spans set below receive taps.
        binding.textXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = binding.textXieyi.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) binding.textXieyi.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            // The builder copies the text and then drops every span, so only the CommonClickSpan
            // objects added in the loop, placed at each URLSpan's original start and end, are
            // shown and clickable.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                CommonClickSpan myURLSpan = new CommonClickSpan(this, urlSpan.getURL(), R.color.color_323150, R.color.white);
                spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                spannable.setSpan(foregroundColorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.textXieyi.setText(spannableStringBuilder);
            // Transparent highlight hides the selection tint a tapped span would otherwise show.
            binding.textXieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginGoogleEvent.observe(this, (item) -> {
            // Starts Google sign-in; the result arrives in onActivityResult under
            // GOOGLE_REQUEST_CODE.
            LoginServiceLoader.getInstance().initGoogle(this, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", GOOGLE_REQUEST_CODE);
        });

        viewModel.commitGoogleEvent.observe(this, (item) -> {
            viewModel.loginByGoogle(googleToken);
        });
        // Builds a new agreement dialog on each event; the left button records disagreement and
        // the right button agreement in viewModel.agree, and both dismiss it.
        viewModel.showAgreeDialog.observe(this, (item) -> {
            DialogLoginXieyiBinding ui = DialogLoginXieyiBinding.inflate(LayoutInflater.from(this));
            PopupDialog dialog = new PopupDialog(this, ui.getRoot(), true);

            ui.textLeft.setOnClickListener((v) -> {
                dialog.dismiss();
                viewModel.agree.set(false);
            });
            ui.textRight.setOnClickListener((v) -> {
                dialog.dismiss();
                viewModel.agree.set(true);
            });
            dialog.show();

            // The dialog body gets the same link treatment as the agreement line, with a different
            // link colour.
            ui.textContent.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = ui.textContent.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable spannable = (Spannable) ui.textContent.getText();
                URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                spannableStringBuilder.clearSpans();
                for (URLSpan urlSpan : urlSpans) {
                    CommonClickSpan myURLSpan = new CommonClickSpan(this, urlSpan.getURL(), R.color.color_0089ff, R.color.white);
                    spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                    spannable.setSpan(foregroundColorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ui.textContent.setText(spannableStringBuilder);
                ui.textContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
            }
        });
        // Routed through onBackPressed so the back arrow also closes the code entry first.
        binding.imageBack.setOnClickListener((view) -> {
            onBackPressed();
        });
        // A complete code triggers phone login straight away, after dropping focus and the
        // keyboard.
        binding.validateCode.setOnPinEnteredListener(str -> {
            binding.validateCode.clearFocus();
            KeyboardManager.hideSoftKeyBoard(this);
            viewModel.loginByPhone();
        });
        // A short centred toast with a custom layout in place of text.
        viewModel.showLoginSuccess.observe(this, (item) -> {
            Toast toast = new Toast(this);
            View view = LayoutInflater.from(this).inflate(R.layout.toast_login_layout, null);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
        viewModel.showKey.observe(this, (item) -> {
            // Focus and the keyboard are requested 200 ms after the event rather than at once.
            binding.validateCode.postDelayed(() -> {
                binding.validateCode.requestFocus();
                KeyboardManager.showSoftKeyBoard(this, binding.validateCode);
            }, 200);
        });
        viewModel.hideKey.observe(this, (item) -> {
            binding.textPhone.clearFocus();
            KeyboardManager.hideSoftKeyBoard(this);
        });
        viewModel.jumpDescribeGuest.observe(this, (isGuest) -> {
            // Without a network the guest page is not opened; a toast is shown instead.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.custom_net_error, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            // WebActivity receives the page address and title through the url and title keys.
            bundle.putString("url", viewModel.guestUrl.get());
            bundle.putString("title", getString(R.string.custom_right_tips));
            startActivity(WebActivity.class, bundle);
        });
        // The view model shows the verification dialog using this activity.
        viewModel.verifyDialogEvent.observe(this, item -> viewModel.showVerifyCodeDialog(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on with GOOGLE_REQUEST_CODE; the callback, when
        // LoginServiceLoader invokes it, stores the token and starts Google login.
        LoginServiceLoader.getInstance().onActivityResult(requestCode, data, GOOGLE_REQUEST_CODE, token -> {
            Timber.e("google token received");
            googleToken = token;
            viewModel.loginByGoogle(googleToken);
        });
    }

    @Override
    public void onBackPressed() {
        // Boolean.TRUE.equals treats a null flag as false. While the code entry is showing, back
        // hides it and the keyboard and stays on this screen.
        if (Boolean.TRUE.equals(viewModel.showInputValidate.get())) {
            viewModel.showInputValidate.set(false);
            viewModel.hideKey.call();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initData so EventBus holds no
        // reference to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WXEvent event) {
        // Only events of type 1 are handled; others are ignored.
        if (event.getType() == 1) {
            switch (event.getStatus()) {
                case BaseResp.ErrCode.ERR_OK:
                    final BaseResp baseResp = event.getBaseResp();
                    // Only an authorization response carries the code sent to loginByWechat; other
                    // response types are ignored.
                    if (baseResp instanceof SendAuth.Resp) {
                        final SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        viewModel.loginByWechat(resp.code);
                    }
                    break;
                // Cancellation, sending failure, unsupported requests and denied authorization all
                // close the dialog and only log.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    dismissDialog();
                    Timber.i("微信授权失败");
                    break;
                // A ban result also closes the dialog, with its own log line.
                case BaseResp.ErrCode.ERR_BAN:
                    dismissDialog();
                    Timber.i("APP签名错误");
                    break;
            }
        }
    }
}
