package com.ixvodor.house_print.widget.base_widget.ui.history.constants;

/**
 * 草稿箱数据类型常量
 */
public class DraftTypeConstants {
    /**
     * 自定义空白标签
     */
    public static final int DRAFT_GAP = 1;
    /**
     * 自定义模板标签
     */
    public static final int DRAFT_LABEL = 2;
    /**
     * 课程适配标签
     */
    public static final int DRAFT_COURSE = 3;
    /**
     * 清单适配标签
     */
    public static final int DRAFT_CHECK_LIST = 4;
    /**
     * 标签生成器的数据
     */
    public static final int DRAFT_STICKER = 5;
    /**
     * 货品适配的数据
     */
    public static final int DRAFT_GOODS = 6;
}
