/*
 * Groups search results into four lists of ElementReqTypeEntity, one each for borders, templates,
 * fonts and stickers, each stored and returned as the same list instance without copying.
 */
package com.ixvodor.house_print.bean;

import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;

import java.io.Serializable;
import java.util.List;

public class MaterialSearchBean implements Serializable {

    /**
     * Java serialization of this bean writes the lists and their elements, so it throws
     * NotSerializableException unless the list class and ElementReqTypeEntity are serializable; a
     * null list is written as null.
     */
    private List<ElementReqTypeEntity> borderList;
    private List<ElementReqTypeEntity> templateList;
    private List<ElementReqTypeEntity> fontList;
    private List<ElementReqTypeEntity> stickerList;

    public List<ElementReqTypeEntity> getBorderList() {
        return borderList;
    }

    public List<ElementReqTypeEntity> getFontList() {
        return fontList;
    }

    public List<ElementReqTypeEntity> getStickerList() {
        return stickerList;
    }

    public List<ElementReqTypeEntity> getTemplateList() {
        return templateList;
    }

    public void setBorderList(List<ElementReqTypeEntity> borderList) {
        this.borderList = borderList;
    }

    public void setFontList(List<ElementReqTypeEntity> fontList) {
        this.fontList = fontList;
    }

    public void setStickerList(List<ElementReqTypeEntity> stickerList) {
        this.stickerList = stickerList;
    }

    public void setTemplateList(List<ElementReqTypeEntity> templateList) {
        this.templateList = templateList;
    }

}
