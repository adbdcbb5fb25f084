/*
 * Maps each source kind to a fixed integer code that getValue returns; HISTORY uses -1 and the
 * material kinds use 1 to 5.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

enum JSON_SOURCE {
    HISTORY(-1),
    //模板
    MATERIAL_MODEL(1),
    //边框
    MATERIAL_BORDER(2),
    //贴纸
    MATERIAL_STICKER(3),
    //字体
    MATERIAL_FONT(4),
    //带有字体的模板
    MATERIAL_MODEL_FONT(5);

    JSON_SOURCE(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }

    private final int value;
}
