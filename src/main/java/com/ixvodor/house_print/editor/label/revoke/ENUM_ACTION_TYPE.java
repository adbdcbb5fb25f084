/*
 * The three kinds of recorded edit that ActionHandle branches on, each with a fixed int code
 * returned by getValue.
 */
package com.ixvodor.house_print.editor.label.revoke;

/**
 * 操作类型
 */
public enum ENUM_ACTION_TYPE {
    /**
     * 操作类型——添加
     */
    ADD(0),
    /**
     * 操作类型——删除
     */
    DELETE(1),
    /**
     * 操作类型——修改
     */
    UPDATE(2);

    /**
     * The codes are 0, 1 and 2 in declaration order.
     */
    private final int value;

    ENUM_ACTION_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
