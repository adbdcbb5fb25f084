/*
 * Left-column row in the U-label chooser. It holds one GapULabelBean and marks itself chosen on
 * click.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;

public class GapChooseULabelLeftItemModel extends ItemViewModel<GapChooseULabelViewModel> {
    public ObservableField<Boolean> choose = new ObservableField<>(false);
    public ObservableField<GapULabelBean> observableField = new ObservableField<>();

    /**
     * The click sets choose to true and then registers this row with the view model as its
     * selected left item. Clearing any previous selection is left to
     * setGapChooseViewLeftItemModel.
     */
    public BindingCommand leftClick = new BindingCommand(() -> {
        choose.set(true);
        viewModel.setGapChooseViewLeftItemModel(this);
    });

    private int index = -1;

    public GapChooseULabelLeftItemModel(@NonNull GapChooseULabelViewModel viewModel, GapULabelBean gapULabelBean, int position) {
        super(viewModel);
        observableField.set(gapULabelBean);
        this.index = position;
    }
}
