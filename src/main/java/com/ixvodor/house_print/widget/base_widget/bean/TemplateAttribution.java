/*
 * Holds the text styling for a template layer: size, spacing, a float direct value, four style
 * flags, an int alignment and three alternative font selectors. It has no logic: each getter
 * returns its field and each setter overwrites it, so unset numbers read as zero, unset flags as
 * false and unset strings as null.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * A TemplateLayer keeps a reference to one instance, and TemplateLayer.createBatchLayer hands that
 * same instance to the copy it builds, so a change made through either layer is seen by both.
 */
public class TemplateAttribution {

    private float fontSize;
    private float letterSpaces;
    private float lineSpacing;
    private float direct;
    /**
     * The boolean fields keep their is prefix while the accessors are named like isBold and
     * setBold. Gson, which TemplateLayer.toString uses on the nested attributes, writes keys from
     * field names, so the JSON key is isBold, not bold.
     */
    private boolean isBold;
    private boolean isItalic;
    private boolean isUnderLine;
    private boolean isTile;
    private int alignment;
    // 指定ID的字体
    private long fontId;
    // 指定名字的字体
    private String fontName;
    // 指定Url的字体
    private String fontUrl;

    public int getAlignment() {
        return alignment;
    }

    public float getDirect() {
        return direct;
    }

    public long getFontId() {
        return fontId;
    }

    public String getFontName() {
        return fontName;
    }

    public float getFontSize() {
        return fontSize;
    }

    public String getFontUrl() {
        return fontUrl;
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

    public boolean isItalic() {
        return isItalic;
    }

    public boolean isTile() {
        return isTile;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setDirect(float direct) {
        this.direct = direct;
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
        isItalic = italic;
    }

    public void setLetterSpaces(float letterSpaces) {
        this.letterSpaces = letterSpaces;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setTile(boolean tile) {
        isTile = tile;
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }
}
