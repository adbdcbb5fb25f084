/*
 * build() sets up a year-month-day picker with no hour, minute or second wheels, empty labels and
 * non-cyclic wheels, and its listener stores each returned date in picked. The tests then return a
 * date through onClick or returnData and compare picked, formatted with WheelTime.dateFormat, with
 * an exact timestamp.
 */
package com.ixvodor.house_print.lib.pickerview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/**
 * The date pickers of the personal page and the date elements: the date shown is handed back
 * on OK, the range bounds it, and turning the year wheel keeps the day inside the new month.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {

    private Activity activity;
    /**
     * Written by the picker's listener; each test reads it only after it has returned a date.
     */
    private Date picked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time of day, so the expected strings end in 00:00:00; month is
        // 0-based, so 11 is December.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private TimePickerView build(Calendar date, Calendar start, Calendar end) {
        // The booleans turn on year, month and day and turn off hour, minute and second.
        return new TimePickerBuilder(activity, (d, v) -> picked = d)
                .setDate(date)
                .setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .build();
    }

    @Test
    public void okHandsBackTheShownDateAndDismisses() {
        // 29 February 2024 is a leap day well inside the 1900–2030 range.
        TimePickerView picker = build(day(2024, Calendar.FEBRUARY, 29), day(1900, 0, 1), day(2030, 11, 31));
        picker.show();
        assertTrue(picker.isShowing());

        // A null view still counts as OK here: the date is handed back and the dialog closes.
        picker.onClick(null);

        assertEquals("2024-02-29 00:00:00", WheelTime.dateFormat.format(picked));
        assertFalse(picker.isShowing());
    }

    @Test
    public void dateAfterTheRangeEndIsClampedToIt() {
        // 31 May 2025 lies after the end, 15 March 2024; returnData reads the wheels without the
        // dialog being shown.
        TimePickerView picker = build(day(2025, Calendar.MAY, 31), day(2000, 0, 1), day(2024, Calendar.MARCH, 15));

        picker.returnData();

        assertEquals("2024-03-15 00:00:00", WheelTime.dateFormat.format(picked));
    }

    @Test
    public void draggingTheYearBackKeepsTheDayInsideFebruary() {
        TimePickerView picker = build(day(2024, Calendar.FEBRUARY, 29), day(1900, 0, 1), day(2030, 11, 31));
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView year = picker.getDialogContainerLayout().findViewById(R.id.year);

        // a slow drag of one row downwards shows the year before
        float step = year.getItemHeight();
        long down = SystemClock.uptimeMillis();
        year.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 100, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 10, 100 + step, 0));
        shadowOf(Looper.getMainLooper()).idle();
        picker.returnData();

        // 2023 is not a leap year, so day 29 becomes 28 in the new February.
        assertEquals("2023-02-28 00:00:00", WheelTime.dateFormat.format(picked));
    }
}
