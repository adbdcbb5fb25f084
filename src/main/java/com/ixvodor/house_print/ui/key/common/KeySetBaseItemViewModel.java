/*
 * Base view model for one row of an editable list; it keeps the row's mode (edit, sort or delete),
 * icon and background in observable fields for data binding. Bound UI commands filter events by
 * the current mode and forward them to the abstract hooks that subclasses implement. The open and
 * close methods switch modes by setting several fields together. The parent list view model goes
 * to the superclass, and the swipe layout is captured on each swipe event so that later calls can
 * close it.
 */
package com.ixvodor.house_print.ui.key.common;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public abstract class KeySetBaseItemViewModel<T extends KeySetBaseViewModel<?>> extends ItemViewModel<BaseViewModel<HttpRepository>> implements InitViewModelCallback {

    private SwipeMenuLayout swipeMenuLayout;
    /**
     * Throttle flag for action 5; it stays false for one second after an accepted tap.
     */
    private boolean isActionEnable = true;
    /**
     * Bound to the looper of the constructing thread, so the delayed re-enable runs there.
     */
    private final Handler handler = new Handler();

    //绑定setKeysBaseViewModel
    public KeySetBaseItemViewModel(@NonNull T setKeysBaseViewModel) {
        super(setKeysBaseViewModel);
    }

    /**********************************************绑定控件变量**********************************************/

    //item文本编辑框焦点field
    public ObservableField<Boolean> clearFocusField = new ObservableField<>(false);

    //删除icon展示res值Field
    public ObservableField<Integer> deleteModelResFiled = new ObservableField<>(R.mipmap.text_fix_un_select);

    //当前item是否是控制台内
    public ObservableField<Boolean> isS2cThemeField = new ObservableField<>(false);

    //删除状态时，当前item是否被选择
    public ObservableField<Boolean> isSelectDeleteField = new ObservableField<>(false);

    //是否是item编辑状态
    public ObservableField<Boolean> itemEditStateField = new ObservableField<>(false);

    //是否是item排序状态
    public ObservableField<Boolean> itemSortStateField = new ObservableField<>(false);

    //是否是item删除状态
    public ObservableField<Boolean> itemDeleteStateField = new ObservableField<>(false);

    //item背景图res值Field
    public ObservableField<Integer> itemBgResField = new ObservableField<>(R.drawable.shape_rd8_white);

    /**********************************************UI事件**********************************************/

    //item单击事件
    public BindingCommand<Object> onClickCommand = new BindingCommand<>(() -> {
        //非排序状态都可以进行点击编辑相关
        if (Boolean.FALSE.equals(itemSortStateField.get())) onClickCommand();
    });

    //item内条目的单击事件
    public BindingCommand<Integer> onActionCommand = new BindingCommand<>(actionPosition -> {
        //限制行为按钮不能过快点击
        if (actionPosition == 5) {
            // Only action position 5 is forwarded. Example: taps at 0 ms and 400 ms call
            // onActionCommand once, and a tap at 1100 ms calls it again, because the flag came
            // back at 1000 ms.
            if (isActionEnable) {
                isActionEnable = false;
                handler.postDelayed(() -> isActionEnable = true, 1000);
                onActionCommand();
            }
        }
    });

    //右滑删除添加效果
    public BindingCommand<SwipeMenuLayout> onSwipeCommand = new BindingCommand<>(swipeMenuLayout -> {
        // Kept so that closeSwipe can collapse this row's menu later; it stays null until the
        // first swipe.
        this.swipeMenuLayout = swipeMenuLayout;
        onSwipeCommand();
    });

    //删除item
    public BindingCommand<Object> onDeleteCommand = new BindingCommand<>(this::onDeleteCommand);

    //item内容变化监听
    public BindingCommand<String> textChanged = new BindingCommand<>(editStr -> {
        // Text changes that arrive while the row is not in edit mode are dropped.
        if (Boolean.TRUE.equals(itemEditStateField.get())) onTextChanged(editStr);
    });

    //关闭item删除状态
    public void closeItemDeleteState() {
        // Closing any mode also ends editing and asks the bound view to drop focus through
        // clearFocusField.
        clearFocusField.set(true);
        itemEditStateField.set(false);
        itemDeleteStateField.set(false);
        // Also resets the checkbox icon, so the next time delete mode opens the row starts
        // unselected.
        updateDeleteItemSelectState(false);
    }

    //关闭item编辑状态
    public void closeItemEditState() {
        clearFocusField.set(true);
        itemEditStateField.set(false);
        updateEditItemSelectState(false);
    }

    //关闭item排序状态
    public void closeItemSortState() {
        clearFocusField.set(true);
        itemEditStateField.set(false);
        itemSortStateField.set(false);
        // This resets itemEditStateField again and restores the plain background from an edit
        // session.
        updateEditItemSelectState(false);
    }

    //关闭右滑状态
    public void closeSwipe() {
        if (swipeMenuLayout != null) swipeMenuLayout.quickClose();
    }

    /**
     * Closes the swipe menu first, then runs the bound delete command, which ends in the
     * subclass's onDeleteCommand.
     */
    public void deleteCommand() {
        closeSwipe();
        onDeleteCommand.execute();
    }

    //开启删除状态
    public void openItemDeleteState() {
        // After either open method exactly one of edit, sort and delete is on, because the other
        // two are cleared.
        itemEditStateField.set(false);
        itemSortStateField.set(false);
        itemDeleteStateField.set(true);
    }

    //打开数字拖拽状态
    public void openItemSortState() {
        itemSortStateField.set(true);
        itemEditStateField.set(false);
        itemDeleteStateField.set(false);
    }

    //更新删除状态item图标
    public void updateDeleteItemSelectState(boolean isSelect) {
        isSelectDeleteField.set(isSelect);
        // The icon follows the selection flag, so the two fields never disagree.
        deleteModelResFiled.set(isSelect ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
    }

    //更新item可编辑状态
    public void updateEditItemSelectState(boolean isSelect) {
        itemEditStateField.set(isSelect);
        // The bordered background marks the row being edited; passing false brings back the plain
        // one.
        itemBgResField.set(isSelect ? R.drawable.shape_rd8_white_border_e2e2e8 : R.drawable.shape_rd8_white);
    }

}
