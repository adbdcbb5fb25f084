/*
 * Gathers the settings for one block of input text: the text, font name, id, size and source, line
 * and letter spacing, bold, underline, italic and tile flags, a direction, alignment, a
 * black-white threshold, an array of strings and a list of EditTextSpanItem spans. The same type
 * serves as the shared editor settings of EditorEntity and as the text settings of a single
 * EditorElementBean. Every accessor stores or returns the value as given, with no checks.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用于编辑输入文本的属性
 */
public class InputEditor implements Serializable {
    private String data;
    private float fontSize;
    /**
     * Null until set, unlike EditTextSpanItem, whose fontName starts as an empty string.
     */
    private String fontName;
    /**
     * An int here, while EditTextSpanItem keeps its font id as a long.
     */
    private int fontId;
    private float lineSpacing;
    private float letterSpaces;
    /**
     * These boolean fields carry an is prefix, but the setters drop it, as setUnderLine, setBold,
     * setItalic and setTile show.
     */
    private boolean isUnderLine;
    private boolean isBold;
    private boolean isItalic;
    private boolean isTile;
    private int direct;
    /**
     * Stored apart from data; nothing here keeps the two in step.
     */
    private String[] stringList;
    /**
     * Null until setSubData is called; the list reference itself is stored, so a caller's later
     * changes show through.
     */
    private List<EditTextSpanItem> subData;
    /**
     * 对齐方式
     */
    private int alignment;
    /**
     * 黑白阈值
     */
    private float blackWhite;
    /**
     * 字体来源
     */
    private String fontUrl;


    /**
     * No range is enforced on the threshold; any float that is set comes back unchanged.
     */
    public float getBlackWhite() {
        return blackWhite;
    }

    public int getAlignment() {
        return alignment;
    }

    public String getData() {
        return data;
    }

    public float getFontSize() {
        return fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public float getLetterSpaces() {
        return letterSpaces;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public int getFontId() {
        return fontId;
    }

    public int getDirect() {
        return direct;
    }

    public String[] getStringList() {
        return stringList;
    }

    public boolean isTile() {
        return isTile;
    }

    public List<EditTextSpanItem> getSubData() {
        return subData;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setBlackWhite(float blackWhite) {
        this.blackWhite = blackWhite;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public void setLetterSpaces(float letterSpaces) {
        this.letterSpaces = letterSpaces;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setStringList(String[] stringList) {
        this.stringList = stringList;
    }

    public void setSubData(List<EditTextSpanItem> subData) {
        this.subData = subData;
    }

    public void setTile(boolean tile) {
        isTile = tile;
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }
}
