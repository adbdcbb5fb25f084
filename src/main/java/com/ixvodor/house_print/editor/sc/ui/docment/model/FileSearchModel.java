/*
 * Search screen that filters a list of files by name as the query changes. A caller supplies the
 * full list through setFileBeanList, and the change command rebuilds the visible result items on
 * each new query.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.command.BindingConsumer;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FileSearchModel extends BaseViewModel {
    private List<FileBean> fileBeanList = new ArrayList<>();
    public ObservableField<Boolean> visible = new ObservableField<>();
    public ItemBinding<ItemChildFileModel> itemBinding = ItemBinding.of(43, R.layout.item_child_file_layout);
    public ObservableList<ItemChildFileModel> observableList = new ObservableArrayList<>();
    /**
     * Case-insensitive substring match on the file name. An empty query only hides the results and
     * leaves the old items in the list. For example, "rep" matches "Report.pdf" and "prep.txt".
     */
    public BindingCommand<String> change = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String str) {
            if (TextUtils.isEmpty(str)) {
                visible.set(false);
                return;
            }
            observableList.clear();
            for (FileBean bean : fileBeanList) {
                if (bean.getName().toLowerCase().contains(str.toLowerCase())) {
                    // Result items are built without a parent tab.
                    observableList.add(new ItemChildFileModel(FileSearchModel.this, bean, null));
                }
            }
            // visible stays false when no name matches, so the result list is shown only when at
            // least one file matches.
            if (observableList.isEmpty()) {
                visible.set(false);
            } else {
                visible.set(true);
            }
        }
    });

    public FileSearchModel(@NonNull Application application) {
        super(application);
        visible.set(false);
    }

    public void setFileBeanList(List<FileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
    }
}
