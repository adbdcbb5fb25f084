/*
 * Material kind codes 1 to 5 (template, border, sticker, font, POP), plus template paper codes 1
 * and 2 that reuse the TEMPLATE and BORDER values, so compare each set only against itself.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

public class MaterialType {
    /**
     * 模板
     */
    public static final int TEMPLATE = 1;
    /**
     * 边框
     */
    public static final int BORDER = 2;
    /**
     * 表情
     */
    public static final int STICKER = 3;
    /**
     * 字体
     */
    public static final int FONT = 4;
    /**
     * POP
     */
    public static final int POP = 5;


    /**
     * 连续纸模板
     */
    public static final int TEMPLATE_CONTINUOUS_TYPE = 1;
    /**
     * 定位标签纸模板
     */
    public static final int TEMPLATE_GAP_TYPE = 2;
}
