package com.ixvodor.house_print.widget.base_widget.ui.history.listener;

/**
 * Callbacks raised by history lists about selection, delete availability and manager visibility.
 */
public interface AllChooseListener {
    /**
     * 全选
     *
     * @param isAllChoose true ： 全选
     */
    void chooseAll(boolean isAllChoose);

    /**
     * 选择单个项
     *
     * @param allChoose true : 全选
     */
    void chooseHistory(boolean allChoose);

    void deleteEnable(boolean enable);

    void showManager(boolean isShow);

    void hideAll();
}
