/*
 * Holds the shared state and commands for an editable list of key items, covering adding, editing,
 * swipe deletion, batch deletion and custom sorting. Item view models call back through the
 * InitViewModel methods. lastItemModel tracks the one item currently being edited or swiped, and
 * it anchors insertions, empty-item cleanup and duplicate checks. Subclasses supply item creation,
 * the maximum count, the duplicate comparison and the duplicate message. Observable fields drive
 * the layout's mode flags and button drawables, while SingleLiveEvents ask the view to hide or
 * show the keyboard, scroll, refresh the title count or open dialogs.
 */
package com.ixvodor.house_print.ui.key.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.List;

/**
 * 键集设置基类ViewModel
 */
public abstract class KeySetBaseViewModel<T extends KeySetBaseItemViewModel<?>> extends BaseViewModel<HttpRepository> implements InitViewModel<T> {

    /**
     * 最后一个编辑ItemModel
     */
    public T lastItemModel = null;
    /**
     * 添加后滚动完成时需要触发点击的Item
     */
    public T scrollClickItem = null;

    /**
     * 空状态显示
     */
    public ObservableField<Boolean> emptyStateField;
    /**
     * 操作状态标记
     */
    public ObservableField<Boolean> operateStateField;
    /**
     * 删除状态显示
     */
    public ObservableField<Boolean> deleteStateField;
    /**
     * 编辑状态标记
     */
    public ObservableField<Boolean> editStateField;
    /**
     * 自定义排序显示
     */
    public ObservableField<Boolean> sortStateField;
    /**
     * 是否S2C设备主题
     */
    public ObservableField<Boolean> s2cThemeField;
    /**
     * Item数据集合
     */
    public ObservableList<T> observableList;
    /**
     * 集合item布局间隔
     */
    public ObservableField<Integer> mVerticalSpace;

    /**
     * 添加按键背景
     */
    public ObservableField<Integer> addBtnResFiled;
    /**
     * 隐藏软键盘事件
     */
    public SingleLiveEvent<Object> hideKeyboardEvent;
    /**
     * 达到最大数量提示事件
     */
    public SingleLiveEvent<Object> limitMaxEvent;
    /**
     * 适配器更新事件
     */
    public SingleLiveEvent<Object> adapterUpdateEvent;
    /**
     * 刷新标题请求事件
     */
    public SingleLiveEvent<Integer> totalItemCountEvent;
    /**
     * 显示软键盘事件
     */
    public SingleLiveEvent<Object> showKeyboardEvent;
    /**
     * 滚动位置
     */
    public SingleLiveEvent<Integer> scrollPositionEvent;
    /**
     * 删除完成事件
     */
    public SingleLiveEvent<Integer> deleteCompleteEvent;
    /**
     * 批量删除弹窗
     */
    public SingleLiveEvent<ObservableList<T>> batchDeleteDialogEvent;
    /**
     * 更新事件
     */
    public SingleLiveEvent<ObservableList<T>> updateEvent;
    /**
     * 改变部分状态显示更新按键背景色
     */
    public ObservableField<Boolean> updateStateField;
    /**
     * 更新按键背景
     */
    public ObservableField<Integer> updateBtnResFiled;
    /**
     * 更新提示
     */
    public SingleLiveEvent<Object> showUnUpdateTipsEvent;
    /**
     * 批量删除标题
     */
    public ObservableField<String> batchDeleteCountTextFiled;
    /**
     * 全选
     */
    public ObservableField<Boolean> batchDeleteSelectAllState;
    /**
     * 批量删除选择
     */
    public ObservableList<T> batchDeleteSelectList;
    /**
     * 删除全选图标背景
     */
    public ObservableField<Integer> batchDeleteAllResField;
    /**
     * 删除按键背景
     */
    public ObservableField<Integer> batchDeleteBtnResFiled;
    /**
     * 添加键
     */
    public BindingCommand<Object> onAddCommand;
    /**
     * 键集更新
     */
    public BindingCommand<Object> onUpdateCommand;
    /**
     * 批量删除确认弹窗
     */
    public BindingCommand<Object> batchDeleteSelectAllCommand;

