/*
 * Serializable group of GapChooseContentBean entries sharing one label size string and one label
 * type code; the entry list is stored and returned by reference.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class GapULabelBean implements Serializable {
    private String labelSize;
    private int labelType;         //0不间隔定长 1带黑标定长
    private List<GapChooseContentBean> gapLabelListEntityList;

    public List<GapChooseContentBean> getGapLabelListEntityList() {
        return gapLabelListEntityList;
    }

    public String getLabelSize() {
        return labelSize;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setGapLabelListEntityList(List<GapChooseContentBean> gapLabelListEntityList) {
        this.gapLabelListEntityList = gapLabelListEntityList;
    }

    public void setLabelSize(String labelSize) {
        this.labelSize = labelSize;
    }

    /**
     * Any int is stored; nothing checks it against the two codes on the field.
     */
    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }
}
