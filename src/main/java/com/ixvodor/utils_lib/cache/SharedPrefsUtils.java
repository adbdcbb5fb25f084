package com.ixvodor.utils_lib.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. The CacheUtils entries and the direct callers (printer DPI,
 * BLE MTU, device nicknames) all read and write here.
 */
public class SharedPrefsUtils {
    private static final String SP_NAME = "app_cache";

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPrefs(context).edit();
    }
}
