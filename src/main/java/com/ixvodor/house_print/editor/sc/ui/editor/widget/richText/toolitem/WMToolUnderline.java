/*
 * Keeps the WMUnderlineSpan ranges of the bound edit text in step with the tool state kept in
 * WMToolItem. Typed or pasted ranges come in through applyStyle, the toolbar goes through
 * changeUnder, and moving the cursor goes through onSelectionChanged, which resets the state.
 * Spans are picked by class alone, with no style value to compare. setEditText must have been
 * called before applyStyle, because its helpers do not check for null.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMUnderlineSpan;

import java.util.List;

/**
 * 下划线：the same span handling as WMToolItalic, with WMUnderlineSpan.
 */
public class WMToolUnderline extends WMToolItem {

    public WMToolUnderline(List<View> viewList) {
        super(viewList);
    }

    /**
     * Removes underline spans that cover the whole range, plus empty ones.
     */
    private void removeStyle(final int start, final int end) {
        // Not checked for null here; only changeUnder and onSelectionChanged guard against a
        // missing edit text.
        Editable edit = getEditText().getEditableText();
        for (WMUnderlineSpan span : edit.getSpans(start, end, WMUnderlineSpan.class)) {
            int startSpan = edit.getSpanStart(span);
            int endSpan = edit.getSpanEnd(span);
            // Example: span [2,10) and range [4,6) give a removed span plus new spans [2,4) and
            // [6,10); a span [5,10) over the same range only partly covers it and stays.
            if (startSpan == endSpan || (startSpan <= start && endSpan >= end)) {
                edit.removeSpan(span);
                if (startSpan < start) {
                    edit.setSpan(new WMUnderlineSpan(), startSpan, start, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (endSpan > end) {
                    edit.setSpan(new WMUnderlineSpan(), end, endSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private void setStyle(final int start, final int end) {
        Editable edit = getEditText().getEditableText();
        // Spans touching the range are re-applied as exclusive, so typing at their edges does not
        // extend them.
        for (WMUnderlineSpan span : edit.getSpans(start - 1, end + 1, WMUnderlineSpan.class)) {
            int startSpan = edit.getSpanStart(span);
            int endSpan = edit.getSpanEnd(span);
            if (startSpan != endSpan) {
                edit.removeSpan(span);
                edit.setSpan(new WMUnderlineSpan(), startSpan, endSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The new span is laid over the touching ones, not merged with them, so a run of text can
        // carry several underline spans.
        edit.setSpan(new WMUnderlineSpan(), start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void applyStyle(int start, int end) {
        if (isCopy()) {
            // The state comes from the text at the pasted range, not from the toolbar, so pasting
            // never removes an underline.
            onSelectionChanged(start, end);
            if (getStyle_state()) {
                setStyle(start, end);
            }
        } else {
            if (getStyle_state()) {
                setStyle(start, end);
            } else {
                removeStyle(start, end);
            }
        }
    }

    /**
     * With enabled the whole text is toggled; otherwise only the selection.
     */
    public void changeUnder(boolean enabled) {
        if (getEditText() == null) {
            return;
        }
        TextView editor = getEditText();
        Editable edit = editor.getEditableText();
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        if (enabled) {
            if (getStyle_state()) {
                // Drops every underline span in the text, not only those at the selection.
                for (WMUnderlineSpan span : edit.getSpans(0, edit.length(), WMUnderlineSpan.class)) {
                    edit.removeSpan(span);
                }
            } else {
                setStyle(0, edit.length());
            }
        } else if (start < end) {
            if (getStyle_state()) {
                removeStyle(start, end);
            } else {
                setStyle(start, end);
            }
        }
        // The branches above read the state before this flip, so each toolbar press applies the
        // state that was shown before the press.
        setStyle_state(!getStyle_state());
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (getEditText() == null) {
            return;
        }
        Spanned text = getEditText().getEditableText();
        boolean exist = false;
        // For a caret, only the character just before it counts: with the caret at 5 the spans
        // over [4,5) decide.
        if (selStart > 0 && selStart == selEnd) {
            for (WMUnderlineSpan span : text.getSpans(selStart - 1, selStart, WMUnderlineSpan.class)) {
                if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                    exist = true;
                }
            }
        } else if (selStart != selEnd) {
            // Only a single non-empty span covering the whole selection counts: spans [0,3) and
            // [3,6) under selection [1,5) give false.
            for (WMUnderlineSpan span : text.getSpans(selStart, selEnd, WMUnderlineSpan.class)) {
                if (text.getSpanStart(span) <= selStart && text.getSpanEnd(span) >= selEnd
                        && text.getSpanStart(span) != text.getSpanEnd(span)) {
                    exist = true;
                }
            }
        }
        // A caret at 0 falls through both branches and clears the state.
        setStyle_state(exist);
    }

    /**
     * Left empty, so state changes are not reflected on the views in getViewList here.
     */
    @Override
    public void onCheckStateUpdate() {

    }
}
