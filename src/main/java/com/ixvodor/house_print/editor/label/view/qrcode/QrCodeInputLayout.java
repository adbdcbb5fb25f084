/*
 * Wraps an inflated layout holding the QR code text field: it loads text into it, reports the
 * field's trimmed content, and manages focus and the soft keyboard for it. bindInput swaps in a
 * fresh text watcher on every call, so exactly one watcher shows the length toast once the text
 * reaches 100 characters. A boolean flag records whether this view last asked for the keyboard to
 * be shown or hidden. Only setEditorFocusable and hideKeyboard set it; it is never read back from
 * the system.
 */
package com.ixvodor.house_print.editor.label.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.QrcodeInputLayoutBinding;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

public class QrCodeInputLayout extends RelativeLayout {

    private final QrcodeInputLayoutBinding binding;
    /**
     * Created once in the constructor and reused by every watcher call.
     */
    private final Toast maxLengthInput;
    private boolean isShowKeyboard;
    private TextWatcher inputWatcher;

    public QrCodeInputLayout(Context context) {
        this(context, null);
    }

    public QrCodeInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QrCodeInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = QrcodeInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        maxLengthInput = Toast.makeText(context, R.string.edit_no_input, Toast.LENGTH_SHORT);
    }

    public void bindInput(String codeText) {
        // Removing the previous watcher before setText keeps the programmatic text change from
        // running the length check. It also stops watchers from piling up across repeated binds.
        if (inputWatcher != null) {
            binding.qrcodeInputLayoutEt.removeTextChangedListener(inputWatcher);
        }
        binding.qrcodeInputLayoutEt.setText(codeText);
        // The cursor goes to the end of the text but no further than 100; for a 150-character text
        // it lands at 100.
        binding.qrcodeInputLayoutEt.setSelection(Math.min(codeText.length(), 100));
        binding.qrcodeInputLayoutEt.addTextChangedListener(inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit that leaves 100 or more characters, so each keystroke at the
                // limit shows the toast again.
                if (s.length() >= 100) {
                    maxLengthInput.show();
                }
            }
        });
    }

    /**
     * Leading and trailing whitespace is dropped, so a text of only spaces comes back empty.
     */
    public String getEditText() {
        return binding.qrcodeInputLayoutEt.getText().toString().trim();
    }

    public void hideKeyboard() {
        setShowKeyboard(false);
        KeyboardManager.hideKeyboardFrom(getContext(), binding.qrcodeInputLayoutEt);
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setEditorFocusable(Activity context) {
        // Posting with zero delay defers focus and the keyboard request until the current message
        // finishes, so it comes after any visibility change made in the same call.
        postDelayed(() -> {
            binding.qrcodeInputLayoutEt.setFocusable(true);
            binding.qrcodeInputLayoutEt.setFocusableInTouchMode(true);
            binding.qrcodeInputLayoutEt.requestFocus();
            setShowKeyboard(true);
            KeyboardManager.showSoftKeyBoard(context, binding.qrcodeInputLayoutEt);
        }, 0);
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }
}
