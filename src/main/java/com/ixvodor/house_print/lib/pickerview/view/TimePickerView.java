/*
 * Builds a date/time picker on top of BasePickerView: contentContainer gets either a
 * caller-supplied layout or a title bar stacked over the wheel layout, and the LinearLayout
 * holding the wheels is wrapped in a WheelTime set up from the same PickerOptions. The selection
 * leaves the picker only through returnData, which takes WheelTime's text and parses it back into
 * a Date for the options' time-select listener.
 */
package com.ixvodor.house_print.lib.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.IncludePickerviewTopbarBinding;
import com.ixvodor.house_print.databinding.PickerviewTimeBinding;
import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.pickerview.utils.TimeWheelHelper;

import java.text.ParseException;
import java.util.Date;

/**
 * Date/time picker. With a custom layout (setLayoutRes) that layout must hold the "timepicker"
 * wheels and the caller's listener wires its buttons, calling {@link #returnData()} to hand the
 * choice back; otherwise a title bar with submit and cancel sits above the wheels.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout timePicker;
        if (pickerOptions.layoutRes != 0) {
            // Inflated against contentContainer for its layout params but attached by hand on the
            // next line; customLayout then runs before WheelTime exists, so the listener sees
            // wheels that are not yet configured.
            View custom = inflater.inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            timePicker = custom.findViewById(R.id.timepicker);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            // Both bindings inflate straight into column, so inflation order puts the title bar
            // above the wheels; cancel dismisses without calling returnData.
            IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(inflater, column, true);
            topbar.tvTitle.setText(pickerOptions.titleText);
            topbar.btnSubmit.setOnClickListener(this);
            topbar.btnCancel.setOnClickListener(v -> dismiss());
            PickerviewTimeBinding time = PickerviewTimeBinding.inflate(inflater, column, true);
            timePicker = time.timepicker;
            contentContainer.addView(column);
        }
        timePicker.setBackgroundColor(pickerOptions.bgColorWheel);
        // type is read as six flags in wheel order: year, month, day, hour, minute, second.
        wheelTime = new WheelTime(timePicker, pickerOptions.type, pickerOptions.textGravity, pickerOptions.textSizeContent);
        TimeWheelHelper.initWheelTime(wheelTime, pickerOptions);
    }

    @Override
    public void onClick(View v) {
        // Reached from the default title bar's submit button; the choice is handed out before the
        // picker closes.
        returnData();
        dismiss();
    }

    /**
     * Hands the chosen date to the time-select listener.
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            try {
                // getTime and dateFormat share the pattern yyyy-MM-dd HH:mm:ss, so the text parses
                // back; on ParseException only the stack trace is printed and the listener is not
                // called. The second listener argument is always null here.
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                mPickerOptions.timeSelectListener.onTimeSelect(date, null);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
