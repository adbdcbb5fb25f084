/*
 * Kinds of editor element, each carrying a fixed integer code from 0 to 6 that getValue returns.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base.enumC;

public enum EditorElementTypeEnum {
    text(0),//文本
    image(1),//图片元素
    text_image(2),//艺术字
    paster_image(3),//贴纸
    doodle(4),//涂鸦模式
    qrcode(5),//二维码
    text_time(6),//时间文本
    ;

    private final int value;

    EditorElementTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
