/*
 * An in-place editor for one point: one of seven color types, an item name, a note and an optional
 * reminder time. showPointInfo copies a PointBean into the inputs and shows the view. Clicks and
 * text watchers then keep pointColorType, tipsTime and the save button's look in step with the
 * inputs. Saving writes those values back into the same bean, sets its remind and note flags,
 * passes it to OnModifyPointCallback and hides the view. Reminder times travel as strings of epoch
 * seconds and are shown through coverLongToDateString as year-month-day hour:minute.
 */
package com.ixvodor.house_print.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.databinding.LayoutModifyPointPopBinding;
import com.ixvodor.house_print.lib.pickerview.builder.TimePickerBuilder;
import com.ixvodor.house_print.lib.pickerview.view.TimePickerView;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;
import com.ixvodor.house_print.widget.base_widget.utils.EdittextInputFilter;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ModifyPointPopView extends RelativeLayout {

    /**
     * Bean last passed to showPointInfo; modifyPoint edits this same object, so showPointInfo must
     * run before saving.
     */
    private PointBean pointBean;

    /**
     * Selected color type, 1 to 7 as set by the click handlers, copied into the bean on save.
     */
    private int pointColorType = 1;

    private TimePickerView timePickerView;

    /**
     * Reminder time as a decimal string of epoch seconds, or empty when no reminder is set; empty
     * makes the saved remind flag "0".
     */
    private String tipsTime = "";

    private final LayoutModifyPointPopBinding binding;

    private OnModifyPointCallback onModifyPointCallback;

    public void setOnModifyPointCallback(OnModifyPointCallback onModifyPointCallback) {
        this.onModifyPointCallback = onModifyPointCallback;
    }

    public ModifyPointPopView(Context context) {
        this(context, null);
    }

    public ModifyPointPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ModifyPointPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The binding is inflated before initOnClick runs, since every listener there reaches
        // views through it.
        binding = LayoutModifyPointPopBinding.inflate(layoutInflater, this, false);
        addView(binding.getRoot());
        initOnClick();
    }

    private void initOnClick() {
        //点击空白区域，退出编辑
        binding.addPointLayout.setOnClickListener(v -> {
            exit();
        });
        //点击确认，退出编辑
        binding.borderOperationOk.setOnClickListener(v -> {
            exit();
        });
        //点类型1
        binding.pointInfoColorOneLayout.setOnClickListener(v -> {
            setPointColorType(1);
        });
        //点类型2
        binding.pointInfoColorTwoLayout.setOnClickListener(v -> {
            setPointColorType(2);
        });
        //点类型3
        binding.pointInfoColorThreeLayout.setOnClickListener(v -> {
            setPointColorType(3);
        });
        //点类型4
        binding.pointInfoColorFourLayout.setOnClickListener(v -> {
            setPointColorType(4);
        });
        //点类型5
        binding.pointInfoColorFiveLayout.setOnClickListener(v -> {
            setPointColorType(5);
        });
        //点类型6
        binding.pointInfoColorSixLayout.setOnClickListener(v -> {
            setPointColorType(6);
        });
        //点类型7
        binding.pointInfoColorSevenLayout.setOnClickListener(v -> {
            setPointColorType(7);
        });
        //设置物品名称、备注变化监听
        binding.pointInfoTitleInput.addTextChangedListener(titleChange);
        binding.pointInfoDescInput.addTextChangedListener(descChange);
        //删除物品名称
        binding.pointInfoTitleDelete.setOnClickListener(v -> binding.pointInfoTitleInput.setText(""));
        //删除备注名称
        binding.pointInfoDescDelete.setOnClickListener(v -> binding.pointInfoDescInput.setText(""));
        //移除提醒时间
        binding.pointInfoTipsTimeDelete.setOnClickListener(v -> {
            binding.pointInfoTipsTimeText.setText(R.string.custom_go_setting);
            binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(R.color.color_c1c6cc));
            // Clearing tipsTime here, not only the label, is what makes the next save store an
            // empty remind time with flag "0".
            tipsTime = "";
            binding.pointInfoTipsTimeDelete.setVisibility(GONE);
        });
        //显示提示时间选框
        binding.pointInfoTipsTimeLayout.setOnClickListener(v -> {
            // The keyboard is hidden first so it is not left open over the picker.
            hideKeyboard();
            showDateTimeChooseDialog();
        });
        binding.pointInfoSave.setOnClickListener(v -> {
            modifyPoint();
        });
        // setFilters replaces any filters the layout gave these inputs; the title gets an
        // EdittextInputFilter built with 15 and the note one built with 50.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EdittextInputFilter(15);
        InputFilter[] descFilters = new InputFilter[1];
        descFilters[0] = new EdittextInputFilter(50);
        binding.pointInfoTitleInput.setFilters(filters);
        binding.pointInfoDescInput.setFilters(descFilters);
    }

    /**
     * 退出编辑
     */
    private void exit() {
        setVisibility(GONE);
        hideKeyboard();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // The cast requires this view's context to be an Activity; any other context type throws
        // ClassCastException here.
        KeyboardManager.hideSoftKeyBoard((Activity) this.getContext());
    }

    /**
     * 物品名称变化
     */
    private final TextWatcher titleChange = new TextWatcher() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void afterTextChanged(Editable editable) {
            // Whitespace-only input counts as empty, matching the trimmed check in modifyPoint;
            // the greyed save button still accepts clicks, and modifyPoint then rejects them with
            // a toast.
            boolean isEmpty = editable.toString().trim().isEmpty();
            //设置保存按钮
            binding.pointInfoSave.setTextColor(getResources().getColor(isEmpty ? R.color.color_cbd0d7 : R.color.white));
            binding.pointInfoSave.setBackgroundResource(isEmpty ? R.drawable.shape_f4f7fa_360_bg : R.drawable.shape_da9a4e_rd360);
            //设置垃圾桶图标
            binding.pointInfoTitleDelete.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    };
    /**
     * 备注信息内容变化
     */
    private final TextWatcher descChange = new TextWatcher() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void afterTextChanged(Editable editable) {
            // Only the note's delete icon depends on this; an empty note does not block saving and
            // just stores descFlag "0".
            boolean isEmpty = editable.toString().trim().isEmpty();
            //设置垃圾桶图标
            binding.pointInfoDescDelete.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    };

    /**
     * 点颜色类型切换
     */
    private void setPointColorType(int type) {
        //小点红色
        binding.pointInfoColorOne.setImageResource(type == 1 ? R.drawable.shape_f35858_rd360 : R.drawable.shape_f35858_rd360_solid);
        //小点黄色
        binding.pointInfoColorTwo.setImageResource(type == 2 ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_da9a4e_rd360_solid);
        //小点橙色
        binding.pointInfoColorThree.setImageResource(type == 3 ? R.drawable.shape_f37137_rd360 : R.drawable.shape_f37137_rd360_solid);
        //小点绿色
        binding.pointInfoColorFour.setImageResource(type == 4 ? R.drawable.shape_66d3ae_rd360 : R.drawable.shape_66d3ae_rd360_solid);
        //小点蓝色
        binding.pointInfoColorFive.setImageResource(type == 5 ? R.drawable.shape_4fc1e4_rd360 : R.drawable.shape_4fc1e4_rd360_solid);
        //小点紫色
        binding.pointInfoColorSix.setImageResource(type == 6 ? R.drawable.shape_dd3ee7_rd360 : R.drawable.shape_dd3ee7_rd360_solid);
        //小点蓝紫
        binding.pointInfoColorSeven.setImageResource(type == 7 ? R.drawable.shape_4554e0_rd360 : R.drawable.shape_4554e0_rd360_solid);
        // Exactly the icon matching type gets the drawable without the _solid suffix and the other
        // six get their _solid variant; a type outside 1 to 7 leaves all seven on _solid but is
        // still stored.
        pointColorType = type;
    }

    /**
     * Requires showPointInfo to have set pointBean. With an empty trimmed name it only shows a
     * toast and stays open; with no callback registered it does nothing, not even hide.
     */
    private void modifyPoint(){
        String itemName = binding.pointInfoTitleInput.getText().toString().trim();
        if (itemName.isEmpty()) {
            Toast.makeText(getContext(), "请输入物品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (onModifyPointCallback != null) {
            String itemDesc = binding.pointInfoDescInput.getText().toString().trim();
            // No copy is made: the setters below change the bean the caller passed to
            // showPointInfo, and the callback receives that same object.
            PointBean bean = pointBean;
            bean.setColorType(pointColorType);
            bean.setItemName(itemName);
            bean.setItemDesc(itemDesc);
            bean.setRemindTime(tipsTime);
            // Flags are set to "1" when the time or note is present, and to "0" when it is empty.
            if (!"".equals(tipsTime)) {
                bean.setRemindFlag("1");
            } else {
                bean.setRemindFlag("0");
            }
            if (!"".equals(itemDesc)) {
                bean.setDescFlag("1");
            } else {
                bean.setDescFlag("0");
            }
            onModifyPointCallback.onModify(bean);
            setVisibility(GONE);
            hideKeyboard();
        }
    }

    /**
     * 显示时间选择器
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateTimeChooseDialog() {
        // Guards against stacking a second picker while one is showing; otherwise the picker is
        // rebuilt from scratch on each call.
        if (timePickerView != null && timePickerView.isShowing()) {
            return;
        }
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v) -> {
            // Date.getTime() is in milliseconds, so dividing by 1000 stores whole seconds; for
            // present-day times that string has 10 digits, which coverLongToDateString multiplies
            // back by 1000.
            long time = date.getTime() / 1000;
            tipsTime = String.valueOf(time);
            String remindTime = coverLongToDateString(tipsTime);
            binding.pointInfoTipsTimeText.setText(remindTime);
            binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(R.color.color_323150));
            binding.pointInfoTipsTimeDelete.setVisibility(VISIBLE);
        });
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The selectable range runs from January 1 ten years before the current year to December
        // 31 ten years after it; Calendar months are zero-based, so 0 is January and 11 is
        // December.
        int beforeYear = Calendar.getInstance().get(Calendar.YEAR) - 10;
        int afterYear = Calendar.getInstance().get(Calendar.YEAR) + 10;
        startCalendar.set(beforeYear, 0, 1);
        endCalendar.set(afterYear, 11, 31);
        // The wheels open on the current moment rather than on any existing tipsTime.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        builder.setDate(selectedDate);
        timePickerView = builder.setRangDate(startCalendar, endCalendar)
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
                .setLayoutRes(R.layout.dialog_time_picker, view -> {
                    TextView okTv = view.findViewById(R.id.text_ok);
                    okTv.setOnClickListener(v -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    view.findViewById(R.id.mine_info_cancel).setOnClickListener(v -> {
                        timePickerView.dismiss();
                    });
                })
                .build();
        // The bottom-sheet styling below applies only when the picker has a dialog; with none,
        // show() runs without it.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {

            // Full width, content height and pinned to the bottom of the dialog's container, with
            // no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            ViewGroup mDialogContentView = timePickerView.getDialogContainerLayout();
            mDialogContentView.setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims the content behind the picker by a factor of 0.3.
                dialogWindow.setDimAmount(0.3f);
            }
        }

        timePickerView.show();
    }

    /**
     * Formats an epoch string as yyyy-MM-dd HH:mm in the default locale; an empty, null or
     * non-numeric string throws inside the try and yields an empty result.
     */
    private String coverLongToDateString(String longTime) {
        String resultTime = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            long resultLong = Long.parseLong(longTime);
            // The digit count picks the unit: exactly 10 digits means seconds and is scaled by
            // 1000, and any other length is read as milliseconds as is.
            if (longTime.length() == 10) {
                resultLong = resultLong * 1000;
            }
            String date = dateFormat.format(new Date(resultLong));
            resultTime = date;
        } catch (Exception ignored) {
        }
        return resultTime;
    }

    /**
     * 显示点信息
     */
    public void showPointInfo(PointBean bean){
        pointBean = bean;
        // bean must be non-null; its color type drives the seven icons exactly as a tap would.
        setPointColorType(pointBean.getColorType());
        binding.pointInfoTitleInput.setText(pointBean.getItemName());
        binding.pointInfoDescInput.setText(pointBean.getItemDesc());
        //展示时间
        if (pointBean.isTime()) {
            tipsTime = pointBean.getRemindTime();
        } else {
            tipsTime = "";
        }
        String timeStr = coverLongToDateString(tipsTime);
        // tipsTime may be null here if the bean's remind time is null; the null checks send that
        // case, and the empty one, to the placeholder text, grey color and hidden delete icon.
        binding.pointInfoTipsTimeText.setText(tipsTime == null || tipsTime.isEmpty() ? getContext().getString(R.string.custom_go_setting) : timeStr);
        binding.pointInfoTipsTimeText.setTextColor(getResources().getColor(tipsTime == null || tipsTime.isEmpty() ? R.color.color_c1c6cc : R.color.color_323150));
        binding.pointInfoTipsTimeDelete.setVisibility(tipsTime == null || tipsTime.isEmpty() ? GONE : VISIBLE);
        // Shown last, after every input reflects the bean.
        setVisibility(VISIBLE);
    }

    public interface OnModifyPointCallback{
        void onModify(PointBean pointBean);
    }
}
