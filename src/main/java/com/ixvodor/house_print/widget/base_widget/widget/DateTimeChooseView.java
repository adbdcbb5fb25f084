/*
 * A date-and-time field with four rows: date format, date value, time format and time value, plus
 * a button that resets the value to now. The selected formats are kept as indices (dateItem,
 * timeItem) into string arrays loaded from resources. Tapping a format row opens a single-wheel
 * BottomPopupDialog. Tapping a value row opens a TimePickerView whose visible columns depend on
 * the current index. Every accepted change is written into the shared dateBean, shown in the rows
 * and passed to the DateChangeListener. setDateBean restores the indices and row texts from a
 * saved DateBean.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DateTimeChooseLayoutBinding;
import com.ixvodor.house_print.lib.pickerview.adapter.ArrayWheelAdapter;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.pickerview.view.TimePickerView;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期时间选择器
 *
 */
public class DateTimeChooseView extends FrameLayout {

    /**
     * 时间选择器
     */
    private TimePickerView timePickerView;

    /**
     * Inflated in init and added as this layout's only child; every row view and click target is
     * reached through it.
     */
    private DateTimeChooseLayoutBinding binding;

    private View parent;

    /**
     * 普通弹窗
     */
    private BottomPopupDialog popupDialog;

    /**
     * 日期格式
     */
    private String[] dateArray;

    /**
     * Parallel to dateArray and read at the same index, so both resource arrays must be the same
     * length.
     */
    private int[] dateArrayIndex;

    private DateChangeListener dateChangeListener;

    /**
     * Holds the chosen date and formats that listeners receive. init starts it at the current
     * time; setDateBean replaces it with a copy.
     */
    private DateBean dateBean;

    /**
     * Index into dateArray of the selected date format. It also decides which wheel columns the
     * date picker shows.
     */
    private int dateItem = 0;

    /**
     * Starts at 3, so init labels the time rows from timeArray[3]; timeArray needs at least four
     * entries.
     */
    private int timeItem = 3;

    /**
     * 时间格式
     */
    private String[] timeArray;

    public interface DateChangeListener {
        void changeDate(DateBean dateBean);
    }

    public DateTimeChooseView(@NonNull Context context) {
        this(context, null);
    }

    public DateTimeChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Objects are set up before the arrays are read and the rows labelled, because the final label
     * lines index dateArray and timeArray with dateItem and timeItem.
     */
    private void init() {
        dateBean = new DateBean();
        dateBean.setDate(new Date());
        binding = DateTimeChooseLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot());
        dateArray = getContext().getResources().getStringArray(R.array.date_array);
        dateArrayIndex = getContext().getResources().getIntArray(R.array.date_array_index);
        timeArray = getContext().getResources().getStringArray(R.array.time_array);
        // The time value row starts hidden. Choosing a time format whose formatted output is
        // non-empty shows it again.
        binding.layoutTimeChoose.setVisibility(GONE);
        binding.layoutDateFormat.setOnClickListener(v -> {
            showStringChooseDialog(Arrays.asList(dateArray), true);
        });
        binding.layoutDateChoose.setOnClickListener(v -> {


            // Maps the date format index to picker columns. Indices 0–6 show year, month and day;
            // 7–9 show year and month; 10–12 show month and day. Any higher index opens nothing.
            // For example, dateItem 8 opens a year-and-month picker.
            if (dateItem <= 6) {
                showDateTimeChooseDialog(true, true, true, false, false, false, true);
            } else if (dateItem <= 9) {
                showDateTimeChooseDialog(true, true, false, false, false, false, true);
            } else if (dateItem <= 12) {
                showDateTimeChooseDialog(false, true, true, false, false, false, true);
            }

        });

        binding.layoutTimeFormat.setOnClickListener(v -> {
            showStringChooseDialog(Arrays.asList(timeArray), false);
        });

        binding.layoutTimeChoose.setOnClickListener(v -> {
            // timeItem 0 shows hour, minute and second; 1 shows hour and minute; 2 shows minute
            // and second. Any other value, including the starting 3, opens no picker.
            if (timeItem == 0) {
                showDateTimeChooseDialog(false, false, false, true, true, true, false);
            }
            if (timeItem == 1) {
                showDateTimeChooseDialog(false, false, false, true, true, false, false);
            }
            if (timeItem == 2) {
                showDateTimeChooseDialog(false, false, false, false, true, true, false);
            }
        });

        // Resets the stored date to now and reformats both value rows. An entry equal to the
        // time_empty string is passed to DateUtils as an empty pattern.
        binding.textChangeCurrent.setOnClickListener(view -> {
            Date date = new Date();
            dateBean.setDate(date);
            binding.textDateChoose.setText(DateUtils.getDate(date, getContext().getString(R.string.time_empty).equals(dateArray[dateItem]) ? "" : dateArray[dateItem]));
            binding.textTimeChoose.setText(DateUtils.getTime(date, getContext().getString(R.string.time_empty).equals(timeArray[timeItem]) ? "" : timeArray[timeItem]));

            if (dateChangeListener != null) {
                dateChangeListener.changeDate(dateBean);
            }

        });

