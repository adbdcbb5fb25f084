/*
 * Hosts a single wheel picker of date format strings with exit and confirm buttons, and reports
 * the choice to an OnDateStyleListener. initDateFormat must supply the strings before the wheel
 * shows anything. Both selection events and the confirm button fill the shared dateBean, always
 * resetting the time fields to index 0 and an empty format. Both buttons hide the view first and
 * then notify the listener.
 */
package com.ixvodor.house_print.ui.key.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.databinding.LayoutKeySetFormatDateStyleBinding;
import com.ixvodor.house_print.lib.pickerview.adapter.ArrayWheelAdapter;
import com.ixvodor.house_print.lib.pickerview.view.WheelTime;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;

import java.util.List;

public class KeySetDateFormatStyleLayout extends RelativeLayout {
    private LayoutKeySetFormatDateStyleBinding binding;
    private WheelTime wheelTime;
    private List<String> dateArray;
    /**
     * Holds the last chosen format. Once created, it is kept across confirms, so a later confirm
     * reports the last selection event rather than re-reading the wheel.
     */
    private DateBean dateBean;

    public interface OnDateStyleListener {
        void onFormat(DateBean dateBean);

        void onComplete();

    }

    private OnDateStyleListener onDateStyleListener;

    public KeySetDateFormatStyleLayout(Context context) {
        super(context);
        init(context);
    }

    public KeySetDateFormatStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeySetDateFormatStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attach set to true makes the layout's views children of this
        // RelativeLayout itself.
        binding = LayoutKeySetFormatDateStyleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dateOperationExit.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onDateStyleListener != null) onDateStyleListener.onComplete();
        });
        // Without a listener, confirm only hides the view and dateBean is not built. If
        // initDateFormat was never called or got an empty list, onFormat receives null.
        binding.dateOperationOk.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onDateStyleListener != null) {
                if (dateBean == null && dateArray != null && !dateArray.isEmpty()) {
                    int index = binding.KeySetFormatDateWheel.getCurrentItem();
                    dateBean = new DateBean();
                    dateBean.setDateIndex(index);
                    dateBean.setDateFormat(dateArray.get(index));
                    dateBean.setTimeIndex(0);
                    dateBean.setTimeFormat("");
                }
                onDateStyleListener.onFormat(dateBean);
                onDateStyleListener.onComplete();
            }

        });
    }

    public void initDateFormat(List<String> dateArray) {
        this.dateArray = dateArray;
        binding.KeySetFormatDateWheel.setCyclic(false);
        binding.KeySetFormatDateWheel.setTextXOffset(1);
        binding.KeySetFormatDateWheel.setItemsVisibleCount(3);
        binding.KeySetFormatDateWheel.setLineSpacingMultiplier(3F);
        binding.KeySetFormatDateWheel.setAdapter(new ArrayWheelAdapter<>(dateArray));
        binding.KeySetFormatDateWheel.setOnItemSelectedListener(index -> {
            // dateBean is created on the first selection event, or on confirm from the wheel's
            // current item if no selection event has run yet.
            if (dateBean == null) {
                dateBean = new DateBean();
            }
            dateBean.setDateIndex(index);
            dateBean.setDateFormat(dateArray.get(index));
            dateBean.setTimeIndex(0);
            dateBean.setTimeFormat("");

        });
    }

    /**
     * When no selection event has run, a confirm builds dateBean from the wheel's current item.
     * For example, after position 2 it reports dateIndex 2 and dateArray.get(2).
     */
    public void selectPosition(int position) {
        binding.KeySetFormatDateWheel.setCurrentItem(position);
    }

    public void setOnDateStyleListener(OnDateStyleListener onDateStyleListener) {
        this.onDateStyleListener = onDateStyleListener;
    }
}
