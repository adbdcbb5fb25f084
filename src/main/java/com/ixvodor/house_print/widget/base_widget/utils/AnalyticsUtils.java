/*
 * Static shortcuts into AnalyticsLoader that always pass the application from
 * BaseApplication.get() as the Context.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;

import java.util.HashMap;

/**
 * 统计工具类
 */

public class AnalyticsUtils {

    public static void init() {
        AnalyticsLoader.getInstance().init(BaseApplication.get());
    }

    /**
     * 打点工具类
     *
     * @param key
     */
    public static void onEvent(String key) {
        onEvent(key, "");
    }

    /**
     * 打点工具类
     *
     * @param key
     */
    public static void onEvent(String key, String value) {
        // A non-empty value is sent as a one-entry map under the key "name". A null or empty value
        // sends a null map rather than an empty one, so providers receive null.
        if (!TextUtils.isEmpty(value)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", value);
            onEvent(key, map);
        } else {
            AnalyticsLoader.getInstance().onEvent(BaseApplication.get(), key, null);
        }
    }

    /**
     * 打点工具类
     *
     * @param key
     */
    public static void onEvent(String key, HashMap<String, String> map) {
        // The caller's map is handed on as it is, with no copy and no "name" entry added.
        AnalyticsLoader.getInstance().onEvent(BaseApplication.get(), key, map);
    }

}
