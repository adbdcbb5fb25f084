/*
 * Keeps six WheelViews in step as one date/time selection. setRangDate or setStartYear/setEndYear
 * set the bounds, and setPicker builds each wheel's numeric adapter and start position. After
 * that, a year selection runs refreshMonthAndDay and a month selection runs refreshDay, which
 * rebuild the narrower wheels. Each index is read as the adapter's first value plus the index, so
 * currentYear, currentMonth and getTime rely on adapters built from the current bounds. The
 * remaining setters copy one style setting onto all six wheels.
 */
package com.ixvodor.house_print.lib.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.pickerview.adapter.NumericWheelAdapter;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The six date/time wheels (ids year, month, day, hour, min, second) inside a picker layout. The
 * wheels shown are those set in type; the years run from startYear to endYear, and in the first
 * and last year (month) of a range only the months (days) inside the range are offered. Changing
 * the year or month keeps the day inside the new month. getTime gives the choice as
 * {@link #dateFormat} text.
 */
public class WheelTime {

    /**
     * Shares its pattern with the format string in getTime, which lets TimePickerView parse
     * getTime's text back into a Date.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;

    /**
     * Set these before setPicker: it builds the adapters from them, and currentYear adds the wheel
     * index to whatever startYear holds now.
     */
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    /** months 1..12 and days 1..31 at the ends of the range */
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /**
     * The layout must contain all six wheel ids, and type needs at least six entries; a hidden
     * wheel is only GONE, so it keeps a value and getTime still reports it.
     */
    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHours = view.findViewById(R.id.hour);
        wvMinutes = view.findViewById(R.id.min);
        wvSeconds = view.findViewById(R.id.second);
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setGravity(gravity);
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
    }

    public View getView() {
        return view;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * A null date leaves that end unchanged; Calendar.MONTH counts from 0, hence the +1 to match
     * the 1-based startMonth and endMonth.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * @param month 0 for January, as in Calendar
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        // Each value is clamped into the range left by the wheels before it, in year, month, day
        // order. Example with range 2020-03-15 to 2021-06-10 and setPicker(2020, 0, 5, ...): the
        // year stays 2020, months run 3..12 so month1 becomes 3 at index 0, and days run 15..31 so
        // day 5 becomes 15 at index 0.
        year = Math.max(startYear, Math.min(endYear, year));
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setCurrentItem(year - startYear);
        int minMonth = minMonth(year);
        wvMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth(year)));
        int month1 = Math.max(minMonth, Math.min(maxMonth(year), month + 1));
        wvMonth.setCurrentItem(month1 - minMonth);
        int minDay = minDay(year, month1);
        wvDay.setAdapter(new NumericWheelAdapter(minDay, maxDay(year, month1)));
        wvDay.setCurrentItem(Math.max(minDay, Math.min(maxDay(year, month1), day)) - minDay);
        // These adapters start at 0, so each value is used directly as the index, without
        // clamping.
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(h);
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinutes.setCurrentItem(m);
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setCurrentItem(s);

        // A year change rebuilds the month wheel and then the day wheel; a month change rebuilds
        // only the day wheel.
        wvYear.setOnItemSelectedListener(index -> refreshMonthAndDay());
        wvMonth.setOnItemSelectedListener(index -> refreshDay());
    }

    /**
     * The month range narrows only in a boundary year; when startYear equals endYear both bounds
     * apply, for example months 3..6.
     */
    private int minMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int minDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    /**
     * clear() drops the current time so the calendar holds exactly the 1st of the month, and month
     * - 1 converts to Calendar's 0-based month. getActualMaximum counts leap years, so February
     * 2024 gives 29; only endYear's end month is capped further, at endDay.
     */
    private int maxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(days, endDay) : days;
    }

    private int currentYear() {
        return startYear + wvYear.getCurrentItem();
    }

    /**
     * The month wheel starts at minMonth of the selected year, which refreshMonthAndDay keeps true
     * after each year change.
     */
    private int currentMonth() {
        return minMonth(currentYear()) + wvMonth.getCurrentItem();
    }

    private void refreshMonthAndDay() {
        // the month shown before the change is kept when the new year has it
        int oldMonth = ((NumericWheelAdapter) wvMonth.getAdapter()).getItem(wvMonth.getCurrentItem());
        int year = currentYear();
        int minMonth = minMonth(year);
        int maxMonth = maxMonth(year);
        wvMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
        wvMonth.setCurrentItem(Math.max(minMonth, Math.min(maxMonth, oldMonth)) - minMonth);
        // Runs after the month wheel is rebuilt, so currentMonth reads the new adapter.
        refreshDay();
    }

    private void refreshDay() {
        // Kept if the new month has it, clamped otherwise: 31 January moved to February 2023
        // becomes 28, the maxDay of that month.
        int oldDay = ((NumericWheelAdapter) wvDay.getAdapter()).getItem(wvDay.getCurrentItem());
        int year = currentYear();
        int month = currentMonth();
        int minDay = minDay(year, month);
        int maxDay = maxDay(year, month);
        wvDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        wvDay.setCurrentItem(Math.max(minDay, Math.min(maxDay, oldDay)) - minDay);
    }

    /**
     * @return the chosen date and time, e.g. "2024-02-29 08:05:00"
     */
    public String getTime() {
        int year = currentYear();
        int month = currentMonth();
        // The day wheel starts at minDay for the selected year and month, so the index is offset
        // by it; hour, minute and second indexes equal their values.
        int day = minDay(year, month) + wvDay.getCurrentItem();
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day,
                wvHours.getCurrentItem(), wvMinutes.getCurrentItem(), wvSeconds.getCurrentItem());
    }

    /**
     * Applies to all six wheels, shown or not; isCenterLabel decides whether each WheelView draws
     * the label after every item or once beside the middle row.
     */
    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMinutes, String labelSeconds) {
        wvYear.setLabel(labelYear);
        wvMonth.setLabel(labelMonth);
        wvDay.setLabel(labelDay);
        wvHours.setLabel(labelHours);
        wvMinutes.setLabel(labelMinutes);
        wvSeconds.setLabel(labelSeconds);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels()) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels()) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    /**
     * WheelView makes the count odd and adds two edge rows, so 5 becomes 7 drawn rows.
     */
    public void setItemsVisible(int itemsVisibleCount) {
        for (WheelView wheel : wheels()) {
            wheel.setItemsVisibleCount(itemsVisibleCount);
        }
    }
}
