package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMTextSizeSpan;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMUnderlineSpan;

/**
 * HTML conversion of the rich text editor's content, on top of android.text.Html. The editor's
 * own spans are written as the standard ones Html knows (WMTextSizeSpan as a dip
 * AbsoluteSizeSpan) and turned back into the editor's spans when read, so sizes and underlines
 * survive a save and load.
 */
public class WMHtml {

    private WMHtml() {
    }

    /**
     * @param option Html.TO_HTML_PARAGRAPH_LINES_* as used by toHtml; with
     *               TO_HTML_PARAGRAPH_LINES_INDIVIDUAL each paragraph is read back as one line
     * @param flag   Html.FROM_HTML_* flags
     * @return a SpannableStringBuilder
     */
    public static Spanned fromHtml(String source, int option, WMImageGetter imageGetter, WMTagHandler tagHandler, int flag) {
        if (option == Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL) {
            flag |= Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH;
        }
        Spanned spanned = Html.fromHtml(source == null ? "" : source, flag, imageGetter, tagHandler);
        SpannableStringBuilder builder = spanned instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) spanned : new SpannableStringBuilder(spanned);
        for (AbsoluteSizeSpan span : builder.getSpans(0, builder.length(), AbsoluteSizeSpan.class)) {
            replace(builder, span, new WMTextSizeSpan(span.getSize(), span.getDip(), span.getSize()));
        }
        for (UnderlineSpan span : builder.getSpans(0, builder.length(), UnderlineSpan.class)) {
            if (!(span instanceof WMUnderlineSpan)) {
                replace(builder, span, new WMUnderlineSpan());
            }
        }
        return builder;
    }

    public static String toHtml(Spanned text, int option) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (WMTextSizeSpan span : builder.getSpans(0, builder.length(), WMTextSizeSpan.class)) {
            replace(builder, span, new AbsoluteSizeSpan(Math.round(span.getTextSize()), true));
        }
        return Html.toHtml(builder, option);
    }

    private static void replace(Spannable text, Object oldSpan, Object newSpan) {
        int start = text.getSpanStart(oldSpan);
        int end = text.getSpanEnd(oldSpan);
        int flags = text.getSpanFlags(oldSpan);
        text.removeSpan(oldSpan);
        text.setSpan(newSpan, start, end, flags);
    }
}
