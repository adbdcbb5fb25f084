/*
 * Shows a full-screen text-entry popup through a shared singleton. Each init call builds a fresh
 * PopupDialog, pre-fills the given text, focuses the field and opens the soft keyboard. OK reports
 * the text to the listener and closes; back, cancel and an outside touch just close. Every close
 * path runs the dismiss listener, which hides the keyboard and calls the listener's dismiss, so on
 * OK dismiss follows textChange.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

public class TextInputDialog {

    private static TextInputDialog INSTANCE;
    private String oldString = "";

    private TextInputDialog() { }

    /**
     * 入口
     *
     * @return TextInputDialog 单例
     */
    public static TextInputDialog getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer one from each creating an
        // instance.
        if (INSTANCE == null) {
            synchronized (TextInputDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TextInputDialog();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context, String content, DialogInputListener dialogInputListener) {
        PopupDialog popupDialog = new PopupDialog(context, R.layout.dialog_text_input, true);
        EditText editText = (EditText) popupDialog.findViewById(R.id.edit_text);
        // Null, empty or the default placeholder text all leave the field empty, so the user never
        // has to delete the placeholder before typing.
        if (!TextUtils.isEmpty(content) && !content.equals(context.getString(R.string.edit_text_default))) {
            editText.setText(content);
        }
        editText.requestFocus();
        // The context is cast to Activity here, so init must be given an Activity context.
        KeyboardManager.showSoftKeyBoard((Activity) context, editText);
        popupDialog.setViewClickListener(R.id.image_back, v -> popupDialog.dismiss());
        popupDialog.setViewClickListener(R.id.text_cancel, v -> popupDialog.dismiss());
        popupDialog.setViewClickListener(R.id.text_ok, v -> {
            if (dialogInputListener != null) {
                dialogInputListener.textChange(editText.getText().toString());
            }
            popupDialog.dismiss();
        });
        popupDialog.setCanceledOnTouchOutside(true);
        // A transparent background, match-parent size and zero decor padding let the layout fill
        // the whole screen with its own background.
        Window window = popupDialog.getWindow();
        if (window != null){
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupDialog.getWindow().getDecorView().setPadding(0,0,0, 0);
        }
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs for OK, cancel, back and outside-touch closes alike, so the keyboard is
                // hidden on every path.
                KeyboardManager.hideKeyboardFrom(context, editText);
                if (dialogInputListener != null) {
                    dialogInputListener.dismiss();
                }
            }
        });
        popupDialog.show();
    }

    public interface DialogInputListener {
        /**
         * dialog输入变化的回调
         *
         * @param s 输出
         */
        void textChange(String s);

        /**
         * dialog关闭的回调
         */
        void dismiss();
    }
}
