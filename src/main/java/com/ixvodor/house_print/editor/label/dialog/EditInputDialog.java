/*
 * Provides a full-screen, untitled text-entry dialog with one EditText. OK trims non-empty text
 * and hands it to OnEditInputListener, and Cancel clears the field. Both buttons hide the soft
 * keyboard before dismissing. show() reopens the keyboard after a short delay, so mInput must be
 * bound in init() before any of these paths run.
 */
package com.ixvodor.house_print.editor.label.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.R;

import java.lang.reflect.Field;

/**
 * 编辑文本输入框
 */
public class EditInputDialog extends Dialog {

    /**
     * Bound once in init(); its text survives dismissal except after Cancel.
     */
    private EditText mInput;
    /**
     * Optional; when null, a commit closes the dialog and the text is dropped.
     */
    private OnEditInputListener onEditInputListener;

    public EditInputDialog(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Clears after dismissing, so the next show() starts empty; OK does not clear, so committed
     * text reappears on reopen.
     */
    private void cancelOpera() {
        dismiss();
        mInput.setText("");
    }

    /**
     * 提交输入内容
     */
    @SuppressLint("SetTextI18n")
    private void commitOpera() {
        dismiss();
        // The emptiness check is made on the untrimmed text, so input of only spaces passes and is
        // delivered as an empty string.
        if (mInput.getText() != null && !mInput.getText().toString().isEmpty()) {
            if (null != onEditInputListener) {
                onEditInputListener.onCommit(mInput.getText().toString().trim());
            }
        }
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_input);
        mInput = findViewById(R.id.free_edit_input_edit);
        findViewById(R.id.free_edit_input_cancel).setOnClickListener((v) -> {
            // The keyboard is hidden before dismissing because hideSoftInputFromWindow needs
            // mInput's window token, which belongs to the dialog window.
            hideKeyBoard();
            cancelOpera();
        });
        findViewById(R.id.free_edit_input_ok_container).setOnClickListener((v) -> {
            hideKeyBoard();
            commitOpera();
        });
        // An outside tap closes the dialog without clearing the text or calling the listener.
        setCanceledOnTouchOutside(true);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // -1 is MATCH_PARENT on both axes; with the transparent background and zero decor
            // padding, the layout fills the screen edge to edge.
            window.setLayout(-1, -1);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        // Focus is taken at build time so showKeyBoard has a focused target when it runs.
        mInput.setFocusable(true);
        mInput.setFocusableInTouchMode(true);
        mInput.requestFocus();
    }

    @SuppressLint("PrivateApi")
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mInput, 0);
    }

    public void setOnEditInputListener(OnEditInputListener onEditInputListener) {
        this.onEditInputListener = onEditInputListener;
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested 200 ms after showing, once the dialog window holding mInput is
        // up; an immediate request can be ignored by the input method.
        mInput.postDelayed(this::showKeyBoard, 200);
    }

    public interface OnEditInputListener {
        /**
         * 提交数据
         *
         * @param text
         */
        void onCommit(String text);
    }
}
