/*
 * Bottom sheet dialog that collects one short text entry; when pageType matches the DATE button
 * value it uses a date layout with day/month toggles and a unit label. The constructor sets up the
 * window and then inflates the layout, after which initialize finds the sheet behavior, makes the
 * enter or done key dismiss the dialog and, on date pages, wires the unit toggles. Each toggle
 * swaps the input's length filter and the unit label. Callers read the result through
 * getInputContent and getUnit and may carry an edit model and an edit flag through the dialog.
 * Setters silently do nothing when their views are absent.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import static com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT.DAY;
import static com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT.MONTH;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogBottomDateInputBinding;
import com.ixvodor.house_print.databinding.DialogBottomInputBinding;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.utils.InputChineseFilter;

/**
 * 自定义底部弹窗
 */
public class BottomInputDialog extends BottomSheetDialog {

    /**
     * Only stored and handed back to the caller; the dialog itself never reads it.
     */
    private WordsBatchAddRightItemViewModel editModel; //编辑模型
    private BottomSheetBehavior behavior;
    private Context context;
    private EditText editText;
    private TextView tvTitle;
    /**
     * Holds the DAY or MONTH key; it starts at DAY and changes through the toggles, setUnit and
     * resetDateParams.
     */
    private String unit;
    private TextView tvChangeMonth;
    private TextView tvChangeDay;
    private TextView tvUnit;
    private boolean isEdit = false;
    /**
     * Compared against the DATE button value to pick the layout and to decide whether the unit
     * controls are wired.
     */
    private String pageType;

