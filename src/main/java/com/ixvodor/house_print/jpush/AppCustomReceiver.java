/*
 * Logs incoming JPush broadcasts by matching the intent's action string. Only the
 * notification-opened action reads the extras, and it logs the JSON extra when one is present.
 */
package com.ixvodor.house_print.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * 作用：极光推送自定义广播接收器
 */

public class AppCustomReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action cannot match any branch, so it is dropped before the
        // extras are read.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
            Log.e("jpush", "JPush连接改变");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            Log.e("jpush", "自定义消息不会展示在通知栏，完全要开发者写代码去处理");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
            Log.e("jpush", "收到通知，马上调用");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            Log.e("jpush", "用户点击后的行为");

            // Extras are needed only in this branch, so a missing bundle ends handling here and
            // not earlier.
            if (bundle == null) {
                return;
            }
            String json = bundle.getString("cn.jpush.android.EXTRA");
            if (!TextUtils.isEmpty(json)) {
                Log.e("jpush", "通知事件点击  " + json);
            }
        }
    }
}
