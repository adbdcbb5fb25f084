/*
 * Builds one manager page from the database: the borders of one type for the current device, each
 * wrapped as a child item. Child taps, select-all and showing or hiding the check boxes all change
 * one delete list. After each change the page posts hasDeleteData and checkAll to the parent view
 * model. deleteData removes the chosen borders from the database and from this page, then signals
 * deleteSuccess.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.model.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One page of the bubble border manager: the borders of one type, and the ones chosen for
 * deletion.
 */
public class PopoManagerItemModel extends ItemViewModel<PopoManagerViewModel> {
    //子item集合
    public ObservableList<PopoManagerChildItemModel> observableList = new ObservableArrayList<>();
    //子item的ui
    public ItemBinding<PopoManagerChildItemModel> itemBinding = ItemBinding.of(98, R.layout.layout_popo_child_item);
    //等待删除的Item集合
    private final ObservableList<PopoManagerChildItemModel> deleteList = new ObservableArrayList<>();
    private final PopoBorderTypeEntity typeEntity;

    public PopoManagerItemModel(@NonNull PopoManagerViewModel viewModel, PopoBorderTypeEntity typeEntity) {
        super(viewModel);
        this.typeEntity = typeEntity;
        // The borders are read only once, here; a later database change reaches the screen only
        // when the parent rebuilds its pages.
        List<PopoBorderEntity> list = LocalDB.instance().getPopoBorderEntityDao()
                .queryPopoBorderEntityByType(typeEntity.getId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        if (list != null) {
            for (PopoBorderEntity entity : list) {
                observableList.add(new PopoManagerChildItemModel(viewModel, this, entity));
            }
        }
    }

    //添加或者移除选择某个Item
    public void addOrRemoveChooseItem(PopoManagerChildItemModel chooseItem) {
        // A second tap on the same item undoes the first, and its check mark always follows its
        // membership in the list.
        if (deleteList.contains(chooseItem)) {
            deleteList.remove(chooseItem);
            chooseItem.isCheck.set(false);
        } else {
            deleteList.add(chooseItem);
            chooseItem.isCheck.set(true);
        }
        viewModel.hasDeleteData.setValue(!deleteList.isEmpty());
        // checkAll turns true only when every item is chosen: for example 3 of 3 gives true, and 2
        // of 3 gives false.
        viewModel.checkAll.setValue(deleteList.size() == observableList.size());
    }

    //全选或者取消全选
    public void chooseAllOrRemoveAll(boolean isSelectAll) {
        // An empty page posts nothing, so the flags keep their last values.
        if (observableList.isEmpty()) {
            return;
        }
        // Select-all marks every item. Clearing only unmarks the chosen ones, since the others are
        // already unmarked.
        for (PopoManagerChildItemModel item : isSelectAll ? observableList : deleteList) {
            item.isCheck.set(isSelectAll);
        }
        // The list is cleared before it is refilled, so choosing 2 of 5 and then selecting all
        // gives 5 entries, not 7.
        deleteList.clear();
        if (isSelectAll) {
            deleteList.addAll(observableList);
        }
        viewModel.hasDeleteData.setValue(!deleteList.isEmpty());
        viewModel.checkAll.setValue(deleteList.size() == observableList.size());
    }

    /**
     * Deletes the chosen borders from the database; deleting all of them also deletes the type.
     */
    public void deleteData() {
        if (deleteList.isEmpty()) {
            return;
        }
        // The counts are compared before the loop, because the loop shrinks observableList.
        // Choosing every border also removes the type itself.
        if (observableList.size() == deleteList.size()) {
            LocalDB.instance().getPopoBorderTypeParamsDao().deletePopoBorderType(typeEntity);
        }
        for (PopoManagerChildItemModel item : deleteList) {
            PopoBorderEntity entity = item.observableField.get();
            LocalDB.instance().getPopoBorderEntityDao().deletePopoBorder(entity);
            // The loop walks deleteList, so removing items from observableList here does not upset
            // the iteration.
            observableList.remove(item);
        }
        deleteList.clear();
        viewModel.deleteSuccess.call();
    }

    //判断是否有数据
    public boolean hasData() {
        return !observableList.isEmpty();
    }

    //显示或者隐藏多选框
    public void showDelete(boolean isShow) {
        // Hiding the boxes drops all choices and resets both flags. Showing them keeps the
        // existing marks.
        if (!isShow) {
            deleteList.clear();
            viewModel.hasDeleteData.setValue(false);
            viewModel.checkAll.setValue(false);
        }
        for (PopoManagerChildItemModel item : observableList) {
            item.isShowChoose.set(isShow);
            if (!isShow) {
                item.isCheck.set(false);
            }
        }
    }
}
