package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.View;

import java.util.List;

/**
 * 段落对齐：keeps a paragraph's alignment span over text typed or pasted into it. The state is on
 * when the paragraph at the selection is not left aligned.
 */
public class WMToolAlignment extends WMToolItem {

    public WMToolAlignment(List<View> viewList) {
        super(viewList);
    }

    @Override
    public void applyStyle(int start, int end) {
        if (getEditText() == null || start <= 0) {
            return;
        }
        Editable edit = getEditText().getEditableText();
        // The span of the paragraph the text was typed into is stretched to the paragraph end.
        AlignmentSpan.Standard[] spans = edit.getSpans(start - 1, start, AlignmentSpan.Standard.class);
        if (spans.length == 0) {
            return;
        }
        AlignmentSpan.Standard span = spans[spans.length - 1];
        int spanStart = edit.getSpanStart(span);
        int spanEnd = edit.getSpanEnd(span);
        int paragraphEnd = paragraphEnd(edit, Math.min(end, edit.length()));
        if (spanEnd < paragraphEnd) {
            edit.removeSpan(span);
            edit.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, paragraphEnd, Spanned.SPAN_PARAGRAPH);
        }
    }

    private static int paragraphEnd(CharSequence text, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i + 1;
            }
        }
        return text.length();
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (getEditText() == null) {
            return;
        }
        Spanned text = getEditText().getEditableText();
        boolean aligned = false;
        for (AlignmentSpan.Standard span : text.getSpans(selStart, selEnd, AlignmentSpan.Standard.class)) {
            if (span.getAlignment() != Layout.Alignment.ALIGN_NORMAL) {
                aligned = true;
            }
        }
        setStyle_state(aligned);
    }

    @Override
    public void onCheckStateUpdate() {

    }
}
