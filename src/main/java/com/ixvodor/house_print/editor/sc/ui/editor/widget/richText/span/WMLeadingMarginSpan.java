/*
 * A marker interface: a LeadingMarginSpan that adds no members.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.style.LeadingMarginSpan;

public interface WMLeadingMarginSpan extends LeadingMarginSpan {
}
