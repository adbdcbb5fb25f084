/*
 * Stand-in for the unpublished analytics module (com.makeid.analytics_base): the analytics
 * service the app finds through ServiceLoader. No implementation is registered, so nothing is
 * recorded.
 */
package com.makeid.analytics_base;

import android.content.Context;

import java.util.HashMap;

public interface AnalyticsService {
    void init(Context context);

    void onEvent(Context context, String key, HashMap<String, String> map);
}
