/*
 * Shows search over a list of FileBean entries that FileListActivity fills before it starts this
 * screen. The list is handed over through the static field and passed to the view model in
 * initData, and it is emptied in onDestroy.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FileSearchBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel;

import java.util.ArrayList;
import java.util.List;

public class FileSearchActivity extends BaseBindingActivity<FileSearchBinding, FileSearchModel> {
    /**
     * This field is shared static state. The caller adds to it before startActivity, and this
     * screen reads it once in initData.
     */
    public static List<FileBean> fileBeanList = new ArrayList<>();
    @Override
    public int getTitleRes() {
        return R.string.edit_file_search;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_search;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public FileSearchModel initViewModel() {
        return new ViewModelProvider(this,TwoInchViewFactory.get()).get(FileSearchModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        viewModel.setFileBeanList(fileBeanList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the list on destroy makes the next search start from only what the caller adds;
        // otherwise results would pile up across searches.
        fileBeanList.clear();
    }
}
