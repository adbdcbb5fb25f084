/*
 * Holds material elements grouped into four lists: borders, fonts, stickers and templates. Each
 * getter returns the stored list reference as is, and a group stays null until its setter is
 * called.
 */
package com.ixvodor.house_print.ui.material.bean;

import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

import java.util.List;

public class MaterialAllJsonBean {
    private List<ElementReqEntity> border;
    private List<ElementReqEntity> font;
    private List<ElementReqEntity> sticker;
    private List<ElementReqEntity> template;

    public List<ElementReqEntity> getBorder() {
        return border;
    }

    public List<ElementReqEntity> getFont() {
        return font;
    }

    public List<ElementReqEntity> getSticker() {
        return sticker;
    }

    public List<ElementReqEntity> getTemplate() {
        return template;
    }

    public void setBorder(List<ElementReqEntity> border) {
        this.border = border;
    }

    public void setFont(List<ElementReqEntity> font) {
        this.font = font;
    }

    public void setSticker(List<ElementReqEntity> sticker) {
        this.sticker = sticker;
    }

    public void setTemplate(List<ElementReqEntity> template) {
        this.template = template;
    }
}
