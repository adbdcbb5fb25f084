/*
 * Gates app start-up behind a privacy agreement, a device-connection check and an optional first
 * device-theme choice before another screen opens. initData starts a background fetch of app
 * settings, goes full screen and wires two agreement dialogs that open each other. It then reads
 * the stored first-launch state. Until that state is set, the first dialog blocks; agreeing saves
 * it and continues through the connection, ad and device-choice checks to MainActivity. Once
 * accepted, later launches go through the connection check and a deep-link check to
 * WelcomeActivity. Without connection history, both routes open the connection guide instead.
 */
package com.ixvodor.house_print.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.base.AppContext;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.bean.SplashBean;
import com.ixvodor.house_print.databinding.ActivitySplash2Binding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.guide.DeviceConnectionGuideActivity;
import com.ixvodor.house_print.ui.html.HitAndShakeActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/splash")
public class SplashActivity2 extends BaseBindingActivity<ActivitySplash2Binding, BaseViewModel> {

    /**
     * Holds the first-launch state row read in hasUserAcceptedPrivacyPolicy. onAgreement writes
     * this same object back, so that read must happen first.
     */
    private AppStateEntity first;
    private AgreementDialog agreementDialog;
    private AgreementFirstDialog firstDialog;
    private AppContext appContext;

    /**
     * Runs the continuation only when no open-ad value is cached. Otherwise it opens
     * AppADActivity, drops the continuation and does not finish this screen.
     */
    private void checkAdResource(Runnable runnable) {
        if (TextUtils.isEmpty(CacheUtils.FLAG_APP_OPEN_AD.getValue(this))) {
            runnable.run();
        } else {
            startActivity(AppADActivity.class);
        }
    }

    /**
     * Without a connection history, it opens the guide, finishes and skips the continuation.
     */
    private void checkDeviceConnectedHistory(Runnable runnable) {
        if (DeviceUtils.hasConnectHistory(this)) {
            runnable.run();
        } else {
            startActivity(new Intent(this, DeviceConnectionGuideActivity.class));
            finish();
        }
    }

    /**
     * While the flag is false, the theme dialog is shown, and any of its three answers sets the
     * flag. cancel and change both continue to the connection check and MainActivity. When the
     * flag is already true, that check runs directly.
     */
    private void checkFirstDeviceChoose() {
        boolean firstChoose = CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.getValue(getApplicationContext());
        if (!firstChoose) {
            DeviceThemeChangeDialog dialog = DeviceThemeChangeDialog.instance();
            dialog.setFullScreen(true);
            dialog.showThemeDialog(SplashActivity2.this, new DeviceThemeChangeDialog.ThemeChangeListener() {
                @Override
                public void cancel() {
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    checkDeviceConnectedHistory(() -> {
                        Intent intent = new Intent(SplashActivity2.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    });
                }

                @Override
                public void change() {
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    checkDeviceConnectedHistory(() -> {
                        Intent intent = new Intent(SplashActivity2.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    });
                }

                @Override
                public void search() {
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    // Activities tracked by AppManager are closed before main starts; this branch
                    // makes no finish() call of its own.
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(SplashActivity2.this, MainActivity.class);
                    startActivity(intent);
                    // The search screen starts 200 ms after main, so it opens on top of it.
                    new Handler().postDelayed(() -> {
                        Intent searchIntent = new Intent(SplashActivity2.this, DeviceSearchActivity.class);
                        startActivity(searchIntent);
                    }, 200);
                }
            });
        } else {
            checkDeviceConnectedHistory(() -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
        }
    }

    /**
     * Only a VIEW intent arriving after the first device choice is inspected. A data URI with
     * action=actionYao opens the shake page and returns without running the continuation or
     * finishing. Every other case runs the continuation.
     */
    private void checkH5Resource(Runnable runnable) {
        Intent intent = getIntent();
        boolean firstChoose = CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.getValue(getApplicationContext());
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && firstChoose) {
            Uri uri = intent.getData();
            if (uri != null) {
                String action = uri.getQueryParameter("action");
                String actionId = uri.getQueryParameter("actionId");
                String needLogin = uri.getQueryParameter("needLogin");
                String appParams = uri.getQueryParameter("appParams");
                if (action != null && action.equals("actionYao")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.main_shake));
                    bundle.putString("url", RetrofitClient.serverBaseUrl("https://res.app.example/cn/static/shake/index.html#/"));
                    startActivity(HitAndShakeActivity.class, bundle);
                    return;
                }
            }
        }
        runnable.run();
    }

