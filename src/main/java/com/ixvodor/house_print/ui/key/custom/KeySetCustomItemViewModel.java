/*
 * Binds one editable custom key-set row. It wraps a KeySetEntity in an observable bean and mirrors
 * the entity's word into the input field and its date flag into a check icon and colour. User
 * events reach the owning list through the callback; when the callback is null, the events are
 * dropped. The date toggle and text edits both also fire onNotifyUpdateState.
 */
package com.ixvodor.house_print.ui.key.custom;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;

public class KeySetCustomItemViewModel extends KeySetBaseItemViewModel<KeySetCustomViewModel> {
    private final OnKeySetBaseItemCallback<KeySetCustomItemViewModel> onItemCallback;
    // 提示信息
    public ObservableField<String> hintField = new ObservableField<>(" ");
    //展示字段,显示到输入框
    public ObservableField<String> showTextField = new ObservableField<>("");
    // 数据
    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();
    // 状态
    public ObservableField<Integer> checkRes = new ObservableField<>(R.mipmap.text_fix_un_select);
    public ObservableField<Integer> checkTextColorRes = new ObservableField<>(R.color.color_a4a9b6);
    /**
     * Toggle command bound to the date check; it inverts the bean's current flag.
     */
    public BindingCommand<Object> onDateCommand = new BindingCommand<>(this::dateChanged);

    /**
     * On losing focus, trims the bean's word and shows the trimmed text; a null or empty word is
     * left as it is.
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(hasFocus -> {
        if (!hasFocus) {
            if (beanField.get() == null) {
                return;
            }
            ObservableKeySetEntity bean = beanField.get();
            String word = bean.getWord();
            if (!TextUtils.isEmpty(word)) {
                word = word.trim();
                bean.setWord(word);
                showTextField.set(word);
            }

            // Setting the same instance does not notify by itself, so notifyChange is called to
            // refresh the bindings on the bean.
            beanField.set(bean);
            beanField.notifyChange();
        }
    });

    /**
     * beanField must be filled before itemPrintDateChanged, which reads it to apply the stored
     * date flag to the icon and colour fields.
     */
    public KeySetCustomItemViewModel(@NonNull KeySetCustomViewModel viewModel, KeySetEntity bean, OnKeySetBaseItemCallback<KeySetCustomItemViewModel> onItemCallback) {
        super(viewModel);
        beanField.set(new ObservableKeySetEntity(bean));
        this.onItemCallback = onItemCallback;
        ObservableKeySetEntity itemBean = beanField.get();
        itemPrintDateChanged(itemBean.isDate());
        isS2cThemeField.set(DeviceUtils.isS2CDevice(viewModel.getApplication()));
        showTextField.set(bean.getWord());
        hintField.set(viewModel.getApplication().getString(R.string.please_input_words));
    }

    @Override
    public boolean checkItemEmpty() {
        // A missing bean counts as empty; otherwise the bean decides.
        if (beanField.get() == null) {
            return true;
        }
        ObservableKeySetEntity bean = beanField.get();
        return bean.checkTimeItemEmpty();
    }

    public void dateChanged() {
        if (beanField.get() == null) {
            return;
        }
        ObservableKeySetEntity bean = beanField.get();
        boolean date = bean.isDate();
        // The callbacks run after the flag has flipped: state refresh first, then the print-data
        // change.
        itemPrintDateChanged(!date);
        if (onItemCallback != null) {
            onItemCallback.onNotifyUpdateState(this);
            onItemCallback.onPrintDataChanged(this);
        }
    }

    public boolean getItemPrintDataState() {
        ObservableKeySetEntity bean = beanField.get();
        return bean.isDate();
    }

    /**
     * Writes isCheck into the bean and switches the icon between the selected and unselected
     * resources.
     */
    public void itemPrintDateChanged(boolean isCheck) {
        if (beanField.get() == null) {
            return;
        }
        ObservableKeySetEntity bean = beanField.get();
        bean.setDate(isCheck);
        // checkTextColorRes receives a resolved colour value from resources, not a resource id.
        checkRes.set(isCheck ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        int resColor = viewModel.getApplication().getResources().getColor(isCheck ? R.color.color_da9a4e : R.color.color_a4a9b6);
        checkTextColorRes.set(resColor);
    }

    @Override
    public void onActionCommand() {
        if (onItemCallback != null) {
            onItemCallback.onActionCommand(this);
        }
    }

    @Override
    public void onClickCommand() {
        if (onItemCallback != null) {
            onItemCallback.onClickCommand(this);
        }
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

    @Override
    public void onTextChanged(String text) {
        // Only the displayed text changes here; the text callback fires before the state refresh.
        showTextField.set(text);
        if (onItemCallback != null) {
            onItemCallback.onTextChanged(this);
            onItemCallback.onNotifyUpdateState(this);
        }
    }
}
