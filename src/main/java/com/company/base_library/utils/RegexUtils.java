package com.company.base_library.utils;

import android.text.TextUtils;
import android.util.Patterns;

public final class RegexUtils {

    private RegexUtils() {
    }

    /**
     * A web address, with or without the scheme (www.example.com counts).
     */
    public static boolean isURL(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /**
     * An http or https address.
     */
    public static boolean checkURL(String url) {
        if (!isURL(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
