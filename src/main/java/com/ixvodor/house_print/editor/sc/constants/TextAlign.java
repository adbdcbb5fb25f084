package com.ixvodor.house_print.editor.sc.constants;

/**
 * 对齐方式
 */
public final class TextAlign {

    /**
     * 左对齐
     */
    public static final int LEFT = 0;

    /**
     * 居中 默认
     */
    public static final int CENTER = 1;

    /**
     * 右对齐
     */
    public static final int RIGHT = 2;
}
