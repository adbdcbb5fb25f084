/*
 * Represents one text element on an editor canvas: it holds the text, a TextAttributes style
 * object, a cached array of wrapped lines and one reused Paint built from those attributes.
 * onChildDraw rebuilds the line cache only when the changed flag is set or the cache is empty,
 * then draws the lines horizontally or one character at a time for vertical text, applying
 * alignment, rotation and underline. The resize and rescale overrides clamp the view's width and
 * height against text measured with that same paint. Most methods read textAttributes, so it has
 * to be set before they run, and text edits need setChangedText(true) to be re-wrapped on the next
 * draw.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorElementTypeEnum;
import com.ixvodor.house_print.editor.sc.ui.editor.base.utils.EditorElementUtils;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.utils_lib.ConversionUtils;

import java.util.Date;
import java.util.List;

/**
 * 文本编辑
 */
public class TextEditorView extends BaseOperationEditorView {
    /**
     * Style source for size, its min and max, typeface, bold, italic, underline, strike-through,
     * alignment, vertical mode, character spacing and line spacing; every measurement and the
     * paint depend on it.
     */
    private TextAttributes textAttributes;
    /**
     * Placeholder drawn when the text is empty; init also measures this string, not the current
     * text, to get the starting size.
     */
    public final String mHintString = getContext().getString(R.string.edit_text_default);
    protected String TextString = "";//文本内容
    //该属性主要用于避免在onDraw函数中过多循环处理
    private String[] TextStringList = new String[]{""};
    /**
     * Created lazily by getTextPaint and then reconfigured from textAttributes on every call.
     */
    private Paint textPaint = null;
    /**
     * Stays -1 until a constructor or initConstructor sets it; setCharSpace uses it as a lower
     * bound for width.
     */
    private int initTextElementWidth = -1;
    /**
     * Last factor passed to setTextSizeScale; it also scales the line spacing.
     */
    private float mTextSizeScale = 1f;
    /**
     * When true, checkViewWidthHeight lets the height grow past the measured text height.
     */
    private boolean mGapText = false;

    /**
     * A text element has no image, so image scaling does nothing here.
     */
    @Override
    public void changeImageParams(float updateScale) {

    }

    @Override
    public void resetImagePoint() {

    }

    /**
     * Prepares the paint through the base class, then init fills in placeholder text and a
     * starting size.
     */
    public TextEditorView(RelativeLayout relativeLayout, String relativePath) {
        super(relativeLayout);
        initPaint(getViewScaleMultiple(), relativePath);
        init();
    }

    /**
     * Restores an element with known geometry; init is not called, so text and line cache stay as
     * they are until set.
     */
    public TextEditorView(RelativeLayout relativeLayout, Point initialPoint, float initAngle, int initWidth, int initHeight, float viewScaleMultiple, String relativePath) {
        super(relativeLayout, initialPoint, initAngle, initWidth, initHeight, viewScaleMultiple, relativePath);
        setInitTextElementWidth(initWidth);
    }

    /**
     * Gives an empty element its placeholder as both text and single cached line, makes it
     * focusable and clickable, and sizes it to the unwrapped placeholder.
     */
    private void init() {
        String hint = this.mHintString;
        // Only a subtype reporting text_time gets the current date as its placeholder; this class
        // reports plain text.
        if (getCurrentElementType() == EditorElementTypeEnum.text_time) {
            hint = DateUtils.getDate(new Date(), DateUtils.DEFAULT_FORMAT);
        }
        String text = getTextString();
        if (text == null || text.isEmpty()) {
            setTextString(hint);
            text = hint;
        }
        String[] textList = new String[1];
        textList[0] = text;
        setTextStringList(textList);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setShowLine(true);

        // Integer.MAX_VALUE as the wrap width keeps the placeholder on one line; the result is
        // [width, height] in pixels.
        int[] spaceValue = EditorElementUtils.getPaintMeasureTextSizeByAutoSplit(mHintString,
                getTextPaint(), Integer.MAX_VALUE, getTextStringList(),
                textAttributes.isShowTextByVertical(), getTextLineSpacingValue());
        int TextWidth = spaceValue[0];
        int TextHeight = spaceValue[1];
        // The measured width becomes both the reference width and the starting view width.
        setInitTextElementWidth(TextWidth);
        setViewStartWidth(TextWidth);
        setViewStartHeight(TextHeight);
        setDefaultParam();
        initButtonBitmap();
    }
    /**
     * Set by callers after text edits so the next draw re-wraps the text.
     */
    private boolean isChangedText = false;
    private boolean isChangedText() {
        return isChangedText;
    }

