package com.ixvodor.house_print.ui.material.bean;

import java.io.Serializable;

/**
 * Serializable paging and filter parameters for a tab request, nesting the selected
 * MaterialTabBean as tag.
 */
public class TabBodyBean implements Serializable {
    private int machine;
    private int pageNum;
    /**
     * Defaults to 10 per page unless setPageSize changes it; the other int fields default to 0.
     */
    private int pageSize = 10;
    private int tab;
    /**
     * Null until set, so the request carries no tab filter by default.
     */
    private MaterialTabBean tag;
    /**
     * The only boxed field, so it alone can be left null to mean unset, while the int fields
     * always hold a number.
     */
    private Integer themeType;
    private int version;

    public int getMachine() {
        return machine;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTab() {
        return tab;
    }

    public MaterialTabBean getTag() {
        return tag;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public int getVersion() {
        return version;
    }

    public void setMachine(int machine) {
        this.machine = machine;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTag(MaterialTabBean tag) {
        this.tag = tag;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
