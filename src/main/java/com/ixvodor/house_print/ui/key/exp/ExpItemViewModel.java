/*
 * One row of the expiration list. It wraps an ExpDataFactory.ItemData, exposes its selected flag
 * and text color for binding, and forwards clicks to the callback it is given; ExpViewModel passes
 * itself as that callback.
 */
package com.ixvodor.house_print.ui.key.exp;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.ExpDataFactory;

public class ExpItemViewModel extends ItemViewModel<ExpViewModel> {
    public ObservableField<ExpDataFactory.ItemData>itemData = new ObservableField<>();
    public ObservableField<Boolean> itemSelect = new ObservableField<>();
    public ObservableField<Integer> itemColor = new ObservableField<>();
    public BindingCommand<Object> onClickCommand;

    private final int selectColor;
    private final int unSelectColor;

    public interface OnDateSelectCallback {
        void onSelect(ExpItemViewModel itemViewModel);
    }
    private OnDateSelectCallback onDateSelectCallback;

    public ExpItemViewModel(@NonNull ExpViewModel viewModel, ExpDataFactory.ItemData item, OnDateSelectCallback callback) {
        super(viewModel);
        onClickCommand = new BindingCommand<>(() -> {
            if (onDateSelectCallback != null) {
                onDateSelectCallback.onSelect(ExpItemViewModel.this);
            }
        });
        // Both colors are resolved once per row from the application resources, so updateState
        // only switches between the two stored ints.
        selectColor = viewModel.getApplication().getResources().getColor(R.color.color_da9a4e);
        unSelectColor = viewModel.getApplication().getResources().getColor(R.color.color_323150);
        itemData.set(item);
        // Runs before the callback is stored. The click command reads onDateSelectCallback only
        // when a click happens, so a click after construction still reaches it.
        updateState(item.isSelect());
        onDateSelectCallback = callback;
    }

    /**
     * Also writes the state into the wrapped ItemData, so that data object reflects the current
     * selection when it is later cached. itemData must already be set, or the last line throws.
     */
    public void updateState(boolean state) {
        itemSelect.set(state);
        itemSelect.set(state);
        itemColor.set(state ? selectColor : unSelectColor);
        itemData.get().setSelect(state);
    }
}
