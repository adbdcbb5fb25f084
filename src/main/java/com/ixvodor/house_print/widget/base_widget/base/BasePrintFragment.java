/*
 * Base fragment for print screens that checks the printer connection and manages this fragment's
 * pop-up dialogs. The connection state is read from the application object, which is cast to
 * ConnectionApplication, so the app must use that class. Single dialogs (loading, confirm,
 * no-device, printing) are each kept in one field, and a new one is built only when the current
 * one is not showing. Printer status dialogs can stack, and dialogMap ties each one to a tag so
 * that a tag is shown at most once until its dialog is dismissed. The show methods other than
 * showPrinterStatusDialog return without effect unless the host activity's class equals the class
 * of AppManager's current activity.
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
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogDeviceErrorBinding;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;

import java.util.HashMap;

import timber.log.Timber;

/**
 * 基础打印fragment
 */
public abstract class BasePrintFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<V, VM> {
    /**
     * Built by showNoConnectDialog and replaced whenever it is not showing.
     */
    private PopupDialog noDeviceDialog;
    /**
     * Built by showCustomDialog; while it is showing, further confirm requests are dropped.
     */
    private PopupDialog customTipDialog;
    /**
     * Created once by loadingFileDialog and reused, with only its text changed; closed through
     * dismissFileLoading.
     */
    private PopupDialog LoadingSearchDialog;
    /**
     * Rebuilt by showPrintingDialog whenever it is not showing, and closed only through
     * dismissPrintingDialog because it cannot be cancelled.
     */
    private PopupDialog printingDialog ;
    /**
     * Maps each open status dialog to its tag; the entry is added before show and removed in the
     * dismiss listener, so a tag can show again only after its dialog is dismissed.
     */
    private HashMap<PopupDialog, String> dialogMap = new HashMap<>();

