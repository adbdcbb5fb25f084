/*
 * Which part of the template an UPDATE action changed. ActionHandle has branches for
 * UPDATE_BORDER, UPDATE_LEVEL and UPDATE_ELEMENT, and none for UPDATE_BATCH.
 */
package com.ixvodor.house_print.editor.label.revoke;

/**
 * 更新模板的细度，模板边框，层级，批量打印，元素
 */
public enum ENUM_UPDATE_TYPE {
    /**
     * 更新模板打印边框
     */
    UPDATE_BORDER(0),
    /**
     * 更新元素层级
     */
    UPDATE_LEVEL(1),
    /**
     * 更新元素批量出图
     */
    UPDATE_BATCH(2),
    /**
     * 更新元素
     */
    UPDATE_ELEMENT(3);
    /**
     * Fixed int code per constant, 0 to 3 in declaration order, returned by getValue.
     */
    private final int value;

    ENUM_UPDATE_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
