/*
 * Holds one page of hot-word entries. It carries the same paging numbers as BasePageResult plus
 * size, but the list is fixed to List<HotListBean> rather than a type parameter.
 */
package com.ixvodor.house_print.bean;

import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

import java.util.List;

/**
 * One page of api/hotWord/word.
 */
public class HotListPageBean {

    private int pageNum;
    private int pageSize;
    /**
     * The size and total fields are set separately, and nothing here keeps them consistent with
     * each other or with list.size().
     */
    private int size;
    private int total;
    /**
     * Stays null until setList runs, and getList returns that same reference rather than a copy.
     */
    private List<HotListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<HotListBean> getList() {
        return list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<HotListBean> list) {
        this.list = list;
    }
}
