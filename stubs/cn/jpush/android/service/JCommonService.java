/*
 * Stand-in for the unserved JPush push SDK (cn.jpush.android.service): the service an app
 * declares for the push SDK. There is no push connection, so it offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
