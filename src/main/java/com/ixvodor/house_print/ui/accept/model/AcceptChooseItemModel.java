/*
 * Wraps one storage type entry for a selectable list item and opens that entry's program screen
 * when the item is tapped.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.ui.accept.AcceptProgramActivity;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

public class AcceptChooseItemModel extends ItemViewModel<AcceptViewModel> {
    public ObservableField<StoragesMetasBean.ListDTO> observableField=new ObservableField<>();

    /**
     * The entry must not be null, because its head URL is printed to standard output before it is
     * stored.
     */
    public AcceptChooseItemModel(@NonNull AcceptViewModel viewModel, StoragesMetasBean.ListDTO dto) {
        super(viewModel);
        System.out.println("收纳URL:"+dto.getHeadUrl());
        observableField.set(dto);
    }

    /**
     * Logs an analytics event with the entry's name, then starts AcceptProgramActivity with the
     * whole entry serialized under key_entity_content.
     */
    public BindingCommand onItem=new BindingCommand(() -> {
        AnalyticsUtils.onEvent("2.0_storage_type_click",observableField.get().getName());
        Bundle bundle=new Bundle();
        bundle.putSerializable("key_entity_content",observableField.get());
        viewModel.startActivity(AcceptProgramActivity.class,bundle);
    });
}
