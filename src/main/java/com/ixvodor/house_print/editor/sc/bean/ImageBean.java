package com.ixvodor.house_print.editor.sc.bean;

/**
 * One page image of a document or picture print, by its path or URL. Stored as JSON in print
 * history, so it keeps a no-argument constructor and a setter.
 */
public class ImageBean {
    private String path;

    public ImageBean() {
    }

    public ImageBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
