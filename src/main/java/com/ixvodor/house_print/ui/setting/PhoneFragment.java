/*
 * Binds a phone number or email to the account, chosen by the boolean argument that newInstance
 * stores under ARG_PARAM1. onCreate reads the mode, and initData then sets the title, the view
 * model flags and the input type. A filled-in code triggers the matching bind call. The showKey
 * event focuses the code field and raises the keyboard after a short delay. The keyboard is hidden
 * again in onDestroy.
 */
package com.ixvodor.house_print.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentPhoneBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.setting.model.PhoneViewModel;

public class PhoneFragment extends BaseBindingFragment<FragmentPhoneBinding, PhoneViewModel> {


    public static final String ARG_PARAM1 = "param1";

    /**
     * This is false unless the arguments say otherwise, so the fragment defaults to phone binding.
     */
    private boolean isBindEmail = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isBindEmail = getArguments().getBoolean(ARG_PARAM1, false);
        }
    }

    @Override
    public int getTitleRes() {
        // This base title is replaced in initData with the bind-email or bind-phone title.
        return R.string.mine_modify_phone;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone;
    }

    @Override
    public void initParam() {
    }

    @Override
    public PhoneViewModel initViewModel() {

        return new ViewModelProvider(this, AppMainFactory.get()).get(PhoneViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.phoneModel;
    }

    @Override
    public void initData() {
        // Only email mode changes the input type. Phone mode keeps whatever default the view model
        // holds.
        if (isBindEmail) {
            getSimpleTitleBarBuilder().setTitleText(getString(R.string.setting_bind_email));
            viewModel.bindEmail.set(true);
            viewModel.inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            getSimpleTitleBarBuilder().setTitleText(getString(R.string.mine_bind_phone));
            viewModel.bindPhone.set(true);
        }
    }

    @Override
    public void initViewObservable() {
        // Once the pin view is full, the bind call that matches the mode is made straight away.
        binding.validateCode.setOnPinEnteredListener(str -> {
            if (isBindEmail) {
                viewModel.bindEmail();
            } else {
                viewModel.binPhone();
            }
        });
        viewModel.showKey.observe(this, s -> {
            // The 200 ms delay lets the pin view become focusable before focus is requested and
            // the keyboard is toggled.
            binding.validateCode.postDelayed(() -> {
                binding.validateCode.requestFocus();
                openKeyboard();
            }, 200);
        });
        // 验证码验证
        viewModel.verifyDialogEvent.observe(this, s -> viewModel.showVerifyCodeDialog(getContext()));
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the activity and its focused view
        // can still be read.
        hideKeyboard();
        super.onDestroy();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view in the activity has focus, since there is no window token
        // to pass.
        if (imm != null)
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }

    private void openKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput only runs when the input method manager reports itself active.
        if (imm != null && imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Use this factory to create the fragment, so the mode flag arrives in the arguments that
     * onCreate reads.
     */
    public static PhoneFragment newInstance(boolean isBindEmail) {
        PhoneFragment fragment = new PhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isBindEmail);
        fragment.setArguments(args);
        return fragment;
    }
}
