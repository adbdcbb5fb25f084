/*
 * Copies a PickerOptions onto a WheelTime in a fixed order: the year bounds first, then the date
 * range, then the initial date, and finally the labels and appearance settings.
 */
package com.ixvodor.house_print.lib.pickerview.utils;

import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.pickerview.view.WheelTime;

import java.util.Calendar;

/**
 * Applies the collected picker options to a {@link WheelTime}: range, start date, labels, looks.
 */
public class TimeWheelHelper {

    public static void initWheelTime(WheelTime wheelTime, PickerOptions options) {
        // A year bound of 0 counts as unset, and reversed bounds are ignored; for example, a start
        // of 2000 with an end of 1990 is skipped.
        if (options.startYear != 0 && options.endYear != 0 && options.startYear <= options.endYear) {
            wheelTime.setStartYear(options.startYear);
            wheelTime.setEndYear(options.endYear);
        }
        // When only one end is given, the other is passed through as null.
        if (options.startDate != null || options.endDate != null) {
            wheelTime.setRangDate(options.startDate, options.endDate);
        }
        // Without options.date, the wheels start at the current time.
        Calendar calendar = Calendar.getInstance();
        if (options.date != null) {
            calendar = options.date;
        }
        // Calendar.MONTH is zero-based, so January is passed as 0.
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        wheelTime.setLabels(options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds);
        wheelTime.isCenterLabel(options.isCenterLabel);
        wheelTime.setCyclic(options.cyclic);
        wheelTime.setDividerColor(options.dividerColor);
        wheelTime.setDividerType(options.dividerType);
        wheelTime.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheelTime.setTextColorOut(options.textColorOut);
        wheelTime.setTextColorCenter(options.textColorCenter);
        wheelTime.setItemsVisible(options.itemsVisibleCount);
    }
}
