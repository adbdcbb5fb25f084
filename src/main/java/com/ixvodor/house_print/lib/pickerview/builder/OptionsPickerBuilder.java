/*
 * Fluent builder for an options picker. Each setter writes one field of a PickerOptions created
 * with the options type and returns this for chaining. build hands that same object to a new
 * OptionsPickerView.
 */
package com.ixvodor.house_print.lib.pickerview.builder;

import android.content.Context;

import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.pickerview.listener.OnOptionsSelectListener;
import com.ixvodor.house_print.lib.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of an {@link OptionsPickerView}; the listener gets the chosen positions.
 */
public class OptionsPickerBuilder {

    /**
     * There is one options object per builder, and build passes it without copying, so every
     * picker built from this builder shares it.
     */
    private final PickerOptions mPickerOptions;

    /**
     * The listener is only stored here; the picker calls it from returnData when the user submits.
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mPickerOptions.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    /**
     * The caller chooses the item type here; the options object holds nothing of that type.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
