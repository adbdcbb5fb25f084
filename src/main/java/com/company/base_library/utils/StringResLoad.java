/*
 * Loads string resources and switches the locale. init creates one shared instance that holds the
 * application context. updateResources sets the default locale and swaps that context for one
 * configured with the locale. The static load methods read from BaseApplication's current activity
 * instead, so they work without init.
 */
package com.company.base_library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.company.base_library.application.BaseApplication;

import java.util.Locale;

public class StringResLoad {
    private static volatile StringResLoad instance;
    private Context context;

    /**
     * Only the first call's context is kept; later calls return the existing instance.
     */
    public static StringResLoad init(Context context) {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (StringResLoad.class) {
                if (instance == null) {
                    instance = new StringResLoad(context);
                }
            }
        }
        return instance;
    }

    private StringResLoad(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String load(int resId) {
        return BaseApplication.getCurrentActivity().getString(resId);
    }

    public static String load(int resId, Object... formatArgs) {
        return BaseApplication.getCurrentActivity().getString(resId, formatArgs);
    }

    public void updateResources(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();

        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        // Later resource lookups through this instance use the replaced context, not the one
        // passed to init.
        context = context.createConfigurationContext(configuration);
    }
}
