package com.ixvodor.house_print.widget.base_widget.ui.history.constants;

/**
 * 历史数据列表的常量
 */
public final class HistoryDataConstants {
    /**
     * 自定义空白标签
     */
    public static final int DATA_GAP = 1;
    /**
     * 自定义模板标签
     */
    public static final int DATA_LABEL = 2;
    /**
     * 课程适配标签
     */
    public static final int DATA_COURSE = 3;
    /**
     * 清单适配标签
     */
    public static final int DATA_LIST = 4;
    /**
     * 标签生成器的数据
     */
    public static final int DATA_STICKER = 5;
    /**
     * 货品适配的数据
     */
    public static final int DATA_GOODS = 6;

    /**
     * 图片打印的数据
     */
    public static final int DATA_IMAGE = 7;
    /**
     * 文件打印的数据
     */
    public static final int DATA_FILE = 8;
    /**
     * OCR数据
     */
    public static final int DATA_OCR = 9;
    /**
     * 网页内容打印
     */
    public static final int DATA_WEB = 10;
    /**
     * 生成标签打印
     */
    public static final int DATA_MAKE_LABEL = 11;
    /**
     * 生成空白标签打印
     */
    public static final int DATA_MAKE_GAP = 12;
    /**
     * 生成mini标签
     */
    public static final int DATA_MAKE_MINI = 13;
    /**
     * 生成黑白打印
     */
    public static final int DATA_MAKE_BW = 14;
    /**
     * 自定义模板
     */
    public static final int DATA_MAKE_CUSTOM = 15;
}
