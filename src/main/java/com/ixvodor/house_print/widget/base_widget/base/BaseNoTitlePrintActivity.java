/*
 * Gates printer actions on a Bluetooth connection and owns the screen's modal dialogs for a print
 * activity with no title bar: printing progress, file and GIF loading, connection prompts,
 * overheat alerts and printer status alerts. The connection checks read the shared
 * ConnectionApplication and, when the device is not connected, open a prompt that leads to device
 * search. Long-lived dialogs are kept in fields and are either reused or guarded by isShowing, and
 * every dismiss helper goes through dismissPopDialog. Status dialogs are de-duplicated either by
 * their content text or by a caller tag held in dialogMap, and each dialog's dismiss listener
 * clears that state.
 */
package com.ixvodor.house_print.widget.base_widget.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogDeviceErrorBinding;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.HashMap;

/**
 * Subclasses pick the binding type V and the view model type VM; every dialog below is built with
 * this activity as its context.
 */
public abstract class BaseNoTitlePrintActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<V, VM> {
    /**
     * 加载打印状态
     */
    private PopupDialog printingDialog;
    /**
     * 加载文件
     */
    private PopupDialog LoadingSearchDialog;
    /**
     * 加载动图
     */
    private PopupDialog loadGifDialog;

    /**
     * The cast runs at field initialization, so if the application object is not a
     * ConnectionApplication, constructing any subclass fails with ClassCastException.
     */
    public ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();

    /**
     * Reports a connection only when the connected flag is set and a Bluetooth device is held. A
     * false result also opens the no-connection prompt, so callers can just return on false.
     */
    public boolean  isDeviceConnect() {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean connect = application.isDeviceIsConnect() && application.getBluetoothDevice() != null;
        if (!connect) {
            showNoConnectDialog(R.string.printer_error_no_conenct);
        }
        return connect;
    }
    /**
     * Runs the same test and shows the same prompt as isDeviceConnect, as a separate entry point.
     */
    public boolean  isDeviceConnectByArtModify() {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean connect = application.isDeviceIsConnect() && application.getBluetoothDevice() != null;
        if (!connect) {
            showNoConnectDialog(R.string.printer_error_no_conenct);
        }
        return connect;
    }

