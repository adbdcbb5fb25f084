/*
 * Serializable description of an image: a type code, width, height, file path and margin array.
 * The empty constructor leaves numbers at 0 and references null, and the full one sets all five.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class ImageContentBean implements Serializable {
    private int type;     //0黑标切刀定长  1黑标不切刀定长   2不间隔定长  3不间隔标签纸(纵向) 4不间隔标签纸(横向)   10可变长不间隔   11可变长黑标
    private float imageWidth;
    private float imageHeight;
    private String imagePath;
    /**
     * Stored by reference with no length check.
     */
    private float[] margin;

    public ImageContentBean() {
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public String getImagePath() {
        return imagePath;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public float[] getMargin() {
        return margin;
    }

    public int getType() {
        return type;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The parameters run height then width, the reverse of the field order. Both are float, so
     * swapped arguments compile and silently swap the dimensions.
     */
    public ImageContentBean(int type, float imageHeight, float imageWidth, String imagePath, float[] margin) {
        this.type = type;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imagePath = imagePath;
        this.margin = margin;
    }
}
