/*
 * Represents one machine in the tutorial list; its click command opens TutorialDesAllActivity with
 * that machine's bean passed under the key "BEAN".
 */
package com.ixvodor.house_print.ui.tutorial.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.ui.tutorial.TutorialDesAllActivity;

/**
 * 教程
 */
public class TutorialMachineItemModel extends ItemViewModel<TutorialMachineViewModel> {
    public ObservableField<TutorialMachineBean> observableField = new ObservableField<>();

    public BindingCommand onClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Sends whatever bean the constructor stored, so the opened screen receives the same
        // machine this row shows.
        bundle.putSerializable("BEAN", observableField.get());
        viewModel.startActivity(TutorialDesAllActivity.class, bundle);
    });

    public TutorialMachineItemModel(@NonNull TutorialMachineViewModel viewModel, TutorialMachineBean machineBean) {
        super(viewModel);
        observableField.set(machineBean);
    }
}
