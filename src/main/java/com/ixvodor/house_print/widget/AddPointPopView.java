/*
 * A popup form for adding or editing an item point at a relative x/y position, with a required
 * name, an optional description, one of seven colours and an optional reminder time. Callers
 * prepare it with resetPointColorType for a new point or resetPointInfo for an existing PointBean,
 * and then make it visible. The form's state lives in this view's fields: colour type, reminder
 * string, coordinates and the bean being edited. Saving builds a new PointBean from those fields,
 * hands it to the OnSavePointCallback and hides the view, while exit only hides the view and the
 * keyboard. The reminder time is picked in a bottom-anchored date-time picker and is stored as
 * epoch-seconds text.
 */
package com.ixvodor.house_print.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.databinding.LayoutAddPointPopBinding;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.pickerview.view.TimePickerView;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;
import com.ixvodor.house_print.widget.base_widget.utils.EdittextInputFilter;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddPointPopView extends RelativeLayout {
    private final LayoutAddPointPopBinding binding;
    private OnSavePointCallback onSavePointCallback;
    /**
     * The point being edited, or null when adding. savePoint uses it to decide whether id, axes
     * and space id come from this bean or from the coordinate fields.
     */
    private PointBean pointBean;
    /**
     * Relative coordinates for a new point. resetPointColorType rounds them to four decimals, and
     * resetPointInfo parses them from the bean.
     */
    private float xPercent;
    private float yPercent;
    /**
     * Selected colour, 1 to 7, one value for each of the seven swatches. It starts at 1.
     */
    private int pointColorType = 1;
    /**
     * Reminder timestamp text, or empty for no reminder. The picker writes epoch seconds here, and
     * an empty value keeps savePoint from setting the remind flag.
     */
    private String tipsTime = "";
    private TimePickerView timePickerView;

    public AddPointPopView(Context context) {
        this(context, null);
    }

    public AddPointPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AddPointPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent false and then added explicitly, so the layout root becomes
        // a child of this RelativeLayout.
        binding = LayoutAddPointPopBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // titleChange and descChange are field initialisers, which run right after super(), so
        // they already exist when initOnClick registers them.
        initOnClick();
    }

    /**
     * Switches the save button between two colour and background styles, and shows the clear icon
     * only while the trimmed title is non-empty; text made only of whitespace counts as empty. The
     * button stays clickable either way, and savePoint makes the actual check.
     */
    private final TextWatcher titleChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().trim().isEmpty();
            binding.pointInfoSave.setTextColor(getResources().getColor(isEmpty ? R.color.color_cbd0d7 : R.color.white));
            binding.pointInfoSave.setBackgroundResource(isEmpty ? R.drawable.shape_f4f7fa_360_bg : R.drawable.shape_da9a4e_rd360);
            binding.pointInfoTitleDelete.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    };

    /**
     * Shows the description clear icon only while the trimmed description is non-empty.
     */
    private final TextWatcher descChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().trim().isEmpty();
            binding.pointInfoDescDelete.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    };

    private void initOnClick() {
        binding.borderOperationExit.setOnClickListener(view -> exit());
        // Tapping the popup's outer layout closes it, just as the exit button does.
        binding.addPointLayout.setOnClickListener(view -> exit());
        binding.borderOperationOk.setOnClickListener(view -> savePoint());
        binding.pointInfoColorOneLayout.setOnClickListener(view -> setPointColorType(1));
        binding.pointInfoColorTwoLayout.setOnClickListener(view -> setPointColorType(2));
        binding.pointInfoColorThreeLayout.setOnClickListener(view -> setPointColorType(3));
        binding.pointInfoColorFourLayout.setOnClickListener(view -> setPointColorType(4));
        binding.pointInfoColorFiveLayout.setOnClickListener(view -> setPointColorType(5));
        binding.pointInfoColorSixLayout.setOnClickListener(view -> setPointColorType(6));
        binding.pointInfoColorSevenLayout.setOnClickListener(view -> setPointColorType(7));
        binding.pointInfoTitleInput.addTextChangedListener(titleChange);
        binding.pointInfoDescInput.addTextChangedListener(descChange);
        binding.pointInfoTitleDelete.setOnClickListener(view -> binding.pointInfoTitleInput.setText(""));
        binding.pointInfoDescDelete.setOnClickListener(view -> binding.pointInfoDescInput.setText(""));
        // Clearing the reminder restores the placeholder text and colour and empties tipsTime, so
        // the next save leaves the remind flag unset.
        binding.pointInfoTipsTimeDelete.setOnClickListener(view -> {
            binding.pointInfoTipsTimeText.setText(R.string.custom_go_setting);
            binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(R.color.color_c1c6cc));
            tipsTime = "";
            binding.pointInfoTipsTimeDelete.setVisibility(GONE);
        });
        // Hides the keyboard before it opens the picker, which is placed at the bottom of the
        // window.
        binding.pointInfoTipsTimeLayout.setOnClickListener(view -> {
            hideKeyboard();
            showDateTimeChooseDialog();
        });
        binding.pointInfoSave.setOnClickListener(view -> savePoint());

        // setFilters replaces any filters already on the fields. The title gets an
        // EdittextInputFilter built with 15 and the description one built with 50.
        InputFilter[] titleFilters = new InputFilter[]{new EdittextInputFilter(15)};
        InputFilter[] descFilters = new InputFilter[]{new EdittextInputFilter(50)};
        binding.pointInfoTitleInput.setFilters(titleFilters);
        binding.pointInfoDescInput.setFilters(descFilters);
    }

    private void exit() {
        setVisibility(GONE);
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Casts the context to Activity, so this view must be created with an Activity context;
        // any other context throws ClassCastException here.
        KeyboardManager.hideSoftKeyBoard((Activity) getContext());
    }

    /**
     * An empty trimmed name only shows a toast prompt and leaves the form open. Without a
     * callback, nothing is saved and the view also stays open.
     */
    private void savePoint() {
        String itemName = binding.pointInfoTitleInput.getText().toString().trim();
        if (itemName.isEmpty()) {
            Toast.makeText(getContext(), "请输入物品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (onSavePointCallback != null) {
            String desc = binding.pointInfoDescInput.getText().toString().trim();
            PointBean param = new PointBean();
            // Editing keeps the stored id, axes and space id, so an edit never moves the point. A
            // new point gets id "0", the rounded coordinates and no space id.
            if (pointBean != null) {
                param.setId(pointBean.getId());
                param.setXaxis(pointBean.getXaxis());
                param.setYaxis(pointBean.getYaxis());
                param.setSpaceId(pointBean.getSpaceId());
            } else {
                param.setId("0");
                param.setXaxis(String.valueOf(xPercent));
                param.setYaxis(String.valueOf(yPercent));
            }
            param.setColorType(pointColorType);
            param.setItemName(itemName);
            param.setItemDesc(desc);
            param.setRemindTime(tipsTime);
            // Each flag is set to "1" only when its value is non-empty; otherwise it keeps the
            // default the new PointBean holds.
            if (!"".equals(tipsTime)) {
                param.setRemindFlag("1");
            }
            if (!"".equals(desc)) {
                param.setDescFlag("1");
            }

            onSavePointCallback.onSave(param);
            exit();
        }
    }

    /**
     * The selected swatch gets the first drawable of its pair and every other swatch gets the
     * second. A type outside 1 to 7 leaves all seven swatches in the second state but is still
     * stored.
     */
    private void setPointColorType(int type) {
        binding.pointInfoColorOne.setImageResource(type == 1 ? R.drawable.shape_f35858_rd360 : R.drawable.shape_f35858_rd360_solid);
        binding.pointInfoColorTwo.setImageResource(type == 2 ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_da9a4e_rd360_solid);
        binding.pointInfoColorThree.setImageResource(type == 3 ? R.drawable.shape_f37137_rd360 : R.drawable.shape_f37137_rd360_solid);
        binding.pointInfoColorFour.setImageResource(type == 4 ? R.drawable.shape_66d3ae_rd360 : R.drawable.shape_66d3ae_rd360_solid);
        binding.pointInfoColorFive.setImageResource(type == 5 ? R.drawable.shape_4fc1e4_rd360 : R.drawable.shape_4fc1e4_rd360_solid);
        binding.pointInfoColorSix.setImageResource(type == 6 ? R.drawable.shape_dd3ee7_rd360 : R.drawable.shape_dd3ee7_rd360_solid);
        binding.pointInfoColorSeven.setImageResource(type == 7 ? R.drawable.shape_4554e0_rd360 : R.drawable.shape_4554e0_rd360_solid);
        pointColorType = type;
    }

    /**
     * Resets the form for a new point at (x, y): it drops the edited bean, clears name,
     * description and reminder, and selects colour 1. Coordinates are rounded half-up to four
     * decimals, so 0.123456 becomes 0.1235.
     */
    public void resetPointColorType(float x, float y) {
        pointBean = null;
        binding.addPointTitle.setText("新增物品");
        setPointColorType(1);
        binding.pointInfoTitleInput.setText("");
        binding.pointInfoDescInput.setText("");
        binding.pointInfoTipsTimeText.setText(R.string.custom_go_setting);
        binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(R.color.color_c1c6cc));
        binding.pointInfoTipsTimeDelete.setVisibility(GONE);
        tipsTime = "";
        xPercent = new BigDecimal(x).setScale(4, RoundingMode.HALF_UP).floatValue();
        yPercent = new BigDecimal(y).setScale(4, RoundingMode.HALF_UP).floatValue();
    }

    public void resetTitle(String title) {
        binding.addPointTitle.setText(title);
    }

    /**
     * Fills the form from an existing point. The point must be non-null and its axis strings must
     * parse as floats, or NumberFormatException is thrown. Setting the input texts fires the
     * watchers, so the save button style and the clear icons follow the loaded values.
     */
    public void resetPointInfo(PointBean point) {
        binding.addPointTitle.setText("编辑物品");
        pointBean = point;
        setPointColorType(pointBean.getColorType());
        binding.pointInfoTitleInput.setText(pointBean.getItemName());
        binding.pointInfoDescInput.setText(pointBean.getItemDesc());
        // A bean whose isTime is false is treated as having no reminder. getRemindTime may be
        // null, which the checks below handle; coverLongToDateString returns "" for a null value.
        tipsTime = pointBean.isTime() ? pointBean.getRemindTime() : "";
        String timeStr = coverLongToDateString(tipsTime);
        binding.pointInfoTipsTimeText.setText(tipsTime == null || tipsTime.isEmpty() ? getContext().getString(R.string.custom_go_setting) : timeStr);
        binding.pointInfoTipsTimeText.setTextColor(tipsTime == null || tipsTime.isEmpty() ? getResources().getColor(R.color.color_c1c6cc) : getResources().getColor(R.color.color_323150));
        binding.pointInfoTipsTimeDelete.setVisibility(tipsTime == null || tipsTime.isEmpty() ? GONE : VISIBLE);
        // In edit mode, savePoint reads the axes from pointBean, so these parsed copies are not
        // what gets saved.
        xPercent = Float.parseFloat(pointBean.getXaxis());
        yPercent = Float.parseFloat(pointBean.getYaxis());
    }

    /**
     * A fresh picker is built each time it opens, and this guard stops a second one from opening
     * while one is showing.
     */
    private void showDateTimeChooseDialog() {
        if (timePickerView != null && timePickerView.isShowing()) {
            return;
        }
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {
            // Stored as epoch seconds: 1234567890123 ms becomes "1234567890", a 10-character
            // string that coverLongToDateString turns back into milliseconds.
            tipsTime = String.valueOf(date.getTime() / 1000);
            String dateStr = coverLongToDateString(tipsTime);
            binding.pointInfoTipsTimeText.setText(dateStr);
            binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(R.color.color_323150));
            binding.pointInfoTipsTimeDelete.setVisibility(VISIBLE);
        });

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from the start of ten years back to the end of ten years ahead. Calendar
        // months are zero-based, so 0 and 11 are January and December; the wheels open at the
        // current time.
        int startYear = Calendar.getInstance().get(Calendar.YEAR) - 10;
        int endYear = Calendar.getInstance().get(Calendar.YEAR) + 10;
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        pickerBuilder.setDate(calendar);

        // Outside taps do not close the picker. The OK and cancel views in the custom layout close
        // it, and only the OK path reaches the listener that sets tipsTime, so cancelling leaves
        // the reminder unchanged.
        timePickerView = pickerBuilder.setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setTextColorOut(getContext().getColor(R.color.color_e5e5e5))
                .setDividerColor(getContext().getColor(R.color.color_f7f7f7))
                .setTextColorCenter(getContext().getColor(R.color.color_323150))
                .setItemVisibleCount(5)
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setLayoutRes(R.layout.dialog_time_picker, v -> {
                    TextView tvSubmit = v.findViewById(R.id.text_ok);
                    tvSubmit.setOnClickListener(tv -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    View cancelView = v.findViewById(R.id.mine_info_cancel);
                    cancelView.setOnClickListener(cl -> timePickerView.dismiss());

                })
                .build();
        // 设置动画
        Dialog mDialog = timePickerView.getDialog();
        // Stretches the container to full width at the bottom, then gives the dialog window the
        // slide animation, bottom gravity and a 0.3 dim. This step is skipped when the picker has
        // no dialog.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePickerView.show();
    }

    /**
     * Formats a timestamp string as yyyy-MM-dd HH:mm in the default locale and time zone. Exactly
     * 10 characters is read as seconds and anything else as milliseconds, so "1234567890" becomes
     * 1234567890000 ms while a 13-digit value is used unchanged. Null, empty or non-numeric input
     * returns "".
     */
    private String coverLongToDateString(String dateStrTimestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            long timestamp = Long.parseLong(dateStrTimestamp);
            long realTimestamp = dateStrTimestamp.length() == 10 ? (timestamp * 1000) : timestamp;
            Date date = new Date(realTimestamp);
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Receives the newly built bean on save, and the view hides itself right after the call
     * returns.
     */
    public interface OnSavePointCallback {
        void onSave(PointBean point);
    }

    public void setOnSavePointCallback(OnSavePointCallback onSavePointCallback) {
        this.onSavePointCallback = onSavePointCallback;
    }
}
