/*
 * Backs one row of the date-select list by mirroring the wrapped item's selected flag into
 * bindable fields for the check state and text color. Clicks go to a callback supplied by the
 * parent. updateState also writes the flag back into the DateSelectItem, so the data item and the
 * row stay in step.
 */
package com.ixvodor.house_print.ui.key.date;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.DateSelectListFactory;

import java.util.Objects;

public class DateSelectItemViewModel extends ItemViewModel<DateSelectViewModel> {
    public ObservableField<DateSelectListFactory.DateSelectItem> itemData = new ObservableField<>();
    public ObservableField<Boolean> itemSelect = new ObservableField<>();
    public ObservableField<Integer> itemColor = new ObservableField<>();

    private final int selectColor;
    private final int unSelectColor;
    private OnDateSelectCallback onDateSelectCallback;

    public BindingCommand<Object> onClickCommand;

    public DateSelectItemViewModel(@NonNull DateSelectViewModel viewModel, DateSelectListFactory.DateSelectItem item, OnDateSelectCallback callback) {
        super(viewModel);
        // The lambda reads the callback field when it runs, so assigning the callback after
        // creating the command still works.
        onClickCommand = new BindingCommand<>(() -> {
            if (onDateSelectCallback != null)
                onDateSelectCallback.onSelect(this);
        });
        selectColor = viewModel.getApplication().getResources().getColor(R.color.color_da9a4e);
        unSelectColor = viewModel.getApplication().getResources().getColor(R.color.color_323150);
        itemData.set(item);
        // This must follow itemData.set, because updateState calls requireNonNull on
        // itemData.get().
        updateState(item.isSelected());
        onDateSelectCallback = callback;
    }

    public void updateState(boolean isSelected) {
        itemSelect.set(isSelected);
        itemSelect.set(isSelected);
        itemColor.set(isSelected ? selectColor : unSelectColor);
        // Writes the flag back to the underlying item, and throws NullPointerException if the item
        // has been cleared.
        Objects.requireNonNull(itemData.get()).setSelected(isSelected);
    }

    public interface OnDateSelectCallback {
        void onSelect(DateSelectItemViewModel item);
    }

}
