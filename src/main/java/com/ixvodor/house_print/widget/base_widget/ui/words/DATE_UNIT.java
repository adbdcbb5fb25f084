package com.ixvodor.house_print.widget.base_widget.ui.words;

/**
 * 保质期单位：天 / 月
 */
public enum DATE_UNIT {
    DAY("day", "Days"), MONTH("month", "Months");

    /**
     * Code stored in the word bean's unit field.
     */
    private final String key;

    /**
     * Text shown after the number.
     */
    private final String value;

    DATE_UNIT(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