    /**
     * Every event and field is created before the commands, so neither the lambdas nor the bound
     * layout see null; edit mode starts on, and the delete, sort, operate and update flags start
     * off.
     */
    public KeySetBaseViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        scrollPositionEvent = new SingleLiveEvent<>();
        hideKeyboardEvent = new SingleLiveEvent<>();
        limitMaxEvent = new SingleLiveEvent<>();
        adapterUpdateEvent = new SingleLiveEvent<>();
        showKeyboardEvent = new SingleLiveEvent<>();
        totalItemCountEvent = new SingleLiveEvent<>();
        deleteCompleteEvent = new SingleLiveEvent<>();
        batchDeleteDialogEvent = new SingleLiveEvent<>();
        updateEvent = new SingleLiveEvent<>();
        showUnUpdateTipsEvent = new SingleLiveEvent<>();
        emptyStateField = new ObservableField<>(false);
        operateStateField = new ObservableField<>(false);
        deleteStateField = new ObservableField<>(false);
        editStateField = new ObservableField<>(true);
        sortStateField = new ObservableField<>(false);
        s2cThemeField = new ObservableField<>(false);
        observableList = new ObservableArrayList<>();
        mVerticalSpace = new ObservableField<>(10);
        addBtnResFiled = new ObservableField<>(R.drawable.shape_da9a4e_stoke_r360);
        updateStateField = new ObservableField<>(false);
        updateBtnResFiled = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
        // The batch delete label starts at a count of zero, the same text that
        // batchDeleteCountUpdate(0) produces later.
        batchDeleteCountTextFiled = new ObservableField<>(getApplication().getString(R.string.stickers_delete) + "(0)");
        batchDeleteSelectAllState = new ObservableField<>(false);
        batchDeleteSelectList = new ObservableArrayList<>();
        batchDeleteAllResField = new ObservableField<>(R.mipmap.text_fix_un_select);
        batchDeleteBtnResFiled = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
        //添加键命令
        onAddCommand = new BindingCommand<>(() -> {
            //检查是否还能添加
            if (observableList.size() >= getKeySetMaxCount()) {
                // Adding stops at the subclass limit: with a limit of 20 and 20 items, only
                // limitMaxEvent fires and no item is created.
                limitMaxEvent.call();
                return;
            }
            //关闭上次Item的滑动
            if(lastItemModel != null) {
                lastItemModel.closeSwipe();
            }
            // -1 means append at the end, unlike actionCommand, which inserts right after the
            // edited item.
            addItemModel(-1);

        });
        //更新命令
        onUpdateCommand = new BindingCommand<>(() -> {
            // Passes the live list reference itself to the observer.
            updateEvent.setValue(observableList);
        });
        //有选中项时弹出批量删除确认
        batchDeleteSelectAllCommand = new BindingCommand<>(() -> {
            // An empty selection opens no dialog.
            if (batchDeleteSelectList.isEmpty()) {
                return;
            }
            batchDeleteDialogEvent.setValue(batchDeleteSelectList);
        });

