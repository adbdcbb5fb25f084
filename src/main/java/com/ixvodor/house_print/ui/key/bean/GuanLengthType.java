/*
 * Choice between an inner and an outer length, stored as code 1 or 2, with conversions to and from
 * a second numbering.
 */
package com.ixvodor.house_print.ui.key.bean;

public enum GuanLengthType {
    INTERNAL(1), // 内长
    EXTERNAL(2); // 外长

    private final int value;

    GuanLengthType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GuanLengthType fromValue(int value) {
        for (GuanLengthType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return INTERNAL;
    }

    /**
     * Turns a local code into the string sent out: 2 gives "6", and 1 or any other value gives
     * "5".
     */
    public static String covertUnitUpload(int keySetUnit) {
        if (keySetUnit == EXTERNAL.getValue()) {
            return "6";
        }
        return "5";
    }

    /**
     * The reverse mapping: 6 gives 2, and every other value, including 5, gives 1, so a round trip
     * from 2 returns 2.
     */
    public static int covertUnitFromNetwork(int netValue) {
        if (netValue == 6) {
            return EXTERNAL.getValue();
        }
        return INTERNAL.getValue();
    }
}
