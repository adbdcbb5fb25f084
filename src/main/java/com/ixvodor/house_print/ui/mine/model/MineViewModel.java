package com.ixvodor.house_print.ui.mine.model;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.bean.UnreadCountBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.collect.CollectMainFragment;
import com.ixvodor.house_print.ui.html.HitAndShakeActivity;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectActivity;
import com.ixvodor.house_print.ui.notification.NotificationCenterActivity;
import com.ixvodor.house_print.ui.problem.FillReportProblmeActivity;
import com.ixvodor.house_print.ui.problem.ReportProblemActivity;
import com.ixvodor.house_print.ui.setting.AboutFragment;
import com.ixvodor.house_print.ui.setting.SettingsFragment;
import com.ixvodor.house_print.ui.tutorial.TutorialMachineActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineViewModel extends BaseViewModel<AppHttpRepository> {

    public ObservableField<UserInfoBean> observableField = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    public SingleLiveEvent jumpPersonal = new SingleLiveEvent();
    public ObservableField<String> readCount = new ObservableField<>("");
    public SingleLiveEvent<String> onUpdateApp = new SingleLiveEvent<>();
    public ObservableField<Boolean> showArtModify = new ObservableField<>(false);
    private BaseAppSetBean mBaseAppSetBean;

    public ObservableField<Boolean> showArtDateSet = new ObservableField<>(false);

    public SingleLiveEvent<String> jumpMail = new SingleLiveEvent<>();

    public SingleLiveEvent<String> jumpPhone = new SingleLiveEvent<>();

    public SingleLiveEvent<String> artModifyReset = new SingleLiveEvent<>();

    public SingleLiveEvent artModifySet = new SingleLiveEvent<>();

    public SingleLiveEvent artModifyDateSet = new SingleLiveEvent<>();

    public ObservableField<String> sign = new ObservableField<>();

    public ObservableField<Boolean> hashGuest = new ObservableField<>(false);

    public SingleLiveEvent<AppVersionBean> update = new SingleLiveEvent<>();

    public ObservableField<Boolean> showSignatureSet = new ObservableField<>(false);

    public BindingCommand onJifenCenter = new BindingCommand(() -> {

    });
    public BindingCommand onNotificationCenter = new BindingCommand(() -> {
        if (UserManager.instance().needLogin()) {
            ARouter.getInstance().build("/app/login").navigation();
        } else {
            startActivity(NotificationCenterActivity.class);

        }
    });
    public BindingCommand onCollect = new BindingCommand(() -> {
        if (UserManager.instance().needLogin()) {
            ARouter.getInstance().build("/app/login").navigation();
        } else {
            if (MultiLanguageUtils.getInstance(getApplication()).isSimpleChinese()) {
                startContainerActivity(CollectMainFragment.class.getCanonicalName());
            } else {
                startActivity(MaterialCollectActivity.class);

            }
        }
    });
    public BindingCommand onTestUse = new BindingCommand(() -> {
        startActivity(TutorialMachineActivity.class);
    });
    public BindingCommand onModifyArt = new BindingCommand(() -> {
        artModifySet.call();

    });

    public BindingCommand onModifyArtReset = new BindingCommand(() -> {
        artModifyReset.call();

    });

    public BindingCommand onArtDateBtnSet = new BindingCommand(() -> {
        artModifyDateSet.call();

    });

    public BindingCommand onPersonal = new BindingCommand(() -> {
        if (UserManager.instance().needLogin()) {
            ARouter.getInstance().build("/app/login").navigation();
        } else {
            if (hashGuest.get())
                return;
            jumpPersonal.call();
        }
    });

    public BindingCommand onJINNGJING = new BindingCommand(() -> {
        startContainerActivity(AboutFragment.class.getCanonicalName());
    });
    public BindingCommand onJINGMail = new BindingCommand(() -> {
        if (mBaseAppSetBean != null && !TextUtils.isEmpty(mBaseAppSetBean.getJingjingMall()))
            jumpMail.setValue(mBaseAppSetBean.getJingjingMall());
    });
    public BindingCommand onConnection = new BindingCommand(() -> {
        if (mBaseAppSetBean != null && !TextUtils.isEmpty(mBaseAppSetBean.getService()))
            jumpPhone.setValue(mBaseAppSetBean.getService());
    });
    public BindingCommand onProblem = new BindingCommand(() -> {
        startActivity(ReportProblemActivity.class);
    });
    public BindingCommand onFeedback = new BindingCommand(() -> {
        if (hashGuest.get())
            return;
        startActivity(FillReportProblmeActivity.class);
    });
    public BindingCommand onUpdate = new BindingCommand(() -> {


        HttpCallRequest.getInstance().callRequest(model.queryAppVersion(), new HttpCallBack<BaseResponse<AppVersionBean>>() {
            @Override
            public void onSuccess(BaseResponse<AppVersionBean> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    if (compareVersion("3.4.2", response.getResult().getVersion())) {
                        update.setValue(response.getResult());
                    } else {
                        ToastUtils.showShortSafe(R.string.mine_no_new_version_des);
                    }
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        }, this);
    });
    public BindingCommand onSetting = new BindingCommand(() -> {
        startContainerActivity(SettingsFragment.class.getCanonicalName());
    });

    public BindingCommand<Object> onSignature = new BindingCommand<>(() -> {
        String value = CacheUtils.FLAG_THEME.getValue(getApplication());
        switch (value){
            case "THEME_MINI":
                AnalyticsUtils.onEvent("2.0_M1home_jingang_click","每日签文");

                break;
            case "THEME_BLACK_AND_WHITE":
                AnalyticsUtils.onEvent("2.0_D7home_jingang_click","每日签文");

                break;
            case "THEME_SMALL_MINI":
                AnalyticsUtils.onEvent("2.0_L1home_jingang_click","每日签文");

                break;
            case "THEME_YELLOW_CUTE":
                AnalyticsUtils.onEvent("2.0_T7home_jingang_click","每日签文");

                break;
            case "THEME_ART":
                AnalyticsUtils.onEvent("2.0_Q1home_jingang_click","每日签文");
                break;
        }
        AnalyticsUtils.onEvent("2.0_ALLhome_jingang_click","每日签文");

        Bundle bundle = new Bundle();
        bundle.putString("title", getApplication().getResources().getString(R.string.main_shake));
        bundle.putString("url", RetrofitClient.serverBaseUrl("https://res.shake-page.example/static/shake/index.html#/"));
        startActivity(HitAndShakeActivity.class, bundle);
        AnalyticsUtils.onEvent("2.0_home_shake_click");
    });

    public MineViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
        AppStateEntity appStateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(application));
        if (appStateEntity != null && !TextUtils.isEmpty(appStateEntity.getContent())) {
            mBaseAppSetBean = JSON.parseObject(appStateEntity.getContent(), BaseAppSetBean.class);
        }
        hashGuest.set(UserManager.instance().isGuestUser());
        sign.set(BaseApplication.getCurrentActivity().getString(R.string.mine_no_introduce));
    }

    private boolean compareVersion(String currVersion, String newVersion) {
        if (newVersion == null || newVersion.length() == 0) { // 线上版本号没有
            return false;
        }

        if (currVersion == null || currVersion.length() == 0) { // 当前版本号为空
            return true;
        }

        String[] current = currVersion.split("\\.");
        String[] online = newVersion.split("\\.");

        int minLen = Math.min(current.length, online.length);
        for (int i = 0; i < minLen; i++) {
            String currStr = current[i];
            String onlineStr = online[i];

            if (currStr != null && currStr.length() > 0 && onlineStr != null && onlineStr.length() > 0) {
                int currCode = -1;
                int onlineCode = -1;
                try {
                    currCode = Integer.parseInt(current[i]);
                    onlineCode = Integer.parseInt(online[i]);
                }catch (Exception e){
                    // an unparsable part counts as equal on both sides
                    currCode = -1;
                }

                if (onlineCode > currCode) {
                    return true;
                } else if (onlineCode < currCode) {
                    return false;
                }
            }
        }

        return online.length > minLen;
    }

    public void checkQ1Version() {
        ConnectionApplication connectionApplication =  (ConnectionApplication) BaseApplication.get();
        if(!CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ART")){
            showArtDateSet.set(false);
            showArtModify.set(false);
            return;
        }
        String firmware = "";
        if (connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice()!= null) {
            firmware = connectionApplication.getFirmware();
        }

        if (TextUtils.isEmpty(firmware)) {
            // 设备未连接
            showArtDateSet.set(false);
            showArtModify.set(true);
            return;
        }



        String regex = "\\d*[.]\\d*";
        Pattern patt = Pattern.compile(regex);
        Matcher matcher = patt.matcher(firmware);
        boolean result = matcher.find();
        if (result) {
            String s = matcher.group();

            float v = Float.parseFloat(s);
            if (v >= 2) {
                showArtDateSet.set(true);
                showArtModify.set(false);
            } else {
                showArtDateSet.set(false);
                showArtModify.set(true);
            }
        }
    }

    public void checkShowSignature(){
        Context baseContext = getApplication().getBaseContext();
        boolean isSimpleChinese = MultiLanguageUtils.getInstance(baseContext).getCurrentLanguage() == MultiLanguageUtils.LANGUAGE_CODE_ZH;
        boolean cute = DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get());
        boolean art = DeviceUtils.checkL1AndQ1ThemeForDevice(baseContext);
        boolean mini = DeviceUtils.checkM1ThemeForDevice(baseContext);
        showSignatureSet.set(isSimpleChinese&&(art|| mini||cute));
    }

    public void loadBaseAppSetData() {
        HttpCallRequest.getInstance().callRequest(model.getBaseAppSetData(), new HttpCallBack<BaseResponse<BaseAppSetBean>>() {
            @Override
            public void onSuccess(BaseResponse<BaseAppSetBean> response) {
                if (response.isSuccess()) {
                    BaseAppSetBean result = response.getResult();
                    if (result != null) {
                        mBaseAppSetBean = result;
                        AppStateEntity entity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(BaseApplication.get()));
                        if (entity == null) {
                            entity = new AppStateEntity();
                        }
                        entity.setKeyWords(CacheUtils.FLAG_APP_BASE_SET.getKey(BaseApplication.get()));
                        entity.setContent(JSON.toJSONString(result));
                        LocalDB.instance().getAppStateDao().addState(entity);
                    }

                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        }, this, false);
    }

    public void loadUnreadNotifyCount() {
        if (UserManager.instance().needLogin()) {
            return;
        }

        HttpCallRequest.getInstance().callRequest(model.queryUnreadNotify(), new HttpCallBack<BaseResponse<UnreadCountBean>>() {
            @Override
            public void onSuccess(BaseResponse<UnreadCountBean> response) {
                if (response.isSuccess()) {
                    if (response.getResult().getTotal() == 0) {
                        readCount.set("");
                    } else if (response.getResult().getTotal() > 99) {
                        readCount.set("+99");
                    } else {
                        readCount.set(String.valueOf(response.getResult().getTotal()));
                    }
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        }, this, false);
    }

    public void loadUserInfo() {
        if (UserManager.instance().needLogin()) {
            isLogin.set(false);
        } else {
            isLogin.set(true);
            HttpCallRequest.getInstance().callRequest(model.queryUserInfo(), new HttpCallBack<BaseResponse<UserInfoBean>>() {
                @Override
                public void onSuccess(BaseResponse<UserInfoBean> response) {
                    if (response.isSuccess() && response.getResult() != null) {
                        observableField.set(response.getResult());
                        UserManager.instance().saveUserinfo(response.getResult());
                    }

                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onError() {

                }

            }, this);
        }
    }

    public void updateUserInfo() {
        UserInfoBean bean = UserManager.instance().getUserInfoBean();
        isLogin.set(bean != null);
        if (bean != null) {
            observableField.set(bean);
            hashGuest.set(bean.getUserType() == 0);
        }
    }

}
