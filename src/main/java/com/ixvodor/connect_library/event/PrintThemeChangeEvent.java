/*
 * Picks one of the theme constants from a device name by lowercase prefix and publishes it through
 * a shared static default.
 */
package com.ixvodor.connect_library.event;

public class PrintThemeChangeEvent {

    /**
     * Shared and mutable: each constructor call with a non-empty name overwrites it, so it holds
     * the theme of the latest such event.
     */
    public static String CURRENT_DEFAULT_THEME = PrintThemeChangeEvent.THEME_SMALL_MINI;

    private String name;
    private String event;
    public static final String THEME_SMALL_MINI = "THEME_SMALL_MINI";
    public static final String THEME_MINI = "THEME_MINI";
    public static final String THEME_BLACK_AND_WHITE = "THEME_BLACK_AND_WHITE";
    public static final String THEME_YELLOW_CUTE = "THEME_YELLOW_CUTE";
    public static final String THEME_ART = "THEME_ART";
    public static final String THEME_ICE = "THEME_ICE";
    public static final String THEME_TWO_INCH = "THEME_TWO_INCH";
    public static final String THEME_S1P = "THEME_S1P";
    public static final String THEME_E1 = "THEME_E1";
    public static final String THEME_S2 = "THEME_S2";

    public PrintThemeChangeEvent(String name) {
        // Null or empty input returns early, leaving name and event null and the static default
        // unchanged.
        if (name == null || name.isEmpty())
            return;
        // The stored name is the lowercased form, so getName can differ in case from the argument.
        name = name.toLowerCase();
        this.name = name;
        // Checks run from top to bottom and the first match wins; for example "Q1 Pro" becomes "q1
        // pro" and gets THEME_ART.
        if (name.startsWith("cs18")) {
            event = THEME_BLACK_AND_WHITE;
        } else if (name.startsWith("c18")) {
            event = THEME_YELLOW_CUTE;
        } else if (name.startsWith("m1")) {
            event = THEME_MINI;
        } else if (name.startsWith("l1") || name.startsWith("l1a")) {
            event = THEME_SMALL_MINI;
        } else if (name.startsWith("jingjing")) {
            event = THEME_TWO_INCH;
        } else if (name.startsWith("q1")) {
            event = THEME_ART;
        } else if (name.startsWith("s1s") || name.startsWith("s1d")) {
            event = THEME_ICE;
        } else if (name.startsWith("s1p")) {
            event = THEME_S1P;
        } else if (name.startsWith("e1")) {
            event = THEME_E1;
        } else if (name.startsWith("s2")) {
            event = THEME_S2;
        } else {
            // Names that match no prefix fall back to THEME_SMALL_MINI, which is also the starting
            // value of the static default.
            event = THEME_SMALL_MINI;
        }
        CURRENT_DEFAULT_THEME = event;
    }

    public String getEvent() {
        return event;
    }

    public String getName() {
        return name;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setName(String name) {
        this.name = name;
    }
}
