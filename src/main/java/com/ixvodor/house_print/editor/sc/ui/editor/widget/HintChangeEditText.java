/*
 * Extends the editor text view so that it drives a list of rich-text tool items. Selection
 * changes, text size, vertical mode and bold/italic/underline flags are forwarded to each item.
 * Pasting sets a flag, and the next stringChange call strips underline spans from the pasted
 * range, re-wraps it to the view width with autoSplitText, and marks the tools as copying while it
 * replaces the text. Content moves in and out as HTML through WMHtml, and the output is normalized
 * by Jsoup. isInit, set by fromHtml, keeps watchTextChange from restyling until setInit(false) is
 * called. Tool methods only act after setWmToolItems has supplied the items.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMTextSizeSpan;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMVerticalItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolBold;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItalic;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolTextSize;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolUnderline;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util.WMHtml;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util.WMImageGetter;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util.WMTagHandler;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

import timber.log.Timber;

public class HintChangeEditText extends EditorEditTextView{

    private List<WMToolItem> wmToolItems = new ArrayList<>();    //样式工具集合

    /**
     * Stored by setBold, setUnder and setItalic and returned by the matching getters; the tools'
     * own state is not read back.
     */
    private boolean bold,under,italic;
    /**
     * Set when the context menu's paste runs; it stays set until stringChange consumes it.
     */
    private boolean copy = false;
    private boolean isInit = false;     //默认未初始化

    public HintChangeEditText(Context context) {
        super(context);
        init();
    }

    public HintChangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HintChangeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * 自动分隔文本
     * @param content 需要分隔的文本
     * @return 分隔后的文本
     */
    public CharSequence autoSplitText(CharSequence content) {
        final String rawText = content.toString(); //原始文本
        final Paint tvPaint = this.getPaint(); //paint，包含字体等信息
        // Usable width between the paddings; before layout this is zero or negative, so each
        // character ends up on its own line.
        final float tvWidth = getWidth() - getPaddingLeft() - getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n", -1);
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // A character is placed if the running width still fits, or if it is the first
                    // character on a new line. A single glyph wider than the view is therefore
                    // still placed, and the loop cannot repeat forever.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Steps back so the overflowing character is retried on the fresh line.
                        // With a width of 100 and 40-pixel characters, "abc" becomes "ab\nc".
                        --cnt;
                    }
                }
            }
            // Each source line gets a newline; the extra one after the last line is removed below.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (sbNewText.length() > 0){
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Text-size tools receive the new size truncated to an int.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolTextSize) {
                    ((WMToolTextSize) wmToolItem).changeTextSize((int) size);
                }
            }
        }
        if (!TextUtils.isEmpty(getHint())){        //设置hint
            SpannableString hint = new SpannableString(getHint());
            // The hint is always redrawn at a fixed 20 dip, whatever the text size.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(20,true);
            hint.setSpan(span,0,hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString ss = new SpannedString(hint);
            setHint(ss);
        }
    }

    @Override
    public void setLetterSpace(int space) {
        super.setLetterSpace(space);
        // In horizontal mode nothing beyond the base letter spacing is done.
        if (!isVertical()){
            return;
        }
        post(() -> {
            if (wmToolItems != null && wmToolItems.size() > 0) {
                for (WMToolItem wmToolItem : wmToolItems) {
                    if (wmToolItem instanceof WMVerticalItem) {
                    }
                }
            }
        });
    }

    @Override
    public void setVertical(boolean isVertical) {
        super.setVertical(isVertical);
        // Every tool is flagged as changing rotation before vertical tools switch mode. The flag
        // is cleared in a posted task, so it is cleared only after the current message finishes,
        // and the cursor then moves to the end. Nothing happens when the tool list is empty.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                wmToolItem.setChangeRotation(true);
                if (wmToolItem instanceof WMVerticalItem) {
                    ((WMVerticalItem) wmToolItem).setVertical(isVertical);
                }
            }
            post(() -> {
                for (WMToolItem wmToolItem : wmToolItems) {
                    wmToolItem.setChangeRotation(false);
                }
                setSelection(getEditableText().length());
            });
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Flags the paste so that the following stringChange call re-wraps and restyles the pasted
        // text.
        if (android.R.id.paste == id) {
            //点击了粘贴
            Timber.e("----------------粘贴======》");
            copy = true;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // With empty text, tools are not told about selection changes.
        if (TextUtils.isEmpty(getText())){return;}
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                wmToolItem.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    public void setInit(boolean isInit) {
        this.isInit = isInit;
    }

    public void watchTextChange(int start,int count){
        // Applies each tool's style to the changed range, unless text is being loaded from HTML.
        if (!isInit){
            if (wmToolItems != null && wmToolItems.size() > 0) {
                for (WMToolItem wmToolItem : wmToolItems) {
                    wmToolItem.applyStyle(start, count);
                }
            }
            isInit = false;
        }
    }

    /**
     * 针对复制粘贴按照之前规范
     */
    public void stringChange(int start, Editable s, int count) {
        // count is passed as the end offset to getSpans, subSequence and replace, so the handled
        // range is start to count. Tools are switched into copy mode only for the replace call, so
        // they can treat that text change as a paste. The cursor is moved to the end in a posted
        // task, after the edit settles.
        if (copy) {
            copy = false;
            UnderlineSpan[] underlineSpan = s.getSpans(start, count, UnderlineSpan.class);
            if (underlineSpan != null) {
                for (UnderlineSpan span : underlineSpan) {
                    s.removeSpan(span);
                }
            }
            CharSequence realString = autoSplitText(s.subSequence(start, count));
            if (wmToolItems != null && wmToolItems.size() > 0) {
                for (WMToolItem wmToolItem : wmToolItems) {
                    wmToolItem.setCopy(true);
                }
            }
            s.replace(start, count, realString);
            if (wmToolItems != null && wmToolItems.size() > 0) {
                for (WMToolItem wmToolItem : wmToolItems) {
                    wmToolItem.setCopy(false);
                }
            }
            post(() -> {
                setSelection(getEditableText().length());
            });
        }
    }
    // -----------------------------------------------html start

    public void fromHtml(String html) {
        fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public void fromHtml(String html, int flag) {
        // Set before setText so that the text change caused by loading is not restyled by
        // watchTextChange.
        isInit = true;
        CharSequence readText = WMHtml.fromHtml(html, 1, new WMImageGetter(getContext(), this), new WMTagHandler(), flag);
        int count = readText.length();
        // Drops the last character of the parsed text. The cast requires WMHtml.fromHtml to return
        // a SpannableStringBuilder whenever the result is not empty.
        if (count > 0) {
            ((SpannableStringBuilder) readText).delete(readText.length() - 1, readText.length());
        }
        setText(readText);
    }

    public String getHtml() {
        // Jsoup parses the fragment into a full document with html, head and body wrappers before
        // serializing it.
        return Jsoup.parse(WMHtml.toHtml(getEditableText(), 1)).outerHtml();
    }

    // -----------------------------------------------html end

    // --------------------------------------------------edit_tool start

    /**
     * 批量设置粗体样式
     */
    public void changeBold(boolean isBold) {
        // Only the first bold tool is changed; setBold below updates every matching tool and also
        // stores the flag.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolBold) {
                    ((WMToolBold) wmToolItem).changeStyle(isBold);
                    break;
                }
            }
        }
    }

    /**
     * 批量设置下划线样式
     */
    public void changeUnder(boolean isClick) {
        // Acts on the first underline tool only, then stops.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolUnderline) {
                    ((WMToolUnderline) wmToolItem).changeUnder(isClick);
                    break;
                }
            }
        }
    }

    /**
     * 批量设置倾斜样式
     */
    public void changeItalic(boolean isClick) {
        // Acts on the first italic tool only, then stops.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolItalic) {
                    ((WMToolItalic) wmToolItem).changeItalic(isClick);
                    break;
                }
            }
        }
    }

    /**
     * 批量设置工具
     */
    public void setWmToolItems(List<WMToolItem> wmToolItems) {
        // The list must not be null, because it is iterated at once. Each item is bound to this
        // view.
        this.wmToolItems = wmToolItems;
        for (WMToolItem wmToolItem : wmToolItems) {
            wmToolItem.setEditText(this);
        }
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
        // Updates every italic tool, unlike changeItalic.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolItalic) {
                    ((WMToolItalic) wmToolItem).setStyle_state(italic);
                }
            }
        }
    }

    public void setUnder(boolean under) {
        this.under = under;
        // Updates every underline tool's state, unlike changeUnder.
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolUnderline) {
                    ((WMToolUnderline) wmToolItem).setStyle_state(under);
                }
            }
        }
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        if (wmToolItems != null && wmToolItems.size() > 0) {
            // Every bold tool receives the state.
            for (WMToolItem wmToolItem : wmToolItems) {
                if (wmToolItem instanceof WMToolBold) {
                    ((WMToolBold) wmToolItem).setStyle_state(bold);
                }
            }
        }
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnder() {
        return under;
    }

    public void updateContent(){
        // Empty text is left alone. Otherwise every tool is switched on and reapplied over the
        // whole text.
        if (TextUtils.isEmpty(getEditableText()) == true){
            return;
        }
        if (wmToolItems != null && wmToolItems.size() > 0) {
            for (WMToolItem wmToolItem : wmToolItems) {
                wmToolItem.setStyle_state(true);
                wmToolItem.applyStyle(0, getEditableText().length());
            }
        }
    }

    /**
     * 实际比例
     * 输入字体大小相应比例变化
     * @param scalesContent 缩放比例
     */
    public void updateScaleSize(float scalesContent){
        Editable mText = getEditableText();
        int e = mText.length();
        // Each text-size span is rebuilt with its size multiplied by the factor, and empty spans
        // are dropped. The scaling compounds: a span of 30 scaled by 0.5 twice ends at 7.5.
        WMTextSizeSpan[] sizeSpans = mText.getSpans(0, e, WMTextSizeSpan.class);
        for (WMTextSizeSpan styleCharacter : sizeSpans) {
            int start = mText.getSpanStart(styleCharacter);
            int end = mText.getSpanEnd(styleCharacter);
            mText.removeSpan(styleCharacter);
            if (start != end){
                mText.setSpan(new WMTextSizeSpan(styleCharacter.getSize(), true, styleCharacter.getTextSize() * scalesContent), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    // edit_tool end
    // -----------------------------------------------
}
