/*
 * Holds an image URL together with the image's pixel width and height.
 */
package com.ixvodor.house_print.bean;

public class NoteImageBean {

    private String url;
    /**
     * Width and height are plain ints that stay 0 until they are set, so any code that computes a
     * ratio from them has to handle zero.
     */
    private int imgWidth;
    private int imgHeight;

    public String getUrl() {
        return url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
