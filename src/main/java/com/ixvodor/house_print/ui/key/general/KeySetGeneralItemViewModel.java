/*
 * View model for one row of the general key-set list. It wraps a KeySetEntity in an
 * ObservableKeySetEntity and exposes text, hint, check icon and check text color fields for data
 * binding. Row actions (click, delete, swipe, action, text change) are forwarded to the
 * OnKeySetBaseItemCallback, which KeySetGeneralViewModel supplies as itself. Toggling the date
 * flag updates the entity, refreshes the icon and color, then notifies the callback so the parent
 * can recompute its all-items state.
 */
package com.ixvodor.house_print.ui.key.general;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;

public class KeySetGeneralItemViewModel extends KeySetBaseItemViewModel<KeySetGeneralViewModel> {
    public ObservableField<String>hintField = new ObservableField<>(" ");
    public ObservableField<String> showTextField = new ObservableField<>("");
    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();
    public ObservableField<Integer> checkRes = new ObservableField<>(R.mipmap.text_fix_un_select);
    public ObservableField<Integer> checkTextColorRes = new ObservableField<>(R.color.color_a4a9b6);

    private final OnKeySetBaseItemCallback<KeySetGeneralItemViewModel> onItemCallback;

    /**
     * beanField must be set before itemPrintDateChanged runs, because that method returns without
     * doing anything while the bean is null.
     */
    public KeySetGeneralItemViewModel(@NonNull KeySetGeneralViewModel viewModel, KeySetEntity keySetEntity, OnKeySetBaseItemCallback<KeySetGeneralItemViewModel> onItemCallback) {
        super(viewModel);
        beanField.set(new ObservableKeySetEntity(keySetEntity));
        this.onItemCallback = onItemCallback;
        //初始化item 数据
        itemPrintDateChanged(beanField.get().isDate());
        isS2cThemeField.set(DeviceUtils.isS2CDevice(viewModel.getApplication()));
        showTextField.set(keySetEntity.getWord());
        hintField.set(viewModel.getApplication().getString(R.string.please_input_words));
    }

    /**
     * Bound to the row's date toggle, and runs dateChanged.
     */
    public BindingCommand<Object> onDateCommand = new BindingCommand<>(this::dateChanged);

    @Override
    public void onClickCommand() {
        if (onItemCallback != null){
            onItemCallback.onClickCommand(this);
        }
    }

    @Override
    public void onDeleteCommand() {
        if (onItemCallback != null){
            onItemCallback.onDeleteCommand(this);
        }
    }

    @Override
    public void onSwipeCommand() {
        if (onItemCallback != null){
            onItemCallback.onSwipeCommand(this);
        }
    }

    @Override
    public void onActionCommand() {
        if (onItemCallback != null){
            onItemCallback.onActionCommand(this);
        }
    }

    @Override
    public void onTextChanged(String newContent) {
        // The text field is updated before the callbacks fire, so the parent sees the new content.
        showTextField.set(newContent);
        if (onItemCallback != null){
            onItemCallback.onTextChanged(this);
            onItemCallback.onNotifyUpdateState(this);
        }
    }

    @Override
    public boolean checkItemEmpty(){
        if (beanField.get() == null){
            return true;
        } else {
            return  beanField.get().checkTimeItemEmpty();
        }
    }

    /**
     * 日期选择改变
     */
    public void dateChanged(){
        if (beanField.get() == null){
            return;
        }
        // Inverts the current flag. For example, a row with date true becomes false, which
        // switches it to the unselected icon and color.
        boolean state = !beanField.get().isDate();
        itemPrintDateChanged(state);
        // onNotifyUpdateState runs before onPrintDataChanged, and both read the flag already
        // written by itemPrintDateChanged.
        onItemCallback.onNotifyUpdateState(this);
        onItemCallback.onPrintDataChanged(this);
    }

    /**
     * 获取打印选择状态
     */
    public boolean getItemPrintDataState(){
        return beanField.get().isDate();
    }

    /**
     * 设置日期改变或者 项目改变 刷新对应状态
     */
    public void itemPrintDateChanged(boolean state){
        if (beanField.get() == null){
            return;
        }
        // The flag is written to the entity itself, so getItemPrintDataState and the parent's
        // scans see the new value.
        beanField.get().setDate(state);
        checkRes.set(state ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        // The color is resolved from resources, so checkTextColorRes holds a color value, while
        // checkRes holds a drawable resource id.
        int originColor = viewModel.getApplication().getResources().getColor(state ? R.color.color_da9a4e :R.color.color_a4a9b6);
        int color = originColor;
        checkTextColorRes.set(color);
    }
}
