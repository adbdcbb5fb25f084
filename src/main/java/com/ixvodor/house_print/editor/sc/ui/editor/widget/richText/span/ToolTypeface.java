/*
 * A toolbar item that puts a chosen font on the EditText selection as AppTypefaceSpan, and reports
 * which font covers the current selection. changeStyle and setTextTypeBean store the font and then
 * call removeStyle and setStyle on the selection, while applyStyle uses the inherited style state
 * to choose between setting and removing. onSelectionChanged reads the spans back, updates
 * textTypeBean, the name given to the grid's adapter and the style state. setStyle reads
 * textTypeBean, so a font must be stored before it runs.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.TextTypeAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItem;

import java.util.List;

/**
 * 字形
 */
public class ToolTypeface extends WMToolItem {
    /**
     * Font last chosen by the user or read from the selection; setStyle puts spans of this font.
     */
    private TypefaceEntity textTypeBean;
    /**
     * Name passed to the adapter: a font name, "" when no span is found, or "empty" when the fonts
     * differ.
     */
    private String name = "";

    public ToolTypeface(List<View> views) {
        super(views);
    }

    @Override
    public void applyStyle(int start, int end) {
        if (getStyle_state()) {
            setStyle(start, end);
        } else {
            removeStyle(start, end);
        }
    }

    @Override
    public void onCheckStateUpdate() {

    }

    /**
     * 判断是否有选中文字，true没有，false有
     */
    public boolean changeAllSize() {
        // Returns true when there is no EditText or the selection is only a caret.
        if (getEditText() == null)
            return true;
        TextView edit = this.getEditText();
        int start = edit.getSelectionStart();
        int end = edit.getSelectionEnd();
        return start == end;
    }

    public void changeStyle(TypefaceEntity textTypeBean) {
        if (getEditText() == null)
            return;
        this.textTypeBean = textTypeBean;
        TextView edit = this.getEditText();
        Editable eb = edit.getEditableText();
        int start = edit.getSelectionStart();
        int end = edit.getSelectionEnd();
        // Only a non-empty selection is restyled; with a caret, just the font and the state are
        // stored.
        if (start < end) {
            removeStyle(start, end);
            setStyle(start, end);
        }
        // The state is switched on whether or not text is selected.
        setStyle_state(true);
    }

    public String getName() {
        return name;
    }

    public TypefaceEntity getTextTypeBean() {
        return textTypeBean;
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        if (getEditText() == null)
            return;
        Spanned spanned = getEditText().getEditableText();
        boolean state = false;
        // With a caret, the spans over the character before it are read and zero-length spans are
        // skipped. If several match, the last one's font is kept.
        if (start > 0 && start == end) {
            AppTypefaceSpan spans[] = spanned.getSpans(start - 1, start, AppTypefaceSpan.class);
            for (AppTypefaceSpan span : spans) {
                int s = spanned.getSpanStart(span);
                int en = spanned.getSpanEnd(span);
                if (s == en) continue;
                textTypeBean = span.getTextTypeBean();
                state = true;
            }
        } else if (start != end) {
            AppTypefaceSpan spans[] = spanned.getSpans(start, end, AppTypefaceSpan.class);
            for (AppTypefaceSpan span : spans) {
                int s = spanned.getSpanStart(span);
                int en = spanned.getSpanEnd(span);
                // Only spans that cover the whole selection count as its font.
                if (s > start) continue;
                if (en < end) continue;
                if (spanned.getSpanStart(span) == spanned.getSpanEnd(span)) continue;
                textTypeBean = span.getTextTypeBean();
                state = true;
            }
            // The first view in the list must be a GridView whose adapter is a TextTypeAdapter, or
            // these casts throw.
            GridView gridView = (GridView) getViewList().get(0);
            TextTypeAdapter adapter = (TextTypeAdapter) gridView.getAdapter();
            // 选中范围内有多种字体时不算统一字体
            if (spans.length > 1) {
                state = false;
            }
            // For example, one span 0..10 over selection 2..8 gives that font's name. No spans
            // gives "". Spans 0..5 and 5..10 give "empty".
            if (state) {
                name = textTypeBean.getName();
                adapter.setName(name);
            } else if (spans.length == 0) {
                name = "";
                adapter.setName(name);
            } else {
                name = "empty";
                adapter.setName(name);
            }
        }
        setStyle_state(state);
    }

    public void removeStyle(int start, int end) {
        Editable eb = getEditText().getEditableText();
        // Removes only non-empty spans that fully cover start..end, and removes the whole span. So
        // removing 3..5 from a span 0..10 takes the font off all of 0..10, while spans that cover
        // the range only in part stay.
        AppTypefaceSpan spans[] = eb.getSpans(start, end, AppTypefaceSpan.class);
        for (AppTypefaceSpan span : spans) {
            int s = eb.getSpanStart(span);
            int e = eb.getSpanEnd(span);
            if (s == e) continue;
            if (s > start) continue;
            if (e < end) continue;
            eb.removeSpan(span);
        }
    }

    @Override
    public void setEditText(EditText editText) {
        super.setEditText(editText);
    }

    public void setStyle(int start, int end) {
        Editable eb = getEditText().getEditableText();
        int nst = start;
        int ned = end;
        // The search is widened by one on each side so that same-font spans touching the range
        // merge with it. For example, a same-font span 0..4 with setStyle(4, 8) is removed and
        // replaced by one span 0..8.
        AppTypefaceSpan spans[] = eb.getSpans(start - 1, end + 1, AppTypefaceSpan.class);
        for (AppTypefaceSpan span : spans) {
            int s = eb.getSpanStart(span);
            int e = eb.getSpanEnd(span);
            if (span.getTextTypeBean().getName().equals(textTypeBean.getName())) {
                if (s < start) nst = s;
                if (e > end) ned = e;
                // A same-font span that already covers the whole range means nothing needs to
                // change.
                if (s <= start && e >= end) return;
                eb.removeSpan(span);
            } else {
                if (e <= start) continue;
                if (s >= end) continue;
                eb.removeSpan(span);
                // A span of another font is cut around the range. For example, a span 2..10 with
                // setStyle(4, 6) becomes 2..4 and 6..10, and the new font gets 4..6.
                if (s < start) {
                    eb.setSpan(new AppTypefaceSpan(span.getTextTypeBean()), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (e > end) {
                    eb.setSpan(new AppTypefaceSpan(span.getTextTypeBean()), end, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // When isCopy() is true, the other font is also put back over its full original
                // range.
                if (isCopy()) {
                    eb.setSpan(new AppTypefaceSpan(span.getTextTypeBean()), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        eb.setSpan(new AppTypefaceSpan(textTypeBean), nst, ned, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Unlike changeStyle, this restyles even when the selection is only a caret.
     */
    public void setTextTypeBean(TypefaceEntity textTypeBean) {
        this.textTypeBean = textTypeBean;
        if (getEditText() == null)
            return;
        int start = getEditText().getSelectionStart();
        int end = getEditText().getSelectionEnd();
        removeStyle(start, end);
        setStyle(start, end);
    }
}
