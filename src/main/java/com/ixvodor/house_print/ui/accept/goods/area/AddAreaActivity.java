/*
 * Screen for adding a new acceptance area or renaming an existing one. initData reads the optional
 * id, name and image path from the intent extras and prefills the name field. It builds an
 * AreaBean into the view model and picks the add or edit title depending on whether an id came in.
 * It then attaches an input filter and a text watcher that keep the save button style and
 * viewModel.inputLen in step with the text. A KeyboardManager tracks whether the soft keyboard is
 * showing, so the delayed second keyboard toggle only fires when the first one did not open it.
 */
package com.ixvodor.house_print.ui.accept.goods.area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.databinding.ActivityAddAreaBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.EdittextInputFilter;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

/**
 * 验收区域--新增
 */

public class AddAreaActivity extends BaseBindingActivity<ActivityAddAreaBinding, AreaAddOrEditViewModel>
        implements KeyboardListener {

    /**
     * Created and registered in initData. It is read only in the delayed keyboard retry, through
     * isShowKeyboard.
     */
    private KeyboardManager keyboardManager;
    /**
     * Intent extra keys that callers use to pass an existing area. The image path is read under
     * the key "picPath".
     */
    public static final String EXTRA_AREA_NAME = "EXTRA_AREA_NAME";
    public static final String EXTRA_IMAGE_PATH = "picPath";
    public static final String EXTRA_AREA_ID = "EXTRA_AREA_ID";

    @Override
    public int getTitleRes() {
        return R.string.title_add_area;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_area;
    }

    @Override
    public void initData() {
        keyboardManager = new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(this, this);
        Intent intent = getIntent();
        // Everything in this block runs only when extras are present. Without them the field is
        // not focused, viewModel.bean is never set, and the title stays the one from getTitleRes.
        if (intent != null && intent.getExtras() != null) {
            String imagePath = intent.getExtras().getString(EXTRA_IMAGE_PATH);
            String areaId = intent.getStringExtra(EXTRA_AREA_ID);
            String areaName = intent.getStringExtra(EXTRA_AREA_NAME);
            if (!TextUtils.isEmpty(areaName)) {
                binding.etAreaName.setText(areaName);
                binding.etAreaName.setSelection(areaName.length());
            }
            // post defers focusing until the field is attached. The first toggle comes 200 ms
            // later, and 300 ms after that the toggle is retried only if the field still has
            // focus, the activity is not finishing and the keyboard is not showing. Because
            // toggleSoftInput flips the state, skipping the retry when the keyboard is visible
            // stops it from being closed again.
            binding.etAreaName.post(() -> {
                binding.etAreaName.requestFocus();
                binding.etAreaName.postDelayed(() -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //输入法打开关闭动作
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    new Handler().postDelayed(() -> {
                        if (binding.etAreaName.hasFocus()) {
                            if (!isFinishing() && !keyboardManager.isShowKeyboard()) {
                                //键盘存在情况下，不执行提示
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }, 300);
                }, 200);
            });
            AreaBean bean = new AreaBean();
            if (!TextUtils.isEmpty(areaId)) {
                // parseInt throws NumberFormatException if the id extra is not a plain integer
                // string such as "12".
                bean.setId(Integer.parseInt(areaId));
            }
            if (!TextUtils.isEmpty(areaName)) {
                bean.setSpaceName(areaName);
                // The name was set before the text watcher is added further down, so the watcher
                // never saw it. These lines repeat by hand the enabled save style and the input
                // length that the watcher would have set.
                binding.tvSave.setTextColor(getColor(R.color.white));
                binding.tvSave.setBackgroundResource(R.drawable.shape_da9a4e_rd360);
                viewModel.inputLen.set(areaName.length());
            }
            if (!TextUtils.isEmpty(imagePath)) {
                bean.setSpaceUrl(imagePath);
            }
            viewModel.bean.set(bean);
            getSimpleTitleBarBuilder().setLeftClickAsBack().setLeftClickListener(v -> onBackPressed())
                    .setTitleText(getString(TextUtils.isEmpty(areaId) ? R.string.title_add_area : R.string.title_edit_area));
        }
        // Replaces any filters the field already had with a single EdittextInputFilter built with
        // 15.
        InputFilter[] emojiFilters = {new EdittextInputFilter(15)};
        binding.etAreaName.setFilters(emojiFilters);
        binding.etAreaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save style tests the trimmed text, while inputLen counts the raw text. For "
                // " the button shows the disabled colors, but inputLen becomes 3.
                String input = s.toString();
                boolean isNull = input.trim().isEmpty();
                binding.tvSave.setTextColor(getColor(isNull ? R.color.color_cbd0d7 : R.color.white));
                binding.tvSave.setBackgroundResource(isNull ? R.drawable.shape_f4f7fa_360_bg : R.drawable.shape_da9a4e_rd360);
                viewModel.inputLen.set(input.length());
            }
        });
        // Clears the name held in the bean as well as the field. setText("") also triggers
        // afterTextChanged, which sets inputLen to 0 and the disabled button style.
        binding.ivClear.setOnClickListener(v -> {
            viewModel.bean.get().setSpaceName("");
            binding.etAreaName.setText("");
            viewModel.inputLen.set(0);
        });
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public AreaAddOrEditViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AreaAddOrEditViewModel.class);
    }

    /**
     * Both keyboard callbacks are left empty. The keyboard state is polled through
     * keyboardManager.isShowKeyboard instead.
     */
    @Override
    public void onShowKeyboard() {

    }

    @Override
    public void onHideKeyboard() {

    }
}
