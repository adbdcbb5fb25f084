/*
 * Passes analytics calls to every AnalyticsService implementation that java.util.ServiceLoader
 * finds, and does nothing when none is registered. Each method builds a new ServiceLoader, which
 * creates its own provider instances. The objects that receive onEvent are therefore not the ones
 * that received init, and setup done in init reaches later events only through state the
 * implementations keep outside the instance.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.content.Context;

import com.makeid.analytics_base.AnalyticsService;

import java.util.HashMap;
import java.util.ServiceLoader;

/**
 * 统计服务加载器
 */

public class AnalyticsLoader {
    private AnalyticsLoader() {
    }

    public static AnalyticsLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initialises this holder class, and so creates INSTANCE once, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final AnalyticsLoader INSTANCE = new AnalyticsLoader();
    }

    public void init(Context application) {
        ServiceLoader<AnalyticsService> load = ServiceLoader.load(AnalyticsService.class);
        if (load != null) {
            for (AnalyticsService analyticsService : load) {
                analyticsService.init(application);
            }
        }
    }

    public void onEvent(Context context, String key, HashMap<String, String> map) {
        ServiceLoader<AnalyticsService> load = ServiceLoader.load(AnalyticsService.class);
        if (load != null) {
            for (AnalyticsService analyticsService : load) {
                analyticsService.onEvent(context, key, map);
            }
        }
    }

}
