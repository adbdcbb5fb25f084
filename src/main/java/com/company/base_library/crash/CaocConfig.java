/*
 * Installs a default uncaught-exception handler that, on a crash, may start a configured error
 * activity and then passes the exception on to the handler that was installed before it. Builder
 * fills a fresh CaocConfig, and apply() publishes it in the static current field, which the
 * handler reads only at crash time. A later apply() therefore changes the settings without
 * wrapping the handler again. The time of the last crash is kept in static state so that crashes
 * close together do not reopen the error screen.
 */
package com.company.base_library.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.DrawableRes;

import com.company.base_library.application.BaseApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Settings of the crash screen: when an uncaught exception ends the app, the error activity is
 * started with the stack trace (when showErrorDetails) and the activity to restart (when
 * showRestartButton). Builder.apply() makes a configuration current and installs the handler.
 */
public class CaocConfig {

    /**
     * Intent extra keys the error activity reads: the stack trace and the restart class name are
     * strings, and the drawable is an int resource id (0 when none was set).
     */
    public static final String EXTRA_STACK_TRACE = "caoc.stack_trace";
    public static final String EXTRA_RESTART_ACTIVITY = "caoc.restart_activity";
    public static final String EXTRA_ERROR_DRAWABLE = "caoc.error_drawable";

    private static final String TAG = "CaocConfig";
    /**
     * volatile, so the crashing thread sees a configuration that apply() published on another
     * thread.
     */
    private static volatile CaocConfig current;
    /**
     * Starts at 0, so a first crash lands far beyond any interval and is not treated as too soon.
     */
    private static long lastCrashTime;

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private int errorDrawable;
    private Class<? extends Activity> restartActivity;
    private Class<? extends Activity> errorActivity;

    public static final class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /**
         * A crash sooner than this after the previous one does not start the error activity
         * again (so a crashing error screen cannot loop).
         */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivity) {
            config.errorActivity = errorActivity;
            return this;
        }

        public void apply() {
            // current is replaced before the check below, so calling apply() again still swaps in
            // the new settings.
            current = config;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // Returning here keeps the handler from wrapping itself, which would run the crash
            // handling twice.
            if (previous instanceof CrashHandler) {
                return;
            }
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
    }

    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            CaocConfig config = current;
            long now = System.currentTimeMillis();
            // For example, with 3000 ms, a previous crash at 10000 and now at 12000 gives 2000 <
            // 3000, so it is too soon. No error activity starts, but the previous handler still
            // runs. Without a config the limit is 0.
            boolean tooSoon = now - lastCrashTime < (config == null ? 0 : config.minTimeBetweenCrashesMs);
            // Updated even when the crash is suppressed, so a burst of crashes closer than the
            // interval keeps being suppressed.
            lastCrashTime = now;
            if (config != null && config.enabled && config.errorActivity != null && !tooSoon) {
                try {
                    Context context = BaseApplication.get();
                    Intent intent = new Intent(context, config.errorActivity);
                    if (config.showErrorDetails) {
                        StringWriter writer = new StringWriter();
                        throwable.printStackTrace(new PrintWriter(writer));
                        intent.putExtra(EXTRA_STACK_TRACE, writer.toString());
                    }
                    if (config.showRestartButton && config.restartActivity != null) {
                        intent.putExtra(EXTRA_RESTART_ACTIVITY, config.restartActivity.getName());
                    }
                    intent.putExtra(EXTRA_ERROR_DRAWABLE, config.errorDrawable);
                    // Starting from the application context needs NEW_TASK. CLEAR_TASK removes the
                    // task of the crashed activities, so the error screen is not stacked on them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } catch (RuntimeException e) {
                    Log.e(TAG, "cannot start the error activity", e);
                }
            }
            // The previous handler, usually the platform's, ends the process as usual. When none
            // was installed, this handler returns without ending it.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
