package com.ixvodor.house_print.widget.base_widget.ui.manager.listener;

/**
 * 自制贴编辑器交互回调
 */
public interface OnCustomStickerListener {

    /**
     * 显示隐藏底部管理布局
     */
    void showManager(boolean isShow);

    /**
     * 选中事件
     */
    void onItemChoose(boolean isChooseAll);

    /**
     * 控制全选事件
     */
    void chooseAll(boolean isChooseAll);

    /**
     * 清理管理动作
     */
    void afterDelete();
}
