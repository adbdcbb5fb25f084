/*
 * View model behind a tabbed file browser with four tabs: all files, Word, PDF and text. It keeps
 * one ItemFileModel per tab, fills them all from a single FileTask load, and tracks which tab is
 * current so that choose mode, select-all and delete act on that tab alone. UI signals go out
 * through the SingleLiveEvent fields: show and dismissShow bracket each load, deleteDialog asks
 * for delete confirmation, afterDelete follows a reload caused by deletion, and allChooseListener
 * reports whether anything is selected.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingAction;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.lib.readdoc.FileTask;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BaseFileModel extends BaseViewModel {
    /**
     * Kept as the context handed to each FileTask load.
     */
    private ConnectionApplication ixvodorApplication;
    /**
     * Replaced by the full unfiltered result of each load, so search covers every file type.
     */
    private List<FileBean> searchList = new ArrayList<>();
    public ObservableList<ItemFileModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemFileModel> itemBinding = ItemBinding.of(53, R.layout.item_file_list_layout);

    public SingleLiveEvent afterDelete = new SingleLiveEvent();
    public SingleLiveEvent deleteDialog = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> allChooseListener = new SingleLiveEvent<>();
    private List<FileBean> beanList = new ArrayList<>();

    /**
     * Index into observableList; 0 is the all tab, then Word, PDF and text, matching the order the
     * constructor adds them.
     */
    private int mCuurentIndex = 0;
    public ObservableField<Boolean> isAllChoose = new ObservableField<>();

    public SingleLiveEvent dismissShow = new SingleLiveEvent();
    public SingleLiveEvent show = new SingleLiveEvent();

    private ItemFileModel allModel;
    private ItemFileModel wordModel;
    private ItemFileModel pdfModel;
    private ItemFileModel txtModel;

    public BindingCommand onDelete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            deleteDialog.call();
        }
    });

    /**
     * Starts isAllChoose at false so that toggling it in onChooseClick never unboxes null.
     */
    public BaseFileModel(@NonNull Application application) {
        super(application);

        isAllChoose.set(false);
        ixvodorApplication = (ConnectionApplication) application;
        // Each tab starts with a null list and isShow true, so no tab shows the import prompt
        // until the first load.
        allModel = new ItemFileModel(this, null, true, true);
        observableList.add(allModel);
        wordModel = new ItemFileModel(this, null, true, false);
        observableList.add(wordModel);
        pdfModel = new ItemFileModel(this, null, true, false);
        observableList.add(pdfModel);
        txtModel = new ItemFileModel(this, null, true, false);
        observableList.add(txtModel);
    }

    /**
     * Deletes every file selected in the current tab, skipping paths already gone, then reloads
     * with isChanged set so afterDelete fires once the new lists are in place. A failure stops the
     * loop but still falls through to the reload.
     */
    public void deleteData() {
        try {
            for (ItemChildFileModel it : observableList.get(mCuurentIndex).getmChooseList()) {
                FileBean bean = it.observableField.get();
                File file = new File(bean.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadFileList(false, true);
    }

    public List<FileBean> getSearchList() {
        return searchList;
    }

    public boolean isEmptyData() {
        if (observableList == null || observableList.isEmpty()) {
            return true;
        }
        // Checks only the current tab, so the all tab can hold files while this returns true for
        // an empty PDF tab.
        return observableList.get(mCuurentIndex).observableList.isEmpty();
    }

    /**
     * Flips the select-all flag, applies it to every item of the current tab, and tells observers
     * whether everything is now selected or nothing is.
     */
    public BindingCommand onChooseClick = new BindingCommand(() -> {
        isAllChoose.set(!isAllChoose.get());
        observableList.get(mCuurentIndex).chooseOrUnChooseAllList(isAllChoose.get());
        allChooseListener.setValue(isAllChoose.get());
    });

    public void loadFileList(boolean isShow) {
        loadFileList(isShow, false);
    }

    /**
     * Resets the tab being left before the index moves: it turns off that tab's choose mode and
     * clears its selection, so switching back never shows stale ticks.
     */
    public void setmCuurentIndex(int mCuurentIndex) {
        if (this.mCuurentIndex != mCuurentIndex) {
            isAllChoose.set(false);
            ItemFileModel model = observableList.get(this.mCuurentIndex);
            model.isShowChoose(false);
            model.chooseOrUnChooseAllList(false);
        }
        this.mCuurentIndex = mCuurentIndex;
    }

    /**
     * Leaving choose mode also clears the select-all flag and signals that nothing is selected.
     */
    public void showChoose(boolean isShow) {
        if (mCuurentIndex > observableList.size()) {
            return;
        }
        try {
            ItemFileModel model = observableList.get(mCuurentIndex);
            model.isShowChoose(isShow);
            if (!isShow) {
                isAllChoose.set(false);
                allChooseListener.setValue(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show fires before the task runs and dismissShow when it returns. With isShow false the task
     * gets FileUtils.createSaveFilePath(); otherwise it gets an empty string.
     */
    public void loadFileList(boolean isShow, boolean isChanged) {
        show.call();
        new FileTask(ixvodorApplication, new FileTask.LoadFileListener() {
            @Override
            public void loadFile(List<FileBean> list) {
                dismissShow.call();
                searchList = list;
                List<FileBean> docFiles = new ArrayList<>();
                List<FileBean> pdfFiles = new ArrayList<>();
                List<FileBean> txtFiles = new ArrayList<>();

                // Split the loaded files by type for the per-type tabs
                for (FileBean fileBean : list) {
                    switch (fileBean.getFileType()) {
                        case FILE_WORD:
                            docFiles.add(fileBean);
                            break;
                        case FILE_PDF:
                            pdfFiles.add(fileBean);
                            break;
                        case FILE_TXT:
                            txtFiles.add(fileBean);
                            break;
                    }
                }

                // Only the all tab may show the import prompt, and only when the load finds
                // nothing and isShow is false.
                allModel.setFileBeanList(list, isShow, true);
                wordModel.setFileBeanList(docFiles, isShow, false);
                pdfModel.setFileBeanList(pdfFiles, isShow, false);
                txtModel.setFileBeanList(txtFiles, isShow, false);
                if (isChanged) {
                    afterDelete.call();
                }
            }
        }, isShow ? "" : FileUtils.createSaveFilePath()).execute();
    }

}