    /**
     * A repeat call returns while this prompt is still visible, so prompts do not stack;
     * overHotDialog guards the first showPrintOverHotDialog overload the same way.
     */
    private PopupDialog noDeviceDialog;
    private PopupDialog overHotDialog;
    public void showNoConnectDialog(int resId){
        // Only the foreground activity shows the prompt. A subclass lower in the back stack, whose
        // class differs from AppManager's current activity, returns silently.
        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        if ((noDeviceDialog != null && noDeviceDialog.isShowing())) {
            return;
        }
        noDeviceDialog = new AppDialogBuilder(this)
                .setContent(getString(resId))
                .setTitle(R.string.custom_tips)
                .setTopMarginLeft(true)
                .setLeftString(getString(R.string.mine_info_cancel))
                .setRightString(getString(R.string.main_go_connect))
                .isShowTitle(false)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    // A left click only closes the dialog. A right click opens device search with
                    // the auto_search extra set to true.
                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(BaseNoTitlePrintActivity.this, DeviceSearchActivity.class);
                        intent.putExtra("auto_search", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onLeftClick() {
                    }
                })
                .build();
        noDeviceDialog.show();
    }


    /**
     * Skips when this activity is finishing or the dialog was never created. It also skips when
     * the dialog's base context is an Activity that is finishing or destroyed. Any exception is
     * printed and swallowed, including a ClassCastException when the dialog context is not a
     * ContextWrapper.
     */
    private void dismissPopDialog(PopupDialog popupDialog) {
        try {
            if (isFinishing()) {
                return;
            }
            if (popupDialog == null ) {
                return;
            }
            Context context = ((ContextWrapper) popupDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                } else {
                    if (popupDialog.isShowing()) {
                        popupDialog.dismiss();
                    }
                }
            } else {
                if (popupDialog.isShowing()) {
                    popupDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 关闭打印状态弹窗
     */
    public void dismissPrintingDialog() {
        dismissPopDialog(printingDialog);
    }
    /**
     * 创建打印状态弹窗
     */
    public void showPrintingDialog() {
        // Uses the same foreground check as showNoConnectDialog. Unlike the loading dialogs, a new
        // PopupDialog is built on each call once the previous one is no longer showing.
        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        if ((printingDialog != null && printingDialog.isShowing())) {
            return;
        }
        printingDialog = new PopupDialog(this, R.layout.layout_printing_diallog_layout, true);
        TextView cancelTextView = printingDialog.findViewById(R.id.image_cancel);
        // A tap relabels the button with the cancelling text and disables it, so later taps do
        // nothing. The dialog, which cannot be cancelled, stays up until dismissPrintingDialog.
        cancelTextView.setOnClickListener(v -> {
            cancelTextView.setText(R.string.custom_cancel_in);
            cancelTextView.setEnabled(false);
            cancelTextView.setClickable(false);
        });
        printingDialog.setCancelable(false);
        printingDialog.setCanceledOnTouchOutside(false);
        printingDialog.show();
    }

    /**
     * Parameters map by position, not by name: mac is the body text, textStr the left button, left
     * the right button, and text the title, which is hidden when empty. image and bottomImage are
     * the top image and the content image. The call is ignored while an earlier overheat dialog is
     * showing.
     */
    public void showPrintOverHotDialog(String mac,int image, String textStr, String left,String text, int bottomImage, AppDialogBuilder.OnViewClickListener viewClickListener){
        if (isFinishing()  ) {
            return;
        }
        if ((overHotDialog != null && overHotDialog.isShowing())) {
            return;
        }
        AppDialogBuilder builder = new AppDialogBuilder(this);
        overHotDialog = builder.setContent(mac)
                .setTopImageRes(image)
                .setLeftString(textStr)
                .setRightString(left)
                .setContentImageRes(bottomImage)
                .setTitle(text)
                .isShowTitle(!TextUtils.isEmpty(text))
                .setCancelOutOutSide(false)
                .onViewClickListener(viewClickListener)
                .build();

        overHotDialog.show();
    }

    /**
     * No reference is kept and no isShowing check is made, so each call adds a new dialog.
     * Resource id 0 leaves out both images.
     */
    public void showGapLabelChangeDialog(AppDialogBuilder.OnViewClickListener viewClickListener) {
        if (isFinishing()) {
            return;
        }
        AppDialogBuilder builder = new AppDialogBuilder(this);
        builder.setContent(getString(R.string.edit_change_label_tips))
                .setTopImageRes(0)
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.mine_info_sure)
                .setTitle(R.string.custom_dialog_tips)
                .setContentImageRes(0)
                .setCancelOutOutSide(false)
                .setShowCloseImage(false)
                .onViewClickListener(viewClickListener)
                .build()
                .show();
    }

    /**
     * 显示文件加载弹窗
     */
    public void loadingFileDialog(String tipString) {
        if (isFinishing()) {
            return;
        }
        // isFinishing is checked before posting. Posting to the UI thread lets worker threads
        // report progress. The dialog is created once, and later calls only update its text, so a
        // run of calls with new tips reuses one window.
        runOnUiThread(() -> {

            if (LoadingSearchDialog == null) {
                LoadingSearchDialog = new PopupDialog(this, R.layout.dialog_ocr_loading, true);
                LoadingSearchDialog.setCancelable(false);
                LoadingSearchDialog.setCanceledOnTouchOutside(false);
            }
            LoadingSearchDialog.setText(R.id.text_load, tipString);
            if (!LoadingSearchDialog.isShowing()) {
                LoadingSearchDialog.show();
            }
        });
    }

    public void dismissFileLoading() {
        dismissPopDialog(LoadingSearchDialog);
    }

    /**
     * There is no runOnUiThread wrapper, so this touches views on the calling thread.
     */
    public void loadingGifDialog(String str) {
        if (isFinishing()) {
            return;
        }
        if (loadGifDialog == null) {
            loadGifDialog = new PopupDialog(this, R.layout.dialog_file_loading_layout, true);
            loadGifDialog.setCancelable(false);
            loadGifDialog.setCanceledOnTouchOutside(false);
        }
        loadGifDialog.setText(R.id.text_load, str);
        // The cancel view is hidden on every call. Its click handler, which finishes this
        // activity, is attached only when the dialog is not already showing.
        loadGifDialog.setVisibility(R.id.image_cancel,View.GONE);
        if (!loadGifDialog.isShowing()) {
            loadGifDialog.setViewClickListener(R.id.image_cancel, v -> finish());
            loadGifDialog.show();
        }
    }
    public void dismissGifDialog() {
        dismissPopDialog(loadGifDialog);
    }

    /**
     * 系统提示弹窗
     */
    public PopupDialog showEditorChangeDialog(String titleStr, String rightTvStr, String left, String right, AppDialogBuilder.OnViewClickListener viewClickListener) {
        // Returns null when finishing, so callers that keep the result must check it. Otherwise
        // the shown dialog is returned for the caller to dismiss.
        if (isFinishing()) {
            return null;
        }
        AppDialogBuilder builder = new AppDialogBuilder(this);
        PopupDialog dialog = builder.setContent(rightTvStr)
                .setTopImageRes(0)
                .setLeftString(left)
                .setRightString(right)
                .setTitle(titleStr)
                .setContentImageRes(0)
                .isShowTitle(!TextUtils.isEmpty(titleStr))
                .setCancelOutOutSide(false)
                .setShowCloseImage(false)
                .setShowRightClose(false)
                .setShowRightCloseImage(false)
                .onViewClickListener(viewClickListener)
                .build();
        dialog.show();
        return dialog;
    }

    /**
     * 是否需要登录
     */
    public boolean needLogin() {
        return UserManager.instance().needLogin();
    }

    /**
     * De-duplicates by text: a call whose content equals currentContent returns. For example, two
     * calls with the same message show one dialog. A call with a different message opens a second
     * dialog and overwrites currentContent. Dismissing either dialog resets currentContent to
     * empty, after which the first message can appear again.
     */
    public void showPrinterStatusDialog(String content, int image, String left, String right, int bottomImage, AppDialogBuilder.OnViewClickListener viewClickListener) {
        if (isFinishing()) {
            return;
        }
        if (currentContent.equals(content)){
            return;
        }
        currentContent = content;
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(this),null,false);
        PopupDialog dialog = new PopupDialog(this,binding.getRoot(),true);
        // An empty right label hides that button and its divider, leaving only the left button.
        if (TextUtils.isEmpty(right)){
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        }else{
            binding.textRight.setText(right);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(left)){
            binding.textLeft.setText(left);
        }
        // Both images set the same background, so when both are nonzero, bottomImage is applied
        // second and wins.
        if (image!=0){
            binding.layoutBack.setBackgroundResource(image);
        }
        if ( bottomImage!=0){
            binding.layoutBack.setBackgroundResource(bottomImage);
        }
        binding.textContent.setText(content);
        // Each button dismisses the dialog first and then calls back. With a null listener, the
        // buttons just close the dialog.
        binding.textRight.setOnClickListener(view -> {
            dialog.dismiss();
            if (viewClickListener!=null){
                viewClickListener.onRightClick();
            }
        });
        binding.textLeft.setOnClickListener(view -> {
            dialog.dismiss();
            if (viewClickListener!=null){
                viewClickListener.onLeftClick();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                currentContent = "";
            }
        });
        dialog.show();

    }

    /**
     * Holds the text of the status dialog most recently shown by the untagged overload; empty
     * means none is tracked.
     */
    private String currentContent = "";

    /**
     * Maps each open tagged status dialog to its tag. containsValue scans every entry, so the cost
     * of a lookup grows with the number of open dialogs.
     */
    private HashMap<PopupDialog,String>dialogMap = new HashMap<>();

    /**
     * Despite sharing a name with the overheat dialog above, this overload uses no guard field of
     * its own. It forwards to the tagged status dialog, so the tag decides what counts as a
     * duplicate.
     */
    public void showPrintOverHotDialog(String content, int image, String left, String right, int bottomImage, AppDialogBuilder.OnViewClickListener viewClickListener, String tag){
        if (isFinishing()  ) {
            return;
        }
        showPrinterStatusDialog(content, image, left, right, bottomImage, viewClickListener, tag);

    }

    public void showPrinterStatusDialog(String content, int image, String left, String right, int bottomImage, AppDialogBuilder.OnViewClickListener viewClickListener, String tag) {
        if (isFinishing()) {
            return;
        }
        // Allows at most one open dialog per tag. A tag still in the map blocks the call until
        // that dialog's dismiss listener removes it.
        if (dialogMap.containsValue(tag)){
            return;
        }
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(this),null,false);
        PopupDialog dialog = new PopupDialog(this,binding.getRoot(),true);
        if (TextUtils.isEmpty(right)){
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        }else{
            binding.textRight.setText(right);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(left)){
            binding.textLeft.setText(left);
        }
        if (image!=0){
            binding.layoutBack.setBackgroundResource(image);
        }
        if ( bottomImage!=0){
            binding.layoutBack.setBackgroundResource(bottomImage);
        }
        binding.textContent.setText(content);
        binding.textRight.setOnClickListener(view -> {
            dialog.dismiss();
            if (viewClickListener!=null){
                viewClickListener.onRightClick();
            }
        });
        binding.textLeft.setOnClickListener(view -> {
            dialog.dismiss();
            if (viewClickListener!=null){
                viewClickListener.onLeftClick();
            }
        });
        // Removal is keyed on the dialog object, so each dialog clears only its own tag, and other
        // dialogs with other tags stay tracked.
        dialog.setOnDismissListener(dialogInterface -> dialogMap.remove(dialog));
        dialogMap.put(dialog,tag);
        dialog.show();

    }
}
