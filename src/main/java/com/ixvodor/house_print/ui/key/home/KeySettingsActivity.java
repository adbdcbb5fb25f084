/*
 * Shows the three-button key-settings screen with a custom right-hand action bar. Shortly after
 * start it shows a highlight popup over the format icon, the three buttons and the go button.
 * Button selection lives in KeySettingsViewModel. The activity observes keySettingGoEvent to open
 * the screen matching the selected number, and keySettingHtmlEvent to open a web page.
 * initSimpleActionBar must run before the highlight list is built, since the first highlight is
 * looked up inside actionRightView.
 */
package com.ixvodor.house_print.ui.key.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySettingsBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetRightBinding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.date.DateFormatActivity;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralActivity;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateActivity;
import com.ixvodor.house_print.ui.key.time.KeySetTimeActivity;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

public class KeySettingsActivity extends BaseBindingActivity<ActivityKeySettingsBinding, KeySettingsViewModel> {

    /**
     * Inflated action-bar view; null until initSimpleActionBar runs.
     */
    private View actionRightView;
    /**
     * Popup returned by ActivityHelper; the previous value, null on the first call, is handed back
     * to it each time it is shown.
     */
    private PopupWindow highlightPop;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_settings;
    }

    @Override
    public int getTitleRes() {
        return R.string.key_setting_title;
    }

    @Override
    public void initData() {
        initSimpleActionBar();
        // Resets the button labels from resources and then applies the short device name,
        // replacing the labels the view model set in its constructor.
        viewModel.changeBtnNameByDeviceName(this);
        //高光部分
        List<HighLightInfo> result = new ArrayList<>();
        result.add(new HighLightInfo(actionRightView.findViewById(R.id.IvKeySetRightFormat), new HighLightInfoRadius(6F), new HighLightInfoPadding(6)));
        result.add(new HighLightInfo(binding.keySettingBtnOne, new HighLightInfoRadius(100F,10F,10F,100F), new HighLightInfoPadding(0)));
        result.add(new HighLightInfo(binding.keySettingBtnTwo, new HighLightInfoRadius(10F), new HighLightInfoPadding(0)));
        result.add(new HighLightInfo(binding.keySettingBtnThree, new HighLightInfoRadius(10F), new HighLightInfoPadding(0)));
        result.add(new HighLightInfo(binding.KeySetBtnGo, new HighLightInfoRadius(100F), new HighLightInfoPadding(0)));
        // Posted with a 100 ms delay on the button's message queue, so the popup is built after
        // initData returns rather than during it.
        binding.keySettingBtnThree.postDelayed(() -> {
            highlightPop = ActivityHelper.showKeySetHomeHighPop(KeySettingsActivity.this, highlightPop, result);
        },100L);
    }

    public void initSimpleActionBar() {
        LayoutKeySetRightBinding tempAction = LayoutKeySetRightBinding.inflate(getLayoutInflater());
        actionRightView = tempAction.getRoot();
        getSimpleTitleBarBuilder().addRightView(actionRightView);
        actionRightView.findViewById(R.id.keySetRightHelp).setVisibility(View.GONE);
        actionRightView.findViewById(R.id.keySetRightHelp).setOnClickListener(v -> {
        });
        actionRightView.findViewById(R.id.keySetRightFormat).setOnClickListener(v -> startActivity(DateFormatActivity.class));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.keySettingGoEvent.observe(KeySettingsActivity.this, btnType -> {
            // btnType is the type the view model held when go was tapped: 1, 2 or 3 open the time,
            // general or template screen, and any other value is ignored.
            switch (btnType) {
                case 1:
                    viewModel.startActivity(KeySetTimeActivity.class);
                    break;
                case 2:
                    viewModel.startActivity(KeySetGeneralActivity.class);
                    break;
                case 3:
                    viewModel.startActivity(KeySetTemplateActivity.class);
                    break;
                default:
                    break;
            }
        });
        viewModel.keySettingHtmlEvent.observe(this, url -> {
            // WebActivity receives the page address under "url" and a fixed how-to-use title under
            // "title".
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", getString(R.string.key_set_how_use));
            intent.putExtra("url", url);
            startActivity(intent);
        });
    }

    @Override
    public KeySettingsViewModel initViewModel() {
        // A factory is needed because the view model's constructor takes an Application and an
        // HttpRepository.
        return  new ViewModelProvider(this, WidgetFactory.get()).get(KeySettingsViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 127;
    }
}
