package com.ixvodor.popup_menu_view;

/**
 * One entry of a {@link PopupMenuView}: an id for the click handler, its text, text colour and
 * text size (sp).
 */
public class OptionMenu {

    private int id;
    private String menuName;
    /** the text colour itself, not a resource id */
    private int colorResId = 0xFFFFFFFF;
    private int textSize = 14;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
