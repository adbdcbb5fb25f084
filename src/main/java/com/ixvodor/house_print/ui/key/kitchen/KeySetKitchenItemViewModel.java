/*
 * Holds the bindable state of one kitchen key-set row: the wrapped entity, the text shown in its
 * edit box, the hint, and the date-print checkbox icon and text color. User actions on the row
 * (click, action, swipe, delete, text edits and the date toggle) are forwarded to the
 * OnKeySetBaseItemCallback given at construction; in the kitchen screen that is the owning
 * KeySetKitchenViewModel. The date flag lives in the wrapped entity, and itemPrintDateChanged is
 * where it is written and the checkbox visuals are refreshed together.
 */
package com.ixvodor.house_print.ui.key.kitchen;

import android.content.res.Resources;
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

public class KeySetKitchenItemViewModel extends KeySetBaseItemViewModel<KeySetKitchenViewModel> {

    //文字提示
    public ObservableField<String> hintField = new ObservableField<>(" ");
    //文字显示
    public ObservableField<String> showTextField = new ObservableField<>("");
    //文字bean
    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();
    //选择框资源
    public ObservableField<Integer> checkRes = new ObservableField<>(R.mipmap.text_fix_un_select);
    //选择框文字资源
    public ObservableField<Integer> checkTextColorRes = new ObservableField<>(R.color.color_a4a9b6);

    //切换日期打印
    public BindingCommand< Object> onDateCommand = new BindingCommand< >(this::dateChanged);
    //监听编辑框焦点变化
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>((hasFocus) -> {
        // Runs only when the edit box loses focus; a non-empty word has its outer spaces trimmed,
        // e.g. "  egg " becomes "egg", and the trimmed word is mirrored into showTextField.
        if (!hasFocus && beanField.get() != null){
            //去除输入文字両端的空格
            ObservableKeySetEntity entity = beanField.get();
            String word = entity.getWord();
            if (!TextUtils.isEmpty(word)) {
                word = word.trim();
                entity.setWord(word);
                showTextField.set(word);
            }
            beanField.set(entity);
            // set() with the same object does not notify, because ObservableField only notifies
            // when the reference changes, so notifyChange forces the bound views to re-read the
            // entity.
            beanField.notifyChange();
        }
    });

    /**
     * May be null; the forwarding commands below skip the call when it is.
     */
    private final OnKeySetBaseItemCallback<KeySetKitchenItemViewModel> onItemCallback;

    /**
     * beanField must be filled before itemPrintDateChanged runs, because that method returns early
     * on a null bean and the initial checkbox visuals would stay unselected.
     */
    public KeySetKitchenItemViewModel(@NonNull KeySetKitchenViewModel viewModel, KeySetEntity entity, OnKeySetBaseItemCallback<KeySetKitchenItemViewModel> callback) {
        super(viewModel);
        beanField.set(new ObservableKeySetEntity(entity));
        onItemCallback = callback;
        itemPrintDateChanged(beanField.get().isDate());
        isS2cThemeField.set(DeviceUtils.isS2CDevice(viewModel.getApplication()));
        showTextField.set(entity.getWord());
        hintField.set(viewModel.getApplication().getString(R.string.please_input_words));
    }

    @Override
    public boolean checkItemEmpty() {
        // A row without a bean counts as empty; otherwise emptiness is decided by the entity's
        // checkTimeItemEmpty.
        if (beanField.get() == null) {
            return true;
        }
        return beanField.get().checkTimeItemEmpty();
    }


    @Override
    public void onClickCommand() {
        if (onItemCallback != null) {
            onItemCallback.onClickCommand(this);
        }
    }

    @Override
    public void onActionCommand() {
        if (onItemCallback != null) {
            onItemCallback.onActionCommand(this);
        }
    }

    @Override
    public void onSwipeCommand(){
        if (onItemCallback != null){
            onItemCallback.onSwipeCommand(this);
        }
    }

    @Override
    public void onDeleteCommand(){
        if (onItemCallback != null){
            onItemCallback.onDeleteCommand(this);
        }
    }

    @Override
    public void onTextChanged(String textChanged) {
        // The displayed text is updated first, then the owner is told about the text change and
        // asked to refresh its button and operation state.
        showTextField.set(textChanged);
        if (onItemCallback != null){
            onItemCallback.onTextChanged(this);
            onItemCallback.onNotifyUpdateState(this);
        }
    }

    /**
     * Flips the stored flag, e.g. false becomes true, then lets the owner refresh its buttons and
     * recompute the list-wide date state.
     */
    public void dateChanged() {
        if (beanField.get() == null) {
            return;
        }
        itemPrintDateChanged(!beanField.get().isDate());
        onItemCallback.onNotifyUpdateState(this);
        onItemCallback.onPrintDataChanged(this);
    }

    public boolean getItemPrintDataState() {
        return beanField.get().isDate();
    }

    /**
     * true selects text_fix_select with color_da9a4e, false selects text_fix_un_select with
     * color_a4a9b6.
     */
    public void itemPrintDateChanged(boolean printDate) {
        if (beanField.get() == null) {
            return;
        }
        beanField.get().setDate(printDate);
        checkRes.set(printDate ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        int colorRes = printDate ? R.color.color_da9a4e : R.color.color_a4a9b6;
        Resources resources = viewModel.getApplication().getResources();
        // The resource id is resolved to a color value before storing, so checkTextColorRes holds
        // a color and not an id.
        int colorValue = resources.getColor(colorRes);
        checkTextColorRes.set(colorValue);
    }
}
