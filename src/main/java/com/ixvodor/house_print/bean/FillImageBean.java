/*
 * Holds either an image path or an int resource, depending on which constructor is used; the other
 * field keeps its default, null for path and 0 for lastRes.
 */
package com.ixvodor.house_print.bean;

public class FillImageBean {
    private String path;

    private int lastRes;

    public FillImageBean(String path) {
        this.path = path;
    }
    public FillImageBean(int lastRes) {
        this.lastRes = lastRes;
    }

    public int getLastRes() {
        return lastRes;
    }

    public String getPath() {
        return path;
    }

    public void setLastRes(int lastRes) {
        this.lastRes = lastRes;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
