/*
 * Lists the hooks each list row implements. KeySetBaseItemViewModel supplies the methods that
 * open, close and update modes, and routes its bound UI commands to the on-prefixed hooks and
 * checkItemEmpty, which subclasses provide.
 */
package com.ixvodor.house_print.ui.key.common;

public interface InitViewModelCallback {

    //判断item是否为空
    boolean checkItemEmpty();

    //打开item删除状态
    void openItemDeleteState();

    //关闭item删除状态
    void closeItemDeleteState();

    //关闭item编辑状态
    void closeItemEditState();

    //打开item排序状态
    void openItemSortState();

    //关闭item排序状态
    void closeItemSortState();

    //点击item项
    void onClickCommand();

    //点击响应item内响应内容
    void onActionCommand();

    //右滑响应
    void onSwipeCommand();

    //删除item
    void onDeleteCommand();

    //右滑后点击删除的响应
    void deleteCommand();

    //取消右滑
    void closeSwipe();

    //update-左侧勾选框状态
    void updateDeleteItemSelectState(boolean isSelect);

    //update-item编辑状态
    void updateEditItemSelectState(boolean isSelect);

    //文字内容变化
    void onTextChanged(String str);

}
