/*
 * Backs one row of the expiration-time list. It wraps a KeySetEntity in an ObservableKeySetEntity
 * and keeps a separate copy of the entity as it was at construction. It exposes observable fields
 * for the unit label, the display text, the digit limit and the input filter. Choosing a unit
 * through setExpirationTimeType stores the unit value, refreshes the singular or plural label and
 * trims the number to that unit's digit limit. Row events (action, click, delete, swipe, text
 * change) are passed to the callback given to the constructor, with this row as the argument.
 */
package com.ixvodor.house_print.ui.key.time.unit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ExpirationTimeType;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.Objects;

public class KeySetTimeUnitItemViewModel extends KeySetBaseItemViewModel<KeySetTimeUnitViewModel> {

    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();
    public ObservableField<String> unitNameField = new ObservableField<>();
    public ObservableField<String> showTextField = new ObservableField<>();
    /**
     * Maximum digits allowed in the number: 3 for hours and days, 2 for months and years, as set
     * by setExpirationTimeType. The constructor replaces the initial 3 through initItemStat.
     */
    public ObservableField<Integer> unitLimitField = new ObservableField<>(3);
    ///全选状态更新
    public ObservableField<Boolean> updateSelectionField = new ObservableField<>(false);
    ///特殊文本过滤
    public ObservableField<InputFilterMinMax> inputFilterField = new ObservableField<InputFilterMinMax>();

    /**
     * Receives the row events. It may be null, and then the command methods do nothing.
     */
    private final OnKeySetBaseItemCallback<KeySetTimeUnitItemViewModel> onTimeUnitItemCallback;
    ///原数据
    private final KeySetEntity srcBean;
    /**
     * Localized labels are read once in the constructor. updateUnitName picks the plural form only
     * when the parsed number is above 1.
     */
    private final String hour;
    private final String hours;
    private final String day;
    private final String days;
    private final String month;
    private final String months;
    private final String year;
    private final String years;

    public KeySetTimeUnitItemViewModel(@NonNull KeySetTimeUnitViewModel viewModel, KeySetEntity bean,
                                       OnKeySetBaseItemCallback<KeySetTimeUnitItemViewModel> itemCallback) {
        super(viewModel);
        inputFilterField.set(new InputFilterMinMax());
        srcBean = GsonUtils.fromJson(GsonUtils.toJson(bean), KeySetEntity.class);
        beanField.set(new ObservableKeySetEntity(bean));
        //初始单位文字
        hour = viewModel.getApplication().getString(R.string.key_set_time_unit_hour);
        hours = viewModel.getApplication().getString(R.string.key_set_time_unit_hour);
        day = viewModel.getApplication().getString(R.string.word_save_day);
        days = viewModel.getApplication().getString(R.string.word_save_days);
        month = viewModel.getApplication().getString(R.string.word_save_month);
        months = viewModel.getApplication().getString(R.string.word_save_months);
        year = viewModel.getApplication().getString(R.string.custom_year);
        years = viewModel.getApplication().getString(R.string.custom_years);
        // initItemStat runs before showTextField is filled, so an over-long word is already
        // trimmed to its unit's limit when it is copied into the display text.
        initItemStat(bean);
        //文字
        showTextField.set(beanField.get().getWord());
        //回调
        onTimeUnitItemCallback = itemCallback;
    }

    @Override
    public boolean checkItemEmpty() {
        if (beanField.get() == null) {
            return true;
        }
        // A row counts as empty when it has no entity, or when the entity's own time check reports
        // it empty.
        return beanField.get() != null && beanField.get().checkTimeItemEmpty();
    }

    /**
     * 检查是否与原数据相同
     */
    public boolean hasSame() {
        // Words are compared with Objects.equals, so two null words count as equal. The unit is
        // compared as a primitive int.
        return Objects.equals(srcBean.getWord(), beanField.get().getWord()) && srcBean.getUnit() == beanField.get().getUnit();
    }

