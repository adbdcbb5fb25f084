/*
 * Item view model for one tab in the left category list of the batch-add screen. It holds the tab
 * name, position and selection-dependent colors as observable fields for data binding, and passes
 * taps to the parent's selectLeftModel. Selected tabs use dark text on white, and unselected tabs
 * use gray text on a light background. The two status methods switch between these two looks.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;

public class WordsBatchAddLeftViewModel extends ItemViewModel<WordsBatchAddViewModel> {

    /**
     * Tab position set by the constructor; nothing in this class changes it afterwards.
     */
    public int index;
    //标题
    public ObservableField<String> wordsTypeName = new ObservableField<>();
    /**
     * Starts at 0 and is never updated within this class.
     */
    public ObservableField<Integer> selectNum = new ObservableField<>(0);
    public ObservableField<Integer> textColor = new ObservableField<>(0);
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<Integer> backgroundColor = new ObservableField<>(0);

    /**
     * Passes this item itself, so the parent view model decides which tabs become selected or
     * unselected.
     */
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> {
        viewModel.selectLeftModel(this);
    });


    /**
     * Leaves both colors at 0 and isSelect false until a status method is called.
     */
    public WordsBatchAddLeftViewModel(@NonNull WordsBatchAddViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Always gives the unselected look, and isSelect keeps its initial false.
     */
    public WordsBatchAddLeftViewModel(@NonNull WordsBatchAddViewModel viewModel, String name, int index) {
        super(viewModel);
        this.index = index;
        wordsTypeName.set(name);
        textColor.set(viewModel.getApplication().getResources().getColor(R.color.color_a4a9b6));
        backgroundColor.set(viewModel.getApplication().getResources().getColor(R.color.color_f6f7f9));
    }

    public WordsBatchAddLeftViewModel(@NonNull WordsBatchAddViewModel viewModel, String name, boolean isSelect, int index) {
        super(viewModel);
        this.index = index;
        wordsTypeName.set(name);
        this.isSelect.set(isSelect);
        int selectedTextColor = viewModel.getApplication().getResources().getColor(R.color.color_333333);
        int unselectedTextColor = viewModel.getApplication().getResources().getColor(R.color.color_a4a9b6);
        int selectedBackgroundColor = viewModel.getApplication().getResources().getColor(R.color.white);
        int unselectedBackgroundColor = viewModel.getApplication().getResources().getColor(R.color.color_f6f7f9);

        // Uses the same colors as the two status methods, so a tab built as selected looks the
        // same as one later switched by setItemSelectStatus.
        textColor.set(isSelect ? selectedTextColor : unselectedTextColor);
        backgroundColor.set(isSelect ? selectedBackgroundColor : unselectedBackgroundColor);
    }


    public void setItemSelectStatus() {
        isSelect.set(true);
        textColor.set(viewModel.getApplication().getResources().getColor(R.color.color_333333));
        backgroundColor.set(viewModel.getApplication().getResources().getColor(R.color.white));
    }

    public void setItemUnSelectStatus() {
        isSelect.set(false);
        textColor.set(viewModel.getApplication().getResources().getColor(R.color.color_a4a9b6));
        backgroundColor.set(viewModel.getApplication().getResources().getColor(R.color.color_f6f7f9));
    }
}
