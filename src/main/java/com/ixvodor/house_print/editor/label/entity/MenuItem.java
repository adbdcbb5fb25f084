package com.ixvodor.house_print.editor.label.entity;

/**
 * One entry of the editor's bottom menu: its title, its element type code (0 picture, 1 doodle,
 * 2 sticker, 3 time, 4 text, 5 qrcode, 7 border, 8 template, 9 barcode, 10 line) and its icon.
 */
public class MenuItem {
    private String name;
    private int type;
    private int res;

    public MenuItem(String name, int type, int res) {
        this.name = name;
        this.type = type;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getRes() {
        return res;
    }
}
