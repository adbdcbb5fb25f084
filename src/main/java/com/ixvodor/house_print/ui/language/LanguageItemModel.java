/*
 * One row of the language list: holds the bean, its selected flag and a separator flag for data
 * binding, and on tap marks itself selected and reports to LanguageViewModel.onChooseLanguage,
 * which unselects the previous row.
 */
package com.ixvodor.house_print.ui.language;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.LanguageBean;

public class LanguageItemModel extends ItemViewModel<LanguageViewModel> {

    public ObservableField<LanguageBean> observableField = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();
    public ObservableField<Boolean> showLine = new ObservableField<>();

    public LanguageItemModel(@NonNull LanguageViewModel viewModel, LanguageBean languageBean, boolean showLine) {
        super(viewModel);
        observableField.set(languageBean);
        select.set(languageBean.isSelect());
        // Inverted: the last row (showLine argument true) gets false, every other row true.
        this.showLine.set(!showLine);
    }

    public BindingCommand onChoose = new BindingCommand<>(() -> {
        observableField.get().setSelect(true);
        select.set(true);
        viewModel.onChooseLanguage(this);
    });
}
