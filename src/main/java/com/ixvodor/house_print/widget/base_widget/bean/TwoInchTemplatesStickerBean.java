/*
 * Extends BaseTwoInchTemplatesBean with an image path and a single data string, both plain values
 * stored without checks.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class TwoInchTemplatesStickerBean extends BaseTwoInchTemplatesBean {
    private String imagePath;
    private String data;

    public String getData() {
        return data;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
