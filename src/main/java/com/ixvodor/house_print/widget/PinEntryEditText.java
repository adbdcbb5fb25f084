/*
 * Turns an edit field into a row of equal boxes, one per allowed character, and draws each typed
 * character centred in its box instead of the normal text, since onDraw never calls super. The
 * constructor reads maxLength and inputType from the layout attributes, caps input at that length,
 * and hides the cursor and background. A text watcher calls the listener whenever the text reaches
 * full length. onSelectionChanged keeps the caret at the end, so edits only append or delete at
 * the tail.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification-code field drawn as one box per digit. The number of boxes is android:maxLength
 * (default 6); when that many characters have been typed the pin-entered listener gets the code.
 */
public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int pinLength;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // maxLength is read straight from the android namespace. With no attributes, or with that
        // attribute missing, the length is 6.
        pinLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        // setFilters replaces any filters from the layout, so input cannot go beyond the number of
        // boxes drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        // A numeric keyboard is set only when the layout gives no inputType of its own.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setCursorVisible(false);
        setBackground(null);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#A4A3B0"));
        // A copy of the field's paint, so centring it and setting its colour and size in onDraw
        // leave the field's own paint unchanged.
        textPaint = new Paint(getPaint());
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time an edit leaves exactly pinLength characters, for example after
                // deleting the last digit and typing it again.
                if (s.length() == pinLength && onPinEnteredListener != null) {
                    onPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener onPinEnteredListener) {
        this.onPinEnteredListener = onPinEnteredListener;
    }

    public int getPinLength() {
        return pinLength;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // the caret always stays after the last digit
        CharSequence text = getText();
        // Any caret or selection away from the end is moved there. setSelection calls this method
        // again, and that call reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float space = getResources().getDisplayMetrics().density * 8;
        // The padded width, minus the 8 dp spaces between boxes, is split evenly. Example: 6
        // boxes, 400 px available and density 2 give a 16 px space and box = (400 - 80) / 6 ≈ 53.3
        // px.
        float box = (available - space * (pinLength - 1)) / pinLength;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so this baseline puts the glyphs' vertical middle halfway between
        // the top and bottom padding.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < pinLength; i++) {
            float left = getPaddingLeft() + i * (box + space);
            canvas.drawRect(left, top, left + box, bottom, linePaint);
            // Only boxes below the text length get a character; the others stay as empty outlines.
            if (i < length) {
                canvas.drawText(text, i, i + 1, left + box / 2, baseline, textPaint);
            }
        }
    }
}
