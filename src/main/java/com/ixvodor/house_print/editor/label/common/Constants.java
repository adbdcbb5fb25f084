package com.ixvodor.house_print.editor.label.common;

/**
 * 模块通用的功能
 */
public class Constants {

    /**
     * 最小字号
     */
    public static int FREE_EDITOR_MIN_FONT_SIZE = 10;
    /**
     * 最大字号
     */
    public static int FREE_EDITOR_MAX_FONT_SIZE = 200;
}
