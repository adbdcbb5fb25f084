/*
 * Shows two paper-setting switches, each mirrored by a persisted flag in CacheUtils. initData
 * loads each flag, shows it on its check box, and toggles it when its row is tapped. There is no
 * view model; state lives in the fields and the cache.
 */
package com.ixvodor.house_print.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.SettingPaperBinding;
import com.ixvodor.utils_lib.CacheUtils;

public class SettingPaperFragment extends BaseBindingFragment<SettingPaperBinding, BaseViewModel> {

    /**
     * This is the current value of FLAG_OUT_PAPER_SET, kept in step with checkAllOut.
     */
    private boolean isCheck;

    private boolean isShowDialog = false;
    private boolean isShowInsertDialog = false;

    @Override
    public int getTitleRes() {
        return R.string.custom_file_set;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting_paper;
    }

    @Override
    public void initParam() {

    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is created, and initVariableId returns 0, so the layout gets no bound data
        // variable.
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // The stored value is read first, so the check box starts out matching the persisted
        // state.
        isShowInsertDialog = CacheUtils.FLAG_IS_INSERT_PAPER_DIALOG.getValue(baseApplication);
        binding.checkInsert.setChecked(isShowInsertDialog);
        binding.layoutInsert.setOnClickListener(v -> {
            isShowInsertDialog = !isShowInsertDialog;
            // The new value is saved before the check box is updated. Every tap flips the state,
            // saves it and redraws the box.
            CacheUtils.FLAG_IS_INSERT_PAPER_DIALOG.putValue(isShowInsertDialog, baseApplication);
            binding.checkInsert.setChecked(isShowInsertDialog);
        });
        // 打印设置
        isCheck = CacheUtils.FLAG_OUT_PAPER_SET.getValue(baseApplication);
        binding.checkAllOut.setChecked(isCheck);
        binding.layoutSetOut.setOnClickListener(v -> {
            isCheck = !isCheck;
            binding.checkAllOut.setChecked(isCheck);
            // This row has the same toggle behaviour but sets the check box before saving. The
            // order has no visible effect because both steps happen in the same tap.
            CacheUtils.FLAG_OUT_PAPER_SET.putValue(isCheck, baseApplication);
        });
    }

    @Override
    public void initViewObservable() {

    }
}