    public void initItemStat(KeySetEntity bean) {
        //有效时间选择状态置默认为天
        ExpirationTimeType type = ExpirationTimeType.DAYS;
        // A unit value that matches none of the four types keeps the DAYS default.
        if (bean.getUnit() == ExpirationTimeType.HOURS.getValue()) {
            type = ExpirationTimeType.HOURS;
        }
        if (bean.getUnit() == ExpirationTimeType.DAYS.getValue()) {
            type = ExpirationTimeType.DAYS;
        }
        if (bean.getUnit() == ExpirationTimeType.MONTHS.getValue()) {
            type = ExpirationTimeType.MONTHS;
        }
        if (bean.getUnit() == ExpirationTimeType.YEARS.getValue()) {
            type = ExpirationTimeType.YEARS;
        }
        setExpirationTimeType(type);
    }

    @Override
    public void onActionCommand() {
        if (onTimeUnitItemCallback != null){
            onTimeUnitItemCallback.onActionCommand(KeySetTimeUnitItemViewModel.this);
        }
    }

    @Override
    public void onClickCommand() {
        if (onTimeUnitItemCallback != null){
            onTimeUnitItemCallback.onClickCommand(KeySetTimeUnitItemViewModel.this);
        }
    }

    @Override
    public void onDeleteCommand() {
        if (onTimeUnitItemCallback != null){
            onTimeUnitItemCallback.onDeleteCommand(KeySetTimeUnitItemViewModel.this);
        }
    }

    @Override
    public void onSwipeCommand() {
        if (onTimeUnitItemCallback != null){
            onTimeUnitItemCallback.onSwipeCommand(KeySetTimeUnitItemViewModel.this);
        }
    }

    @Override
    public void onTextChanged(String text) {
        // Only the display text is set here. The callback then decides whether the row really
        // changed.
        showTextField.set(text);
        if (onTimeUnitItemCallback != null){
            onTimeUnitItemCallback.onTextChanged(KeySetTimeUnitItemViewModel.this);
        }
    }

    public void setExpirationTimeType(ExpirationTimeType type) {
        ObservableKeySetEntity tempBean = beanField.get();
        if (tempBean == null) {
            return;
        }
        // The label is computed from the word before trimming. For example, "120" still yields the
        // plural label after the word is cut.
        tempBean.setUnit(type.getValue());
        //设置单位文字
        updateUnitName(tempBean.getWord(), type.getValue());
        //设置年月位数限制
        int limit = 3;
        // For example, word "120" with MONTHS sets the limit to 2 and cuts the word to "12". The
        // same word with DAYS is kept whole.
        if (type == ExpirationTimeType.MONTHS || type == ExpirationTimeType.YEARS) {
            limit = 2;
        }
        unitLimitField.set(limit);

        //去除过长的显示
        String showWord = tempBean.getWord();
        if (!TextUtils.isEmpty(showWord) && showWord.length() > limit) {
            String word = showWord.substring(0, limit);
            tempBean.setWord(word);
        }
    }

    public void updateUnitName(String str, int unit) {
        int value;
        // Non-numeric, empty or null text falls back to 1 and gives the singular label. "0" and
        // "1" also give the singular label, while "2" and above give the plural one.
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
            value = 1;
        }
        // A unit value that matches none of the four types leaves the previous label in place.
        if (unit == ExpirationTimeType.HOURS.getValue()) unitNameField.set(value > 1 ? hours : hour);
        if (unit == ExpirationTimeType.DAYS.getValue()) unitNameField.set(value > 1 ? days : day);
        if (unit == ExpirationTimeType.MONTHS.getValue()) unitNameField.set(value > 1 ? months : month);
        if (unit == ExpirationTimeType.YEARS.getValue()) unitNameField.set(value > 1 ? years : year);
    }

    public void updateUnitNameByTextChange() {
        // Re-derives the label from the stored word and unit. It is called after a text change
        // that differs from the original values.
        ObservableKeySetEntity keySetEntity = beanField.get();
        if (keySetEntity == null) {
            return;
        }
        updateUnitName(keySetEntity.getWord(), keySetEntity.getUnit());
    }
}
