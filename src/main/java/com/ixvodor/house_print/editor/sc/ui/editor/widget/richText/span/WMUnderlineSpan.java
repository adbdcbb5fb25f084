/*
 * Distinct underline type that vertical drawing looks up to draw its own line.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.text.style.UnderlineSpan;

public class WMUnderlineSpan extends UnderlineSpan {
}
