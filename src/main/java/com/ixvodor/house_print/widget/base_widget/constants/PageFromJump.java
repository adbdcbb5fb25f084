/*
 * Integer codes telling a page which screen it was opened from. Several pairs share a value: 4, 5,
 * 6, 7, 8, 9 and 10 each belong to exactly two names. A received code alone therefore cannot tell
 * the names in a pair apart, and a switch over these constants can hold only one label per value.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

import java.io.Serializable;

/**
 * Only static constants live here, so a serialized instance carries no state.
 */
public class PageFromJump implements Serializable {
    /**
     * 纸张
     */
    public static final int TYPE_FROM_PAPER = 2;

    /**
     * 连续便签纸（历史记录）
     */
    public static final int TYPE_FROM_STICKY_NOTE = 5;

    /**
     * 新历史记录
     */
    public static final int TYPE_FROM_LIST = 4;
    /**
     * 旧历史记录
     */
    public static final int TYPE_FROM_HISTORY = 4;
    /**
     * 常用模板/外卖单
     */
    public static final int TYPE_FROM_LABEL = 5;

    /**
     * 物流单
     */
    public static final int TYPE_FROM_GOODS = 6;
    /**
     * 我的素材
     */
    public static final int TYPE_FROM_MATERIAL = 6;
    /**
     * 扫课件
     */
    public static final int TYPE_FROM_COURSE = 3;
    /**
     * 拍照（拍图片）
     */
    public static final int TYPE_FROM_IMAGE = 7;
    /**
     * 拍照（拍照笔记）
     */
    public static final int TYPE_FROM_NOTE = 7;
    /**
     * 扫文件
     */
    public static final int TYPE_FROM_FILE = 8;
    /**
     * 我的收藏
     */
    public static final int TYPE_FROM_COLLECT = 8;
    /**
     * 我的收藏 笔记(含手动新建笔记)
     */
    public static final int TYPE_FROM_COLLECT_NOTE = 81;
    /**
     * 网页转换
     */
    public static final int TYPE_FROM_WEBPAGE = 10;

    /**
     * 最近打印
     */
    public static final int TYPE_FROM_RECENT = 10;

    /**
     * 选择模版
     */
    public static final int TYPE_FROM_MODEL = 11;

    /**
     * 拼图 打印
     */
    public static final int TYPE_FROM_PUZZLE = 16;

    /**
     * 个播
     */
    public static final int TYPE_FROM_HOT = 12;
    /**
     * OCR and ACCEPT both hold 9, the last of the shared-value pairs.
     */
    public static final int TYPE_FROM_OCR = 9;
    public static final int TYPE_FROM_ACCEPT = 9;



}
