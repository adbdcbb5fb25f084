/*
 * Pluggable sink for log lines; DEFAULT forwards each message to OkHttp's Platform logger, passing
 * the level through and dropping the tag.
 */
package com.company.base_library.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {
    void log(int level, String tag, String message);

    Logger DEFAULT = new Logger() {
        @Override
        public void log(int level, String tag, String message) {
            Platform.get().log(message, level, null);
        }
    };
}
