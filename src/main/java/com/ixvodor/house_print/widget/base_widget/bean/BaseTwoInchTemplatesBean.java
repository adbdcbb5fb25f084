/*
 * Holds settings shared by template JSON beans: bold flag, font id, path and name, local image
 * list and margins. It contains only getters and setters.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 模板json的基类
 **/
public class BaseTwoInchTemplatesBean implements Serializable {
    /**
     * Stored as an int, not a boolean, and defaults to 0 when never set.
     */
    private int isBold;
    private int fontId;
    private String fontUrl;//字体路径
    private String fontName;
    /**
     * Null until set; the getter returns the stored list, so changes made by callers affect this
     * bean.
     */
    private List<String> localImages;
    /**
     * The array is stored and returned as the same reference, with no length check, and it is null
     * until set.
     */
    private float[] margin;

    public int getIsBold() {
        return isBold;
    }

    public int getFontId() {
        return fontId;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getFontName() {
        return fontName;
    }

    public List<String> getLocalImages() {
        return localImages;
    }

    public float[] getMargin() {
        return margin;
    }

    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setLocalImages(List<String> localImages) {
        this.localImages = localImages;
    }

    public void setMargin(float[] margin) {
        this.margin = margin;
    }
}
