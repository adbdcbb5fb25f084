/*
 * Declares what a list page's view model offers over its row view models: swipe-to-delete, batch
 * delete with a selection count, adding, editing, custom and ascending or descending sorting, and
 * the enabled state of the complete button.
 */
package com.ixvodor.house_print.ui.key.common;

import java.util.List;

/**
 * T is bounded by KeySetBaseItemViewModel, so each operation receives rows that carry their own
 * edit, sort and delete state fields.
 */
public interface InitViewModel<T extends KeySetBaseItemViewModel<?>> {
    //关闭item可编辑状态
    void closeItemEditState();

    //搜索单个item删除命令
    void deleteSwipeItemModel(T item);

    //单个item右滑状态按钮监听
    void swipeCommand(T item);

    //关闭搜索页面的右滑状态
    void closeSwipe();

    //批量删除检测项-选中
    void batchDeleteItemStateShow();

    //批量删除数值统计
    void batchDeleteCountUpdate(int deleteCount);

    //批量删除-单个item选择监听
    void batchDeleteStateSelectItem(T item);

    //添加item
    void addItemModel(int addPosition);

    //删除item
    void deleteItemModel(T item);

    //批量删除item
    void batchDeleteCommand(List<T> list);

    //批量删除item-全选
    void batchDeleteSelectAll();

    //修改item信息
    void editItemCommand(T item);

    //检测项时候为空-item同步
    void checkItemRepeat();

    //检测是否有空item-退出对比一级页面时
    void closeCheckEmptyItemModel();

    //点击item响应
    void clickCommand(T item);

    //批量删除-退出
    void batchDeleteExit();

    //排序-自定义
    void sortCustom();

    //更新完成按钮为unable状态
    void updateBtnUnSelectState();

    //完成按钮状态重置
    void completeCommand();

    //排序-自定义-排序完成记录
    void recordOperate();

    //排序-自定义-退出
    void sortCustomExit();

    //批量删除-执行动作操作
    void actionCommand();

    //更新完成按钮为able状态
    void updateBtnSelectState();

    //排序-正序
    void sortAscend(Runnable runnable);

    //排序-倒序
    void sortDescend(Runnable runnable);

    void reset();

    boolean updateTipsCheck();
}
