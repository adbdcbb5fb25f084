/*
 * Converts timestamps and Date values to and from text with SimpleDateFormat patterns. It also
 * maps 1-based menu indices to pattern strings held in app resource arrays. The arrays and
 * DEFAULT_FORMAT are read once when the class loads, so the application must already exist by
 * then, and DEFAULT_FORMAT keeps the language that was active at that moment. Most methods create
 * a new formatter in the shared simpleDateFormat field before using it. CreateHotWordsJson uses
 * the index lookups to build patterns and stringToDate to get a Date cut to a pattern's precision.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.utils_lib.R;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    /**
     * For any language code other than 1 this becomes "MM/dd/yyyy HH:mm:ss".
     */
    public static final String DEFAULT_FORMAT = getDefaultDate() + " HH:mm:ss";
    public static final String DEFAULT_TIME = "HH:mm:ss";
    private static SimpleDateFormat simpleDateFormat;
    private static final String[] TIME_ARRAY = BaseApplication.get().getResources().getStringArray(R.array.time_array);
    private static final int[] DATE_ARRAY_INDEX = BaseApplication.get().getResources().getIntArray(R.array.date_array_index);
    private static final String[] DATE_ARRAY = BaseApplication.get().getResources().getStringArray(R.array.date_array_find);

    /**
     * {@link SimpleDateFormat} 是线程不安全，耗时
     * <p>
     * 将long型时间戳转换成指定日期格式的Date。
     * <p>
     * 如果入参的时间戳不准，即不能将一个数据转换成java.util.Date类型，则使用当前系统时间。
     *
     * @param time          时间戳（秒或者毫秒），可以判断是秒还是毫秒，如果出错的话则当前系统时间
     * @param formatPattern 例如yyyy-MM-dd
     * @return java.util.Date
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringToDate(String time, String formatPattern) {
        if (TextUtils.isEmpty(time)) {
            return new Date();
        }
        simpleDateFormat = new SimpleDateFormat(formatPattern);
        try {
            // A decimal point means the text is not a whole-number timestamp, so the current time
            // is returned instead.
            if (time.contains(".")) {
                return new Date();
            }
            long currentTime = System.currentTimeMillis();
            Long timeValue = Long.parseLong(time);
            // Seconds and milliseconds are told apart by digit count. A value with fewer digits
            // than the current millisecond clock, such as 10 digits against 13, is treated as
            // seconds and multiplied by 1000.
            if (time.length() < String.valueOf(currentTime).length()) {
                //秒转毫秒
                timeValue = timeValue * 1000;
            }
            Date date = new Date(timeValue);
            // Formatting and then parsing back drops every field the pattern does not show. With
            // "yyyy-MM-dd" the result is midnight of that day, and with "HH:mm:ss" it is that
            // clock time on the epoch day.
            String format = simpleDateFormat.format(date);
            return simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * {@link SimpleDateFormat} 是线程不安全，耗时
     *
     * @param time
     * @param formatPattern
     * @return
     */
    public static String longToString(String time, String formatPattern) {
        simpleDateFormat = new SimpleDateFormat(formatPattern);
        if (TextUtils.isEmpty(time)) {
            return simpleDateFormat.format(new Date());
        }
        try {
            long currentTime = System.currentTimeMillis();
            Long timeValue = Long.parseLong(time);
            // Uses the same seconds-or-milliseconds rule as stringToDate. Here any exception falls
            // back to formatting the current time.
            if (time.length() < String.valueOf(currentTime).length()) {
                //秒转毫秒
                timeValue = timeValue * 1000;
            }
            Date date = new Date(timeValue);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return simpleDateFormat.format(new Date());
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(Date date, String formatPattern) {
        // An empty pattern returns an empty string instead of reaching the SimpleDateFormat
        // constructor.
        if (TextUtils.isEmpty(formatPattern)) {
            return "";
        }
        simpleDateFormat = new SimpleDateFormat(formatPattern);
        return simpleDateFormat.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTime(Date date, String formatPattern) {
        if (TextUtils.isEmpty(formatPattern)) {
            return "";
        }
        simpleDateFormat = new SimpleDateFormat(formatPattern);
        return simpleDateFormat.format(date);
    }

    public static String StringToString(String time) {
        // Parses "yyyy-MM-dd'T'HH:mm:ss" text, adds eight hours (1000*60*60*8 ms), and writes the
        // result as "yyyy/MM/dd HH:mm:ss". Text that cannot be parsed is returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = inputFormat.parse(time);
            long millisecond = 0;
            millisecond = date.getTime() + 1000 * 60 * 60 * 8;
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            return outputFormat.format(new Date(millisecond));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    public static String getTimeStringFromIndex(int index) {
        // Indices are 1-based, so index 2 reads TIME_ARRAY[1]. Index 0 means no time part and
        // gives an empty string.
        if (index == 0) {
            return "";
        }
        return TIME_ARRAY[index - 1];
    }

    public static String getDateStringFromIndex(int index) {
        if (index == 0) {
            return "";
        }
        return DATE_ARRAY[index - 1];
    }

    public static int getDateIndexFromIndex(int index) {
        // Index 0 maps to the last entry of DATE_ARRAY_INDEX rather than to an empty value.
        if (index == 0) {
            return DATE_ARRAY_INDEX[DATE_ARRAY_INDEX.length - 1];
        }
        return DATE_ARRAY_INDEX[index - 1];
    }

    public static String getDefaultDate() {
        int language = MultiLanguageUtils.getInstance(BaseApplication.get()).getCurrentLanguage();
        // Language code 1 gets a year-month-day pattern with unit characters, and every other code
        // gets month/day/year.
        if (language == 1) {
            return "yyyy年MM月dd日";
        } else {
            return "MM/dd/yyyy";
        }
    }
}
