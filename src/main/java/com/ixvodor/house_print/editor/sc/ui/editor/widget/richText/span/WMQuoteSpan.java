package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.style.QuoteSpan;

/**
 * Quote paragraph of the rich text editor: a separate type lets the quote tool find its own
 * spans.
 */
public class WMQuoteSpan extends QuoteSpan {
}
