/*
 * Shows a first-run guide screen with a background image scaled to the screen width, and two ways
 * out: connect a device or skip. Connect opens device search and leaves this screen underneath it.
 * Skip opens a full-screen theme dialog whose three callbacks all store true in the
 * first-device-choice flag, close every activity through AppManager and start MainActivity. The
 * search callback also starts device search on top of the main screen.
 */
package com.ixvodor.house_print.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityDeviceConnectionGuideBinding;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.utils_lib.CacheUtils;

public class DeviceConnectionGuideActivity
        extends BaseBindingActivity<ActivityDeviceConnectionGuideBinding, BaseViewModel> {

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_connection_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is created; this screen works only through the binding.
        return null;
    }

    @Override
    public void initData() {
        // 禁用边到边模式，恢复传统布局
        setEdgeToEdgeEnabled(false);
        // 设置全面屏适配
        setUpImmersiveFullScreenWithCutout();
        // 初始化引导图背景
        initGuideImageBackground();
        // 设置点击事件
        binding.tvConnectDevice.setOnClickListener(v -> {
            // 连接设备
            Intent intent = new Intent(DeviceConnectionGuideActivity.this, DeviceSearchActivity.class);
            // DeviceSearchActivity receives 1 under EXTRA_FROM_TYPE; finish() is not called, so
            // this guide stays beneath the search screen.
            intent.putExtra("EXTRA_FROM_TYPE", 1);
            startActivity(intent);
        });
        binding.tvSkip.setOnClickListener(v -> {
            // 跳过
            DeviceThemeChangeDialog deviceThemeChangeDialog = DeviceThemeChangeDialog.instance();
            deviceThemeChangeDialog.setFullScreen(true);
            deviceThemeChangeDialog.showThemeDialog(DeviceConnectionGuideActivity.this, new DeviceThemeChangeDialog.ThemeChangeListener() {
                @Override
                public void change() {
                    // The stack is cleared before MainActivity is started, so the new main screen
                    // is the only one left alive.
                    AppManager.getAppManager().finishAllActivity();

                    // 更新标记
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());

                    Intent intent = new Intent(DeviceConnectionGuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void search() {
                    // 更新标记
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(DeviceConnectionGuideActivity.this,MainActivity.class);
                    startActivity(intent);

                    // Started after MainActivity, so the search screen opens above the fresh main
                    // screen rather than replacing it.
                    Intent mainIntent = new Intent(DeviceConnectionGuideActivity.this, DeviceSearchActivity.class);
                    startActivity(mainIntent);
                }

                @Override
                public void cancel() {
                    // Same as change() except for the final finish() call, which finishAllActivity
                    // has presumably covered.
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(DeviceConnectionGuideActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        });
    }

    /**
     * 初始化引导图背景
     */
    private void initGuideImageBackground() {
        float screenWidth = ViewUtils.screenWidth(this);
        // The cast requires the image to sit directly inside a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.deviceGuideBg.getLayoutParams();
        layoutParams.width = (int) screenWidth;
        // The height keeps a 1:1.24 aspect ratio and is truncated by the int cast, e.g. a 1080 px
        // width gives 1339.2, stored as 1339.
        layoutParams.height = (int) (screenWidth * 1.24f);
        binding.deviceGuideBg.setLayoutParams(layoutParams);
        binding.deviceGuideBg.setImageResource(R.mipmap.device_guide_bg);
    }
}
