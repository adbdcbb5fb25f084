/*
 * Keeps italic StyleSpans in the editor's text in step with an on/off toggle held by the base tool
 * item. onSelectionChanged reads the spans around the caret or selection and sets that toggle.
 * applyStyle then adds or strips italic over a newly changed range according to it, while
 * changeItalic and clear edit spans and the toggle together. Every italic span set here is
 * exclusive at both ends, so text typed at its edges gains italic only through applyStyle.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
     * 斜体
     */

public class WMToolItalic extends WMToolItem {

    private static final String TAG = "WMToolItalic";

    public WMToolItalic(List<View> viewList) {
        super(viewList);
    }

    /**
     * Removes italic from the range where one span covers all of it, keeping the parts of that
     * span outside the range, and drops empty ones. Spans that only partly overlap the range are kept.
     */
    private void removeStyle(final int start2, final int end) {
        Editable edit2 = getEditText().getEditableText();
        // Only spans covering the whole range are cut: one at [2,8) with range [4,6) is replaced
        // by [2,4) and [6,8).
        StyleSpan[] spans = edit2.getSpans(start2, end, StyleSpan.class);

        for (StyleSpan span : spans) {
            if (span.getStyle() == Typeface.ITALIC) {

                int startSpan = edit2.getSpanStart(span);
                int endSpan = edit2.getSpanEnd(span);
                if (startSpan != endSpan) {
                    if (startSpan <= start2 && endSpan >= end) {
                        edit2.removeSpan(span);
                        if (startSpan < start2) {
                            edit2.setSpan(new StyleSpan(Typeface.ITALIC), startSpan, start2, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (endSpan > end) {
                            edit2.setSpan(new StyleSpan(Typeface.ITALIC), end, endSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    // A span whose start equals its end holds no text, so it is removed wherever
                    // it lies.
                    edit2.removeSpan(span);
                }
            }
        }

    }

    private void setStyle(final int start2, final int end) {
        Editable edit2 = getEditText().getEditableText();
        // Widening the query by one on each side also catches italic spans that end exactly at
        // start2 or begin exactly at end.
        StyleSpan[] spans = edit2.getSpans(start2 - 1, end + 1, StyleSpan.class);
        for (StyleSpan span : spans) {
            if (span.getStyle() == Typeface.ITALIC) {
                int startSpan = edit2.getSpanStart(span);
                int endSpan = edit2.getSpanEnd(span);
                if (startSpan != endSpan) {
                    // Each non-empty italic span found is removed and set again with exclusive
                    // flags, so its bounds stop growing; neighbouring spans are not merged with
                    // the new one.
                    edit2.removeSpan(span);
                    edit2.setSpan(new StyleSpan(Typeface.ITALIC), startSpan, endSpan, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        edit2.setSpan(new StyleSpan(Typeface.ITALIC), start2, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void applyStyle(int start, int end) {
        // When isCopy() is true the toggle is first recomputed from the range itself, so italic is
        // reapplied only where one span already covered it, and nothing is removed in this branch.
        if (isCopy()) {
            onSelectionChanged(start, end);
            if (getStyle_state()) {
                setStyle(start, end);
            }
        } else {
            // Otherwise the current toggle decides whether the range gains or loses italic.
            if (getStyle_state()) {
                setStyle(start, end);
            } else {
                removeStyle(start, end);
            }
        }
    }

    public void changeItalic(boolean enabled) {
        if (getEditText() == null) {
            return;
        }
        TextView editor = getEditText();
        Editable edit = editor.getEditableText();
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        // With enabled set, the whole text is affected: an on toggle strips every italic span, an
        // off toggle italicizes everything from 0 to the end.
        if (enabled) {
            if(getStyle_state()){
                for (StyleSpan span : edit.getSpans(0, edit.length(), StyleSpan.class)) {
                    if(span.getStyle()==Typeface.ITALIC){
                        edit.removeSpan(span);
                    }
                }
            } else {
                setStyle(0, edit.length());
            }
        } else {//光标范围改变
            // A bare caret changes no spans; only the toggle flips below, and later typing picks
            // up the new state through applyStyle.
            if (start < end) {
                if(getStyle_state()){
                    removeStyle(start, end);
                } else {
                    setStyle(start, end);
                }
            }
        }
        // The toggle flips on every path that reaches here, even when no span changed.
        setStyle_state(!getStyle_state());
    }

    public void clear() {
        if (getEditText() == null) {
            return;
        }
        Editable edit = getEditText().getEditableText();
        for (StyleSpan span : edit.getSpans(0, edit.length(), StyleSpan.class)) {
            if (span.getStyle() == Typeface.ITALIC) {
                edit.removeSpan(span);
            }
        }
        setStyle_state(false);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (getEditText() == null) {
            return;
        }
        Spanned text = getEditText().getEditableText();
        // For a bare caret the character before it decides: italic [2,5) with the caret at 5
        // queries [4,5), finds the span and turns the toggle on, so further typing continues the
        // italic.
        if (selStart > 0 && selStart == selEnd) {//未选中文字
            boolean exist = false;
            StyleSpan[] ssp = text.getSpans(selStart - 1, selStart, StyleSpan.class);
            for (StyleSpan span : ssp) {
                if (span.getStyle() == Typeface.ITALIC) {
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        exist = true;
                    }
                }
            }
            setStyle_state(exist);
        } else {//选中文字
            // A selection counts as italic only if one non-empty span covers all of it; touching
            // spans [0,3) and [3,6) with selection [1,5) leave the toggle off.
            if (selStart != selEnd) {
                boolean exist = false;
                StyleSpan[] ssp = text.getSpans(selStart, selEnd, StyleSpan.class);
                for (StyleSpan span : ssp) {
                    if (span.getStyle() == Typeface.ITALIC) {
                        if (text.getSpanStart(span) <= selStart && text.getSpanEnd(span) >= selEnd) {
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                exist = true;
                            }
                        }
                    }
                }
                setStyle_state(exist);
            } else {
                // A caret at position 0 has no character before it, so the toggle is off.
                setStyle_state(false);
            }
        }
    }

    @Override
    public void onCheckStateUpdate() {

    }

}
