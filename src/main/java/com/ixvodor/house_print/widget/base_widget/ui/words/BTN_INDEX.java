package com.ixvodor.house_print.widget.base_widget.ui.words;

/**
 * 词条按钮类型
 */
public enum BTN_INDEX {
    /**
     * BTN_1
     * BTN_2
     * DATE 日期
     * WINNOW
     * CUSTOM
     * EXP
     */
    BTN_1("1"), BTN_2("2"), DATE("3"), WINNOW("4"), CUSTOM("5"), EXP("6");

    /**
     * Code matched against the bean's buttonType, e.g. DATE matches "3".
     */
    private final String value;

    BTN_INDEX(String value) {
        this.value = value;
    }


    public String getValue() {
        return value;
    }
}
