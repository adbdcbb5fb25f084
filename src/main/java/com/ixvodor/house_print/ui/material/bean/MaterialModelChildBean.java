/*
 * Holds one page of a paged result: page number, page size, total count and that page's
 * ElementReqTypeEntity items, each with a plain getter and setter and no checks.
 */
package com.ixvodor.house_print.ui.material.bean;

import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;

import java.util.List;

/**
 * One page of materials (favourites or a tab).
 */
public class MaterialModelChildBean {

    /**
     * The ints start at 0 until set.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * Stored and returned as given, with no copy; null until setList runs.
     */
    private List<ElementReqTypeEntity> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<ElementReqTypeEntity> getList() {
        return list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ElementReqTypeEntity> list) {
        this.list = list;
    }
}
