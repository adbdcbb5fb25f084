/*
 * Item view model for one key-set template entry in a list, holding its KeySetEntity in an
 * observable field for binding. Each item starts in edit state. Click, delete and swipe commands
 * go, with this item as the argument, to the callback given at construction, and only when that
 * callback is non-null.
 */
package com.ixvodor.house_print.ui.key.template;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;

public class KeySetTemplateItemViewModel extends KeySetBaseItemViewModel<KeySetTemplateViewModel> {

    public ObservableField<KeySetEntity> itemInfoField;
    private final OnKeySetBaseItemCallback<KeySetTemplateItemViewModel> onItemCallback;

    public KeySetTemplateItemViewModel(@NonNull KeySetTemplateViewModel viewModel, KeySetEntity keySetBean,
                                       OnKeySetBaseItemCallback<KeySetTemplateItemViewModel> onItemClickCallback) {
        super(viewModel);
        itemInfoField = new ObservableField<>();
        itemInfoField.set(keySetBean);
        // Edit state is switched on for every template item from the start.
        itemEditStateField.set(true);
        this.onItemCallback = onItemClickCallback;
    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void onClickCommand() {
        if (onItemCallback != null) {
            onItemCallback.onClickCommand(this);
        }
    }

    @Override
    public void onActionCommand() {

    }

    /**
     * Template items are never reported as empty.
     */
    @Override
    public boolean checkItemEmpty() {
        return false;
    }

    @Override
    public void onDeleteCommand() {
        if (onItemCallback != null) {
            onItemCallback.onDeleteCommand(this);
        }
    }

    @Override
    public void onSwipeCommand() {
        if (onItemCallback != null) {
            onItemCallback.onSwipeCommand(this);
        }
    }
}
