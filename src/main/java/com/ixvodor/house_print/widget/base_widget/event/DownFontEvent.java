/*
 * Holds one font id, set by the constructor and changeable afterwards through setFontId.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class DownFontEvent {

    private int fontId;

    public DownFontEvent(int fontId) {
        this.fontId = fontId;
    }

    public int getFontId() {
        return fontId;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }
}
