/*
 * Integer identifiers for home-screen icons, numbered 1 to 19 with no gaps or repeats: template,
 * sticker and border first, then ICON_YAO_YI_YAO, ten second-generation print entries from 5 to
 * 14, and bottom-bar and other entries from 15 to 19.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

/**
 * The next unused value is 20; repeating an existing number would make two icons indistinguishable
 * wherever ids are compared as ints.
 */
public final class IconHomeConstants {
    /**
     * 模板
     */
    public static final int ICON_TEMP = 1;
    /**
     * 表情
     */
    public static final int ICON_STICKER = 2;
    /**
     * 边框
     */
    public static final int ICON_BORDER = 3;
    /**
     * 摇一摇
     */
    public static final int ICON_YAO_YI_YAO = 4;
    /**
     * 间隙标签纸
     */
    public static final int ICON_2_GAP = 5;
    /**
     * 连续标签纸
     */
    public static final int ICON_2_LABEL = 6;
    /**
     * 二代图片打印
     */
    public static final int ICON_2_IMAGE = 7;
    /**
     * 二代 OCR打印
     */
    public static final int ICON_2_OCR = 8;
    /**
     * 二代拍照打印（扫文件）
     */
    public static final int ICON_2_FILE = 9;

    /**
     * 二代页面转换
     */
    public static final int ICON_2_WEB = 10;

    /**
     * 二代课件PPT(扫课件)
     */
    public static final int ICON_2_COURSE = 11;

    /**
     * 二代转换清单
     */
    public static final int ICON_2_LIST = 12;

    /**
     * 二代留言贴（扫贴纸）
     */
    public static final int ICON_2_STICKER = 13;

    /**
     * 二代 扫商品快递面单
     */
    public static final int ICON_2_GOODS = 14;

    /**
     * 首页（底部导航）
     */
    public static final int ICON_HOME = 15;

    /**
     * 历史打印记录（底部导航）
     */
    public static final int ICON_HISTORY = 16;
    /**
     * 收纳
     */
    public static final int ICON_SHOU_NA = 17;

    /**
     * 素材中心
     */
    public static final int ICON_SU_CAI = 18;

    /**
     * 我的（底部导航）
     */
    public static final int ICON_MINE = 19;
}
