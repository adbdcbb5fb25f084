/*
 * Edits one line of text, either a nickname or a personal signature, and hands it back to the
 * calling screen as an activity result. initData reads the "nick" flag and the starting "input"
 * text from the launching intent, then picks the title, hint and length cap (20 for a nickname, 30
 * for a signature) and adds a save button to the title bar. initViewObservable then wires the save
 * click and a watcher that keeps the "length of max" counter current. On save, the text goes back
 * under the "modify" extra with RESULT_OK.
 */
package com.ixvodor.house_print.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentInputBinding;

/**
 * 描述	     修改签名/昵称
 */

public class InputActivity extends BaseBindingActivity<FragmentInputBinding, BaseViewModel> {
    /**
     * Save button inflated into the title bar in initData; the listeners set in initViewObservable
     * use it.
     */
    private TextView textView;
    /**
     * True in nickname mode: a 20-character cap and an empty value is refused on save. False means
     * signature mode with a 30-character cap.
     */
    private boolean nick = false;
    /**
     * Starting text from the "input" extra; getStringExtra can return null, so each length use
     * below goes through TextUtils.isEmpty, which treats null as empty.
     */
    private String input = "";

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_info_signature;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_input;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            nick = getIntent().getBooleanExtra("nick",false);
            input = getIntent().getStringExtra("input");
            if(nick){
                getSimpleTitleBarBuilder().setTitleText(getString(R.string.mine_info_change_nickname));
            }
            getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_input_right);
            getSimpleTitleBarBuilder().setRightVisible(true);
            textView = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.text_save);

            // The LengthFilter stops typed or pasted text at the cap. It is set after setText, so
            // it applies to later edits.
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            InputFilter[] filtersNick = {new InputFilter.LengthFilter(20)};
            binding.textIn.setText(input);
            if(nick){
                binding.textIn.setFilters(filtersNick);
                binding.textIn.setHint(R.string.mine_info_input_nickname);
                // Counter shows the current length against the cap; e.g. a 5-character starting
                // nickname formats text_input_num with 5 and 20.
                binding.textNum.setText(getString(R.string.text_input_num,(!TextUtils.isEmpty(input)?input.length():0),20));
            }else{
                binding.textIn.setFilters(filters);
                binding.textIn.setHint(R.string.mine_input_sign);
                binding.textNum.setText(getString(R.string.text_input_num,(!TextUtils.isEmpty(input)?input.length():0),30));
            }
        }else{
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        textView.setOnClickListener(view -> {
            if(nick){
                // Only nickname mode refuses an empty value; a signature may be cleared and is
                // returned as "".
                if(TextUtils.isEmpty(binding.textIn.getText())){
                    ToastUtils.showShortSafe(R.string.mine_info_input_nickname);
                    return;
                }
            }
            Intent intent = new Intent();
            // The caller always gets a non-null "modify" string, "" when the field is empty.
            intent.putExtra("modify",TextUtils.isEmpty(binding.textIn.getText())?"":binding.textIn.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        });
        binding.textIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that leaves the field empty, enables the save button.
                textView.setEnabled(true);
                // The counter is recomputed after each change, using the same cap that initData
                // chose.
                if(nick){
                    binding.textNum.setText(getString(R.string.text_input_num,(!TextUtils.isEmpty(s)?s.length():0),20));
                }else{
                    binding.textNum.setText(getString(R.string.text_input_num,(!TextUtils.isEmpty(s)?s.length():0),30));
                }
            }
        });
    }
}
