package com.ixvodor.house_print.widget.base_widget.constants;

/**
 * Moving or adding a constant before another changes that constant's ordinal().
 */
public enum TemplatesType {

    //课程
    TYPE_COURSE,

    //清单
    TYPE_LIST,

    //便利贴
    TYPE_CONVENIENT,

    //物品
    TYPE_GOODS
}
