/*
 * Holds one free label's size, type, margins, image addresses and machine match as plain fields
 * with getters and setters, with no derived values. It is filled either field by field after the
 * empty constructor or through the five-argument constructor for the core geometry. Unlike the
 * neighbouring beans, it does not implement Serializable.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * 自由标签的标签信息
 **/
public class FreeLabelBean {
    //标签ID
    private int id;
    //标签大小
    private String labelSize;
    //标签宽度
    private float width;
    //标签高度
    private float height;
    //标签类型
    private int labelType;
    //标签上边距
    private float marginTop;
    //标签下边距
    private float marginBottom;
    //标签左边距
    private float marginLeft;
    //标签右边距
    private float marginRight;
    //标准背景的图片地址
    private String backgroundUrl;
    //标签尺寸的图片地址
    private String sizeUrl;
    //当前标签适配的机型
    private String adaptMachine;

    /**
     * Leaves every number at 0 and every string null, labelSize included, so any field not set
     * later reads back as 0 or null.
     */
    public FreeLabelBean() {
    }

    public String getAdaptMachine() {
        return adaptMachine;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getLabelSize() {
        return labelSize;
    }

    public int getLabelType() {
        return labelType;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public float getMarginRight() {
        return marginRight;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public String getSizeUrl() {
        return sizeUrl;
    }

    public float getWidth() {
        return width;
    }

    public void setAdaptMachine(String adaptMachine) {
        this.adaptMachine = adaptMachine;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * labelSize is stored separately from width and height, and no setter updates the others, so
     * keeping the text and the numbers in step is up to the caller.
     */
    public void setLabelSize(String labelSize) {
        this.labelSize = labelSize;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setSizeUrl(String sizeUrl) {
        this.sizeUrl = sizeUrl;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Sets only id, labelSize, width, height and labelType; the four margins stay 0, and
     * backgroundUrl, sizeUrl and adaptMachine stay null.
     */
    public FreeLabelBean(int id, String labelSize, float width, float height, int labelType) {
        this.id = id;
        this.labelSize = labelSize;
        this.width = width;
        this.height = height;
        this.labelType = labelType;
    }
}
