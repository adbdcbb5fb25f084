package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.text.Editable;
import android.view.View;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMQuoteSpan;

import java.util.List;

/**
     * 文本引用
     */

public class WMToolQuote extends WMToolItem {

    @Override
    public void onCheckStateUpdate() {

    }

    public WMToolQuote(List<View> viewList) {
        super(viewList);
    }

    @Override
    public void applyStyle(int start, int end) {
        Editable edit = getEditText().getEditableText();
        if (start > 0 && edit.charAt(start - 1) == '\n') {
            return;//在引用内容上对引用控制无效，只可通过退格减少SPAN长度
        }
        WMQuoteSpan[] ssp = edit.getSpans(start - 1, start, WMQuoteSpan.class);
        if (ssp != null && ssp.length > 0) {//取最后一个引用
            WMQuoteSpan span = ssp[ssp.length - 1];
            int startS = edit.getSpanStart(span);
            int endS = edit.getSpanEnd(span);
            // Only a lone newline typed just after the quote's end counts; a marker-only quote
            // [10,11) with "\n" at [11,12) has endS 11, so [10,12) is deleted.
            if (edit.subSequence(start, end).toString().equals("\n") && endS == end - 1) {//该引用没有其它内容
                if (endS == startS + 1) {//删除该引用
                    edit.delete(end - 2, end);
                } else {//引用前面有其它内容
                    //在尾添加引用空记号
                    edit.insert(end, "\u200b");
                    //在新引用中换行
                    edit.setSpan(new WMQuoteSpan(), end, end + 1, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Editable edit = getEditText().getEditableText();
        if (selStart < edit.length() && edit.charAt(selStart) == '\u200b') {//遍历是否有后续引用
            WMQuoteSpan[] ssp = edit.getSpans(selStart, selStart + 1, WMQuoteSpan.class);
            if (ssp != null && ssp.length > 0) {
                // The selection end is pushed past the marker too, so setSelection never receives
                // an end before its start.
                if (selStart + 1 > selEnd) {
                    selEnd = selStart + 1;
                }
                getEditText().setSelection(selStart + 1, selEnd);//跳过引用空记号
            }
        }
    }
}
