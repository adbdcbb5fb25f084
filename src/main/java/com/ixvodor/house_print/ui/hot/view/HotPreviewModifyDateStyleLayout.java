/*
 * Two-tab picker that edits a DateBean. Tab 0 shows a wheel of date format strings; tab 1 shows a
 * year/month/day wheel built through TimePickerBuilder and WheelTime. A format scroll writes into
 * the current DateBean at once, while the day wheel is read only when OK is pressed, by parsing
 * WheelTime's text into a Date. replaceDateBean must run before the user interacts, because the
 * format listener and the OK button use dateBean and wheelTime. Either button hides the view and
 * fires onComplete; OK fires onFormat first.
 */
package com.ixvodor.house_print.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutHotPreviewModifyDateStyleBinding;
import com.ixvodor.house_print.lib.pickerview.adapter.ArrayWheelAdapter;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.pickerview.utils.TimeWheelHelper;
import com.ixvodor.house_print.lib.pickerview.view.WheelTime;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotPreviewModifyDateStyleLayout extends RelativeLayout {

    private LayoutHotPreviewModifyDateStyleBinding binding;
    private DateBean dateBean;
    private OnDateStyleListener onDateStyleListener;

    /**
     * Format strings from a resource array, used only to seed the wheel until initDateFormatBean
     * replaces them.
     */
    private String[] dateArray;

    private WheelTime wheelTime;

    public HotPreviewModifyDateStyleLayout(Context context) {
        super(context);
        init(context);
    }

    public HotPreviewModifyDateStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotPreviewModifyDateStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = LayoutHotPreviewModifyDateStyleBinding.inflate(LayoutInflater.from(context),
                this, true);

        dateArray = getContext().getResources().getStringArray(R.array.date_array);
        List<String> list = new ArrayList<>(Arrays.asList(dateArray));
        // Drops the last resource entry; an empty array would make this remove throw.
        list.remove(list.size() - 1);
        initDateFormat(list);

        binding.hotPreviewModifyFormatTab.setOnClickListener(view -> selectTab(0));
        binding.hotPreviewModifyChooseTab.setOnClickListener(view -> selectTab(1));
        // Exit discards the day wheel, but format changes already written into dateBean by the
        // wheel listener stay.
        binding.dateOperationExit.setOnClickListener(view -> {
            setVisibility(GONE);
            if (onDateStyleListener != null) {
                onDateStyleListener.onComplete();
            }
        });
        binding.dateOperationOk.setOnClickListener(view -> {
            setVisibility(GONE);
            //选择日期
            try {
                // Parses the wheel text with WheelTime's shared format. On a parse failure the old
                // date is kept and onFormat still fires.
                Date parse = WheelTime.dateFormat.parse(wheelTime.getTime());
                dateBean.setDate(parse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (onDateStyleListener != null) {
                onDateStyleListener.onFormat(dateBean);
                onDateStyleListener.onComplete();
            }
        });

        //默认选择格式
        selectTab(0);
    }

    /**
     * Index 0 shows the format wheel and its underline in the accent colour; any other index shows
     * the day picker.
     */
    private void selectTab(int index) {
        binding.hotPreviewModifyDateFormatWheel.setVisibility(index == 0 ? VISIBLE : GONE);
        binding.timepicker.setVisibility(index == 0 ? GONE : VISIBLE);
        binding.hotPreviewModifyFormatTabLine.setVisibility(index == 0 ? VISIBLE : GONE);
        binding.hotPreviewModifyChooseTabLine.setVisibility(index == 0 ? GONE : VISIBLE);

        binding.hotPreviewModifyFormatTab.setTextColor(getContext().getColor(index == 0 ? R.color.color_da9a4e :
                R.color.color_323150));
        binding.hotPreviewModifyChooseTab.setTextColor(getContext().getColor(index == 0 ? R.color.color_323150 :
                R.color.color_da9a4e));

    }

    /**
     * 选择日期
     */
    private void setDateChoose(DateBean dateBean) {
        this.dateBean = dateBean;

        // Positions the format wheel on the bean's stored index.
        binding.hotPreviewModifyDateFormatWheel.setCurrentItem(dateBean.getDateIndex());

        TimePickerBuilder builder = new TimePickerBuilder(getContext(), null);
        //设置时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so the range runs from 1 January 1900 to 31 December of
        // the year 1000 years after the current one.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1000, 11, 31);
        Calendar selectedDate = Calendar.getInstance();
        // With no date on the bean, the picker starts on the current day.
        if (this.dateBean.getDate() != null) {
            selectedDate.setTime(this.dateBean.getDate());
        }

        builder.setDate(selectedDate);
        builder.setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTextColorOut(getContext().getColor(R.color.color_e5e5e5))
                .setDividerColor(getContext().getColor(R.color.color_f7f7f7))
                .setTextColorCenter(getContext().getColor(R.color.color_323150))
                .setItemVisibleCount(5)
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(3f)
                .setOutSideCancelable(false)
                .isCyclic(true);

        // Same view as binding.timepicker; the wheels are built inside it.
        LinearLayout timepickerView = findViewById(R.id.timepicker);
        timepickerView.setBackgroundColor(builder.getPickerOptions().bgColorWheel);

        PickerOptions pickerOption = builder.getPickerOptions();
        //载入日期选择
        wheelTime = new WheelTime(timepickerView, pickerOption.type, pickerOption.textGravity,
                pickerOption.textSizeContent);
        TimeWheelHelper.initWheelTime(wheelTime, builder.getPickerOptions());


    }

    /**
     * Turns numeric index strings into a DateBean with their format strings; a non-numeric
     * argument throws NumberFormatException.
     */
    public DateBean createDateBean(String date, String time, Date dateDate) {
        DateBean dateBean = new DateBean();
        dateBean.setDateIndex(Integer.parseInt(date));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(Integer.parseInt(date)));
        dateBean.setTimeIndex(Integer.parseInt(time));
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(Integer.parseInt(time)));
        dateBean.setDate(dateDate);
        return dateBean;
    }

    /**
     * 初始化日期
     */
    public void initDateFormat(List<String> pickerView) {

        binding.hotPreviewModifyDateFormatWheel.setCyclic(false);
        binding.hotPreviewModifyDateFormatWheel.setTextXOffset(1);
        // A non-cyclic wheel showing three rows with wide spacing.
        binding.hotPreviewModifyDateFormatWheel.setItemsVisibleCount(3);
        binding.hotPreviewModifyDateFormatWheel.setLineSpacingMultiplier(3);
        binding.hotPreviewModifyDateFormatWheel.setAdapter(new ArrayWheelAdapter<>(pickerView));
        // Each scroll writes straight into the current dateBean. For example, index 1 stores the
        // list's second format and resets the time to index 0 with format "0".
        binding.hotPreviewModifyDateFormatWheel.setOnItemSelectedListener(index -> {
            dateBean.setDateIndex(index);
            String format = pickerView.get(index);
            dateBean.setDateFormat(format);
            //重置时间
            dateBean.setTimeIndex(0);
            dateBean.setTimeFormat("0");
        });


    }

    /**
     * Keeps list order, so the wheel index equals the position in pickerViews.
     */
    public void initDateFormatBean(List<DateFormatBean> pickerViews) {
        List<String> list = new ArrayList<>();
        for (DateFormatBean bean : pickerViews) {
            list.add(bean.getFormat());
        }
        initDateFormat(list);
    }

    /**
     * Shows the bean on both wheels and returns to the format tab.
     */
    public void replaceDateBean(DateBean bean) {
        setDateChoose(bean);
        selectTab(0);
    }

    public void setOnDateStyleListener(OnDateStyleListener onDateStyleListener) {
        this.onDateStyleListener = onDateStyleListener;
    }


    public interface OnDateStyleListener {
        /**
         * 日期样式编辑
         *
         * @param bean DateBean 日期bean
         */
        void onFormat(DateBean bean);

        /**
         * 关闭日期样式弹窗
         */
        void onComplete();
    }


}
