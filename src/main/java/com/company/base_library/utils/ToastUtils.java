/*
 * Builds each toast from Utils' context. The Safe variants only post the matching call to MAIN, so
 * they return at once and the toast shows when the main looper runs it.
 */
package com.company.base_library.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts in the context Utils holds. The *Safe methods may be called from any thread; the others
 * must run on the main thread.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(@StringRes int resId) {
        Toast.makeText(Utils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(@StringRes int resId) {
        Toast.makeText(Utils.getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showShortSafe(@StringRes final int resId) {
        // Runs after the caller returns; resId is resolved only then.
        MAIN.post(() -> showShort(resId));
    }

    public static void showShortSafe(final CharSequence text) {
        MAIN.post(() -> showShort(text));
    }

    public static void showLongSafe(@StringRes final int resId) {
        MAIN.post(() -> showLong(resId));
    }

    public static void showLongSafe(final CharSequence text) {
        MAIN.post(() -> Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show());
    }
}
