/*
 * Keeps a current text size in a shared field and applies it to the EditText's editable text as
 * WMTextSizeSpan spans. applyStyle and setTextSize (for a range selection) go through setStyle,
 * which absorbs adjoining spans of the same size into one new span and trims spans of other sizes
 * so they no longer cover the selection. onSelectionChanged and getTextSize read the size back
 * from spans at the caret or covering the selection into that same field. cleanSpan, and
 * setTextSize with a collapsed selection, remove every size span from the text.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMTextSizeSpan;

import java.util.List;

import timber.log.Timber;

public class WMToolTextSize extends WMToolItem {
    /**
     * Starts at 20 and is overwritten both by reads from existing spans and by callers; setStyle
     * always applies whatever value it holds at that moment.
     */
    private float textSize = 20;

    public WMToolTextSize(List<View> bindView) {
        super(bindView);
    }

    @Override
    public void onCheckStateUpdate() {

    }

    private void setStyle(int selectionStart, int selectionEnd) {
        Spannable spannable = getEditText().getEditableText();
        //筛选出与这个范围（含前后各一个字符）相交的所有span
        WMTextSizeSpan[] lastSpanList = spannable.getSpans(selectionStart - 1, selectionEnd + 1, WMTextSizeSpan.class);
        int finalStart = selectionStart;
        int finalEnd = selectionEnd;


        // The loop may remove spans from the spannable while it runs, which is fine because it
        // walks an array fetched beforehand.
        for (WMTextSizeSpan span : lastSpanList) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);
            // A span of the same size is merged: the final range grows to include it, so a span at
            // 2..5 and a selection at 5..8 become one span at 2..8.
            if (span.getTextSize() == textSize) {
                if (spanStart < selectionStart) {
                    finalStart = spanStart;
                }
                if (spanEnd > selectionEnd) {
                    finalEnd = spanEnd;
                }
                if (spanStart == spanEnd) {
                    spannable.removeSpan(span);
                } else {
                    // If a same-size span already covers the whole selection, the method returns
                    // without adding a new span.
                    if (spanStart <= selectionStart && spanEnd >= selectionEnd) {
                        return;
                    }
                    spannable.removeSpan(span);

                }
            } else {
                // A span of another size that overlaps the selection is removed, and the parts
                // outside the selection are re-added at the old size; a span at 0..10 with
                // selection 3..6 leaves 0..3 and 6..10.
                if (spanEnd > selectionStart && spanStart < selectionEnd) {
                    spannable.removeSpan(span);
                    if (spanStart < selectionStart) {
                        spannable.setSpan(new WMTextSizeSpan((int) (span.getTextSize()), true, span.getTextSize()), spanStart, selectionStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (spanEnd > selectionEnd) {
                        spannable.setSpan(new WMTextSizeSpan((int) (span.getTextSize()), true, span.getTextSize()), selectionEnd, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // When isCopy() is true, the old span's full range is also set again at its
                    // old size.
                    if (isCopy()) {
                        spannable.setSpan(new WMTextSizeSpan((int) (span.getTextSize()), true, span.getTextSize()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        }
        // The new span covers the selection plus any absorbed same-size spans.
        spannable.setSpan(new WMTextSizeSpan((int) (textSize), true, textSize), finalStart, finalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void applyStyle(int selectionStart, int selectionEnd) {
        // When isChangeRotation() is true, the field is first reloaded from the existing spans, so
        // the size applied is the one already in the text at that position.
        if (isChangeRotation()) {
            onSelectionChanged(selectionStart, selectionEnd);
        }
        Timber.e("--------------------text size -----" + selectionStart + "----" + selectionEnd);
        setStyle(selectionStart, selectionEnd);
    }

    @Override
    public void onSelectionChanged(int selectionStart, int selectionEnd) {
        if (getEditText() == null) {
            return;
        }
        Spanned spanned = getEditText().getEditableText();
        // For a caret past position 0, spans touching the previous character are read; of those
        // that are not empty, the last one returned sets the size.
        if (selectionStart > 0 && selectionStart == selectionEnd) {
            WMTextSizeSpan[] spans = spanned.getSpans(selectionStart - 1, selectionStart, WMTextSizeSpan.class);
            for (WMTextSizeSpan s : spans) {
                //忽略空白的
                if (spanned.getSpanStart(s) == spanned.getSpanEnd(s)) {
                    continue;
                }
                textSize = s.getTextSize();
            }

        } else if (selectionStart != selectionEnd) {
            WMTextSizeSpan[] spans = spanned.getSpans(selectionStart, selectionEnd, WMTextSizeSpan.class);
            for (WMTextSizeSpan s : spans) {
                // With a range selection, only spans covering the whole range count; if none do,
                // the field keeps its previous value.
                if (spanned.getSpanStart(s) > selectionStart || spanned.getSpanEnd(s) < selectionEnd || spanned.getSpanStart(s) == spanned.getSpanEnd(s)) {
                    continue;
                }
                textSize = s.getTextSize();
            }
        }
        onCheckStateUpdate();
    }

    public float getTextSize() {

        // Repeats the reading done in onSelectionChanged but takes the selection from the EditText
        // itself and does not check it for null.
        EditText editText = getEditText();
        Spanned spanned = editText.getEditableText();

        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        if (selectionStart > 0 && selectionStart == selectionEnd) {
            WMTextSizeSpan[] spans = spanned.getSpans(selectionStart - 1, selectionStart, WMTextSizeSpan.class);
            for (WMTextSizeSpan s : spans) {
                //忽略空白的
                if (spanned.getSpanStart(s) == spanned.getSpanEnd(s)) {
                    continue;
                }
                textSize = s.getTextSize();
            }

        } else if (selectionStart != selectionEnd) {
            WMTextSizeSpan[] spans = spanned.getSpans(selectionStart, selectionEnd, WMTextSizeSpan.class);
            for (WMTextSizeSpan s : spans) {
                if (spanned.getSpanStart(s) > selectionStart || spanned.getSpanEnd(s) < selectionEnd || spanned.getSpanStart(s) == spanned.getSpanEnd(s)) {
                    continue;
                }
                textSize = s.getTextSize();
            }
        }
        return textSize;
    }

    public void setTextSize(float textSize) {
        // An unchanged size returns early, so no span is touched.
        if (textSize == this.textSize) {
            return;
        }
        this.textSize = textSize;
        onCheckStateUpdate();
        EditText editText = getEditText();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // A real range gets the new size through setStyle; otherwise every size span in the text
        // is removed.
        if (selectionStart < selectionEnd) {
            setStyle(selectionStart, selectionEnd);
        } else {
            Spannable spannable = getEditText().getEditableText();
            int length = editText.getText().length();
            WMTextSizeSpan[] sizeSpans = spannable.getSpans(0, length, WMTextSizeSpan.class);
            if (sizeSpans != null) {
                for (WMTextSizeSpan sizeSpan : sizeSpans) {
                    spannable.removeSpan(sizeSpan);
                }
            }
        }
    }

    /**
     * 是否可以全部修改
     */
    public boolean changeAllSize() {
        // Returns true when there is no EditText or the selection is only a caret, and false for a
        // range.
        EditText editText = getEditText();
        if (editText == null) {
            return true;
        }
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        if (selectionStart == selectionEnd) {
            return true;
        } else {
            return false;
        }
    }

    public void changeTextSize(float textSize) {
        // Only updates the field; no spans change until a later style call.
        this.textSize = textSize;
    }

    public void cleanSpan(float textSize) {
        // Sets the field and then strips every size span across the full text length.
        this.textSize = textSize;
        Spannable spannable = getEditText().getEditableText();
        int length = getEditText().getText().length();
        WMTextSizeSpan[] sizeSpans = spannable.getSpans(0, length, WMTextSizeSpan.class);
        if (sizeSpans != null) {
            for (WMTextSizeSpan sizeSpan : sizeSpans) {
                spannable.removeSpan(sizeSpan);
            }
        }
    }

    public boolean oneSpan() {
        EditText editText = getEditText();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        Spannable spannable = getEditText().getEditableText();

        // Reports whether exactly one size span is returned for the current selection range.
        WMTextSizeSpan[] sizeSpans = spannable.getSpans(selectionStart, selectionEnd, WMTextSizeSpan.class);
        return sizeSpans.length == 1;

    }

}
