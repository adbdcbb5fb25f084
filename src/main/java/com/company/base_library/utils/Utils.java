package com.company.base_library.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the context that helpers without one of their own use (set again when the language
 * changes, so strings come in the current language).
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context;
    }

    /**
     * Throws if init has not run.
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Utils.init has not been called");
    }
}
