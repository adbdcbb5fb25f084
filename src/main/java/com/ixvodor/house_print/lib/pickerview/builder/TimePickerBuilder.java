/*
 * Fluent builder for a time picker: setters fill a PickerOptions created with the time type, and
 * build passes that object to a new TimePickerView. getPickerOptions exposes the same object.
 * Fields with no setter here, such as startYear and endYear, can therefore be set directly before
 * build.
 */
package com.ixvodor.house_print.lib.pickerview.builder;

import android.content.Context;

import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.pickerview.listener.CustomListener;
import com.ixvodor.house_print.lib.pickerview.listener.OnTimeSelectListener;
import com.ixvodor.house_print.lib.pickerview.view.TimePickerView;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import java.util.Calendar;

/**
 * Collects the settings of a {@link TimePickerView}; the listener gets the date on returnData.
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * Returns the live object, not a copy, so changes made through it reach any picker built
     * afterwards.
     */
    public PickerOptions getPickerOptions() {
        return mPickerOptions;
    }

    /**
     * Which wheels show: year, month, day, hours, minutes, seconds.
     */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored as given, in the order year, month, day, hours, minutes, seconds; by
        // default only the first three are on.
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        // Sets the wheels' starting value; TimeWheelHelper falls back to the current time while
        // this stays null.
        mPickerOptions.date = date;
        return this;
    }

    /**
     * Either end may be null; TimeWheelHelper applies the range when at least one end is set.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * Labels go to the wheels in the same order as type.
     */
    public TimePickerBuilder setLabel(String labelYear, String labelMonth, String labelDay,
                                      String labelHours, String labelMins, String labelSeconds) {
        mPickerOptions.labelYear = labelYear;
        mPickerOptions.labelMonth = labelMonth;
        mPickerOptions.labelDay = labelDay;
        mPickerOptions.labelHours = labelHours;
        mPickerOptions.labelMinutes = labelMins;
        mPickerOptions.labelSeconds = labelSeconds;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * BasePickerView reads this both for the dialog's cancel settings and for taps on the outer
     * container.
     */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * Stores a layout resource together with the listener that receives its view; this builder
     * uses neither itself.
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * Each call creates a new picker on the same options object.
     */
    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
