/*
 * Serializable tab description with three string fields. typeId is kept as a String here, unlike
 * the Integer typeId of MaterialItemModelBean, so comparing the two needs a conversion.
 */
package com.ixvodor.house_print.ui.material.bean;

import java.io.Serializable;

public class MaterialTabBean implements Serializable {
    private String attr;
    private String desc;
    private String typeId;

    public String getAttr() {
        return attr;
    }

    public String getDesc() {
        return desc;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