    public void setChangedText(boolean changedText) {
        isChangedText = changedText;
    }

    @Override
    public void onChildDraw(Canvas canvas) {
        // Any exception is only printed, so a failing draw leaves the element blank instead of
        // crashing the view.
        try {
            // Padding values are fractions of the view size; for example left 0.1 and right 0.1 on
            // a 200 px width give drawWidth 160.
            RectF drawTextPaddingRect = getDrawTextPaddingRect();
            if (drawTextPaddingRect == null) {
                drawTextPaddingRect = new RectF(0f, 0f, 0f, 0f);
            }
            float drawWidth = getViewStartWidth() * (1.0f - drawTextPaddingRect.right - drawTextPaddingRect.left);
            float drawHeight = getViewStartHeight() * (1.0f - drawTextPaddingRect.bottom - drawTextPaddingRect.top);
            Paint paint = getTextPaint();
            // Re-wrap when the text changed or the cache is empty; empty text is replaced by the
            // placeholder first so wrapping always has input.
            if (isChangedText() || (getTextStringList() == null || getTextStringList().length <= 0)) {
                String str = getTextString();
                if (TextUtils.isEmpty(str)) {
                    String[] textList = new String[1];
                    textList[0] = mHintString;
                    str = mHintString;
                    setTextString(str);
                    setTextStringList(textList);
                }
                // autoSplit breaks the text into lines that fit drawWidth with the current paint.
                List<String> list = EditorElementUtils.autoSplit(str, paint, drawWidth, textAttributes.isShowTextByVertical());
                String[] textStringList = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    textStringList[i] = list.get(i);
                }
                setTextStringList(textStringList);
                setChangedText(false);
            }
            //如果当前添加至画布的宽度或者高度等于0
            if (drawWidth == 0 || drawHeight == 0) {
                return;
            }
            String currentString = getTextString();
            if (currentString == null || currentString.isEmpty()) {
                currentString = mHintString;
            }
            // spaceSize is the height of one line, measured on the whole text.
            float[] spaceTxtSize = EditorElementUtils.getPaintMeasureTextSize(currentString, paint, textAttributes.isShowTextByVertical());
            float spaceSize = spaceTxtSize[1];
            // Centres glyphs vertically in a line: with spaceSize 40, ascent -30 and descent 8 the
            // baseline is 20 + (30 - 8) / 2 = 31.
            float baseline = spaceSize / 2 + (Math.abs(paint.ascent()) - paint.descent()) / 2;
            float[] spaceValue = EditorElementUtils.getPaintMeasureTextSize(getTextStringList(),
                    paint, getTextLineSpacingValue(), textAttributes.isShowTextByVertical());
            // Lines drawn are those that fit the height, at least one and at most the cached
            // count: drawHeight 100 and spaceSize 40 give 2, even if 5 lines are cached.
            int textLine = (int) (drawHeight / spaceSize);
            textLine = textLine > 0 ? textLine : 1;
            textLine = textLine > getTextStringList().length ? getTextStringList().length : textLine;
            float x = getDrawTextStartPoint().x;
            float space = (drawHeight - textLine * spaceSize - EditorElementUtils.getSpaceSize(
                    getCurrentElementType() == EditorElementTypeEnum.text_image ?
                            textLine : (getTextStringList() == null ? 0 : getTextStringList().length),
                    getTextLineSpacingValue())) / 2;
            if (space < 10) {
                space = getDefaultSpace();
            }
            // Lines start at the text origin plus the default space.
            float y = getDrawTextStartPoint().y + getDefaultSpace();
            //旋转角度
            if (getViewDegree() != 0) {
                // Rotation is about the text origin and is undone after the loop, so later drawing
                // on the canvas is not turned.
                canvas.rotate(getViewDegree(), getDrawTextStartPoint().x, getDrawTextStartPoint().y);
            }
            // The paint's own underline is switched off so underlines are drawn as separate lines
            // below; it is restored after the loop.
            paint.setUnderlineText(false);
            for (int i = 0; i < textLine; i++) {
                Paint pUnderLine = new Paint();
                pUnderLine.setStrokeWidth(2);
                // Stops once a line's middle would fall below the drawable height, but a single
                // line is always drawn.
                if (y + spaceSize / 2 > getDrawTextStartPoint().y + drawHeight && textLine > 1) {
                    break;
                }
                String item = getTextStringList()[i];
                if (!textAttributes.isShowTextByVertical()) {
                    //设置左右对齐
                    switch (textAttributes.getTextAlign()) {
                        case CENTER: {
                            //居中，计算居中起始坐标
                            x = getDrawTextStartPoint().x
                                    + (drawWidth - EditorElementUtils.getPaintMeasureTextSize(item,
                                    paint, textAttributes.isShowTextByVertical())[0]) / 2;
                            break;
                        }
                        case RIGHT: {
                            //居右绘制
                            x = getDrawTextStartPoint().x + drawWidth
                                    - EditorElementUtils.getPaintMeasureTextSize(item,
                                    paint, textAttributes.isShowTextByVertical())[0];
                            break;
                        }
                    }
                }
                //竖行文字需要进行特殊处理
                if (textAttributes.isShowTextByVertical()) {
                    // Letter spacing is cleared because characters are placed one by one with
                    // getCharSpace instead.
                    paint.setLetterSpacing(0);
                    //宽度
                    float startXWidth = textAttributes.getTextAlign() == Paint.Align.CENTER ?
                            (drawWidth - EditorElementUtils.getPaintMeasureTextSize(item,
                                    paint, textAttributes.isShowTextByVertical())[0]) / 2 : 0;
                    if (textAttributes.getTextAlign() == Paint.Align.RIGHT) {
                        startXWidth = drawWidth - EditorElementUtils.getPaintMeasureTextSize(item,
                                paint, textAttributes.isShowTextByVertical())[0];
                    }
                    // save and restore keep the rotation and translation of one vertical line from
                    // affecting the next.
                    canvas.save();
                    canvas.rotate(-90, x, y);
                    // Shifts the column left by one line height and along the line by the
                    // alignment offset, pulling back by half of the total character spacing.
                    canvas.translate(-spaceSize, startXWidth - textAttributes.getCharSpace() * (item.length() - 1) / 2);
                    float txtLen = 0;
                    for (int j = 0; j < item.length(); j++) {
                        char c = item.charAt(j);
                        float[] txtSize = EditorElementUtils.getPaintMeasureTextSize(String.valueOf(c),
                                paint, textAttributes.isShowTextByVertical());
                        // Centres each character on its own measured size, the same way the
                        // horizontal baseline is centred on the line height.
                        float base1 = txtSize[0] / 2 + (Math.abs(paint.ascent()) - paint.descent()) / 2;
                        canvas.drawText(String.valueOf(c), x, y + txtLen + base1, paint);
                        // Each character advances by the character spacing here and by its own
                        // measured size below.
                        txtLen += textAttributes.getCharSpace();
                        if (textAttributes.isTextUnderLine()) {
                            float startY = y + txtSize[1];
                            float stopXUnderline = y + txtLen + txtSize[0] - 5;
                            float startXUnderline = x;
                            if ((getViewDegree() == 90f) || (getViewDegree() == 270f)) {
                                //如果是90度或270度
                                startY = x + txtSize[1];
                            }
                            if (getViewDegree() == 180f) {
                                //如果是180度
                                startXUnderline = x + txtSize[1];
                                startY = x;
                            }
                            canvas.drawLine(startXUnderline, stopXUnderline, startY, stopXUnderline, pUnderLine);
                        }
                        txtLen += txtSize[0];
                    }
                    canvas.restore();
                } else {
                    // Horizontal lines are drawn with the default space as left inset.
                    float textX = x + getDefaultSpace();
                    canvas.drawText(item, textX, y + baseline, paint);
                    if (textAttributes.isTextUnderLine()) {
                        // The underline sits 5 units, scaled with the view, above the bottom of
                        // the line and spans the measured line width.
                        float UnderLineY = y + spaceSize - 5 * getViewScaleMultiple();
                        canvas.drawLine(textX, UnderLineY, textX + paint.measureText(item), UnderLineY, pUnderLine);
                    }
                }
                // Moves down by one line height plus the scaled line spacing.
                y = y + spaceSize + getTextLineSpacingValue();
            }
            if (getViewDegree() != 0) {
                canvas.rotate(-getViewDegree(), getDrawTextStartPoint().x, getDrawTextStartPoint().y);
            }
            paint.setUnderlineText(textAttributes.isTextUnderLine());
        } catch (Exception e) {
            System.out.println("绘制文本至画布异常，原因：" + e.toString());
        }
    }


    /**
     * 单独值，文本字符间隔
     */
    public void setCharSpace(float spaceValue, boolean isComplianceTextBox) {
        // The spacing is stored even when the box is not refitted.
        textAttributes.setCharSpace(spaceValue);
        // Refits only for non-empty text and when the caller asks for it.
        if (!TextUtils.isEmpty(getTextString()) && isComplianceTextBox) {
            float[] textSizeFloat = EditorElementUtils.getTextMaxSpace(
                    getTextStringList(), getTextPaint(),
                    textAttributes.isShowTextByVertical(), spaceValue);
            // The reference width is scaled by text size over 20: size 30 and reference width 100
            // give at least 150.
            float scaleFloat = textAttributes.getTextSize() / 20;
            if (textAttributes.isShowTextByVertical()) {
                setViewStartWidth(ConversionUtils.MathFloat(
                        Math.max(textSizeFloat[0], getInitTextElementWidth() * scaleFloat)));
            } else {
                setViewStartWidth(ConversionUtils.MathFloat(
                        Math.max(textSizeFloat[0], getInitTextElementWidth() * scaleFloat)));
            }
        }
    }

    /**
     * 改变元素属性
     *
     * @param updateScale 宽高以及文字属性的变化
     */
    @Override
    public void changeTextParams(float updateScale) {
        // Scales the text size and clamps it to the min and max: size 20 times 1.5 is 30, lowered
        // to 28 if the max is 28.
        float newTextSize = textAttributes.getTextSize() * updateScale;
        newTextSize = newTextSize < textAttributes.getTextMinSize() ? textAttributes.getTextMinSize() : newTextSize;
        newTextSize = newTextSize > textAttributes.getTextMaxSize() ? textAttributes.getTextMaxSize() : newTextSize;
        // Changes under half a unit are ignored, so small pinch steps do not re-measure or resize.
        if (Math.abs(newTextSize - textAttributes.getTextSize()) >= 0.5) {
            textAttributes.setTextSize(newTextSize);
            Paint currentPaint = getTextPaint();
            float[] spaceValue = EditorElementUtils.getPaintMeasureTextSize(
                    getTextStringList(), currentPaint, getTextLineSpacingValue(),
                    textAttributes.isShowTextByVertical());
            // Width grows with the scale but never below the measured text width; height is always
            // the measured text height.
            float changeSelfWidth = Math.max(getViewStartWidth() * updateScale, spaceValue[0]);
            changeSelfWidth = changeSelfWidth > Float.MAX_VALUE ? Float.MAX_VALUE : changeSelfWidth;
            setViewStartWidth(ConversionUtils.MathFloat(changeSelfWidth));
            setViewStartHeight(ConversionUtils.MathFloat(spaceValue[1]));
        }
    }

    @Override
    public void checkViewWidthHeight(float initWidth, float initHeight) {
        // Both width limit getters can also clamp the text size into its allowed range before
        // measuring.
        float mMinWidth = getSelectedViewMinWidth();
        float mMinHeight = getViewButtonHalfHeight() * 2;

        float mMaxWidth = getSelectedViewMaxWidth();
        Paint paint = getTextPaint();
        float[] spaceValue = EditorElementUtils.getPaintMeasureTextSize(getTextStringList(),
                paint, getTextLineSpacingValue(), textAttributes.isShowTextByVertical());
        float mMaxHeight = spaceValue[1];
        // With measured text, height is fixed to the text height; without it, the minimum is two
        // half button heights and the maximum is unbounded.
        mMinHeight = mMaxHeight > 0 ? mMaxHeight : mMinHeight;
        mMaxHeight = mMaxHeight > 0 ? mMaxHeight : Integer.MAX_VALUE;
        initWidth = initWidth < mMinWidth ? mMinWidth : initWidth;
        initHeight = initHeight < mMinHeight ? mMinHeight : initHeight;
        if (initWidth > mMaxWidth) {
            initWidth = mMaxWidth;
        }
        // Gap-text mode keeps a taller height than the text needs.
        if (initHeight > mMaxHeight && !ismGapText()) {
            initHeight = mMaxHeight;
        }
        // A non-positive result leaves the current size untouched.
        if (initWidth <= 0 || initHeight <= 0) {
            return;
        }
        setViewStartWidth(ConversionUtils.MathFloat(initWidth));
        setViewStartHeight(ConversionUtils.MathFloat(initHeight));
    }

    @Override
    public EditorElementTypeEnum getCurrentElementType() {
        return EditorElementTypeEnum.text;
    }

    /**
     * 获取Text的宽度
     */
    public int getInitTextElementWidth() {
        return initTextElementWidth;
    }

    /**
     * 字符间隔，会进行单位转换
     */
    public float getLetterSpaceSize() {
        // Converts character spacing to paint letter spacing, which the paint measures in ems: 20
        // gives 20 / 100 * 5 = 1.0.
        return 1.0f * textAttributes.getCharSpace() / 100 * 5f;
    }

    @Override
    public int getSelectedViewMaxWidth() {
        float selectedMaxWidth = Integer.MAX_VALUE;
        //特殊处理，根据比例修改最大宽度
        if (textAttributes.getTextSize() > textAttributes.getTextMaxSize()) {
            //如果最大字体大于规定字体，最大宽度等于当前字体专用最大宽度
            textAttributes.setTextSize(textAttributes.getTextMaxSize());
            int[] spaceValue = EditorElementUtils.getPaintMeasureTextSizeByAutoSplit(
                    getTextString(), getTextPaint(),
                    Integer.MAX_VALUE, getTextStringList(), textAttributes.isShowTextByVertical(),
                    getTextLineSpacingValue());
            selectedMaxWidth = ConversionUtils.MathFloat(spaceValue[0] * getViewScaleMultiple());
        }
        return (int) selectedMaxWidth;
    }

    @Override
    public int getSelectedViewMinWidth() {
        // The minimum is two half button widths, or the text width at the minimum size when the
        // size was below it, and never less than the button width, all times the view scale.
        float mMinWidth = getViewButtonHalfWidth() * 2;
        if (textAttributes.getTextSize() < textAttributes.getTextMinSize()) {
            //如果最小字体小于规定字体，修改最小宽度
            textAttributes.setTextSize(textAttributes.getTextMinSize());
            int[] spaceValue = EditorElementUtils.getPaintMeasureTextSizeByAutoSplit(
                    getTextString(), getTextPaint(),
                    Integer.MAX_VALUE, getTextStringList(), textAttributes.isShowTextByVertical(),
                    getTextLineSpacingValue());
            mMinWidth = spaceValue[0];
        }
        float minWidthByButton = getViewButtonHalfWidth() * 2;
        mMinWidth = mMinWidth < minWidthByButton ? minWidthByButton : mMinWidth;
        mMinWidth *= getViewScaleMultiple();
        return ConversionUtils.MathFloat(mMinWidth);
    }

    public TextAttributes getTextAttributes() {
        return textAttributes;
    }

    /**
     * 获取Text文本的换行行间距
     * 字体大小与间距值为基础值，由view的大小进行调节
     */
    public float getTextLineSpacingValue() {
        float sp = (textAttributes.getLineSpace() * 0.034f) + (0.3f);
        return ConversionUtils.dp2px(getContext(), 8) * getViewScaleMultiple() * getTextSizeScale() * sp;
    }

    /**
     * Rebuilds the paint state from textAttributes on each call, so attribute changes take effect
     * at the next measurement or draw.
     */
    public Paint getTextPaint() {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(Color.BLACK);
            textPaint.setStrokeWidth(2);
        }
        Typeface textTypeface = textAttributes.getTextTypeface();
        textPaint.setTypeface(textTypeface);
        // The sp text size is multiplied by the view scale before conversion to pixels.
        float realTextSize = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, textAttributes.getTextSize() * getViewScaleMultiple());
        textPaint.setTextSize(realTextSize);
        textPaint.setFakeBoldText(textAttributes.isTextBold());
        // Italic is simulated with a horizontal skew of -0.25.
        float skewX = textAttributes.isTextItalic() ? -0.25f : 0f;
        textPaint.setTextSkewX(skewX);
        textPaint.setUnderlineText(textAttributes.isTextUnderLine());
        textPaint.setStrikeThruText(textAttributes.isTextDeleteLine());
        // Vertical text places characters itself, so letter spacing would add twice.
        if (textAttributes.isShowTextByVertical()) {
            textPaint.setLetterSpacing(0);
        } else {
            textPaint.setLetterSpacing(getLetterSpaceSize());
        }
        return textPaint;
    }

    public float getTextSizeScale() {
        return mTextSizeScale;
    }

    /**
     * 获取Text文本
     */
    public String getTextString() {
        return TextString;
    }

    public String[] getTextStringList() {
        return TextStringList;
    }

    @Override
    public void initConstructor(int initWidth, int initHeight) {
        setInitTextElementWidth(initWidth);
    }

    public boolean ismGapText() {
        return mGapText;
    }

    public void setInitTextElementWidth(int initTextElementWidth) {
        this.initTextElementWidth = initTextElementWidth;
    }

    public void setTextAttributes(TextAttributes textAttributes) {
        this.textAttributes = textAttributes;
    }

    /**
     * Multiplies size, max and min by the factor each call, so the effect compounds: two calls
     * with 2 make the size four times larger while the stored scale stays 2.
     */
    public void setTextSizeScale(float mTextSizeScale) {
        this.mTextSizeScale = mTextSizeScale;
        textAttributes.setTextSize(textAttributes.getTextSize() * mTextSizeScale);
        textAttributes.setTextMaxSize(textAttributes.getTextMaxSize() * mTextSizeScale);
        textAttributes.setTextMinSize(textAttributes.getTextMinSize() * mTextSizeScale);
    }

    /**
     * 设置Text文本
     */
    public synchronized void setTextString(String text) {
        this.TextString = text;
    }

    /**
     * Replaces the line cache as given; onChildDraw reads it by index up to the line count it
     * computes.
     */
    public void setTextStringList(String[] textStringList) {
        TextStringList = textStringList;
    }

    public void setmGapText(boolean mGapText) {
        this.mGapText = mGapText;
    }
}