        // Set once here from the device check; nothing else in this class changes it.
        s2cThemeField.set(DeviceUtils.isS2CDevice(application.getBaseContext()));
    }

    /**
     * 检查重复Item
     */
    public void checkItemRepeat() {
        // There is nothing to compare when no item is being edited or the edited item is still
        // empty.
        if (lastItemModel == null || lastItemModel.checkItemEmpty()) {
            return;
        }
        // Compares the edited item with every other non-empty item and shows one toast per match,
        // so two duplicates give two toasts; nothing is removed or blocked.
        for (T itemViewModel : observableList) {
            if (itemViewModel == lastItemModel) {
                continue;
            }
            if (itemViewModel.checkItemEmpty()) {
                continue;
            }
            boolean same = checkSameItem(lastItemModel, itemViewModel);
            if (same) {
                ToastUtils.showShortSafe(createRepeatTips());
            }
        }
    }

    /**
     * 操作行为记录变更
     */
    @Override
    public void recordOperate() {
        // Marks that the user changed the list; updateTipsCheck needs this flag together with
        // updateStateField.
        operateStateField.set(true);
    }

    /**
     * 计数到标题
     */
    public void notifyCountToTitle(int count) {
        totalItemCountEvent.setValue(count);
    }

    /**
     * 创建ItemModel
     */
    public abstract T createItemModel();

    /**
     * 获取ItemModel最大限制数量
     */
    public abstract int getKeySetMaxCount();

    /**
     * 创建重复提示
     */
    public abstract String createRepeatTips();

    /**
     * 检查Item对应属性值相同
     */
    public abstract boolean checkSameItem(T last, T item);

    @Override
    public void actionCommand() {
        // An empty edited item is closed and removed instead of getting a new item after it.
        if (lastItemModel != null && lastItemModel.checkItemEmpty()) {
            hideKeyboardEvent.call();
            closeCheckEmptyItemModel();
            return;
        }
        //检查是否还能添加
        if (observableList.size() >= getKeySetMaxCount()) {
            // The limit is checked after the empty check, so an empty item is removed rather than
            // reported as over the limit.
            hideKeyboardEvent.call();
            limitMaxEvent.call();
            return;
        }
        //查找到lastItemModel位置
        int index = -1;
        // Finds the edited item's position by equals; if it is not in the list, index stays -1 and
        // the new item is appended.
        if (lastItemModel != null) {
            for (int i = 0; i < observableList.size(); i++) {
                if (lastItemModel.equals(observableList.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        //检查重复项
        checkItemRepeat();
        // Example: editing the item at position 2 inserts the new item at 3 and scrolls there;
        // with no edited item, it goes to the end.
        addItemModel(index != -1 ? ++index : index);
    }

    @Override
    public void clickCommand(T itemModel) {
        // Edit and delete modes are checked separately, but every mode switch in this class sets
        // them to opposite values.
        if (Boolean.TRUE.equals(editStateField.get())) {
            editItemCommand(itemModel);
        }
        if (Boolean.TRUE.equals(deleteStateField.get())) {
            batchDeleteStateSelectItem(itemModel);
        }
    }

    /**
     * 获取当前语言
     */
    public String getLanguage() {
        return String.valueOf(MultiLanguageUtils.getInstance(getApplication()).getCurrentLanguage());
    }
    /**
     * 检查是否需要提示未更新：已变更、有操作且集合不为空
     */
    @Override
    public boolean updateTipsCheck() {
        // A tip is needed only when all three hold, for example after a swipe delete that leaves
        // two items, which sets both update and operate.
        final boolean update = Boolean.TRUE.equals(updateStateField.get());
        final boolean empty = observableList.isEmpty();
        final boolean operate = Boolean.TRUE.equals(operateStateField.get());
        return update && operate && !empty;
    }

    /**
     * 检查空Item,存在空Item，就执行删除行为
     */
    @Override
    public void closeCheckEmptyItemModel() {
        // The edit selection is always cleared; lastItemModel is kept when the item has content,
        // so a later actionCommand still inserts after it.
        if (lastItemModel != null) {
            lastItemModel.updateEditItemSelectState(false);
            //空Item则删除并清空lastItemModel
            if (lastItemModel.checkItemEmpty()) {
                deleteItemModel(lastItemModel);
                lastItemModel = null;
            }
        }
    }

    /**
     * 添加ItemModel
     */
    @Override
    public void addItemModel(int index) {
        // A null from the subclass aborts the add with no events and no count change.
        final T itemModel = createItemModel();
        if (itemModel == null) {
            return;
        }
        // index is an insertion point for List.add, so it may equal the list size but must not
        // exceed it.
        if (index != -1) {
            //插入到指定位置
            observableList.add(index, itemModel);
            //滚动到添加的位置
            scrollPositionEvent.setValue(index);
        } else {
            observableList.add(itemModel);
            //滚动到添加的位置
            scrollPositionEvent.setValue(observableList.size() - 1);
        }
        // Remembered so that scrollCompleteAndClickItem can run the new item's click command once
        // the view has scrolled to it.
        scrollClickItem = itemModel;
        notifyCountToTitle(observableList.size());
        editItemOtherState(itemModel);
        // Always false after a successful add; this keeps the empty view in step.
        emptyStateField.set(observableList.isEmpty());
    }

    /**
     * Item编辑时的其他状态处理，子类可覆盖
     */
    public void editItemOtherState(T itemModel) {

    }
    /**
     * 更新完成
     */
    public void updateComplete() {
        // Clears both flags, so updateTipsCheck returns false until the next change.
        updateStateField.set(false);
        updateBtnResFiled.set(R.drawable.shape_cdcdd4_r360_bg);
        operateStateField.set(false);
    }
    /**
     * 滚动完成后，执行新增Item的点击命令
     */
    public void scrollCompleteAndClickItem() {
        // Requires a prior add, because scrollClickItem is set only by addItemModel.
        scrollClickItem.onClickCommand.execute();
    }
    @Override
    public void updateBtnSelectState() {
        // Pairs with updateBtnUnSelectState, which clears the flag and restores the inactive
        // drawable.
        updateStateField.set(true);
        updateBtnResFiled.set(R.drawable.shape_da9a4e_r360);
    }
    @Override
    public void updateBtnUnSelectState() {
        updateStateField.set(false);
        updateBtnResFiled.set(R.drawable.shape_cdcdd4_r360_bg);
    }
    /**
     * 关闭上次Item的滑动
     */
    @Override
    public void closeSwipe() {
        if (lastItemModel != null) {
            lastItemModel.closeSwipe();
        }
    }
    /**
     * 更新滑动状态
     */
    public void updateSwipeState() {
        // Same as updateBtnSelectState plus recordOperate, so a swipe change alone makes
        // updateTipsCheck true while items exist.
        updateStateField.set(true);
        updateBtnResFiled.set(R.drawable.shape_da9a4e_r360);
        operateStateField.set(true);
    }
    /**
     * 自定义排序显示退出
     */
    @Override
    public void sortCustomExit() {
        // Returns to edit mode, also clears delete mode, and takes every item out of its sort
        // display.
        deleteStateField.set(false);
        editStateField.set(true);
        sortStateField.set(false);
        for (T itemModel : observableList) {
            itemModel.closeItemSortState();
        }
    }

    /**
     * 是否有自定义排序
     */
    public boolean hasCustomSort() {
        return Boolean.TRUE.equals(sortStateField.get());
    }

    /**
     * 完成：收起软键盘，退出批量删除或自定义排序状态
     */
    @Override
    public void completeCommand() {
        // The keyboard is hidden in every case; when neither mode is on, nothing else changes.
        hideKeyboardEvent.call();
        if (Boolean.TRUE.equals(deleteStateField.get())) {
            batchDeleteExit();
        }
        if (Boolean.TRUE.equals(sortStateField.get())) {
            sortCustomExit();
        }
    }
    /**
     * 自定义排序显示
     */
    @Override
    public void sortCustom() {
        // KeySetMoveTouchCallback reads this flag to allow dragging; editStateField is left
        // unchanged.
        sortStateField.set(true);
        closeSwipe();
        for (T itemModel : observableList) {
            itemModel.openItemSortState();
        }
    }
    /**
     * 批量删除数量更新
     */
    @Override
    public void batchDeleteCountUpdate(int size) {
        // Example: a size of 0 gives the inactive drawable and the delete label with (0); a size
        // of 3 gives the active drawable and (3).
        if (size == 0) {
            batchDeleteBtnResFiled.set(R.drawable.shape_cdcdd4_r360_bg);
        } else {
            batchDeleteBtnResFiled.set(R.drawable.shape_ff4f00_r360);
        }
        batchDeleteCountTextFiled.set(getApplication().getString(R.string.stickers_delete) + "(" + size + ")");
    }
    /**
     * 批量删除弹窗删除
     */
    @Override
    public void batchDeleteCommand(List<T> itemModelList) {
        // Removes by equals, one occurrence per entry; entries not in the list are ignored.
        for (T itemModel : itemModelList) {
            observableList.remove(itemModel);
        }
        notifyCountToTitle(observableList.size());
        // The selection is trimmed before its size is shown, so the count drops to the items still
        // selected.
        batchDeleteSelectList.removeAll(itemModelList);
        // Deleting the last item leaves delete mode and resets select-all; with items left, the
        // user stays in delete mode.
        if (observableList.isEmpty()) {
            deleteStateField.set(false);
            editStateField.set(true);
            deleteCompleteEvent.call();
            batchDeleteAllResField.set(R.mipmap.text_fix_un_select);
            batchDeleteSelectAllState.set(false);
        }
        batchDeleteCountUpdate(batchDeleteSelectList.size());
        // The update button is active only while items remain.
        if (!observableList.isEmpty()) {
            updateBtnSelectState();
        } else {
            updateBtnUnSelectState();
        }
        recordOperate();
        emptyStateField.set(observableList.isEmpty());
    }

    /**
     * 批量删除退出
     */
    @Override
    public void batchDeleteExit() {
        // Resets all batch-delete state, also clears sort mode, and then takes every item out of
        // its delete display.
        deleteStateField.set(false);
        editStateField.set(true);
        sortStateField.set(false);
        batchDeleteSelectList.clear();
        batchDeleteCountUpdate(0);
        batchDeleteAllResField.set(R.mipmap.text_fix_un_select);
        batchDeleteSelectAllState.set(false);
        for (T itemModel : observableList) {
            itemModel.closeItemDeleteState();
        }
    }

    /**
     * 批量删除item显示
     */
    @Override
    public void batchDeleteItemStateShow() {
        // Any open swipe is closed before the list switches into delete mode.
        if (lastItemModel != null) {
            lastItemModel.closeSwipe();
        }
        deleteStateField.set(true);
        editStateField.set(false);
        closeSwipe();
        for (T itemModel : observableList) {
            itemModel.openItemDeleteState();
        }
        batchDeleteCountTextFiled.set(getApplication().getString(R.string.stickers_delete) + "(0)");
    }

    /**
     * 批量删除全选
     */
    @Override
    public void batchDeleteSelectAll() {
        // With no items the toggle does nothing, so select-all cannot turn on for an empty list.
        if (observableList.isEmpty()) {
            return;
        }
        // A null or false state turns selection on for every item, and true turns it off for every
        // item.
        boolean batchDeleteCheckState = !Boolean.TRUE.equals(batchDeleteSelectAllState.get());
        batchDeleteAllResField.set(batchDeleteCheckState ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        batchDeleteSelectAllState.set(batchDeleteCheckState);
        for (T itemModel : observableList) {
            itemModel.updateDeleteItemSelectState(batchDeleteCheckState);
            if (batchDeleteCheckState) {
                // The contains guard keeps the selection free of duplicates, so its size equals
                // the number of selected items.
                if (!batchDeleteSelectList.contains(itemModel)) {
                    batchDeleteSelectList.add(itemModel);
                }
            } else {
                batchDeleteSelectList.remove(itemModel);
            }
        }
        batchDeleteCountUpdate(batchDeleteSelectList.size());
    }

    /**
     * 批量删除选择操作
     */
    @Override
    public void batchDeleteStateSelectItem(T itemModel) {
        // Flips the item's own selected flag, where null counts as unselected.
        boolean batchDeleteCheckState = !Boolean.TRUE.equals(itemModel.isSelectDeleteField.get());
        itemModel.updateDeleteItemSelectState(batchDeleteCheckState);
        if (batchDeleteCheckState) {
            //选中
            if (!batchDeleteSelectList.contains(itemModel)) {
                batchDeleteSelectList.add(itemModel);
            }
        } else {
            //未选中
            batchDeleteSelectList.remove(itemModel);
        }
        batchDeleteCountUpdate(batchDeleteSelectList.size());
        //全选处理
        batchDeleteAllResField.set(observableList.size() == batchDeleteSelectList.size()
                ? R.mipmap.text_fix_select
                : R.mipmap.text_fix_un_select);
        // Select-all mirrors the counts: with 5 items and 5 selected it turns on, and deselecting
        // one leaves 4 of 5 and turns it off.
        batchDeleteSelectAllState.set(observableList.size() == batchDeleteSelectList.size());
    }

    /**
     * 删除Item,更新集合标题
     */
    @Override
    public void deleteItemModel(T itemModel) {
        // Leaves lastItemModel untouched; callers that delete the edited item clear it themselves,
        // as closeCheckEmptyItemModel and closeItemEditState do.
        observableList.remove(itemModel);
        notifyCountToTitle(observableList.size());
        emptyStateField.set(observableList.isEmpty());
    }

    /**
     * 滑动状态下删除，更新集合标题，切换键集按键状态
     */
    @Override
    public void deleteSwipeItemModel(T itemModel) {
        observableList.remove(itemModel);
        hideKeyboardEvent.call();
        // equals is called on the removed item, so a null lastItemModel simply fails the test.
        if (itemModel.equals(lastItemModel)) {
            lastItemModel = null;
        }
        notifyCountToTitle(observableList.size());
        emptyStateField.set(observableList.isEmpty());
        // An empty list turns the update button off without recording an operation; otherwise the
        // removal counts as a change.
        if (Boolean.TRUE.equals(emptyStateField.get())) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
            recordOperate();
        }
    }
    /**
     * 编辑Item，键盘唤起
     */
    @Override
    public void editItemCommand(T itemModel) {
        //已经是被选中状态
        if (lastItemModel == itemModel && Boolean.TRUE.equals(itemModel.itemEditStateField.get())) {
            // Tapping the item that is already being edited only brings the keyboard back.
            showKeyboardEvent.call();
            return;
        }
        itemModel.updateEditItemSelectState(true);
        showKeyboardEvent.call();
        //已有编辑对象，需要处理操作
        if (lastItemModel != null && lastItemModel != itemModel) {
            // The previous item is deselected, and removed if empty, before lastItemModel moves to
            // the tapped item.
            closeCheckEmptyItemModel();
        }
        lastItemModel = itemModel;
        editItemOtherState(itemModel);
    }

    /**
     * 滑动控件打开
     */
    @Override
    public void swipeCommand(T itemModel) {
        //上次编辑对象为空Item则删除，否则在编辑状态下取消其编辑选中
        if (lastItemModel != null) {
            // An empty edited item is removed; a filled one only loses its edit selection, and
            // only while in edit mode.
            if (lastItemModel.checkItemEmpty()) {
                closeCheckEmptyItemModel();
            } else if (Boolean.TRUE.equals(editStateField.get())) {
                lastItemModel.itemEditStateField.set(false);
                lastItemModel.updateEditItemSelectState(false);
            }
        }
        hideKeyboardEvent.call();
        // The swiped item becomes lastItemModel, so closeSwipe and later inserts target it.
        lastItemModel = itemModel;
    }
    /**
     * 关闭Item编辑状态，空Item删除，否则检查重复
     */
    @Override
    public void closeItemEditState() {
        // Empty items are dropped on close, while filled ones are checked against the rest and may
        // show a duplicate toast.
        if (lastItemModel != null) {
            lastItemModel.closeItemEditState();
            if (lastItemModel.checkItemEmpty()) {
                deleteItemModel(lastItemModel);
                lastItemModel = null;
            } else {
                checkItemRepeat();
            }
        }
    }
}
