/*
 * Wraps one key-set word entry as a bindable list row. The constructor copies the entity into an
 * observable bean, keeps a separate parsed copy as the baseline for text edits, and derives the
 * date-check icon and colour from the entity's date flag. User actions (date toggle, click, swipe,
 * delete, action, text edit) update the local observable fields and then report through the
 * callback supplied by the owning list ViewModel. itemPrintDateChanged is the one place that keeps
 * the date flag, icon and colour in step.
 */
package com.ixvodor.house_print.ui.key.qian;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.utils_lib.GsonUtils;

/**
 * 钥匙标签ViewModel
 */
public class KeySetQianItemViewModel extends KeySetBaseItemViewModel<KeySetQianViewModel> {

    public ObservableField<String> hintField = new ObservableField<>(" ");

    public ObservableField<String> showTextField = new ObservableField<>("");

    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();

    private final OnKeySetBaseItemCallback<KeySetQianItemViewModel> onItemCallback;

    /**
     * 日期打印勾选图标
     */
    public ObservableField<Integer> checkRes = new ObservableField<>(R.mipmap.text_fix_un_select);

    /**
     * 日期打印文字颜色
     */
    public ObservableField<Integer> checkTextColorRes = new ObservableField<>(R.color.color_a4a9b6);

    public BindingCommand<Object> onDateCommand = new BindingCommand<>(this::dateChanged);

    private final KeySetEntity srcBean;

    public KeySetQianItemViewModel(@NonNull KeySetQianViewModel viewModel, KeySetEntity keySetEntity, OnKeySetBaseItemCallback<KeySetQianItemViewModel> callback) {
        super(viewModel);
        beanField.set(new ObservableKeySetEntity(keySetEntity));
        // A serialize-then-parse round trip yields a separate KeySetEntity holding the word as it
        // was loaded, which onTextChanged compares new text against.
        srcBean = GsonUtils.fromJson(GsonUtils.toJson(keySetEntity), KeySetEntity.class);
        onItemCallback = callback;
        // Must run after beanField is set, because itemPrintDateChanged returns early when the
        // bean is null and the icon and colour would stay at their defaults.
        itemPrintDateChanged(beanField.get().isDate());
        isS2cThemeField.set(DeviceUtils.isS2CDevice(viewModel.getApplication()));
        Context context = viewModel.getApplication();
        hintField.set(context.getString(R.string.please_input_words));
        showTextField.set(keySetEntity.getWord());
    }

    /**
     * 检测内容是否为空
     */
    @Override
    public boolean checkItemEmpty() {
        if (beanField.get() == null) {
            return true;
        }
        return beanField.get().checkTimeItemEmpty();
    }

    /**
     * 改变打印日期状态
     */
    public void dateChanged() {
        if (beanField.get() == null) {
            return;
        }
        // Flips the stored flag, then reports twice: onNotifyUpdateState refreshes the parent's
        // buttons and records the operation, and onPrintDataChanged lets the parent recompute its
        // all-print check from the new flag.
        boolean state = !beanField.get().isDate();
        itemPrintDateChanged(state);
        onItemCallback.onNotifyUpdateState(this);
        onItemCallback.onPrintDataChanged(this);
    }

    /**
     * 获取打印日期状态
     */
    public boolean getItemPrintDataState() {
        return beanField.get().isDate();
    }

    /**
     * 改变日期打印状态
     */
    public void itemPrintDateChanged(boolean state) {
        if (beanField.get() == null) {
            return;
        }
        beanField.get().setDate(state);
        checkRes.set(state ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        // Stores the resolved colour value returned by getColor, not the colour resource id.
        int res = viewModel.getApplication().getResources().getColor(state ? R.color.color_da9a4e : R.color.color_a4a9b6);
        checkTextColorRes.set(res);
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
        // The comparison trims both sides, so surrounding whitespace is ignored. For example, with
        // a loaded word "abc", typing "abc " raises only onTextChanged, while "abd" also raises
        // onNotifyUpdateState. Typing back to the original word does not undo an earlier
        // notification.
        String src = srcBean.getWord().trim();
        showTextField.set(text);
        if (onItemCallback != null) {
            onItemCallback.onTextChanged(this);
            String str = text.trim();
            if (!src.equals(str)) {
                onItemCallback.onNotifyUpdateState(this);
            }
        }
    }

}
