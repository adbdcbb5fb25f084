/*
 * Three typed wrappers each hold one value in the preferences file that SharedPrefsUtils opens
 * ("app_cache", private mode). Each call re-reads the key text from the given context, so contexts
 * whose resources give different text for the same id address different stored values. Reads go
 * through getSharedPrefs and writes through a fresh editor committed with apply(), so the new
 * value is visible to later reads at once while the disk write happens later.
 */
package com.ixvodor.utils_lib.cache;

import android.content.Context;

/**
 * One stored value each: the key is the text of a string resource, read with the given context,
 * and the default is what getValue gives while nothing is stored under that key.
 */
public class CacheEntries {

    /**
     * Passing null to putValue removes the key, so getValue returns defaultValue again; a null
     * defaultValue makes getValue return null while nothing is stored.
     */
    public static class StringCacheEntry {
        private final int keyResId;
        private final String defaultValue;

        public StringCacheEntry(int keyResId, String defaultValue) {
            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        public String getValue(Context context) {
            // If a value of another type is stored under the same key, SharedPreferences throws
            // ClassCastException here.
            return SharedPrefsUtils.getSharedPrefs(context).getString(getKey(context), defaultValue);
        }

        public void putValue(String value, Context context) {
            // apply() reports no failure; a write that never reaches disk goes unnoticed.
            SharedPrefsUtils.getEditor(context).putString(getKey(context), value).apply();
        }
    }

    public static class BooleanCacheEntry {
        private final int keyResId;
        private final boolean defaultValue;

        public BooleanCacheEntry(int keyResId, boolean defaultValue) {
            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        public Boolean getValue(Context context) {
            // Boxed from getBoolean's primitive result, so this is never null.
            return SharedPrefsUtils.getSharedPrefs(context).getBoolean(getKey(context), defaultValue);
        }

        public void putValue(boolean value, Context context) {
            SharedPrefsUtils.getEditor(context).putBoolean(getKey(context), value).apply();
        }
    }

    public static class IntegerCacheEntry {
        private final int keyResId;
        private final int defaultValue;

        public IntegerCacheEntry(int keyResId, int defaultValue) {
            this.keyResId = keyResId;
            this.defaultValue = defaultValue;
        }

        public String getKey(Context context) {
            return context.getString(keyResId);
        }

        public Integer getValue(Context context) {
            // Boxed from getInt's primitive result, so this is never null.
            return SharedPrefsUtils.getSharedPrefs(context).getInt(getKey(context), defaultValue);
        }

        public void putValue(int value, Context context) {
            SharedPrefsUtils.getEditor(context).putInt(getKey(context), value).apply();
        }
    }
}
