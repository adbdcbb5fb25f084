/*
 * Wraps one ReportProblemBean as a list row for ReportProblemViewModel. Tapping the row opens
 * ProblemDetailsActivity with the bean in the bundle under ProblemDetailsActivity.BEAN, the key
 * that activity reads back in initParam.
 */
package com.ixvodor.house_print.ui.problem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.ReportProblemBean;

public class ReportItemModel extends ItemViewModel<ReportProblemViewModel> {

    public ObservableField<ReportProblemBean> mBean = new ObservableField<>();

    public ReportItemModel(@NonNull ReportProblemViewModel viewModel, ReportProblemBean bean) {
        super(viewModel);
        mBean.set(bean);
    }

    public BindingCommand onCLick = new BindingCommand(() -> {
        //跳转至问题详情
        Bundle bundle = new Bundle();
        bundle.putSerializable(ProblemDetailsActivity.BEAN, mBean.get());
        viewModel.startActivity(ProblemDetailsActivity.class, bundle);
    });
}