    public BottomInputDialog(@NonNull Context context, int theme, boolean isTranStatus, String pageType) {
        super(context, theme);
        this.context = context;
        this.pageType = pageType;
        this.unit = DAY.getKey();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //输入法弹出时调整布局，默认隐藏输入法
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (isTranStatus) {
                //设置透明状态栏
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Runs after the window flags are set, so the inflated content is added to an already
        // configured window.
        initView();
    }

    /**
     * 切换选中状态
     *
     * @param selectedView 按钮UI 1
     * @param unselectedView 按钮UI 2
     */
    private void changeSelectStatus(TextView selectedView, TextView unselectedView) {
        if (selectedView == null && unselectedView == null) return;
        selectedView.setTextColor(context.getColor(R.color.color_da9a4e));
        selectedView.setBackground(context.getDrawable(R.drawable.shape_da9a4e_stoke_r360));
        unselectedView.setTextColor(context.getColor(R.color.color_cdcdd4));
        unselectedView.setBackground(context.getDrawable(R.drawable.shape_cdcdd4_stoke_r360));
    }


    private void initView() {
        View bottomSheetView = DialogBottomInputBinding.inflate(getLayoutInflater()).getRoot();
        // The default layout is always inflated first and is replaced on date pages, so only one
        // of the two becomes the content.
        if (BTN_INDEX.DATE.getValue().equals(pageType)) {
            bottomSheetView = DialogBottomDateInputBinding.inflate(getLayoutInflater()).getRoot();
        }
        super.setContentView(bottomSheetView);
        initialize(bottomSheetView);
    }

    //配置行为
    private void initialize(View bottomMenuView) {
        // Must run after setContentView, because only then does the view have the sheet container
        // as its parent, whose CoordinatorLayout params carry the behavior.
        behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((ViewGroup) bottomMenuView.getParent()).getLayoutParams()).getBehavior();
        if (behavior == null) return;
        //状态变化时始终保持展开
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state change, such as a drag toward hidden, immediately asks for the
                // expanded state again.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        editText = bottomMenuView.findViewById(R.id.et_add_custom);
        tvTitle = bottomMenuView.findViewById(R.id.tv_title_name);

        editText.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == 6) {
                //点击回车键或完成键 关闭弹窗
                dismiss();
            }
            // Returning false leaves the editor's default action handling in place after the
            // dismiss.
            return false;
        });
        if (BTN_INDEX.DATE.getValue().equals(pageType)) {
            tvUnit = bottomMenuView.findViewById(R.id.tv_unit);
            tvChangeDay = bottomMenuView.findViewById(R.id.tv_change_day);
            tvChangeMonth = bottomMenuView.findViewById(R.id.tv_change_month);
            // Day counts allow at most 3 characters, month counts at most 2 (see the month
            // toggle).
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            // The text is cleared only when the unit really changes, so tapping the already
            // selected unit keeps what was typed.
            tvChangeDay.setOnClickListener(v -> {
                //点击天数
                if (!DAY.getKey().equals(unit)) {
                    //发生单位变化
                    editText.setText("");
                }
                changeSelectStatus(tvChangeDay, tvChangeMonth);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                unit = DAY.getKey();
                tvUnit.setText(DAY.getValue());
            });
            tvChangeMonth.setOnClickListener(v -> {
                //点击月数
                if (!MONTH.getKey().equals(unit)) {
                    //发生单位变化
                    editText.setText("");
                }
                changeSelectStatus(tvChangeMonth, tvChangeDay);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                unit = MONTH.getKey();
                tvUnit.setText(MONTH.getValue());
            });
        }
    }

    /**
     * 将弹窗设为收起状态
     */
    public void changeBehaviorCollapsed() {
        // Does nothing if initialize found no behavior.
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    //清空输入框
    public void clearInputContent() {
        if (editText != null) {
            editText.setText("");
        }
    }

    public WordsBatchAddRightItemViewModel getEditModel() {
        return editModel;
    }

    /**
     * Returns an empty string rather than null when the input view is missing.
     */
    public String getInputContent() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public String getUnit() {
        return unit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    //重置
    public void resetDateParams() {
        // tvUnit is only looked up on date pages, so this check also skips every other page type;
        // the typed text is left as is.
        if (BTN_INDEX.DATE.getValue().equals(pageType) && tvUnit != null) {
            this.unit = DAY.getKey(); //天
            tvUnit.setText(DAY.getValue());
            // Uses InputChineseFilter rather than the plain LengthFilter set by the toggles, both
            // capping the length at 3.
            setEditTextMaxLength(3);
            changeSelectStatus(tvChangeDay, tvChangeMonth);
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEditModel(WordsBatchAddRightItemViewModel editModel) {
        this.editModel = editModel;
    }

    /**
     * Moves the cursor to the end of the new text; an empty or null content skips the selection
     * call.
     */
    public void setEditText(String content) {
        if (editText != null) {
            editText.setText(content);
            if (!TextUtils.isEmpty(content)) {
                editText.setSelection(content.length());
            }
        }
    }

    //设置输入类型
    public void setEditTextInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    //设置最大长度
    public void setEditTextMaxLength(int number) {
        if (editText != null) {
            // setFilters replaces the whole filter array, so this drops any length filter set by a
            // unit toggle, and a later toggle drops this filter in turn.
            editText.setFilters(new InputFilter[]{new InputChineseFilter(number)});
        }
    }

    //设置弹窗标题
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    //设置日期单位
    public void setUnit(String unit) {
        // The value is stored even when the date views are missing, so getUnit still returns it on
        // non-date pages.
        this.unit = unit;
        if (tvChangeDay == null || tvChangeMonth == null || editText == null || tvUnit == null) {
            return;
        }
        if (DAY.getKey().equals(unit)) {
            changeSelectStatus(tvChangeDay, tvChangeMonth);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            tvUnit.setText(DAY.getValue());
        } else {
            changeSelectStatus(tvChangeMonth, tvChangeDay);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            tvUnit.setText(MONTH.getValue());
        }
    }

    @Override
    public void show() {
        // Expansion and focus happen after super.show, so the sheet opens fully with the cursor
        // already in the input.
        super.show();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }


}
