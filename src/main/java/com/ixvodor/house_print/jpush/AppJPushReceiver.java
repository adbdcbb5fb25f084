/*
 * Turns JPush custom messages into system notifications whose tap target depends on the parsed
 * message payload. onMessage parses the extra JSON into a MessageBean, drops push type "2", and
 * passes the rest to showNotifycation with a random id. showNotifycation builds a channel-aware
 * notification and an activity stack that opens the main screen first when it is not already
 * alive. The arrived and opened callbacks only log after the base handling.
 */
package com.ixvodor.house_print.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.company.base_library.base.AppManager;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.MessageBean;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.notification.NotificationDetailsActivity;
import com.ixvodor.house_print.ui.problem.FeedBackDetailsActivity;
import com.ixvodor.house_print.ui.web.WebActivity;

import timber.log.Timber;

/**
 * 极光推送监听器
 */
public class AppJPushReceiver extends JPushMessageReceiver {

    /**
     * msgID is both the PendingIntent request code and the notification id, so distinct ids keep
     * earlier notifications and their tap extras from being replaced.
     */
    private void showNotifycation(Context context, String title, String msg, int msgID, MessageBean bean, boolean isSerVice) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        String appName = context.getString(R.string.app_name);
        String channel = "com.ixvodor.house_print";
        // From Android O onward a notification must name a channel, so the channel is registered
        // under the fixed id before the builder refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //------------------------------通知渠道------------------------------//
            NotificationChannel notificationChannel = new NotificationChannel(channel, appName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, channel);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // The detail screen is the default target, so with a null bean the notification opens it
        // with no extras.
        Intent intent = new Intent(context, NotificationDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bean != null) {
            // Type "1" with option "2" hands the whole bean to the detail screen, and any other
            // option opens the bean's URL in WebActivity instead. Type "2" reuses the intent but
            // retargets it to the feedback screen with the message id parsed as an int. Other
            // types keep the bare detail intent.
            if (bean.getMsgType().equals("1")) {
                if (bean.getMessageOption().equals("2")) {
                    intent.putExtra("bean", bean);
                } else {
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", context.getString(R.string.mine_notify_details));
                    intent.putExtra("url", bean.getUrl());
                }
            } else if (bean.getMsgType().equals("2")) {
                intent.putExtra("id", Integer.parseInt(bean.getMsgId()));
                intent.setClass(context, FeedBackDetailsActivity.class);
            }
        }
        Intent mainIntent = new Intent();
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DeviceUtils.getDeviceForTheme(context);
        // 主页未打开时先启动主页，再打开详情页
        boolean alive = AppManager.getAppManager().hasActivity(MainActivity.class);
        if (!alive) {
            mainIntent.setClass(context, MainActivity.class);
        }
        // When the main screen is not alive the stack is [main, target], so pressing back from the
        // target lands on the main screen. When it is alive the stack is just [target].
        Intent[] intents = new Intent[alive ? 1 : 2];
        if (!alive) {
            intents[0] = mainIntent;
            intents[1] = intent;
        } else {
            intents[0] = intent;
        }
        // FLAG_UPDATE_CURRENT makes a pending intent matching this request code take the new
        // extras instead of keeping stale ones.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, msgID, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)     //设置标题
                .setContentText(msg)    //消息内容
                .setAutoCancel(true)    //点击后取消
                .setContentIntent(pendingIntent)    //点击后动作
                .setWhen(System.currentTimeMillis())    //通知时间
                .setOngoing(false)  //true使notification变为ongoing，用户不能手动清除
                .setDefaults(Notification.DEFAULT_VIBRATE)   //振动
                .setSmallIcon(R.mipmap.ic_launcher); //小图标，状态栏显示的小图标
        notificationManager.notify(msgID, builder.build());
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e("----------", "----------onMessage--------" + customMessage);
        String messContent = customMessage.message;
        String extra = customMessage.extra;
        if (!TextUtils.isEmpty(extra)) {
            MessageBean bean = JSON.parseObject(extra, MessageBean.class);
            if (bean != null) {
                // Messages with push type "2" end here and produce no notification.
                if (bean.getPushType().equals("2")) {
                    return;
                }
                // The id falls in 0 to 99999. Two messages that draw the same number share one
                // notification slot, and the later one replaces the earlier one.
                int random = (int) (Math.random() * 100000);
                showNotifycation(context, customMessage.title, messContent, random, bean, true);
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Timber.e("----------onNotifyMessageArrived--------" + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Timber.e("----------onNotifyMessageOpened--------" + notificationMessage);
    }

}
