/*
 * Static data-binding adapters that connect layout attributes to views. They pass swipe and touch
 * events into BindingCommands and apply focus and input flags to EditTexts. They also set length
 * filters, clear text, load template previews, set image resources and switch a container's
 * height. Each method is stateless and acts only on the view and value it is given.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.editor.label.ui.gap.ItemBatchListPreview;
import com.ixvodor.house_print.ui.key.template.ItemTemplatePreview;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.InputChineseFilter;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ViewAdapter {
    @BindingAdapter(requireAll = false, value = "setSwipeCommand")
    public static void setSwipeCommand(final SwipeMenuLayout view, final BindingCommand<SwipeMenuLayout> bindingCommand) {
        // The callback runs the command with the swiped SwipeMenuLayout itself as the argument.
        // With a null command, swipes are ignored.
        view.setOnSwipeCallback(() -> {
                    if (bindingCommand != null) {
                        bindingCommand.execute(view);
                    }
                }
        );
    }


    /**
     * 设置自动焦点
     */
    @BindingAdapter(requireAll = false, value = "request_clear_focus")
    public static void requestClearEditTextFocus(EditText editText, boolean clear) {
        // true makes the field focusable, requests focus and puts the cursor after the last
        // character. false makes the field unfocusable by key or touch.
        if (clear) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.findFocus();
            editText.setSelection(editText.getText().length());
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }


    /**
     * 当前选中对焦
     */
    @BindingAdapter(requireAll = false, value = "bindSelection")
    public static void bindSelection(EditText editText, boolean focusEdit) {
        // Unlike requestClearEditTextFocus, a false value leaves the field's focusability
        // unchanged.
        if (focusEdit) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.findFocus();
            editText.setSelection(editText.getText().length());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(requireAll = false, value = "setViewTouch")
    public static void setViewTouch(final View view, final BindingCommand<View> bindingCommand) {
        // Runs on every ACTION_MOVE event, so one drag can execute the command many times.
        // Returning false lets the view's own touch handling continue.
        view.setOnTouchListener((v, event) -> {
            //只在移动时触发，不处理抬起和按下
            if (MotionEvent.ACTION_MOVE == event.getAction()) {
                if (bindingCommand != null) {
                    bindingCommand.execute(view);
                }

            }
            return false;
        });
    }

    @BindingAdapter(requireAll = false, value = "close_delete_state")
    public static void closeDeleteState(final SwipeMenuLayout view, boolean isClose) {
        System.out.println("执行删除关闭模式");
        view.quickClose();
    }

    /**
     * 限制输入英文长度
     */
    @BindingAdapter(requireAll = false, value = "limit_edit_en")
    public static void limitEditTextEnLength(EditText editText, int maxLength) {
        // setFilters replaces any filters already on the field. If this and limit_edit_china are
        // both bound to one EditText, whichever adapter runs last decides the filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 限制输入中文长度
     */
    @BindingAdapter(requireAll = false, value = "limit_edit_china")
    public static void limitEditTextLength(EditText editText, int maxLength) {
        InputChineseFilter allNum = new InputChineseFilter(maxLength);
        editText.setFilters(new InputFilter[]{allNum});
        // onCreateActionMode returns false, so no text selection menu appears. The long-click
        // listener returns true, which consumes long presses, so this field gets no copy or paste
        // menu.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        editText.setOnLongClickListener(view -> true);
    }


    /**
     * 清除输入框内容
     */
    @BindingAdapter(requireAll = false, value = "clear_input")
    public static void clearInput(EditText editText, boolean clear) {
        // false does nothing, so the field keeps its text until true is bound.
        if (clear) {
            editText.setText("");
        }
    }

    /**
     * 清除输入框焦点
     */
    @BindingAdapter(requireAll = false, value = "setClearFocus")
    public static void setClearFocus(EditText editText, boolean editable) {
        // A true value removes the field's focusability and then clears its focus. A false value
        // leaves the field unchanged.
        if (editable) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.clearFocus();
        }
    }

    /**
     * 动态控制是否可编辑
     */
    @BindingAdapter(requireAll = false, value = {"focus_edit_keyboard", "is_intercept_other_edit"})
    public static void focusEditTextAndShowKeyboard(EditText editText, boolean focusEdit, boolean intercept) {
        // When intercept is false, focusEdit is ignored and the field is left as it is.
        if (intercept) {
            requestClearEditTextFocus(editText, focusEdit);
        }
    }

    /**
     * 加载模板预览图
     */
    @BindingAdapter(value = {"loadTemplateInfo"})
    public static void loadTemplateInfo(ItemTemplatePreview itemTemplatePreview, GapTemplateInfo gapTemplateInfo) {
        itemTemplatePreview.loadTemplateInfo(gapTemplateInfo);
    }

    @BindingAdapter(value = {"loadGapInfo"})
    public static void loadGapInfo(ItemBatchListPreview itemBatchListPreview, GapTemplateInfo gapTemplateInfo) {
        itemBatchListPreview.loadTemplateInfo(-1, gapTemplateInfo);
    }

    @BindingAdapter(value = "imageResource")
    public static void setImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter(value = "matchHeight")
    public static void setMatchHeight(ViewGroup viewGroup, boolean matchParent) {
        // Only the height changes. The existing layout params are reassigned through
        // setLayoutParams, which asks for a new layout pass.
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();

        if (matchParent) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        viewGroup.setLayoutParams(params);
    }

}
