/*
 * Stand-in for the unserved JPush push SDK (cn.jpush.android.api). There is no push service
 * here: set-up, alias and tag calls are accepted and do nothing, and no message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void setPowerSaveMode(Context context, boolean enable) {
    }

    public static void stopCrashHandler(Context context) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
