package com.company.base_library.utils;

import androidx.annotation.StringRes;

/**
 * Strings in the language of the context Utils holds.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(@StringRes int resId) {
        return Utils.getContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return Utils.getContext().getString(resId, formatArgs);
    }
}
