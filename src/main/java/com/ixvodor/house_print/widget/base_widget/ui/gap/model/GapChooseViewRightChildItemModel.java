/*
 * Right-hand child row of the newer label picker: it wraps one label DTO, shows its name and
 * forwards taps to its parent group's jumpDetails. rightChoose is set from outside by the parent's
 * setChooseUrl.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO;

public class GapChooseViewRightChildItemModel extends ItemViewModel<GapLabelChooseNewViewModel> {
    public ObservableField<Boolean> rightChoose = new ObservableField<>(false);
    public ObservableField<GapLabelListEntityListDTO> observableField = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public BindingCommand onItemChoose;
    private GapChooseViewRightItemModel rightItemModel;

    public GapChooseViewRightChildItemModel(@NonNull GapLabelChooseNewViewModel viewModel, GapChooseViewRightItemModel rightItemModel, GapLabelListEntityListDTO dto) {
        super(viewModel);
        observableField.set(dto);
        // The command reads observableField when tapped, so the DTO forwarded is whatever is
        // stored then, not necessarily the one passed in.
        onItemChoose = new BindingCommand<>(() -> {
            rightItemModel.jumpDetails(observableField.get());
        });
        this.rightItemModel = rightItemModel;
        // Copied once here, so later changes to observableField do not update the shown name.
        name.set(dto.getName());
    }
}
