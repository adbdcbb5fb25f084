/*
 * Screen with three buttons, each opening WordsListSetActivity for one word category. Taps arrive
 * through the view model's three events. Each observer logs an analytics event labelled with the
 * device prefix and category name. If UserManager says a login is needed, it shows a login prompt
 * and stops; otherwise it starts the list screen with the button index and category title as
 * extras.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityWordsPackageSettingBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

@Deprecated
public class WordsPackageActivity extends BaseBindingActivity<ActivityWordsPackageSettingBinding, WordsPackageViewModel> {

    /**
     * Analytics label prefix. initData switches it to "S1P|" on the S1P theme before registering
     * the observers that read it.
     */
    private String machinePre = "S1D|";

    @Override
    public int getTitleRes() {
        return R.string.word_package_title;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_words_package_setting;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        if (DeviceUtils.checkS1PThemeForDevice(this)) {
            machinePre = "S1P|";
        }
        // Left button: food classification, index BTN_1. The analytics event is sent even when the
        // tap then ends at the login prompt.
        viewModel.leftEvent.observe(this, o -> {
            AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", machinePre + getString(R.string.word_food_classification));
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            Intent putIntent = new Intent(WordsPackageActivity.this, WordsListSetActivity.class);
            putIntent.putExtra("EXTRA_INDEX", BTN_INDEX.BTN_1.getValue());
            putIntent.putExtra("EXTRA_TITLE", getString(R.string.word_food_classification));
            startActivity(putIntent);
        });
        // Centre button: auxiliary classification, index BTN_2.
        viewModel.centerEvent.observe(this, o -> {
            AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", machinePre
                    + getString(R.string.word_auxiliary_classification));
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            Intent putIntent = new Intent(WordsPackageActivity.this, WordsListSetActivity.class);
            putIntent.putExtra("EXTRA_INDEX", BTN_INDEX.BTN_2.getValue());
            putIntent.putExtra("EXTRA_TITLE", getString(R.string.word_auxiliary_classification));
            startActivity(putIntent);
        });
        // Right button: date classification, index DATE.
        viewModel.rightEvent.observe(this, o -> {
            AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", machinePre + getString(R.string.word_date_classification));
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            Intent putIntent = new Intent(WordsPackageActivity.this, WordsListSetActivity.class);
            putIntent.putExtra("EXTRA_INDEX", BTN_INDEX.DATE.getValue());
            putIntent.putExtra("EXTRA_TITLE", getString(R.string.word_date_classification));
            startActivity(putIntent);
        });
    }

    /**
     * The confirm listener navigates through ARouter to the "/app/login" route. The category
     * screen is not opened afterwards, so the user must tap again.
     */
    private void showLoginDialog() {
        DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips),
                getString(R.string.custom_need_login), null,
                v -> ARouter.getInstance().build("/app/login").navigation());
    }

    @Override
    public WordsPackageViewModel initViewModel() {
        // WidgetFactory is used because the view model's constructor needs an Application and an
        // HttpRepository. The provider keeps one instance per activity across configuration
        // changes.
        return new ViewModelProvider(this, WidgetFactory.get()).get(WordsPackageViewModel.class);
    }

}