    /**
     * Four pages; only the last carries a second image and a true flag.
     */
    private List<SplashBean> getShowBean() {
        List<SplashBean> splashBeans = new ArrayList<>();
        splashBeans.add(new SplashBean(R.mipmap.ic_splash_one, 0, false));
        splashBeans.add(new SplashBean(R.mipmap.ic_splash_two, 0, false));
        splashBeans.add(new SplashBean(R.mipmap.ic_splash_three, 0, false));
        splashBeans.add(new SplashBean(R.mipmap.ic_splash_four_op, R.mipmap.ic_splash_four, true));
        return splashBeans;
    }

    /**
     * A missing row is replaced by a fresh entity. State 0 shows the first dialog and leaves the
     * continuation to its onAgree callback. Any other state initialises the app context, unless
     * the first dialog is already showing, and then runs the continuation.
     */
    private void hasUserAcceptedPrivacyPolicy(Runnable runnable) {
        first = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_FIRST_LAUNCHER.getKey(getApplicationContext()));
        if (first == null) {
            first = new AppStateEntity();
        }
        if (first.getState() == 0) {
            firstDialog.show();
        } else {
            if (!firstDialog.isShowing()) {
                appContext.init();
            }
            runnable.run();
        }
    }

    /**
     * Makes no request when offline. On a successful response with a non-null result, the settings
     * are stored as JSON under the FLAG_APP_BASE_SET key, reusing the existing row when one is
     * found. Errors and failures are ignored.
     */
    private void loadCommonBean() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        HttpCallRequest.getInstance()
                .callRequest(AppHttpRepository.getInstance().getBaseAppSetData(), new HttpCallBack<BaseResponse<BaseAppSetBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseAppSetBean> response) {
                        if (response.isSuccess()) {
                            BaseAppSetBean bean = response.getResult();
                            if (bean != null) {
                                AppStateEntity appStateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(getApplicationContext()));
                                if (appStateEntity == null) {
                                    appStateEntity = new AppStateEntity();
                                }
                                appStateEntity.setKeyWords(CacheUtils.FLAG_APP_BASE_SET.getKey(getApplicationContext()));
                                appStateEntity.setContent(JSON.toJSONString(bean));
                                LocalDB.instance().getAppStateDao().addState(appStateEntity);
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, new BaseViewModel(getApplication()), false);
    }

    /**
     * Order matters: the context is initialised, then the row is marked accepted and saved before
     * continuing. This route skips the deep-link check and WelcomeActivity, and ends at the
     * device-choice step instead.
     */
    private void onAgreement() {
        appContext.init();
        first.setState(1);
        first.setKeyWords(CacheUtils.FLAG_FIRST_LAUNCHER.getKey(getApplicationContext()));
        LocalDB.instance().getAppStateDao().addState(first);
        checkDeviceConnectedHistory(() -> checkAdResource(this::checkFirstDeviceChoose));
    }

    @Override
    public void initData() {
        // Started before any window setup and independent of the agreement flow; it only needs
        // network access.
        loadCommonBean();

        setEdgeToEdgeEnabled(false);
        setUpImmersiveFullScreenWithCutout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);////设置屏幕模式全屏
        // Must be set before hasUserAcceptedPrivacyPolicy below, which may call init on it.
        appContext = (AppContext) BaseApplication.get();

        // Exiting the first dialog opens the second. From the second, "see" reopens the first and
        // exit finishes the activity, so the user loops until they agree or leave.
        firstDialog = new AgreementFirstDialog(this);
        agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnExitCallback(new AgreementDialog.OnExitCallback() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onSee() {
                firstDialog.show();
            }
        });
        firstDialog.setOnExitCallback(new AgreementFirstDialog.OnExitCallback() {
            @Override
            public void onAgree() {
                onAgreement();
            }

            @Override
            public void onExit() {
                agreementDialog.show();
            }
        });
        // The already-accepted route runs the connection check, then the deep-link check, then
        // WelcomeActivity, finishing this screen only on that last step.
        hasUserAcceptedPrivacyPolicy(() -> checkDeviceConnectedHistory(() -> {
            checkH5Resource(() -> {
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
            });
        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }
}
