/*
 * Holds a drawable or string resource id, a display name and an ImageBottomType value, with
 * getters and setters for each.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.entity;

import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;

public class PictureEditBottomBean {
    private int resId;
    private String name;
    private ImageBottomType imageBottomType;

    public PictureEditBottomBean(int resId, String name, ImageBottomType imageBottomType) {
        this.resId = resId;
        this.name = name;
        this.imageBottomType = imageBottomType;
    }

    /**
     * This constructor leaves imageBottomType null until setImageBottomType is called, so readers
     * of getImageBottomType must handle null.
     */
    public PictureEditBottomBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public ImageBottomType getImageBottomType() {
        return imageBottomType;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public void setImageBottomType(ImageBottomType imageBottomType) {
        this.imageBottomType = imageBottomType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
