/*
 * A splash screen that makes the window fullscreen and transparent, waits one second, then routes
 * the user. If the first-device-choice flag is already stored, it goes to the ad screen when an ad
 * value is cached, and otherwise to the main screen. If the flag is not yet stored, it shows the
 * theme dialog, and every dialog choice stores the flag before navigating. Routing to the main
 * screen goes through checkDeviceConnectedHistory, which runs the navigation only when a device
 * connection history exists. Otherwise it opens the connection guide instead.
 */
package com.ixvodor.house_print.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityWelcomeBinding;
import com.ixvodor.house_print.ui.guide.DeviceConnectionGuideActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.utils_lib.CacheUtils;

import unnamed.CutoutModeHelper;

/**
 * @desc：欢迎页
 */
public class WelcomeActivity extends BaseBindingActivity<ActivityWelcomeBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    private void setInit() {
        View decorView = getWindow().getDecorView();
        // Lets the content lay out under the status bar, which is then drawn transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, allows the window to extend into a display cutout on the
            // short edges. The version check matters because the cutout mode constant only exists
            // from API 28.
            CutoutModeHelper.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        // Writes the modified params back so the window actually applies the cutout mode.
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        setInit();
        setEdgeToEdgeEnabled(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Routing is delayed by 1000 ms. The isFinishing check skips it when the activity was
        // closed during the wait.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            checkFirstDeviceChoose();
        }, 1000);
    }

    private void checkFirstDeviceChoose() {
        // A stored flag means the theme dialog was already answered on an earlier launch.
        if (CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.getValue(getApplicationContext())) {
            // An empty cached ad value means there is no ad to show, so the user goes straight
            // toward the main screen. Any other value opens AppADActivity first.
            if (TextUtils.isEmpty(CacheUtils.FLAG_APP_OPEN_AD.getValue(this))) {
                // Closes the activities tracked by AppManager before routing. This activity's own
                // finish happens later, inside the runnable, and only when connection history
                // exists.
                AppManager.getAppManager().finishAllActivity();
                checkDeviceConnectedHistory(() -> {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
            } else {
                startActivity(AppADActivity.class);
                finish();
            }
            return;
        }

        // First launch: the user chooses in a fullscreen theme dialog.
        DeviceThemeChangeDialog dialog = DeviceThemeChangeDialog.instance();
        dialog.setFullScreen(true);
        dialog.showThemeDialog(this, new DeviceThemeChangeDialog.ThemeChangeListener() {
            @Override
            public void cancel() {
                // Storing the flag first ensures the dialog is not shown again on the next launch,
                // even if the user lands on the guide screen.
                CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                checkDeviceConnectedHistory(() -> {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                });
            }

            @Override
            public void change() {
                CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                checkDeviceConnectedHistory(() -> {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                });
            }

            @Override
            public void search() {
                CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                // Unlike cancel and change, search skips the history check. It opens the main
                // screen and, 200 ms later, opens device search on top of it.
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                new Handler().postDelayed(() -> {
                    Intent searchIntent = new Intent(WelcomeActivity.this, DeviceSearchActivity.class);
                    startActivity(searchIntent);
                },200);
            }
        });

    }

    /**
     * 检查设备历史连接
     */
    private void checkDeviceConnectedHistory(Runnable success) {
        // With no history, the success runnable never runs, so the welcome activity is not
        // finished here and the guide opens over it.
        if (DeviceUtils.hasConnectHistory(this)) {
            success.run();
        } else {
            startActivity(new Intent(WelcomeActivity.this, DeviceConnectionGuideActivity.class));
        }
    }
}
