package com.ixvodor.house_print.editor.label.ui.free;

/**
 * Integer codes for element kinds. 6 is unassigned, so the values are not contiguous.
 */
public class ElementType {

    public static final int IMAGE = 0;   //图片类型
    public static final int DOODLE = 1;  //涂鸦类型
    public static final int STICKERS = 2;//贴纸表情
    public static final int TIME = 3;    //时间水印
    public static final int TEXT = 4;    //文本
    public static final int QR_CODE = 5; //二维码
    public static final int BORDER = 7; //边框
    public static final int MODEL = 8;  //模板
    public static final int BAR_CODE = 9;  //条形码
    public static final int LINE = 10;  //直线
}
