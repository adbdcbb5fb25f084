/*
 * Holds the display and edit state of one row in the word list editor, built from an
 * ItemWordsListSetBean. Its observable fields describe how the row looks and whether it accepts
 * input. Its commands and text watcher pass clicks, typed text, swipes and keyboard actions to the
 * parent WordsListSetViewModel, with this row as the argument. openEdit and closeEdit switch input
 * on and off together with the focus flag. Selection changes call them alongside the background
 * setters. The bean object itself is updated with the unit and the print-date flag, so anyone
 * holding that bean sees these changes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ItemWordsListSetViewModel extends ItemViewModel<WordsListSetViewModel> {

    /**
     * 词条数据Bean
     */
    public ObservableField<ItemWordsListSetBean> beanField = new ObservableField<>();
    /**
     * 日期单位（日月）
     */
    public ObservableField<String> dateUnitField = new ObservableField<>();
    /**
     * Sets the maximum number of digits for the date length: 3 when the unit is day and 2
     * otherwise. The constructor and changeUnitState update it together with isUnitDayField.
     */
    public ObservableField<Integer> dateLengthField = new ObservableField<>(3);
    /**
     * 是否需要清除焦点
     */
    public ObservableField<Boolean> clearFocusField = new ObservableField<>(false);

    /**
     * 是否打印日期
     */
    public ObservableField<Boolean> printTimeField = new ObservableField<>(false);

    /**
     * 是否是编辑
     */
    public ObservableField<Boolean> isEditField = new ObservableField<>(true);
    /**
     * 是否可进行编辑输入
     */
    public ObservableField<Boolean> isEnableField = new ObservableField<>(false);
    /**
     * 日期单位是否是日
     */
    public ObservableField<Boolean> isUnitDayField = new ObservableField<>(false);
    /**
     * 是否是数字键盘展示
     */
    public ObservableField<Boolean> isInputNumField = new ObservableField<>(false);
    /**
     * 是否是日期时间按钮
     */
    public ObservableField<Boolean> isDateItemField = new ObservableField<>(false);
    /**
     * 是否关闭删除模式
     */
    public ObservableField<Boolean> isCloseDeleteFiled = new ObservableField<>(false);
    /**
     * 清空所有数据
     */
    public ObservableField<Boolean> clearField = new ObservableField<>(false);
    /**
     * 当前item是否是选中状态
     */
    public ObservableField<Boolean> isSelectItemField = new ObservableField<>(false);
    /**
     * 当前item是否是删除选中状态
     */
    public ObservableField<Boolean> isSelectDeleteField = new ObservableField<>(false);
    /**
     * item背景
     */
    public ObservableField<Integer> itemBgResField = new ObservableField<>(R.drawable.shape_rd8_white);
    /**
     * 当前时间图标
     */
    public ObservableField<Integer> timeResField = new ObservableField<>(R.mipmap.hot_time_icon_n);
    /**
     * 当前时间文字颜色
     */
    public ObservableField<Integer> timeColorField = new ObservableField<>(R.color.color_a4a9b6);

    public ObservableField<Boolean> showDeleteModelFiled = new ObservableField<>(false);
    /**
     * 删除模式资源
     */
    public ObservableField<Integer> deleteModelResFiled = new ObservableField<>(R.mipmap.text_fix_un_select);

    /**
     * 时间按钮显示文字
     */
    public ObservableField<String> timeNameField = new ObservableField<>(BaseApplication.get().getString(R.string.word_open_day));

    /**
     * 词条字数限制
     */
    public ObservableField<Integer> wordLengthField = new ObservableField<>(10);

    /**
     * Shows the bean's name. The constructor sets it and changeUnitState clears it. Nothing in
     * this class writes it back to the bean.
     */
    public ObservableField<String> itemNameField = new ObservableField<>();

    /**
     * item条目点击事件
     */
    public BindingCommand<Object> onClickCommand = new BindingCommand<>(() -> {
        viewModel.onClickCommand(this);
    });

    /**
     * 时间点击事件
     */
    public BindingCommand<Object> onTimeCommand = new BindingCommand<>(() -> {
        viewModel.onTimeCommand(this);
    });


    /**
     * 选中点击事件
     */
    public BindingCommand<Object> onSelectCommand = new BindingCommand<>(() -> {
        viewModel.onSelectCommand(this);
    });

    /**
     * 删除点击事件
     */
    public BindingCommand<Object> onDelCommand = new BindingCommand<>(() -> {
        viewModel.onDelCommand(this);
    });


    /**
     * Passes input on only while the row is open for input. Text that reaches a closed row, for
     * example when it is cleared, is not reported to the parent.
     */
    public BindingCommand<String> onInputCommand = new BindingCommand<String>((input) -> {
        //首先判断是否可输入，如果是不可输入则不需要处理事件
        if (Boolean.TRUE.equals(isEnableField.get())) {
            viewModel.onInputCommand(input, this);
        }
    });
    /**
     * Uses the same isEnableField check as onInputCommand. After every change the parent receives
     * the whole current text, not just the part that changed.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            //首先判断是否可输入，如果是不可输入则不需要处理事件
            if (Boolean.TRUE.equals(isEnableField.get())) {
                viewModel.onInputCommand(input, ItemWordsListSetViewModel.this);
            }
        }
    };

    public BindingCommand<Object> onUnitCommand = new BindingCommand<>(() -> {
        viewModel.onUnitCommand(this);
    });
    /**
     * 左滑动事件
     */
    public BindingCommand<SwipeMenuLayout> onSwipeCommand = new BindingCommand<SwipeMenuLayout>(layout -> viewModel.onSwipeCommand(layout));
    /**
     * 输入键盘完成事件
     */
    public BindingCommand<Integer> onActionCommand = new BindingCommand<Integer>((id) -> {
        // Handles only the Next action. The parent's isClickActioning flag blocks repeats, so a
        // second Next within 500 ms of the first is dropped.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            //去处理事件, 防止双击事件
            if (viewModel.isClickActioning) {
                return;
            }
            viewModel.isClickActioning = true;
            viewModel.onEditTextNextClick();

            // A Handler built without arguments posts to the calling thread's looper, so the flag
            // is reset on the thread that handled the action.
            new Handler().postDelayed(() -> {
                viewModel.isClickActioning = false;
            }, 500);
        }
    });
    /**
     * When the row loses focus and its bean name is empty or only whitespace, the row is handed to
     * the parent's onDeleteEmptyWordEvent.
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>((hasFocus) -> {
        if (!hasFocus) {
            if (TextUtils.isEmpty(beanField.get().getName())
                    || TextUtils.isEmpty(beanField.get().getName().trim())) {
                //处理空数据逻辑
                viewModel.onDeleteEmptyWordEvent.setValue(this);
            }
        }
    });

    /**
     * Works out all display state from the bean. For example, buttonType "3" (BTN_INDEX.DATE) with
     * unit "1" gives a numeric keypad, the day label and a 3-digit limit. Unit "2" gives the month
     * label and a 2-digit limit. An empty unit keeps the defaults: no unit text, 3 digits, not
     * day. A dateFlag of "1" starts with date printing on; any other value starts with it off.
     */
    public ItemWordsListSetViewModel(@NonNull WordsListSetViewModel viewModel, ItemWordsListSetBean bean) {
        super(viewModel);
        beanField.set(bean);

        final boolean isDate = BTN_INDEX.DATE.getValue().equals(bean.getButtonType());
        //当前日期是否开启显示展示区
        final boolean isPrintDate = "1".equals(bean.getDateFlag());
        //判断日期单位的相关显示
        isInputNumField.set(isDate);
        isDateItemField.set(isDate);
        if (!TextUtils.isEmpty(bean.getUnit())) {
            boolean isUnitDay = bean.getUnit().equals("1");
            String unitStr = BaseApplication.get().getString(isUnitDay ? R.string.word_save_day : R.string.word_save_month);
            dateUnitField.set(unitStr);
            dateLengthField.set(isUnitDay ? 3 : 2);
            isUnitDayField.set(isUnitDay);
        }
        //设置时间状态显示
        notifyItemPrintDateState(isPrintDate);
        itemNameField.set(bean.getName());

        //处理时间格式
        if (bean.getDateFormat() == 1) {
            // Only dateFormat 1 selects the date label; every other value falls back to the day
            // label.
            timeNameField.set(viewModel.getApplication().getString(R.string.word_open_date));
        } else {
            timeNameField.set(viewModel.getApplication().getString(R.string.word_open_day));
        }

        // On devices that pass the S1P theme check, the word limit is 17 characters instead of the
        // default 10.
        if (DeviceUtils.checkS1PThemeForDevice(viewModel.getApplication())) {
            wordLengthField.set(17);
        }
    }


    private void setCloseTime() {
        // dateFormat 1 uses the hot_time icons and any other value uses the print_date icons. The
        // _n variants mark the off state, and setOpenTime uses the _s variants together with the
        // highlight colour.
        timeResField.set(beanField.get().getDateFormat() == 1 ? R.mipmap.hot_time_icon_n : R.mipmap.icon_print_date_n);
        timeColorField.set(R.color.color_a4a9b6);
    }

    private void setOpenTime() {
        timeResField.set(beanField.get().getDateFormat() == 1 ? R.mipmap.hot_time_icon_s : R.mipmap.icon_print_date_s);
        timeColorField.set(R.color.color_da9a4e);
    }

    public void setSelectBgResFromTimeClick() {
    }

    public void onDeleteClick() {
        viewModel.onDelCommand(this);
    }

    public void onDeleteModelSelectClick() {
        viewModel.onDeleteModelSelectCommand(this);
    }

    /**
     * 改变单位显示状态
     */
    public void changeUnitState(DATE_UNIT status) {
        // Changing the unit empties the displayed name, then applies the new limit: 3 digits for
        // day, 2 for month.
        itemNameField.set("");
        boolean isDay = status.equals(DATE_UNIT.DAY);
        dateUnitField.set(isDay ? DATE_UNIT.DAY.getValue() : DATE_UNIT.MONTH.getValue());
        // The unit key is written into the bean object this row shares with its owner, so the
        // owner sees the new unit too.
        if (beanField.get() != null) {
            ItemWordsListSetBean itemWordsListSetBean = beanField.get();
            if (itemWordsListSetBean != null) {
                itemWordsListSetBean.setUnit(isDay ? DATE_UNIT.DAY.getKey() : DATE_UNIT.MONTH.getKey());
            }
        }
        dateLengthField.set(isDay ? 3 : 2);
        isUnitDayField.set(isDay);
    }

    /**
     * 当前itemview删除选中状态
     */
    void onDeleteSelectState(boolean isSelect) {
        // The icon follows the flag: text_fix_select when the row is selected for deletion,
        // text_fix_un_select otherwise.
        isSelectDeleteField.set(isSelect);
        deleteModelResFiled.set(isSelect ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
    }

    /**
     * 设置时间状态改变
     */
    public void notifyItemPrintDateState(boolean isPrintTime) {
        //1.本地修改状态
        if (isPrintTime) {
            setOpenTime();
        } else {
            setCloseTime();
        }
        // The flag is stored in the bean as "1" or "0", the same values the constructor reads, so
        // a row rebuilt from this bean starts in the same state.
        printTimeField.set(isPrintTime);
        //将当前状态同步到实例bean中
        beanField.get().setDateFlag(isPrintTime ? "1" : "0");
    }

    /**
     * 长按点击背景
     */
    public void setLongPressBgRes() {
        setSelectBackgroundBg();
    }

    /**
     * 设置只改变背景
     */
    public void onlySelectBg() {
        setSelectBackgroundBg();
    }

    /**
     * 设置背景处于选中状态
     */
    public void setSelectBackgroundBg() {
        // Changes only the look of the row and leaves its input state alone. Long press and
        // onlySelectBg therefore highlight a row without opening it for input.
        isSelectItemField.set(true);
        itemBgResField.set(R.drawable.shape_rd8_white_border_e2e2e8);
    }

    /**
     * 设置背景处于选中状态（可编辑的）
     */
    public void setSelectBgRes() {
        setSelectBackgroundBg();
        // A row closed before (also the selected row selected again) loses its clear-focus flag,
        // so the focus it is given stays.
        openEdit();
    }

    /**
     * 设置背景处于未选中状态
     */
    public void setUnSelectBgRes() {
        setUnSelectBackgroundBg();

        // An unselected row is also closed for input, so onInputCommand and the watcher stop
        // forwarding its text.
        closeEdit();
    }


    public void setUnSelectBackgroundBg() {
        isSelectItemField.set(false);
        itemBgResField.set(R.drawable.shape_rd8_white);
    }

    /**
     * 关闭编辑状态置未编辑状态
     */
    public void closeEdit() {
        // isEditField is the opposite of isEnableField: true when the row is closed and false when
        // it is open.
        isEditField.set(true);
        isEnableField.set(false);
        clearFocusField.set(true);
    }

    /**
     * 开启可编辑状态
     */
    public void openEdit() {
        isEditField.set(false);
        isEnableField.set(true);
        clearFocusField.set(false);
    }
}
