package com.ixvodor.utils_lib.keyboard;

/**
 * 软键盘监听接口
 */
public interface KeyboardListener {

    /**
     * 键盘显示
     */
    void onShowKeyboard();

    /**
     * 键盘隐藏
     */
    void onHideKeyboard();
}
