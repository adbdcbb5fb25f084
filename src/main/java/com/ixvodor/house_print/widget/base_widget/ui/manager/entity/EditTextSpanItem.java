/*
 * Holds the style of one span of edited text: a start and end position plus font, size, bold,
 * underline, italic, vertical and alignment settings. Each field has its own getter and setter,
 * and nothing ties the fields together.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.entity;

/**
 * 文本编辑子类
 */
public class EditTextSpanItem {

    /**
     * The setters accept any pair, including a start past the end, and nothing checks either
     * position against the text.
     */
    private int start;
    private int end;
    /**
     * Stored as a long, while InputEditor keeps its font id as an int, so copying a span's id
     * across needs a narrowing cast.
     */
    private long fontId;
    /**
     * Starts as an empty string, so getFontName returns null only after an explicit null is set;
     * fontUrl stays null until setFontUrl is called.
     */
    private String fontName ="";
    private float fontSize;
    private boolean bold;
    private boolean underline;
    private boolean italic;
    private boolean vertical;
    private int align;
    private String fontUrl;

    public int getAlign() {
        return align;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public int getEnd() {
        return end;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getStart() {
        return start;
    }

    public String getFontName() {
        return fontName;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isVertical() {
        return vertical;
    }

    public long getFontId() {
        return fontId;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFontId(long fontId) {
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
        this.italic = italic;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
