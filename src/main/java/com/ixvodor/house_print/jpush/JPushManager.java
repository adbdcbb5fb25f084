/*
 * Static entry points for JPush. initialize applies the debug, power, crash-handler,
 * data-collection and feature settings and then calls init. The alias and tag helpers forward to
 * JPushInterface, each with a sequence number taken from the clock.
 */
package com.ixvodor.house_print.jpush;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import java.util.Set;

import timber.log.Timber;

/**
 * 作用：极光推送管理类
 */

public final class JPushManager {
    /**
     * 初始化
     */
    public static void initialize(Application application) {
        Timber.e("------initialize------->>>>>>>>>>>>>");
        JPushInterface.setDebugMode(false);
        JPushInterface.setPowerSaveMode(application, true);    //开启省电模式
        JPushInterface.stopCrashHandler(application);    //停止极光的异常捕获
        // Every data-collection switch listed here is turned off before the control is handed to
        // the SDK.
        JPushCollectControl.Builder jPushCollectControl = new JPushCollectControl.Builder();
        jPushCollectControl.imei(false)
                .imsi(false)
                .mac(false)
                .ssid(false)
                .bssid(false)
                .cell(false)
                .wifi(false);
        JPushInterface.setCollectControl(application, jPushCollectControl.build());
        JPushInterface.setSmartPushEnable(application, false);
        JPushInterface.setGeofenceEnable(application, false);
        // init runs after every setting above has been applied.
        JPushInterface.init(application);

    }

    /**
     * 绑定 alias
     */
    public static void bindAlias(Context context, String alias) {
        Timber.e("bindAlias----->" + alias);
        Log.e("jpush", "alias: " + alias);
        // The sequence number is the low 32 bits of System.nanoTime(), so successive calls almost
        // always get different numbers. The value can be negative.
        JPushInterface.setAlias(context, (int) System.nanoTime(), alias);
    }

    /**
     * 设置 Tags
     */
    public static void bindTags(Context context, Set<String> tags) {
        // tags must not be null, because toString is called on it before the SDK call.
        Timber.e("bindTags----->" + tags.toString());
        JPushInterface.setTags(context, (int) System.nanoTime(), tags);
    }

    /**
     * 解除 alias
     */
    public static void unbindAlias(Context context) {
        Timber.e("unbindAlias");
        JPushInterface.deleteAlias(context, (int) System.nanoTime());
    }
}
