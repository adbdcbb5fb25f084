package com.ixvodor.house_print.editor.sc.ui.editor.entity;

/**
 * A sticker (paster) category: its name, its icon URL, the downloaded icon file when there is
 * one, and the icon shown before its stickers are loaded.
 */
public class PasterTypeEntity {
    private int id;
    private String name;
    private String icon;
    private String bitmap;
    private String downIcon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getDownIcon() {
        return downIcon;
    }

    public void setDownIcon(String downIcon) {
        this.downIcon = downIcon;
    }
}
