package com.ixvodor.house_print.editor.sc.ui.editor.entity;

/**
 * A label border kept in the app's assets: the folder name, the background file inside it, and
 * the id that marks it selected.
 */
public class LabelBorderBean {
    private int borderId;
    private String name;
    private String backBg;

    public LabelBorderBean(int borderId, String name, String backBg) {
        this.borderId = borderId;
        this.name = name;
        this.backBg = backBg;
    }

    public int getBorderId() {
        return borderId;
    }

    public String getName() {
        return name;
    }

    public String getBackBg() {
        return backBg;
    }
}
