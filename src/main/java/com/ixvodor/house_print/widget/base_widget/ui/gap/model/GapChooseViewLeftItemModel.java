/*
 * Left-hand entry of the newer label picker: it holds one label bean and its list position. A tap
 * checks this entry and then hands it to GapLabelChooseNewViewModel.setGapChooseViewLeftItemModel.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;

public class GapChooseViewLeftItemModel extends ItemViewModel<GapLabelChooseNewViewModel> {

    public ObservableField<Boolean> choose = new ObservableField<>(false);
    public ObservableField<GapChooseLabelNewBean> observableField = new ObservableField<>();
    /**
     * Stays -1 until the constructor stores the position passed in.
     */
    private int index = -1;

    /**
     * The flag is set before the parent is notified, so the parent sees this entry already
     * checked.
     */
    public BindingCommand leftClick = new BindingCommand<>(() -> {
        choose.set(true);
        viewModel.setGapChooseViewLeftItemModel(this);
    });

    public GapChooseViewLeftItemModel(@NonNull GapLabelChooseNewViewModel viewModel, GapChooseLabelNewBean dto, int i) {
        super(viewModel);
        observableField.set(dto);
        index = i;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
