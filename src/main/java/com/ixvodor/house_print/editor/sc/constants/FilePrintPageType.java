package com.ixvodor.house_print.editor.sc.constants;

/**
 * 打印数据来源
 */
public enum FilePrintPageType {
    /**
     * Selects which part of the template supplies the print data.
     */
    TYPE_ALL, // 整个模板
    TYPE_CURRENT, // 当前打印类型
    TYPE_MODIFY // 当前变化打印
}
