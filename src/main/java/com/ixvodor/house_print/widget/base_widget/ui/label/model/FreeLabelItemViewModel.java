/*
 * One row of the label picker: it holds a FreeLabelBean, a display name built from it and a chosen
 * flag. Clicks go to the parent view model, which updates the flags of all rows.
 */
package com.ixvodor.house_print.widget.base_widget.ui.label.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;

public class FreeLabelItemViewModel extends ItemViewModel<FreeChooseLabelViewModel> {
    public ObservableField<FreeLabelBean> beanField = new ObservableField<>();
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<Boolean> choose = new ObservableField<>(false);

    //条目点击
    public BindingCommand onClick = new BindingCommand(() -> {
        // Handing the click to the parent keeps at most one row chosen across the whole list.
        viewModel.onItemClick(this);
    });

    public FreeLabelItemViewModel(@NonNull FreeChooseLabelViewModel viewModel, FreeLabelBean bean) {
        super(viewModel);
        beanField.set(bean);
        // Needs a current activity for the string resource; for example, a label size of 40*30
        // gives the resource text followed by （40*30）.
        nameField.set(BaseApplication.getCurrentActivity().getString(R.string.custom_label_size) + "（" + bean.getLabelSize() + "）");
    }
}
