/*
 * Wraps an EditText from the inflated layout and ties the characters it accepts to a
 * BarCodeFormat. resetInputFormat installs an input type, a character filter and, for EAN formats,
 * a length filter; isAllowed and maxLength are shared with checkInputFormat, so text already in
 * the field can be tested against another format. The resetting flag silences the text watcher
 * while the code itself changes the text, so only other edits reach onBarCodeInput. The keyboard
 * helpers drive the input method and then notify the callback.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ixvodor.house_print.R;

/**
 * Input field of the bar-code editor (layout layout_input_code_bar). The current format decides
 * which characters can be typed: digits only (at most 13 or 8) for EAN-13/EAN-8, the Code 39 set
 * (upper-case letters, digits, space and - . $ / + %) for Code 39 and Code 93, and printable ASCII
 * for Code 128. Every change of the text is reported through onBarCodeInput.
 */
public class BarCodeInput extends FrameLayout {

    public interface OnBarCodeInputCallback {
        void onBarCodeInput(String inputText);

        void onHideInput();

        void onHideKeyboard();

        void onShowInput();

        void onShowKeyboard();
    }

    /**
     * Shared by code_39 and code_93 and searched with indexOf, so order does not matter;
     * lower-case letters are not in it.
     */
    private static final String CODE_39_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 -.$/+%";

    private final EditText editText;
    private OnBarCodeInputCallback onBarCodeInputCallback;
    /**
     * No filter is installed until resetInputFormat is first called, so before that this default
     * limits nothing.
     */
    private BarCodeFormat format = BarCodeFormat.code_128;
    /**
     * True only while this class changes the text itself; it guards afterTextChanged.
     */
    private boolean resetting;

    public BarCodeInput(Context context) {
        this(context, null);
    }

    public BarCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_input_code_bar, this, true);
        editText = findViewById(R.id.bar_code_input_layout_et);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reports the whole text, including an empty string after everything is
                // deleted.
                if (!resetting && onBarCodeInputCallback != null) {
                    onBarCodeInputCallback.onBarCodeInput(s.toString());
                }
            }
        });
    }

    public void setOnBarCodeInputCallback(OnBarCodeInputCallback onBarCodeInputCallback) {
        this.onBarCodeInputCallback = onBarCodeInputCallback;
    }

    public OnBarCodeInputCallback getOnBarCodeInputCallback() {
        return onBarCodeInputCallback;
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    /**
     * Sets the text without reporting it.
     */
    public void resetInput(String text) {
        resetting = true;
        editText.setText(text);
        // Puts the cursor after the new text, so typing continues at its end.
        editText.setSelection(editText.getText().length());
        resetting = false;
    }

    /**
     * @return whether every character of the current text is allowed by format (and, for EAN,
     * whether it is not too long)
     */
    public boolean checkInputFormat(BarCodeFormat format) {
        String text = getInputText();
        int max = maxLength(format);
        // A maximum of 0 means no length limit. EAN-8 with "123456789" is 9 long, over 8, so it
        // fails.
        if (max > 0 && text.length() > max) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // An empty text passes every format.
            if (!isAllowed(format, text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes format the one the field accepts from now on.
     */
    public void resetInputFormat(BarCodeFormat format) {
        // Stored first: the filter below reads this.format each time it runs, so it always follows
        // the latest format.
        this.format = format;
        // setting the type and filters sets the text again; that is no edit to report
        resetting = true;
        boolean digits = format == BarCodeFormat.ean_8 || format == BarCodeFormat.ean_13;
        editText.setInputType(digits ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        InputFilter charFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (isAllowed(this.format, source.charAt(i))) {
                    kept.append(source.charAt(i));
                }
            }
            // The filter returns null to accept the input unchanged, or the characters it kept;
            // for EAN, typing "a1b" inserts only "1".
            return kept.length() == end - start ? null : kept;
        };
        int max = maxLength(format);
        // The character filter comes first, so the length limit counts only characters that were
        // kept. setFilters replaces any filters the field had before.
        editText.setFilters(max > 0 ? new InputFilter[]{charFilter, new InputFilter.LengthFilter(max)}
                : new InputFilter[]{charFilter});
        resetting = false;
    }

    private static int maxLength(BarCodeFormat format) {
        // These are maxima; shorter text is still accepted while typing.
        if (format == BarCodeFormat.ean_13) {
            return 13;
        }
        if (format == BarCodeFormat.ean_8) {
            return 8;
        }
        return 0;
    }

    private static boolean isAllowed(BarCodeFormat format, char c) {
        switch (format) {
            case ean_8:
            case ean_13:
                return c >= '0' && c <= '9';
            case code_39:
            case code_93:
                return CODE_39_CHARS.indexOf(c) >= 0;
            default:
                // Printable ASCII from space to tilde; used for code_128 and any other format.
                return c >= 32 && c <= 126;
        }
    }

    public void showKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the input method may ignore; the callback is notified
            // either way.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        if (onBarCodeInputCallback != null) {
            onBarCodeInputCallback.onShowKeyboard();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Focus is cleared after the keyboard is hidden.
        editText.clearFocus();
        if (onBarCodeInputCallback != null) {
            onBarCodeInputCallback.onHideKeyboard();
        }
    }
}
