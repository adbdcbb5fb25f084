/*
 * Turns a vertical text mode on or off in the editor by wrapping each character in its own
 * WMVerticalSpan. Turning the mode on first removes all existing vertical spans and then wraps the
 * whole text; turning it off only removes them. While the mode is on, applyStyle wraps a newly
 * styled range, but only when that range holds no vertical span yet. The selection and check-state
 * callbacks do nothing.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItem;

import java.util.List;

public class WMVerticalItem extends WMToolItem {
    /**
     * Read by applyStyle; only setVertical changes it.
     */
    private boolean vertical = false;
    /**
     * Handed to every created span, which multiplies the underline stroke width by it.
     */
    private float scale = 1f;

    public WMVerticalItem(List<View> items) {
        super(items);
    }

    public WMVerticalItem(List<View> items, float scale) {
        super(items);
        this.scale = scale;
    }


    @Override
    public void applyStyle(int start, int end) {
        if (vertical) {
            Editable editableText = getEditText().getEditableText();
            WMVerticalSpan[] spans = editableText.getSpans(start, end, WMVerticalSpan.class);
            // Any vertical span overlapping the range skips the whole range, so a partly covered
            // range is left as it is.
            if (spans == null || spans.length <= 0) {
                insertSpan(editableText, start, end);
            }
        }
    }

    private void cleanSpan() {
        Editable editableText = getEditText().getEditableText();
        WMVerticalSpan[] spans = editableText.getSpans(0, editableText.length(), WMVerticalSpan.class);
        if (spans != null) {
            for (WMVerticalSpan span : spans) {
                editableText.removeSpan(span);
            }
        }
    }

    // Wraps every character in its own vertical span
    private void insertSpan(Editable editableText, int start, int end) {
        if (start == end) {
            return;
        }
        for (int i = start; i < end; i++) {
            WMVerticalSpan verticalSpan = new WMVerticalSpan((EditorEditTextView) getEditText(), scale);
            SpannableStringBuilder builder = new SpannableStringBuilder(editableText.subSequence(i, i + 1));
            builder.setSpan(verticalSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The replacement has the same length as the character it replaces, so indices stay
            // stable and i keeps matching the loop bounds.
            editableText.replace(i, i + 1, builder);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {

    }

    @Override
    public void onCheckStateUpdate() {


    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;

        if (vertical) {
            // Clearing first keeps characters that are already wrapped from getting a second span.
            cleanSpan();
            Editable text = getEditText().getEditableText();
            insertSpan(text, 0, text.length());
        } else {
            cleanSpan();
        }
    }
}
