package com.alibaba.android.arouter.routes;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Starts ARouter on a Robolectric test's application with the app's route tables. On a device
 * ARouter finds the tables by scanning the app's dex files and keeps their names in its
 * preferences, which it reads on later starts; Robolectric has no dex to scan, so the names are
 * put in those preferences first. ARouter keeps its state in statics, which outlive a test's
 * application, so its "started" flags are cleared and it is started again on each call.
 */
public final class RouterTestSupport {

    /** The app's root table and the API's own (its interceptor and autowired services). */
    private static final String[] TABLES = {
            ARouter$$Root$$app.class.getName(),
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    private RouterTestSupport() {
    }

    public static void initRouter(Application application) throws Exception {
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(TABLES)))
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        clearStarted(ARouter.class);
        clearStarted(Class.forName("com.alibaba.android.arouter.launcher._ARouter"));
        ARouter.init(application);
    }

    private static void clearStarted(Class<?> type) throws Exception {
        Field hasInit = type.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }
}
