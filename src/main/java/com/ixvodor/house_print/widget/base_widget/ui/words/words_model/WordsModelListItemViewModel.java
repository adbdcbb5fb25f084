/*
 * One row of the template picker. It holds the template and its selected flag, which the parent
 * view model reads and sets. A click hands this row to the parent's onItemSelected.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.words_model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;

/**
 * 模板列表条目
 */
public class WordsModelListItemViewModel extends ItemViewModel<WordsModelChooseViewModel> {
    public ObservableField<Boolean> choose = new ObservableField<>(false);
    public ObservableField<WordsModelBean> observableField = new ObservableField<>();

    public WordsModelListItemViewModel(@NonNull WordsModelChooseViewModel viewModel, WordsModelBean bean) {
        super(viewModel);
        observableField.set(bean);
    }

    /**
     * The click passes this row itself, so the parent can compare it against the other rows when
     * clearing them.
     */
    public BindingCommand onItemClick = new BindingCommand<>(() -> viewModel.onItemSelected(this));
}
