package com.ixvodor.house_print.widget.base_widget.ui.history.constants;

/**
 * 历史界面显示列表类型常量
 */
public class HistoryContentTypeConstants {
    /**
     * 历史草稿数据
     */
    public static final int CONTENT_DRAFT_BOX = 0;
    /**
     * 打印历史数据
     */
    public static final int CONTENT_HISTORY = 1;
    /**
     * 自定义模板数据
     */
    public static final int CONTENT_CUSTOM = 2;
}