    /**
     * Dismisses only a dialog that is showing, and skips the dismiss when the activity behind the
     * dialog's context is finishing or destroyed. A null dialog is ignored.
     */
    private void dismissPopDialog(PopupDialog dialog){
        if(dialog==null)return;
        try {
            // Unwraps one ContextWrapper layer to reach the activity; if the context is not a
            // wrapper, the cast throws and the catch below swallows it.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            } else {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissFileLoading(){
        dismissPopDialog(LoadingSearchDialog);
    }

    /**
     * 判断设备是否连接
     */
    public boolean isDeviceConnect(){
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        boolean isConnect = connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null;
        if(!isConnect){
            showNoConnectDialog(R.string.printer_error_no_conenct);
        }
        return isConnect;
    }

    /**
     * Performs the same check and shows the same dialog as isDeviceConnect.
     */
    public boolean isDeviceConnectByArtModify() {
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        boolean isConnect = connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null;
        if(!isConnect){
            showNoConnectDialog(R.string.printer_error_no_conenct);
        }
        return isConnect;
    }

    /**
     * 判断设备是否连接（无弹框）
     */
    public boolean isDeviceConnectWithNoDialog(){
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        boolean isConnect = connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null;
        return isConnect;
    }

    public void loadingFileDialog(String str){
        //子线程中不能执行,需要切换到主线程
        if (getActivity() == null) {
            return;
        }
        // The dialog work is posted to the UI thread so that background threads can call this
        // method.
        getActivity().runOnUiThread(()->{
            if(LoadingSearchDialog==null){
                LoadingSearchDialog = new PopupDialog(getContext(), R.layout.dialog_ocr_loading, true);
                LoadingSearchDialog.setCancelable(false);
                LoadingSearchDialog.setCanceledOnTouchOutside(false);
            }
            // Runs on every call, so a dialog that is already showing updates its text in place
            // instead of opening a second one.
            LoadingSearchDialog.setText(R.id.text_load,str);
            if(!LoadingSearchDialog.isShowing())
                LoadingSearchDialog.show();
        });

    }
    /**
     * 确认提示弹框，点击确定时执行runnable
     */
    public void showCustomDialog(String str,Runnable runnable){
        // Returns when either the fragment's activity or the app's current activity is missing.
        if (getActivity() == null || AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        // Compares classes rather than instances, so a fragment whose activity is covered by
        // another activity of a different class shows nothing.
        if (!getActivity().getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        // The check is on showing, not on null, so a dismissed dialog is rebuilt with the new text
        // and runnable.
        if(customTipDialog!=null && customTipDialog.isShowing())return;
        customTipDialog = new AppDialogBuilder(getContext())
                .setContent(str)
                .setTopMarginLeft(true)
                .setLeftString(getString(R.string.mine_info_cancel))
                .setRightString(getString(R.string.mine_info_sure))
                .isShowTitle(false).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // The runnable is called only on the right button and is not null-checked,
                        // so callers must pass one.
                        runnable.run();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build();
        customTipDialog.show();
    }
    /**
     * 未连接设备提示弹框
     */
    public void showNoConnectDialog(int resId){
        if ( AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        // Also skips activities that are finishing or destroyed, since building a dialog on them
        // would fail.
        if (getActivity() == null || AppManager.getAppManager().currentActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (!getActivity().getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        // Duplicate requests are ignored while one no-connection prompt is on screen, even if
        // resId differs.
        if(noDeviceDialog!=null && noDeviceDialog.isShowing())return;
        noDeviceDialog = new AppDialogBuilder(getContext())
                .setContent(getString(resId))
                .setTitle(R.string.custom_tips)
                .setLeftString(getString(R.string.mine_info_cancel))
                .setRightString(getString(R.string.main_go_connect))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // The right button opens the device search screen with auto_search set to
                        // true.
                        Intent starter = new Intent(getContext(), DeviceSearchActivity.class);
                        starter.putExtra("auto_search",true);
                        startActivity(starter);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build();
        noDeviceDialog.show();
    }

    /**
     * Passes every argument unchanged to showPrinterStatusDialog, so the tag rules there apply
     * here as well.
     */
    public void showPrintOverHotDialog(String content,
                                       @DrawableRes int titleBgId,
                                       String leftStr,
                                       String rightStr,
                                       String title,
                                       @DrawableRes int leftBgId,
                                       AppDialogBuilder.OnViewClickListener onViewClickListener,
                                       String tag
    ) {
        showPrinterStatusDialog(content,titleBgId,leftStr,rightStr,title,leftBgId,onViewClickListener,tag);
    }

    public void showPrinterStatusDialog(String content,
                                        @DrawableRes int titleBgId,
                                        String leftStr,
                                        String rightStr,
                                        String title,
                                        @DrawableRes int leftBgId,
                                        AppDialogBuilder.OnViewClickListener onViewClickListener,
                                        String tag){
        // Logged at error level on every call, including calls later dropped by the guards below.
        Timber.e("-----------------showPowerPrinterStatusDialog---------------");
        // A null activity does not return here; in that case the getContext check below skips the
        // work.
        if (getActivity() != null && getActivity().isFinishing()) return;
        // Matches on the tag, not on the content. For example, two calls with tag "hot" show one
        // dialog until it is dismissed.
        if (dialogMap.containsValue(tag)) return;
        if (getContext() != null) {
            DialogDeviceErrorBinding deviceErrorBinding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(getContext()), null, false);
            PopupDialog popupDialog = new PopupDialog(getContext(), deviceErrorBinding.getRoot(), true);

            // An empty or null rightStr hides both the right button and the center view, leaving a
            // single left button.
            if (TextUtils.isEmpty(rightStr)) {
                deviceErrorBinding.textRight.setVisibility(View.GONE);
                deviceErrorBinding.viewCenter.setVisibility(View.GONE);
            } else {
                deviceErrorBinding.textRight.setText(rightStr);
                deviceErrorBinding.textRight.setVisibility(View.VISIBLE);
                deviceErrorBinding.viewCenter.setVisibility(View.VISIBLE);
            }

            // An empty leftStr keeps the layout's default left label.
            if (!TextUtils.isEmpty(leftStr)) deviceErrorBinding.textLeft.setText(leftStr);
            if (titleBgId != 0) deviceErrorBinding.layoutBack.setBackgroundResource(titleBgId);
            // Applied after titleBgId to the same view, so when both ids are nonzero, leftBgId is
            // the background that stays.
            if (leftBgId != 0) deviceErrorBinding.layoutBack.setBackgroundResource(leftBgId);

            deviceErrorBinding.textContent.setText(content);

            // The dialog is dismissed before the listener runs; a null listener just closes the
            // dialog.
            deviceErrorBinding.textRight.setOnClickListener(v -> {
                popupDialog.dismiss();
                if (onViewClickListener != null)
                    onViewClickListener.onRightClick();
            });
            deviceErrorBinding.textLeft.setOnClickListener(v -> {
                popupDialog.dismiss();
                if (onViewClickListener != null)
                    onViewClickListener.onLeftClick();
            });
            // This is the only place a tag is released, whether the dialog closes by a button or
            // in another way.
            popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogMap.remove(popupDialog);
                }
            });
            dialogMap.put(popupDialog, tag);
            popupDialog.show();
        }
    }

    public void showPrintingDialog(){
        if (getActivity() == null || AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!getActivity().getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        if(printingDialog!=null && printingDialog.isShowing())return;
        // A new dialog is inflated each time; the old reference is dropped once it is no longer
        // showing.
        printingDialog = new PopupDialog(getContext(), R.layout.layout_printing_diallog_layout, true);
        ImageView imageView = (ImageView)printingDialog.findViewById(R.id.image_mache);
        // The theme string from DeviceUtils picks the printing image; THEME_S1P, THEME_E1 and
        // THEME_S2 share one image, and any unlisted theme falls to the default.
        String devicemodelType = DeviceUtils.getThemeForDevice(BaseApplication.get());
        switch (devicemodelType) {
            case "THEME_TWO_INCH":
                imageView.setBackgroundResource(R.mipmap.ic_two_inch_pring);
                break;
            case "THEME_YELLOW_CUTE":
                imageView.setBackgroundResource(R.mipmap.cute_printing_icon);
               break;
            case "THEME_SMALL_MINI":
                imageView.setBackgroundResource(R.mipmap.small_mini_print_dialog);
               break;
            case "THEME_ART":
                imageView.setBackgroundResource(R.mipmap.ic_art_printing);
                break;
            case "THEME_ICE":
                imageView.setBackgroundResource(R.mipmap.ic_ice_print_dialog);
                break;
            case "THEME_S1P":
                imageView.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                break;
            case "THEME_BLACK_AND_WHITE":
                imageView.setBackgroundResource(R.mipmap.classic_printing_icon);
                break;
            case "THEME_E1":
                imageView.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                break;
            case "THEME_S2":
                imageView.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                break;
            default:
                imageView.setBackgroundResource(R.mipmap.mini_printing_icon);
                break;
        }
        // Neither the back key nor an outside tap closes it, so each show needs a matching
        // dismissPrintingDialog.
        printingDialog.setCancelable(false);
        printingDialog.setCanceledOnTouchOutside(false);
        printingDialog.show();
    }

    public void dismissPrintingDialog(){
        dismissPopDialog(printingDialog);
    }


}
