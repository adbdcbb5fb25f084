package com.company.base_library.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.base.AppManager;
import com.company.base_library.utils.Utils;

import java.util.List;

/**
 * The app's base Application: the process-wide context that the app's code reaches through get().
 * It keeps every created activity on the AppManager stack and counts the started ones.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    protected int mActivityCount = 0;

    public static BaseApplication get() {
        return sInstance;
    }

    /**
     * The activity on top of the AppManager stack, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return AppManager.getAppManager().currentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
                onActivityInCreateLife();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * Deferred set-up, run by the app once the user has accepted the privacy policy. Subclasses
     * call super first.
     */
    public void init() {
    }

    /**
     * Called each time an activity is created.
     */
    public void onActivityInCreateLife() {
    }

    /**
     * Background colour of the title bar of every titled screen.
     */
    public int getTitleColor() {
        return Color.WHITE;
    }

    /**
     * 0 follows the system language; subclasses return the chosen one.
     */
    public int getCurrentLanguage() {
        return 0;
    }

    /**
     * Name of the process this code runs in, or null if it cannot be found.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }
}
