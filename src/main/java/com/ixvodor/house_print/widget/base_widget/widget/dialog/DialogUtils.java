/*
 * Builds and shows the app's tip dialogs and menus through static helpers, and each call creates a
 * fresh dialog or popup window, so no state is shared between calls. Most helpers load a layout
 * into a PopupDialog, set its texts and view visibility, and wire each button to dismiss the
 * dialog first and then call an optional callback. Many convenience methods only fill in resource
 * strings and pass them on to the two showTipsCommonDialog overloads or to the
 * showPermissionDescribeDialog chain. The two editor-return menus differ: they dim the activity at
 * once and return a PopupWindow that is not yet shown, so showing and dismissing it is the
 * caller's job.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogDeviceErrorBinding;
import com.ixvodor.house_print.databinding.DialogEditorReturnMenuBinding;
import com.ixvodor.house_print.databinding.DialogTemplateEditorReturnMenuBinding;

import timber.log.Timber;

public class DialogUtils {


    /**
     * Shared base for the single-button tips. It hides the cancel button, its divider line and the
     * close icon, so the commit button is the only button left, and it disables tapping outside to
     * close. Callers still set the title, info and commit texts themselves.
     */
    @NonNull
    private static PopupDialog getPopupDialog(Context context, View.OnClickListener cancelListener) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_common_tips_attach_cancel, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setVisibility(R.id.dialog_common_tips_cancel, View.GONE);
        dialog.setVisibility(R.id.dialog_common_tips_line, View.GONE);
        dialog.setVisibility(R.id.dialog_common_tips_close, View.GONE);
        // The dialog is dismissed before the optional callback runs, so the callback always sees
        // it closed; a null listener makes the button a plain close button.
        dialog.setViewClickListener(R.id.dialog_common_tips_commit, v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * 打印机纵向状态窗口
     *
     * @param context              上下文
     * @param content              中心文本信息
     * @param background           背景资源
     * @param leftStr              左边文本
     * @param rightStr             右边文本
     * @param rightTextColor       覆盖背景的资源
     * @param onViewClickListener1 左右点击事件
     */
    public static void showPowerPrinterStatusDialog(Context context, String content, @DrawableRes int background,
                                                    String leftStr,
                                                    String rightStr,
                                                    @ColorRes int rightTextColor,
                                                    AppDialogBuilder.OnViewClickListener onViewClickListener1) {
        // Inflated with a null parent and not attached, so the binding root becomes the whole
        // content of the PopupDialog. This variant differs from showPrinterStatusDialog only by
        // disabling tap-outside dismissal just below.
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(context), null, false);
        PopupDialog dialog = new PopupDialog(context, binding.getRoot(), true);
        dialog.setCanceledOnTouchOutside(false);
        // TextUtils.isEmpty treats null and "" alike; either one gives a single-button dialog,
        // with the right button and the divider between the buttons hidden.
        if (TextUtils.isEmpty(rightStr)) {
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        } else {
            binding.textRight.setText(rightStr);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        // An empty leftStr keeps the label defined in the layout; the left button itself stays
        // visible either way.
        if (!TextUtils.isEmpty(leftStr)) {
            binding.textLeft.setText(leftStr);
        }
        // Zero means keep the layout's background. rightTextColor is applied to the same view
        // afterwards, so when both are non-zero the later one shows: background A with
        // rightTextColor B ends with B.
        if (background != 0) {
            binding.layoutBack.setBackgroundResource(background);
        }
        if (rightTextColor != 0) {
            binding.layoutBack.setBackgroundResource(rightTextColor);
        }
        binding.textContent.setText(content);
        // Both buttons dismiss before notifying the listener; a null listener turns them into
        // plain close buttons.
        binding.textRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener1 != null) {
                onViewClickListener1.onRightClick();
            }
        });
        binding.textLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener1 != null) {
                onViewClickListener1.onLeftClick();
            }
        });
        dialog.show();
    }

    /**
     * 打印机状态窗口
     *
     * @param context              上下文
     * @param content              中心文本信息
     * @param background           背景资源
     * @param leftStr              左边文本
     * @param rightStr             右边文本
     * @param rightTextColor       覆盖背景的资源
     * @param onViewClickListener1 左右点击事件
     */
    public static void showPrinterStatusDialog(Context context, String content, @DrawableRes int background,
                                               String leftStr,
                                               String rightStr,
                                               @ColorRes int rightTextColor,
                                               AppDialogBuilder.OnViewClickListener onViewClickListener1) {
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(context), null, false);
        // Tap-outside dismissal is left at PopupDialog's default here, and closing by that path
        // calls neither onLeftClick nor onRightClick.
        PopupDialog dialog = new PopupDialog(context, binding.getRoot(), true);
        // Same visibility rules as the vertical variant: an empty rightStr hides the right button
        // and the divider, and an empty leftStr keeps the layout's label.
        if (TextUtils.isEmpty(rightStr)) {
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        } else {
            binding.textRight.setText(rightStr);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(leftStr)) {
            binding.textLeft.setText(leftStr);
        }
        if (background != 0) {
            binding.layoutBack.setBackgroundResource(background);
        }
        // Applied after background, so a non-zero value here replaces it on layoutBack.
        if (rightTextColor != 0) {
            binding.layoutBack.setBackgroundResource(rightTextColor);
        }
        binding.textContent.setText(content);
        binding.textRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener1 != null) {
                onViewClickListener1.onRightClick();
            }
        });
        binding.textLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (onViewClickListener1 != null) {
                onViewClickListener1.onLeftClick();
            }
        });
        dialog.show();
    }

    /**
     * 当连续节纸时提供提示
     */
    public static void showTipsUnavailableContinuousDialog(Context context) {
        // The close area and the OK text both just dismiss; no callback exists, so the caller
        // cannot tell how the dialog was closed.
        PopupDialog dialog = new PopupDialog(context, R.layout.dailog_tips_unavailable_continuous, true);
        dialog.setViewClickListener(R.id.dialog_close_layout, v -> dialog.dismiss());
        dialog.setViewClickListener(R.id.dialog_ok_tv, v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 长度超过上限时的提示窗口，不带取消按钮
     */
    public static void showTipsLimitMaxGuanLengthDialog(Context context, View.OnClickListener cancelListener) {
        // Uses the single-commit base, so cancelListener runs only after the commit button has
        // closed the dialog.
        PopupDialog popupDialog = getPopupDialog(context, cancelListener);

        popupDialog.setText(R.id.dialog_common_tips_title, context.getString(R.string.custom_tips));
        popupDialog.setText(R.id.dialog_common_tips_info, context.getString(R.string.tips_guan_length_max));
        popupDialog.setText(R.id.dialog_common_tips_commit, context.getString(R.string.custom_ok));
        popupDialog.setTextColor(R.id.dialog_common_tips_commit, context.getColor(R.color.color_da9a4e));
        popupDialog.show();
    }

    /**
     * 字数超过上限时的提示窗口，不带取消按钮
     */
    public static void showTipsLimitMaxKeSetDialog(Context context, int maxWords, View.OnClickListener cancelListener) {
        PopupDialog popupDialog = getPopupDialog(context, cancelListener);
        popupDialog.setText(R.id.dialog_common_tips_title, context.getString(R.string.custom_tips));
        // maxWords fills the format placeholder in word_limit_max_tips, so passing 20 puts "20"
        // into the message.
        popupDialog.setText(R.id.dialog_common_tips_info, String.format(context.getString(R.string.word_limit_max_tips), maxWords));
        popupDialog.setText(R.id.dialog_common_tips_commit, context.getString(R.string.custom_get_it));
        popupDialog.setTextColor(R.id.dialog_common_tips_commit, context.getColor(R.color.color_da9a4e));
        popupDialog.show();
    }

    /**
     * Five-argument overload: keeps the layout's own button labels and all three buttons visible.
     * Cancel and close share cancelListener, commit calls commitListener1, and every button
     * dismisses first. Tap-outside is not disabled here, unlike the seven-argument overload.
     */
    public static void showTipsCommonDialog(Context context, String title, String info, View.OnClickListener cancelListener, View.OnClickListener commitListener1) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_common_tips_attach_cancel, true);
        dialog.setViewClickListener(R.id.dialog_common_tips_cancel, v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_close, v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_commit, v -> {
            dialog.dismiss();
            if (commitListener1 != null) {
                commitListener1.onClick(v);
            }
        });
        dialog.setText(R.id.dialog_common_tips_title, title);
        dialog.setText(R.id.dialog_common_tips_info, info);
        dialog.show();
    }

    /**
     * Passes "" as the cancel label, which makes the seven-argument overload hide the cancel
     * button and divider. Only the close icon still goes to cancelClickListener, and the confirm
     * button goes to commitListener.
     */
    public static void showTipsChargingDialog(Context context, View.OnClickListener commitListener, View.OnClickListener cancelClickListener) {
        DialogUtils.showTipsCommonDialog(
                context,
                context.getString(R.string.custom_tips),
                context.getString(R.string.device_firmware_charging_tips),
                "",
                context.getString(R.string.mine_info_sure),
                cancelClickListener, commitListener);
    }

    /**
     * Same shape as the charging tip: the empty cancel label hides the cancel button, leaving
     * close for cancelClickListener and confirm for commitListener.
     */
    public static void showTipsPowerLowDialog(Context context, View.OnClickListener commitListener, View.OnClickListener cancelClickListener) {
        DialogUtils.showTipsCommonDialog(
                context,
                context.getString(R.string.custom_tips),
                context.getString(R.string.device_low_power),
                "",
                context.getString(R.string.mine_info_sure),
                cancelClickListener, commitListener);
    }

    /**
     * The null resolves to the five-argument overload's cancel listener, so cancel and close only
     * dismiss. word fills the placeholder in dialog_word_reset_button.
     */
    public static void showTipsResetWordsDialog(Context context, String word, View.OnClickListener commitListener) {
        DialogUtils.showTipsCommonDialog(
                context,
                context.getString(R.string.custom_tips),
                context.getString(R.string.dialog_word_reset_button, word),
                null,
                commitListener);
    }

    /**
     * Both labelled buttons are shown, but cancel and close only dismiss because the cancel
     * listener is null.
     */
    public static void showTipsNeedUpdateWordsDialog(Context context, View.OnClickListener commitListener) {
        DialogUtils.showTipsCommonDialog(
                context,
                context.getString(R.string.custom_tips),
                context.getString(R.string.word_update_not_yet),
                context.getString(R.string.mine_info_cancel),
                context.getString(R.string.mine_info_sure),
                null, commitListener);
    }

    /**
     * Info-only dialog: content goes into tv_content, and the close area and the OK text both just
     * dismiss.
     */
    public static void showConfirmDialog(Context context, String content) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_tip_confirm, true);
        dialog.setText(R.id.tv_content, content);
        dialog.setViewClickListener(R.id.dialog_close_layout, v -> dialog.dismiss());
        dialog.setViewClickListener(R.id.dialog_ok_tv, v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Built with AppDialogBuilder: a title, no right close, one right button and
     * setCancelOutOutSide(true). No click listener is attached, so the button only gives the
     * builder's default behaviour.
     */
    public static void showConfirmMessage(Context context, String tips) {
        new AppDialogBuilder(context)
                .isShowTitle(true)
                .setShowRightClose(false)
                .setTitle(R.string.custom_tips)
                .setContent(tips)
                .setCancelOutOutSide(true)
                .setRightString(R.string.custom_get_it)
                .build()
                .show();
    }

    /**
     * Same pattern as showConfirmMessage, but with fixed content text and the right close image
     * also turned off.
     */
    public static void showNoUpdateFirmware(Context context) {
        new AppDialogBuilder(context)
                .isShowTitle(true)
                .setShowRightClose(false)
                .setTitle(R.string.custom_tips)
                .setShowRightCloseImage(false)
                .setContent(R.string.device_no_update_des)
                .setCancelOutOutSide(true)
                .setRightString(R.string.device_get_it)
                .build()
                .show();
    }

    /**
     * 编辑页面退出菜单的回调：保存草稿或直接退出。
     */
    public interface OnEditorReturnListener {
        /**
         * Called when the save item of the menu from showEditorReturnDialog is tapped.
         */
        void saveDraft();

        /**
         * Called when that menu's exit item is tapped.
         */
        void exitEditor();
    }

    /**
     * 编辑页面退出时弹窗
     */
    public static PopupWindow showEditorReturnDialog(Activity activity, Context context, OnEditorReturnListener listener) {
        // The returned window is not shown here, so the caller must show it. Being both focusable
        // and touchable outside lets a tap outside the window dismiss it.
        DialogEditorReturnMenuBinding binding = DialogEditorReturnMenuBinding.inflate(LayoutInflater.from(context), null, false);
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // These taps only notify the listener and do not dismiss the window. Dismissing it, and so
        // undoing the dim, is left to the caller or to a tap outside.
        binding.tvSave.setOnClickListener(v -> {
            if (listener != null) listener.saveDraft();
        });
        binding.tvExit.setOnClickListener(v -> {
            if (listener != null) listener.exitEditor();
        });
        // The activity is dimmed to 0.3 alpha as soon as the window is built, before it is shown.
        // Only the dismiss listener sets alpha back to 1, so a window that is built but never
        // shown and dismissed leaves the activity dimmed. The same lp object is changed again
        // inside the listener.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        window.setOnDismissListener(() -> {
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        return window;
    }

    /**
     * 编辑页面退出时弹窗(模板编辑时)
     */
    public static PopupWindow showTemplateEditorReturnDialog(Activity activity, Runnable onUpdate, Runnable onSave, Runnable onExit) {
        // Inflated from the activity itself, with no separate context parameter. The window is
        // returned unshown, for the caller to show.
        DialogTemplateEditorReturnMenuBinding binding = DialogTemplateEditorReturnMenuBinding.inflate(LayoutInflater.from(activity), null, false);
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // Each item dismisses first, which runs the dismiss listener and restores full alpha
        // before the runnable starts; a null runnable just closes the menu.
        binding.tvUpdate.setOnClickListener(v -> {
            window.dismiss();
            if (onUpdate != null) {
                onUpdate.run();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            window.dismiss();
            if (onSave != null) {
                onSave.run();
            }
        });
        binding.tvExit.setOnClickListener(v -> {
            window.dismiss();
            if (onExit != null) {
                onExit.run();
            }
        });
        // Dims the activity at once; full alpha comes back only through dismiss, which every item
        // and a tap outside trigger.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        window.setOnDismissListener(() -> {
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        return window;
    }

    /**
     * 插入确认提示的回调
     */
    public interface InsertDialogClickListener {
        /**
         * enable is the state of the notify checkbox at the moment the confirm text is tapped.
         */
        void onClick(boolean enable);

        /**
         * Called after the cancel text has closed the dialog.
         */
        void onCancel();
    }

    /**
     * 插入确认提示
     */
    public static void showInsertDialog(Context context, String tips, String text, InsertDialogClickListener listener) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_doc_insert_paper, true);
        LinearLayout linearLayout = dialog.findViewById(R.id.bottom_content);
        // The gap item layout is inflated and appended into bottom_content on each call; each call
        // builds its own dialog, so it is added only once per dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gap_dialog_layout, null, false);
        linearLayout.addView(view);
        // Both button areas are forced visible, and the left label is always the cancel string.
        dialog.setVisibility(R.id.layout_left, View.VISIBLE);
        dialog.setVisibility(R.id.layout_right, View.VISIBLE);
        dialog.setText(R.id.text_left, context.getString(R.string.mine_info_cancel));
        // Empty tips keeps the layout's text_content. An empty text falls back to the
        // dialog_editor_insert label for the right button.
        if (!TextUtils.isEmpty(tips)) {
            dialog.setText(R.id.text_content, tips);
        }
        if (!TextUtils.isEmpty(text)) {
            dialog.setText(R.id.text_right, text);
        } else {
            dialog.setText(R.id.text_right, context.getString(R.string.dialog_editor_insert));
        }

        CheckBox checkBox = dialog.findViewById(R.id.check_notify);
        // Checking the box shows layout_notify and unchecking hides it; the starting state comes
        // from the layout.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> dialog.setVisibility(R.id.layout_notify, isChecked ? View.VISIBLE : View.GONE));

        dialog.setViewClickListener(R.id.text_left, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        dialog.setViewClickListener(R.id.text_right, v -> {
            dialog.dismiss();
            if (listener != null) {
                // Reads the checkbox when the button is tapped, so the callback gets the final
                // state, for example true if the user ticked it before confirming.
                listener.onClick(checkBox.isChecked());
            }
        });
        dialog.show();
    }

    public interface IQrcodeClickListener {
        /**
         * Receives the editor text, which the confirm handler has already checked is not empty.
         */
        void ok(String url);

        /**
         * Called after the cancel button has closed the dialog.
         */
        void cancel();
    }

    /**
     * Both button handlers call listener without a null check, so callers have to pass one.
     */
    public static void showQrcodeDialog(Context context, String content, boolean isLink, IQrcodeClickListener listener) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_qrcode_copy_qr_layout, true);
        TextView title = dialog.findViewById(R.id.text_input);
        // isLink chooses both the title string and the hint; in non-link mode the hint is cleared.
        title.setText(isLink ? R.string.edit_create_link_qr : R.string.edit_create_scan_qr);
        EditText editText = dialog.findViewById(R.id.qrcode_editor_url);
        editText.setText(content);
        editText.setHint(isLink ? context.getString(R.string.qrcode_copy_link_des) : "");
        TextView num = dialog.findViewById(R.id.qr_code_editor_num);
        // The counter shows how many of 100 characters remain, never below zero: 30 characters
        // give "70" and 120 give "0". With empty starting content, the counter keeps the layout's
        // text until the first edit.
        if (!TextUtils.isEmpty(editText.getText())) {
            int remaining = 100 - editText.getText().length();
            num.setText(remaining < 0 ? "0" : "" + remaining);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change with the same rule; clearing the field shows "100".
                if (!TextUtils.isEmpty(editText.getText())) {
                    int remaining = 100 - editText.getText().length();
                    num.setText(remaining < 0 ? "0" : remaining + "");
                } else {
                    num.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.setViewClickListener(R.id.past_cancel, v -> {
            dialog.dismiss();
            listener.cancel();
        });

        // Empty input shows a toast and keeps the dialog open; otherwise the dialog is dismissed
        // and the text is passed on.
        dialog.setViewClickListener(R.id.past_url, v -> {
            if (TextUtils.isEmpty(editText.getText())) {
                ToastUtils.showShortSafe(R.string.qrcode_not_empty);
                return;
            }
            dialog.dismiss();
            listener.ok(editText.getText().toString());
        });
        dialog.show();

    }


    /**
     * 每次打开编辑器的是否弹出提示框（S->C升级的提示框）
     */
    public static void showS2CUpdateDataTips(Context context, Runnable cancelRunnable, Runnable updateNowRunnable) {
        // Tap-outside is disabled, so the dialog closes only through one of its three buttons.
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_guan_length_back_tips, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setViewClickListener(R.id.btnCancel, v -> {
            dialog.dismiss();
            if (cancelRunnable != null) {
                cancelRunnable.run();
            }
        });
        // Continue only closes the dialog and runs neither runnable.
        dialog.setViewClickListener(R.id.btnContinue, v -> dialog.dismiss());
        dialog.setViewClickListener(R.id.btnUpdate, v -> {
            dialog.dismiss();
            if (updateNowRunnable != null) {
                updateNowRunnable.run();
            }
        });
        dialog.show();
    }


    /**
     * Seven-argument overload: sets explicit labels and disables tap-outside. An empty or null
     * cancel label hides the cancel button and its divider, but the close icon still calls
     * cancelListener.
     */
    public static void showTipsCommonDialog(Context context, String title, String info, String cancel, String commit, View.OnClickListener cancelListener, View.OnClickListener commitListener1) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_common_tips_attach_cancel, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setViewClickListener(R.id.dialog_common_tips_cancel, v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_close, v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_commit, v -> {
            dialog.dismiss();
            if (commitListener1 != null) {
                commitListener1.onClick(v);
            }
        });
        dialog.setText(R.id.dialog_common_tips_title, title);
        dialog.setText(R.id.dialog_common_tips_info, info);
        if (TextUtils.isEmpty(cancel)) {
            dialog.setVisibility(R.id.dialog_common_tips_cancel, View.GONE);
            dialog.setVisibility(R.id.dialog_common_tips_line, View.GONE);
        } else {
            dialog.setText(R.id.dialog_common_tips_cancel, cancel);
        }
        // commit is applied with no empty check, so the caller's text always replaces the layout
        // label.
        dialog.setText(R.id.dialog_common_tips_commit, commit);
        dialog.show();
    }

    /**
     * cancelClickListener serves both the exit button and the close icon; commitListener serves
     * the update-now button.
     */
    public static void showKeySetUnUpdateTipsDialog(Context context, View.OnClickListener cancelClickListener, View.OnClickListener commitListener) {
        DialogUtils.showTipsCommonDialog(
                context,
                context.getString(R.string.custom_tips),
                context.getString(R.string.modify_update_tips),
                context.getString(R.string.custom_exit),
                context.getString(R.string.device_update_now),
                cancelClickListener, commitListener);
    }


    /**
     * Only an Activity context shows the dialog; any other context is logged through Timber and
     * nothing appears. Any exception while building or showing is caught and printed, so the call
     * never throws.
     */
    public static void showLoginDialog(Context context) {
        try {
            if (context instanceof Activity) {
                new AppDialogBuilder(context)
                        .setTitle(R.string.custom_dialog_tips)
                        .setContent(R.string.custom_need_login_check)
                        .setLeftString(R.string.mine_info_cancel)
                        .setRightString(R.string.custom_go_login)
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Opens the login screen by its ARouter path, which has to match a
                                // registered route.
                                ARouter.getInstance().build("/app/login").navigation();
                            }
                        })
                        .build()
                        .show();
            } else {
                Timber.e("The context is not activity,so bye bye");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Base of the permission overloads. The close icon is hidden, leaving cancel and commit. Both
     * labels are applied as given, with no empty check, so both buttons stay visible. Tap-outside
     * is disabled.
     */
    public static void showPermissionDescribeDialog(Context context, String title, String info, String cancel, String commit, View.OnClickListener cancelClickListener, View.OnClickListener commitClickListener) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_common_tips_attach_cancel, true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.dialog_common_tips_close).setVisibility(View.GONE);
        dialog.setText(R.id.dialog_common_tips_title, title);
        dialog.setText(R.id.dialog_common_tips_info, info);
        dialog.setText(R.id.dialog_common_tips_cancel, cancel);
        dialog.setText(R.id.dialog_common_tips_commit, commit);
        // The close icon is hidden above but is still wired to cancelClickListener.
        dialog.setViewClickListener(R.id.dialog_common_tips_close, v -> {
            dialog.dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_cancel, v -> {
            dialog.dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            }
        });
        dialog.setViewClickListener(R.id.dialog_common_tips_commit, v -> {
            dialog.dismiss();
            if (commitClickListener != null) {
                commitClickListener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Watch the parameter order: commit comes before info here. They are passed on in the base
     * order (title, info, cancel, commit), with the cancel label fixed to material_cancel.
     */
    public static void showPermissionDescribeDialog(Context context, String title, String commit, String info, View.OnClickListener cancelClickListener, View.OnClickListener commitClickListener) {
        showPermissionDescribeDialog(context, title, info, context.getString(R.string.material_cancel), commit, cancelClickListener, commitClickListener);
    }


    /**
     * Fixes the two labels to the refuse and agree strings.
     */
    public static void showPermissionDescribeDialog(Context context, String title, String info, View.OnClickListener cancelClickListener, View.OnClickListener commitClickListener) {
        showPermissionDescribeDialog(context, title, info, context.getString(R.string.custom_login_refuse), context.getString(R.string.custom_agree), cancelClickListener, commitClickListener);
    }

    /**
     * Adds the default custom_tips title and goes through the five-argument overload.
     */
    public static void showPermissionDescribeDialog(Context context, String info, View.OnClickListener cancelClickListener, View.OnClickListener commitClickListener) {
        showPermissionDescribeDialog(context, context.getString(R.string.custom_tips), info, cancelClickListener, commitClickListener);
    }

}
