/*
 * Lets a logged-in user replace their phone number or email; the boolean argument ARG_PARAM1 picks
 * email mode. onCreate reads the mode before the title and data setup use it. initData pushes the
 * mode, the input type and the masked current value into ModifyViewModel. initViewObservable
 * routes the view model's events to focus changes, the verification dialog and pin-entry
 * submission. After a successful change, the user is logged out and sent to the login screen.
 */
package com.ixvodor.house_print.ui.setting;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.AppManager;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentModifyPhoneBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.ui.setting.model.ModifyViewModel;
import com.ixvodor.house_print.utils.Util;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

public class ModifyPhoneFragment extends BaseBindingFragment<FragmentModifyPhoneBinding, ModifyViewModel> {


    public static final String ARG_PARAM1 = "param1";

    /**
     * This flag is set only from the arguments in onCreate. It must be read before getTitleRes and
     * initData, which both depend on it.
     */
    private boolean isModifyEmail = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isModifyEmail = getArguments().getBoolean(ARG_PARAM1, false);
        }
    }

    @Override
    public int getTitleRes() {
        // The title follows the mode chosen in the arguments, so the same layout serves both email
        // and phone edits.
        return isModifyEmail ? R.string.mine_modify_email_title : R.string.mine_modify_phone;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_modify_phone;
    }

    @Override
    public int resetBackgroundColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initParam() {
    }

    @Override
    public ModifyViewModel initViewModel() {

        return new ViewModelProvider(this, AppMainFactory.get()).get(ModifyViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.modifyModel;
    }

    @Override
    public void initData() {
        // The two visibility flags are always set as opposites, so exactly one mode's views are
        // active. Email mode also switches the keyboard to the email-address input type.
        viewModel.modifyPhone.set(!isModifyEmail);
        viewModel.modifyEmail.set(isModifyEmail);
        viewModel.inputType.set(isModifyEmail ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : InputType.TYPE_CLASS_PHONE);
        // 获取用户信息
        try {
            UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
            if (userInfoBean != null) {
                if (!isModifyEmail) {
                    // The old phone number is shown masked by Util.hidePhoneNo, while the old
                    // email is shown in full.
                    binding.textPhoneOld.setText(Util.hidePhoneNo(userInfoBean.getPhone()));
                } else {
                    binding.textPhoneOld.setText(userInfoBean.getEmail());
                    // Email mode starts with checkCode on and the code cleared, unlike phone mode.
                    viewModel.checkCode.set(true);
                    viewModel.validateCode.set("");
                }
            }
        } catch (Exception e) {
            // Any failure while reading the stored user info is only logged, which leaves the
            // old-value field blank.
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        // Entering the full verification code submits at once. There is no separate confirm button
        // path here.
        binding.validateCode.setOnPinEnteredListener(str -> {
            viewModel.bindInfo();
        });
        // 旧手机号、邮箱失去焦点
        viewModel.onPhoneEdit.observe(this, s -> binding.editInput.requestFocus());
        // 新手机号、邮箱失去焦点
        viewModel.onNewPhoneEdit.observe(this, s -> binding.textPhone.requestFocus());
        // 验证码失去焦点
        viewModel.onValidateCode.observe(this, s -> binding.validateCode.requestFocus());
        // Both dialog buttons do the same thing. They clear the stored user, close every activity,
        // unbind the push alias and open LoginActivity, so the user must sign in again after the
        // change.
        viewModel.modifySuccess.observe(this, s -> {
            // The dialog cannot be cancelled by an outside touch and has no close icon, so one of
            // the two buttons must be pressed.
            new AppDialogBuilder(getContext()).isShowTitle(true).setShowRightClose(false)
                    .setTitle(R.string.custom_dialog_tips).setContent(getString(R.string.mine_modify_phone_success))
                    .setCancelOutOutSide(false)
                    .setRightString(R.string.custom_get_it)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            UserManager.instance().clearUserInfo();
                            AppManager.getAppManager().finishAllActivity();
                            JPushManager.unbindAlias(baseApplication);
                            startActivity(LoginActivity.class);
                        }

                        @Override
                        public void onRightClick() {
                            UserManager.instance().clearUserInfo();
                            AppManager.getAppManager().finishAllActivity();
                            JPushManager.unbindAlias(baseApplication);
                            startActivity(LoginActivity.class);
                        }
                    }).build().show();
        });
        // 验证码验证
        viewModel.verifyDialogEvent.observe(this, s -> viewModel.showVerifyDialog(getContext(), s.getType(), s.getPhone()));
    }

}
