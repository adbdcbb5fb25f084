/*
 * A mutable pair of a dictionary label and its value, with plain getters and setters; both stay
 * null until set.
 */
package com.ixvodor.house_print.ui.material.bean;

public class MaterialDictBean {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
