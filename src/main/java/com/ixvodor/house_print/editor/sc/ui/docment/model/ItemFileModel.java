/*
 * One tab of the file browser: it holds the child rows for a list of files, the empty-state flags,
 * and the rows currently selected in choose mode. BaseFileModel fills it through setFileBeanList
 * after each load, and its selection methods feed the parent's allChooseListener and isAllChoose.
 * Rows call addOrRemoveItem after toggling their own tick, while the select-all methods set ticks
 * themselves.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingAction;
import com.company.base_library.binding.command.BindingCommand;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemFileModel extends ItemViewModel<BaseFileModel> {
    private List<FileBean> fileBeanList = new ArrayList<>();
    public ObservableField<Boolean> visible = new ObservableField<>();
    public ObservableField<Boolean> showImport = new ObservableField<>();
    public ObservableField<Integer> changeText = new ObservableField<>();
    public ItemBinding<ItemChildFileModel> itemBinding = ItemBinding.of(43, R.layout.item_child_file_layout);
    public ObservableList<ItemChildFileModel> observableList = new ObservableArrayList<>();
    public ObservableField<Integer> verticalSpace = new ObservableField<>();

    /**
     * Selected rows, matched by file path rather than by object identity in addOrRemoveItem.
     */
    public ObservableList<ItemChildFileModel> mChooseList = new ObservableArrayList<>();


    /**
     * Same empty-state rules as setFileBeanList, except that visible is set here before the list
     * is checked.
     */
    public ItemFileModel(@NonNull BaseFileModel viewModel, List<FileBean> list, boolean isShow, boolean isEmptyShowImport) {
        super(viewModel);
        this.fileBeanList = list;
        verticalSpace.set(15);
        showImport.set(false);
        visible.set(false);
        changeText.set(R.string.edit_file_empty);
        if (list == null || list.isEmpty()) {
            if (isEmptyShowImport && !isShow) {
                showImport.set(true);
                changeText.set(R.string.edit_need_import_file);
            }
        } else {
            visible.set(true);
            for (FileBean bean : list) {
                observableList.add(new ItemChildFileModel(viewModel, bean, this));
            }
        }
    }

    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.finish();
        }
    });


    /**
     * Toggles a row's membership by path: a row already in the list is removed, otherwise it is
     * added. It then publishes whether anything is selected and whether the selection equals the
     * whole tab. For example, with 3 rows and 2 selected, selecting the third makes the sizes
     * equal, so isAllChoose becomes true.
     */
    public void addOrRemoveItem(ItemChildFileModel itemModel){
        ItemChildFileModel remove = null;
        for (ItemChildFileModel it : mChooseList) {
            FileBean bean = it.observableField.get();
            FileBean bean1 = itemModel.observableField.get();
            if(bean.getPath().equals(bean1.getPath())){
                remove = it;
            }
        }
        if(remove != null){
            mChooseList.remove(remove);
        }else{
            mChooseList.add(itemModel);
        }
        viewModel.allChooseListener.setValue(!mChooseList.isEmpty());
        if(mChooseList.size() == observableList.size()){
            viewModel.isAllChoose.set(true);
        }else{
            viewModel.isAllChoose.set(false);
        }
    }

    /**
     * Select-all rebuilds the list from every row and ticks each one. Clearing unticks only the
     * rows in the selection list, then empties it.
     */
    public void chooseOrUnChooseAllList(boolean isAll){
        if(isAll){
            mChooseList.clear();
            for (ItemChildFileModel it : observableList) {
                it.isCheck.set(true);
                mChooseList.add(it);
            }
        }else{
            for (ItemChildFileModel it :mChooseList) {
                it.isCheck.set(false);
            }
            mChooseList.clear();
        }
    }

    public ObservableList<ItemChildFileModel> getmChooseList() {
        return mChooseList;
    }

    /**
     * Drops the selection list and resets each row's mode, which also unticks every row.
     */
    public void isShowChoose(boolean isShow) {
        mChooseList.clear();
        for (ItemChildFileModel it : observableList) {
            it.setIsShowChoose(isShow);
        }
    }

    /**
     * Replaces all rows with new ones built from the given list. An empty or null list hides the
     * list, and only when needShowImport is true and isEmptyShow is false does it swap the empty
     * text for the import prompt.
     */
    public void setFileBeanList(List<FileBean> fileBeanList, boolean isEmptyShow, boolean needShowImport) {
        this.fileBeanList = fileBeanList;
        observableList.clear();
        showImport.set(false);
        changeText.set(R.string.edit_file_empty);
        if (fileBeanList == null || fileBeanList.isEmpty()) {
            visible.set(false);
            if (needShowImport && !isEmptyShow) {
                showImport.set(true);
                changeText.set(R.string.edit_need_import_file);
            }
        } else {
            visible.set(true);
            for (FileBean bean : fileBeanList) {
                observableList.add(new ItemChildFileModel(viewModel, bean, this));
            }
        }
    }
}
