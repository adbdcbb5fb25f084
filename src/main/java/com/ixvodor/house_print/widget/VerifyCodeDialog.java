/*
 * A static helper that shows a modal verification-code popup: Glide loads an image from imageUrl,
 * and the user types the code into a text field. Tapping the image or the refresh button hands the
 * ImageView to callback.refresh, so the caller reloads it. Confirm with non-empty text dismisses
 * the dialog and then passes the text to onCode. The callback may be null.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;

public class VerifyCodeDialog {

    public static void show(Context context, String imageUrl, OnVerifyCallback callback) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_verify_code, true);
        // Touching outside does not close it; only the close button or a valid confirm does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.dialogVerifyClose).setOnClickListener(v -> dialog.dismiss());
        ImageView imageView = dialog.findViewById(R.id.dialogVerifyCode);
        Glide.with(context).load(imageUrl).into(imageView);
        dialog.findViewById(R.id.dialogVerifyCode).setOnClickListener(v -> {
            if (callback != null) {
                callback.refresh(imageView);
            }
        });
        dialog.findViewById(R.id.dialogVerifyRefresh).setOnClickListener(v -> {
            if (callback != null) {
                callback.refresh(imageView);
            }
        });
        EditText editText = dialog.findViewById(R.id.dialogVerifyInput);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        dialog.findViewById(R.id.dialogVerifyConfirm).setOnClickListener(v -> {
            String code = editText.getText().toString();
            // Empty input keeps the dialog open and shows a toast.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortSafe("输入的验证码不能为空");
            } else {
                // The dialog is dismissed before onCode runs, so the callback sees it already
                // closed.
                dialog.dismiss();
                if (callback != null) {
                    callback.onCode(code);
                }
            }
        });
        dialog.show();
        // If the window is null, the keyboard setup is skipped.
        if (dialog.getWindow() != null) {
            //始终显示软键盘
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // 延时显示软键盘
            Handler keyBoardHandler = new Handler();
            // new Handler() binds to the calling thread's looper, so show must be called from a
            // looper thread; the keyboard request follows 200 ms after show.
            keyBoardHandler.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 200);
        }
    }

    public interface OnVerifyCallback {
        void refresh(ImageView imageView);

        void onCode(String code);
    }
}
