/*
 * Lists the two line styles, Full and Dotted, each with an int code; coverType converts a code
 * back and returns Full for any unknown code.
 */
package com.ixvodor.house_print.widget.base_widget.widget.line;

public enum LineWideType {
    Full(0),
    Dotted(1);
    private final int value;

    LineWideType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LineWideType coverType(int value) {
        if (value == Full.getValue()) {
            return Full;
        }
        if (value == Dotted.getValue()) {
            return Dotted;
        }
        return Full;
    }
}
