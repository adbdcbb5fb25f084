package com.ixvodor.wewinprinter_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 消息提示框
 */
public class ixvodorPrinterMessageBox {

    public enum timeType {
        shortTime,
        longTime
    }

    /**
     * Shows a toast on the main thread; an empty message or a null context shows nothing.
     */
    public static void ToastMessage(final String message, final Context context, final timeType type) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        final int duration = type == timeType.longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        });
    }

    /**
     * Shows an alert with a title, a hint, an optional detail line and an optional advice line.
     * The listeners belong to the OK and the cancel button; the cancel button is only shown when it
     * has a listener.
     */
    public static void showAlertBox(final Context context, final String title, final String hint, final String detail,
                                    final String advice, final DialogInterface.OnClickListener okListener,
                                    final DialogInterface.OnClickListener cancelListener, final boolean cancelable) {
        if (context == null) {
            return;
        }
        final StringBuilder message = new StringBuilder(hint == null ? "" : hint);
        if (detail != null && !detail.isEmpty()) {
            message.append('\n').append(detail);
        }
        if (advice != null && !advice.isEmpty()) {
            message.append('\n').append(advice);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message.toString())
                        .setCancelable(cancelable)
                        .setPositiveButton(android.R.string.ok, okListener);
                if (cancelListener != null) {
                    builder.setNegativeButton(android.R.string.cancel, cancelListener);
                }
                builder.show();
            }
        });
    }
}
