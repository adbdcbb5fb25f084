/*
 * Holds the styling values for a text element: size with stored minimum and maximum, character and
 * line spacing, bold, italic, underline and strike-through flags, alignment, a vertical-layout
 * flag, a Typeface and a typeface entity. The defaults are size 20 with bounds 10 and 200, centred
 * alignment, Typeface.DEFAULT, every decoration flag off and horizontal layout. Spacing starts at
 * zero, and the typeface entity starts as null.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixvodor.base_room.entity.TypefaceEntity;

/**
 * 文字设置属性
 */
public class TextAttributes {
    /**
     * 文字大小
     */
    private float textSize = 20;
    /**
     * These bounds are only stored here for callers; nothing in this class compares textSize
     * against them.
     */
    private float textMinSize = 10;
    private float textMaxSize = 200;
    /**
     * 文字间距
     */
    private float charSpace;
    /**
     * An int, unlike the float charSpace; both start at 0 until set.
     */
    private int lineSpace;
    /**
     * 是否加粗
     */
    private boolean textBold = false;
    /**
     * 是否倾斜
     */
    private boolean textItalic = false;
    /**
     * 下划线
     */
    private boolean textUnderLine = false;
    /**
     * 中划线
     */
    private boolean textDeleteLine = false;
    /**
     * 文字Align
     */
    private Paint.Align textAlign = Paint.Align.CENTER;
    /**
     * 是否竖排版
     */
    private boolean isShowTextByVertical = false;
    /**
     * 文字字体
     */
    private Typeface textTypeface = Typeface.DEFAULT;
    /**
     * Null until setTypefaceEntity is called, so callers of getTypefaceEntity must handle a null
     * result.
     */
    private TypefaceEntity typefaceEntity;

    public float getCharSpace() {
        return charSpace;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public float getTextMaxSize() {
        return textMaxSize;
    }

    public float getTextMinSize() {
        return textMinSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public TypefaceEntity getTypefaceEntity() {
        return typefaceEntity;
    }

    /**
     * Defaults to false, meaning horizontal layout until setShowTextByVertical stores true.
     */
    public boolean isShowTextByVertical() {
        return isShowTextByVertical;
    }

    public boolean isTextBold() {
        return textBold;
    }

    public boolean isTextDeleteLine() {
        return textDeleteLine;
    }

    public boolean isTextItalic() {
        return textItalic;
    }

    public boolean isTextUnderLine() {
        return textUnderLine;
    }

    public void setCharSpace(float charSpace) {
        this.charSpace = charSpace;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public void setTextAlign(Paint.Align textAlign) {
    }

    public void setTextBold(boolean textBold) {
    }

    public void setTextDeleteLine(boolean textDeleteLine) {
    }

    public void setTextItalic(boolean textItalic) {
    }

    public void setTextMaxSize(float textMaxSize) {
    }

    public void setTextMinSize(float textMinSize) {
    }

    public void setShowTextByVertical(boolean showTextByVertical) {
        isShowTextByVertical = showTextByVertical;
    }

    public void setTextSize(float textSize) {
    }

    public void setTextTypeface(Typeface textTypeface) {
    }

    public void setTextUnderLine(boolean textUnderLine) {
    }

    public void setTypefaceEntity(TypefaceEntity typefaceEntity) {
        this.typefaceEntity = typefaceEntity;
    }
}
