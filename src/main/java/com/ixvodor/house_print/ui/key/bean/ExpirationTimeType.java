/*
 * Time units for an expiration setting, each with an integer code from 1 to 4 that fromValue maps
 * back to a constant.
 */
package com.ixvodor.house_print.ui.key.bean;

public enum ExpirationTimeType {
    HOURS(1),
    DAYS(2),
    MONTHS(3),
    YEARS(4);

    private final int value;

    ExpirationTimeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ExpirationTimeType fromValue(int value) {
        for (ExpirationTimeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 1 to 4, such as 0, falls back to DAYS.
        return DAYS;
    }
}
