package com.ixvodor.utils_lib;

/**
 * Intent extra keys shared by the gap-label screens.
 */
public class StringKeyConstants {
    /**
     * Int extra: which entry point opened the gap editor.
     */
    public static final String EXTRA_FROM_SOURCE = "extra_from_source";
    /**
     * Int extra (also an IntentDataUtils key): where the label JSON being edited came from.
     */
    public static final String EXTRA_JSON_SOURCE = "extra_json_source";
}
