/*
 * Plain holder of picker settings with their defaults. Builders write its public fields, and
 * BasePickerView, OptionsPickerView and TimeWheelHelper read them when a picker is built.
 * pickerType is fixed at construction to one of the two TYPE constants; all other fields stay
 * mutable.
 */
package com.ixvodor.house_print.lib.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.ixvodor.house_print.lib.pickerview.listener.CustomListener;
import com.ixvodor.house_print.lib.pickerview.listener.OnOptionsSelectListener;
import com.ixvodor.house_print.lib.pickerview.listener.OnTimeSelectListener;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import java.util.Calendar;

/**
 * Everything a picker builder collects; the picker views and {@code TimeWheelHelper} read it.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;

    /** which of year, month, day, hour, minute, second are shown */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * TimeWheelHelper applies startYear and endYear only when both are non-zero and the start is
     * not after the end.
     */
    public int startYear;
    public int endYear;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;

    public boolean cyclic = false;
    public boolean isCenterLabel = true;
    /**
     * BasePickerView copies this into the dialog's cancel settings once, and also reads it on
     * every tap of the outer container.
     */
    public boolean outSideCancelable = true;

    public String titleText = "";
    public int textGravity = Gravity.CENTER;
    /** sp */
    public int textSizeContent = 18;
    public int textColorOut = Color.parseColor("#FFA8A8A8");
    public int textColorCenter = Color.parseColor("#FF2A2A2A");
    public int dividerColor = Color.parseColor("#FFD5D5D5");
    /**
     * OptionsPickerView applies this as its wheels' background; no builder shown here sets it.
     */
    public int bgColorWheel = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
