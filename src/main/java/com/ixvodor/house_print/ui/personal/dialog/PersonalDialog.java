/*
 * Static helpers that open two pickers and report the choice through a callback interface.
 * showPlaceDialog builds a three-column cascading picker from three nested lists and joins the
 * selected labels with spaces. showTimePickerDialog builds a year-month-day picker that runs from
 * 1 January 1900 to 31 December of the current year and slides up from the bottom. That date
 * picker is kept in one static field: a second call while it is showing does nothing, its custom
 * buttons reach the picker through the field, and its dismiss listener clears it.
 */
package com.ixvodor.house_print.ui.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.JsonBean;
import com.ixvodor.house_print.lib.pickerview.builder.OptionsPickerBuilder;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.pickerview.view.OptionsPickerView;
import com.ixvodor.house_print.lib.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalDialog {
    /**
     * The open date picker, or null; shared by the re-entry guard, the layout's button handlers
     * and the dismiss listener.
     */
    private static TimePickerView timePickerBuilder;


    /**
     * options2Items is indexed by the first-column position, and options3Items by the first- and
     * second-column positions, so both must stay aligned with options1Items. A new picker is built
     * on every call, with no guard against opening two.
     */
    public static void showPlaceDialog(Context context,List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, ChoosePlaceListener placeListener) {
        OptionsPickerView pickerPlace = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (options1Items.size()>0? options1Items.get(options1).getPickerViewText():"") + " "
                    + (options2Items.size()>0 && options2Items.get(options1).size()>0? options2Items.get(options1).get(option2):"") + " "
                    + (options3Items.size()>0 && options3Items.get(options1).size()>0 && options3Items.get(options1).get(option2).size()>0? options3Items.get(options1).get(option2).get(options3):"");
            // A level is "" when its list, or the sub-list under the chosen parent, is empty; e.g.
            // picking "A" then "B" where B has no children gives "A B " with a trailing space.
            placeListener.choosePlace(tx);
        }).setTitleText(context.getString(R.string.dialog_choose_place))
                .setTextColorOut(context.getColor(R.color.color_e5e5e5))
                .setDividerColor(context.getColor(R.color.color_f7f7f7))
                .setTextColorCenter(context.getColor(R.color.color_323150))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(3)
                .build();
        pickerPlace.setPicker(options1Items, options2Items, options3Items);
        pickerPlace.show();
    }


    public static void showTimePickerDialog(Context context, ChooseTimeListener timeListener) {
        // Returning early while a picker is visible stops a double tap from stacking two dialogs
        // and replacing the field that the first dialog's buttons use.
        if (null != timePickerBuilder && timePickerBuilder.isShowing()) {
            return;
        }
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        final Calendar startDate = Calendar.getInstance();

        final Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. The range is
        // 1900-01-01 through 31 December of the current year, so a date later than today can be
        // picked.
        startDate.set(1900, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), 11, 31);
        // The type array shows only the year, month and day columns; the empty labels drop unit
        // text. Because setOutSideCancelable is false, a tap outside does not close it, so the
        // layout's buttons are the way out.
        timePickerBuilder = new TimePickerBuilder(context, (date, v) -> timeListener.chooseDate(date))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("","","","","","")
                .isCenterLabel(false)
                .setTextColorOut(context.getColor(R.color.color_e5e5e5))
                .setDividerColor(context.getColor(R.color.color_f7f7f7))
                .setTextColorCenter(context.getColor(R.color.color_323150))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(5.0f)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setLayoutRes(R.layout.dialog_time_personal_picker, v -> {
                    TextView completed = (TextView) v.findViewById(R.id.text_ok);
                    completed.setOnClickListener(v1 -> {
                        // returnData delivers the current wheel selection to the builder's
                        // listener, which is timeListener.chooseDate, before the dismiss. Cancel
                        // only dismisses, so no date is reported.
                        timePickerBuilder.returnData();
                        timePickerBuilder.dismiss();
                    });
                    v.findViewById(R.id.mine_info_cancel).setOnClickListener(v12 -> timePickerBuilder.dismiss());
                }).build();
        // When getDialog returns null, the layout changes and the dismiss listener below are
        // skipped, so timePickerBuilder stays set after that picker closes.
        Dialog mDialog = timePickerBuilder.getDialog();
        if (mDialog != null) {
            // Full-width, bottom-gravity params with zero side margins place the picker edge to
            // edge along the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerBuilder.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            // Clearing the field on dismiss reopens the guard for the next call.
            mDialog.setOnDismissListener(dialog -> timePickerBuilder = null);
        }
        timePickerBuilder.show();
    }


    /**
     * Receives the space-joined labels of the three chosen columns.
     */
    public interface ChoosePlaceListener {
        void choosePlace(String place);
    }

    /**
     * Receives the date chosen when the user presses the confirm button.
     */
    public interface ChooseTimeListener {
        void chooseDate(Date data);
    }
}