        // Initial labels use the starting indices and format the current time, not dateBean.
        binding.textDateFormat.setText(dateArray[dateItem]);
        binding.textTimeFormat.setText(timeArray[timeItem]);
        binding.textDateChoose.setText(DateUtils.getDate(new Date(), getContext().getString(R.string.time_empty).equals(dateArray[dateItem]) ? "" : dateArray[dateItem]));
        binding.textTimeChoose.setText(DateUtils.getTime(new Date(), getContext().getString(R.string.time_empty).equals(timeArray[timeItem]) ? "" : timeArray[timeItem]));
    }

    /**
     * 日期选择
     *
     * @param year
     * @param month
     * @param day
     * @param hours
     * @param minutes
     * @param seconds
     * @param isDate
     */
    private void showDateTimeChooseDialog(boolean year, boolean month, boolean day, boolean hours, boolean minutes, boolean seconds, boolean isDate) {
        // Prevents a second picker while one is open. Without this check, a quick second tap would
        // build and show another dialog.
        if (timePickerView != null && timePickerView.isShowing()) {
            return;
        }
        // Runs when the picker returns data. It stores the date, then reformats only the row that
        // opened the picker. The last array entry is used as an empty pattern, and an empty result
        // is shown as the time_empty text.
        TimePickerBuilder datePickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {
            dateBean.setDate(date);
            if (isDate) {
                String dateFormat = dateItem == dateArray.length - 1 ? "" : dateArray[dateItem];
                String dateStr = DateUtils.getDate(dateBean.getDate(), dateFormat);
                binding.textDateChoose.setText(TextUtils.isEmpty(dateStr) ? getContext().getString(R.string.time_empty) : dateStr);
            } else {
                String timeFormat = timeItem == timeArray.length - 1 ? "" : timeArray[timeItem];
                String timeStr = DateUtils.getDate(dateBean.getDate(), timeFormat);
                binding.textTimeChoose.setText(TextUtils.isEmpty(timeStr) ? getContext().getString(R.string.time_empty) : timeStr);
            }
            if (dateChangeListener != null) {
                dateChangeListener.changeDate(dateBean);
            }
        });
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900. The end is 31
        // December of the current year plus 1000.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.getInstance().get(Calendar.YEAR) + 1000, 11, 31);
        // The wheels open on the stored date, or on now when dateBean has no date.
        Calendar calendar = Calendar.getInstance();
        if (dateBean.getDate() != null) {
            calendar.setTime(dateBean.getDate());
        }
        datePickerBuilder.setDate(calendar);
        // The six booleans in setType follow the parameter order year, month, day, hours, minutes,
        // seconds. Cyclic wheels wrap past the range ends, and an outside tap does not close the
        // picker.
        datePickerBuilder.setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{year, month, day, hours, minutes, seconds})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTextColorOut(getContext().getColor(R.color.color_e5e5e5))
                .setDividerColor(getContext().getColor(R.color.color_f7f7f7))
                .setTextColorCenter(getContext().getColor(R.color.color_323150))
                .setItemVisibleCount(5)
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setLayoutRes(com.ixvodor.house_print.R.layout.dialog_time_picker, layoutView -> {
                    // The custom layout supplies its own buttons. OK calls returnData, which fires
                    // the builder callback, before dismissing. timePickerView is only assigned
                    // after build, but these listeners run on click, later.
                    TextView ok = layoutView.findViewById(R.id.text_ok);
                    ok.setOnClickListener(v -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    View cancel = layoutView.findViewById(R.id.mine_info_cancel);
                    cancel.setOnClickListener(v -> {
                        timePickerView.dismiss();
                    });
                });

        timePickerView = datePickerBuilder.build();

        // When the picker is hosted in a dialog, the container spans the full width and the window
        // slides in at the bottom with a 30% dim.
        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.ixvodor.house_print.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePickerView.show();
    }

    /**
     * 普通选择弹窗
     *
     * @param list
     * @param isDate
     */
    private void showStringChooseDialog(List<String> list, boolean isDate) {
        // Same single-instance guard as the picker; a new dialog is built each time it opens.
        if (popupDialog != null && popupDialog.isShowing()) {
            return;
        }
        popupDialog = new BottomPopupDialog(getContext(), R.layout.layout_date_wheel, true);
        WheelView wheelView = popupDialog.findViewById(R.id.view_wheel);
        // Preselects the current index so the wheel opens on the active format.
        wheelView.setCurrentItem(isDate ? dateItem : timeItem);
        wheelView.setCyclic(false);
        wheelView.setTextXOffset(1);
        wheelView.setItemsVisibleCount(3);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        popupDialog.setViewClickListener(R.id.dialog_cancel, v -> {
            popupDialog.dismiss();
        });

        popupDialog.setViewClickListener(R.id.text_ok, v -> {
            if (isDate) {
                // Refuses the last date entry while the time format is empty in the label or the
                // bean, so the two formats are never both blank. The index stays unchanged and the
                // dialog stays open.
                if (wheelView.getCurrentItem() == dateArray.length - 1 && (TextUtils.isEmpty(binding.textTimeFormat.getText()) || TextUtils.isEmpty(dateBean.getTimeFormat()))) {
                    ToastUtils.showShortSafe(R.string.edit_date_null);
                    return;
                }
                // Stores the index, its format string and the matching value from dateArrayIndex.
                // The time_empty entry is then stored as an empty format.
                dateItem = wheelView.getCurrentItem();
                dateBean.setDateFormat(dateArray[dateItem]);
                dateBean.setDateIndex(dateArrayIndex[dateItem]);
                binding.textDateFormat.setText(dateArray[dateItem]);
                if (dateArray[dateItem].equals(getContext().getString(R.string.time_empty))) {
                    binding.textDateChoose.setText(getContext().getString(R.string.time_empty));
                    dateBean.setDateFormat("");
                }

                // Reformats the date row with the new pattern. The last entry gives an empty
                // pattern, so the row shows the time_empty text.
                String dateFormat = dateItem == dateArray.length - 1 ? "" : dateArray[dateItem];
                String dateStr = DateUtils.getDate(dateBean.getDate(), dateFormat);
                binding.textDateChoose.setText(TextUtils.isEmpty(dateStr) ? getContext().getString(R.string.time_empty) : dateStr);
            } else {
                // Mirror of the date rule: the last time entry is refused while no date format is
                // set.
                if (wheelView.getCurrentItem() == timeArray.length - 1 && (TextUtils.isEmpty(binding.textDateFormat.getText()) || TextUtils.isEmpty(dateBean.getDateFormat()))) {
                    ToastUtils.showShortSafe(R.string.edit_time_null);
                    return;
                }
                timeItem = wheelView.getCurrentItem();
                dateBean.setTimeFormat(timeArray[timeItem]);
                // The stored time index is the wheel position plus one, and 0 for the last entry.
                // For example, timeItem 0 gives 1, and timeItem 2 gives 3.
                dateBean.setTimeIndex(timeItem == timeArray.length - 1 ? 0 : timeItem + 1);
                binding.textTimeFormat.setText(timeArray[timeItem]);
                if (timeArray[timeItem].equals(getContext().getString(R.string.time_empty))) {
                    binding.textTimeChoose.setText(getContext().getString(R.string.time_empty));
                    dateBean.setTimeFormat("");
                }

                String timeFormat = timeItem == timeArray.length - 1 ? "" : timeArray[timeItem];
                String timeStr = DateUtils.getDate(dateBean.getDate(), timeFormat);
                binding.textTimeChoose.setText(TextUtils.isEmpty(timeStr) ? getContext().getString(R.string.time_empty) : timeStr);
                // The time value row is shown only when the new time format yields text.
                binding.layoutTimeChoose.setVisibility(TextUtils.isEmpty(timeStr) ? GONE : VISIBLE);
            }
            // The listener is notified before dismiss, for both branches.
            if (dateChangeListener != null) {
                dateChangeListener.changeDate(dateBean);
            }
            popupDialog.dismiss();
        });
        popupDialog.show();
    }

    /**
     * 设置日期数据
     *
     * @param dateBean
     */
    public void setDateBean(DateBean dateBean) {
        // The JSON round trip makes a separate object, so later edits here do not change the
        // caller's bean.
        this.dateBean = GsonUtils.fromJson(GsonUtils.toJson(dateBean), DateBean.class);
        // An empty date format selects the last dateArray entry and blanks the date row.
        if (TextUtils.isEmpty(dateBean.getDateFormat())) {
            dateItem = dateArray.length - 1;
            binding.textDateChoose.setText(getContext().getString(R.string.time_empty));
        } else {
            // Linear match on the format string; a later duplicate wins. If nothing matches,
            // dateItem keeps its previous value.
            for (int i = 0; i < dateArray.length; i++) {
                if (dateBean.getDateFormat().equals(dateArray[i])) {
                    dateItem = i;
                }
            }
            binding.textDateChoose.setText(DateUtils.getDate(dateBean.getDate(), dateArray[dateItem]));
        }
        // An empty time format selects the last timeArray entry and hides the time row. Otherwise
        // the matching entry formats the row and shows it.
        if (TextUtils.isEmpty(dateBean.getTimeFormat())) {
            timeItem = timeArray.length - 1;
            binding.textTimeChoose.setText(getContext().getString(R.string.time_empty));
            binding.layoutTimeChoose.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < timeArray.length; i++) {
                if (dateBean.getTimeFormat().equals(timeArray[i])) {
                    timeItem = i;
                }
            }
            binding.textTimeChoose.setText(DateUtils.getDate(dateBean.getDate(), timeArray[timeItem]));
            binding.layoutTimeChoose.setVisibility(View.VISIBLE);
        }
        // Format labels are refreshed last, after both indices are settled.
        binding.textDateFormat.setText(dateArray[dateItem]);
        binding.textTimeFormat.setText(timeArray[timeItem]);
    }

    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void setParent(View parent) {
        this.parent = parent;
    }
}
