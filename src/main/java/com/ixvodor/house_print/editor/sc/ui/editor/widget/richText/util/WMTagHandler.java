package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tags android.text.Html does not know. WMHtml writes only standard tags, so unknown tags (from
 * pasted or older content) are dropped and only their text is kept.
 */
public class WMTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
