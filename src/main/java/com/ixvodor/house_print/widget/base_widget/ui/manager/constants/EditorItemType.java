/*
 * Holds integer codes 1 to 5 that name kinds of editor item, such as stickers, borders, templates
 * and typefaces; the class has only these constants.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.constants;

public class EditorItemType {

    /**
     * 贴纸
     */
    public static final int EDITOR_ITEM_STICKER = 1;

    /**
     * 边框
     */
    public static final int EDITOR_ITEM_BORDER = 2;

    public static final int EDITOR_ITEM_POPO = 3;

    /**
     * 模板
     */
    public static final int EDITOR_ITEM_TEMPLATE = 4;


    /**
     * 字体
     */
    public static final int EDITOR_ITEM_TYPEFACE = 5;


}
