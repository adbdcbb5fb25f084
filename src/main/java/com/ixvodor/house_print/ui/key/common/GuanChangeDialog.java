/*
 * Shows a bottom popup with two choices and reports the one picked through OnItemClickCallback,
 * using a single shared instance. showDialog builds a new full-screen dialog that the back key and
 * outside taps cannot cancel, unless one is already showing. It then wires the cancel view, the
 * outer area and the two choice views, and shows the dialog only for a live Activity. When the
 * dialog's window detaches, its reference is cleared so the next showDialog builds a new one.
 * dismissDialog may be called whether or not a dialog exists.
 */
package com.ixvodor.house_print.ui.key.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.house_print.R;

import unnamed.CutoutModeHelper;

public class GuanChangeDialog {

    public interface OnItemClickCallback {

        void toName();

        void toLength();

    }

    /**
     * Created on the first get() call and returned unchanged by every later call.
     */
    private static GuanChangeDialog dialog;
    /**
     * The dialog last built; null before the first showDialog and after that dialog's window
     * detaches.
     */
    private BottomPopupDialog bottomPopupDialog;

    private GuanChangeDialog() {
    }

    public static GuanChangeDialog get() {
        if (dialog == null) {
            dialog = new GuanChangeDialog();
        }
        return dialog;
    }

    /**
     * Lets the content lay out under a transparent status bar at full width and height; on API 28
     * and up it also extends into short-edge display cutouts.
     */
    private void setInit(Window window) {
        //隐藏顶部statusBar
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            CutoutModeHelper.setCutoutMode(windowParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        window.setAttributes(windowParams);
    }

    public void dismissDialog() {
        if (bottomPopupDialog != null && bottomPopupDialog.isShowing()) {
            bottomPopupDialog.dismiss();
        }
    }

    public void showDialog(Context context, OnItemClickCallback itemClickCallback) {
        // Only a visible dialog blocks the call; a dialog that was built but never shown is
        // replaced by a new one.
        if (bottomPopupDialog != null && bottomPopupDialog.isShowing()) return;
        bottomPopupDialog = new BottomPopupDialog(context, R.layout.dialog_guan_change_layout, true);
        bottomPopupDialog.setCancelable(false);
        bottomPopupDialog.setCanceledOnTouchOutside(false);
        Window window = bottomPopupDialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setInit(window);
            // Captured so that the detach of an older dialog cannot clear a newer one built
            // afterwards.
            final BottomPopupDialog created = bottomPopupDialog;
            window.getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (bottomPopupDialog == created) bottomPopupDialog = null;
                }
            });
        }
        bottomPopupDialog.findViewById(R.id.DialogGuanCancel).setOnClickListener(view -> bottomPopupDialog.dismiss());
        bottomPopupDialog.findViewById(R.id.DialogGuanLayoutOut).setOnClickListener(view -> bottomPopupDialog.dismiss());
        // The callback runs before dismiss, and a null callback still closes the dialog.
        bottomPopupDialog.findViewById(R.id.DialogGuanName).setOnClickListener(view -> {
            if (itemClickCallback != null) itemClickCallback.toName();
            bottomPopupDialog.dismiss();
        });
        bottomPopupDialog.findViewById(R.id.DialogGuanLength).setOnClickListener(view -> {
            if (itemClickCallback != null) itemClickCallback.toLength();
            bottomPopupDialog.dismiss();
        });
        // With a context that is not an Activity, or one that is finishing or destroyed, the
        // dialog is built and wired but never shown.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed())
                bottomPopupDialog.show();
        }
    }

}
