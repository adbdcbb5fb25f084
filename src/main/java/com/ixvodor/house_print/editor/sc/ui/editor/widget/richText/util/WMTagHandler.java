package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tags android.text.Html does not know. WMHtml writes only standard tags, so unknown tags (from
 * pasted or older content) are dropped and only their text is kept. Html reads no font-size from
 * a span's style, so at the first tag (the document's own html tag, which Html hands here) this
 * handler puts itself before Html's reader and turns each span's font-size into a dip
 * AbsoluteSizeSpan, which WMHtml reads back as the editor's size.
 */
public class WMTagHandler extends XMLFilterImpl implements Html.TagHandler {

    private static final Pattern FONT_SIZE = Pattern.compile("font-size:\\s*(\\d+)px");

    private Editable output;
    /** Start and size (-1 for none) of each open span. */
    private final Deque<int[]> spans = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (this.output != output) {
            this.output = output;
            setContentHandler(xmlReader.getContentHandler());
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        if (localName.equalsIgnoreCase("span")) {
            Matcher size = FONT_SIZE.matcher(String.valueOf(atts.getValue("", "style")));
            spans.push(new int[]{output.length(), size.find() ? Integer.parseInt(size.group(1)) : -1});
        }
        super.startElement(uri, localName, qName, atts);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equalsIgnoreCase("span")) {
            int[] span = spans.pop();
            if (span[1] >= 0 && span[0] != output.length()) {
                output.setSpan(new AbsoluteSizeSpan(span[1], true), span[0], output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
