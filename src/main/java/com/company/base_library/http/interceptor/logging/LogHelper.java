/*
 * Writes a message to a java.util.logging logger named by the tag, choosing the severity from an
 * integer type.
 */
package com.company.base_library.http.interceptor.logging;

class LogHelper {
    /**
     * Throws so the static-only helper cannot be instantiated.
     */
    protected LogHelper() {
        throw new UnsupportedOperationException();
    }

    static void log(int type, String tag, String message) {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        // Only type 4 maps to INFO; every other value is logged as WARNING.
        if (type != 4) {
            logger.log(java.util.logging.Level.WARNING, message);
        } else {
            logger.log(java.util.logging.Level.INFO, message);
        }
    }
}
