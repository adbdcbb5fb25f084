/*
 * Groups a loaded Typeface with its file name, display name and an img string as a plain holder
 * with getters and setters.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.entity;

import android.graphics.Typeface;

/**
 * Unlike the other entity classes here, it does not implement Serializable.
 */
public class TextTypeBean {
    private String fileName;
    private String name;
    private Typeface typeface;
    private String img;

    /**
     * fileName comes first in the parameters even though it is assigned last, so callers must pass
     * fileName before name.
     */
    public TextTypeBean(String fileName, String name, Typeface typeface, String img) {
        this.name = name;
        this.typeface = typeface;
        this.img = img;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
