/*
 * Direction of a z-order change for UPDATE_LEVEL actions; ActionHandle maps MOVE_TOP to
 * resetChildZIndexToUp and MOVE_BOTTOM to resetChildZIndexToDown.
 */
package com.ixvodor.house_print.editor.label.revoke;

/**
 * 层级修改细度
 */
public enum ENUM_UPDATE_LEVEL {

    /**
     * 将元素移到最上层
     */
    MOVE_TOP(0),
    /**
     * 将元素移到最下层
     */
    MOVE_BOTTOM(1);

    private final int value;

    ENUM_UPDATE_LEVEL(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
