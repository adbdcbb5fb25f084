/*
 * Screen for picking the app language: the view model builds the rows, and the title bar's right
 * button applies the chosen row. Applying it saves the chosen bean's type, sets the application
 * language, finishes every activity tracked by AppManager, clears DataUtils data and restarts
 * MainActivity in a new task, so the whole UI is rebuilt in the new language.
 */
package com.ixvodor.house_print.ui.language;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityLanguageBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.widget.base_widget.utils.DataUtils;
import com.ixvodor.utils_lib.i18.I18NUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.Objects;

@Deprecated
public class LanguageActivity extends BaseBindingActivity<ActivityLanguageBinding, LanguageViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public int initVariableId() {
        return BR.languageModel;
    }

    @Override
    public LanguageViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(LanguageViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.setting_chang_language;
    }

    @Override
    public void initData() {
        // Must run before the title bar button can act, since it fills the rows and sets the
        // current selection that the click handler reads.
        viewModel.initLanguage(this);
        getSimpleTitleBarBuilder().setRightDrawable(R.mipmap.ic_theme_choose_ok).
                setRightClickListener(v -> {
                    // With no current row, for example when no bean was built as selected, the tap
                    // does nothing.
                    if(viewModel.getCurrent() != null){
                        MultiLanguageUtils.getInstance(this).saveLanguage(Objects.requireNonNull(viewModel.getCurrent().observableField.get()).type);
                        I18NUtils.setApplicationLanguage(this);
                        // All tracked activities, this one included, are closed before
                        // MainActivity is launched afresh.
                        AppManager.getAppManager().finishAllActivity();
                        DataUtils.clearData();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).setLeftClickAsBack();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
