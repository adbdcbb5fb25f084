/*
 * Holds a single font id, given at construction and replaceable later through setFontId.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class DeleteFontEvent {

    private int fontId;

    public DeleteFontEvent(int fontId) {
        this.fontId = fontId;
    }

    public int getFontId() {
        return fontId;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }
}
