/*
 * Right-column row in the U-label chooser. It holds one content bean plus a display name taken
 * from the width string given at construction.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;

public class GapChooseULabelRightItemModel extends ItemViewModel<GapChooseULabelViewModel> {

    public ObservableField<GapChooseContentBean> observableField = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> rightChoose = new ObservableField<>(false);


    /**
     * On the gap editor page, the row marks itself chosen and hands the bean to
     * onEditorChangeLabel. Otherwise the bean is published on onChooseEvent before gotoEditor
     * fires, so it is already set when the navigation event arrives.
     */
    public BindingCommand onItemChoose = new BindingCommand(() -> {
        if (viewModel.isGapEditorPage()) {
            rightChoose.set(true);
            viewModel.onEditorChangeLabel(observableField.get());
        } else {
            viewModel.onChooseEvent.setValue(observableField.get());
            viewModel.gotoEditor.call();
        }
    });

    public GapChooseULabelRightItemModel(@NonNull GapChooseULabelViewModel viewModel, GapChooseContentBean gapChooseContentBean, String width) {
        super(viewModel);
        observableField.set(gapChooseContentBean);
        name.set(width);
    }
}
