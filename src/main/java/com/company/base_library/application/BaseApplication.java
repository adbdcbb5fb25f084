package com.company.base_library.application;

import android.app.Application;

/**
 * The app's base Application: the process-wide context that the app's code reaches through get().
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
