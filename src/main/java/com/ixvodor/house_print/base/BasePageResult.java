package com.ixvodor.house_print.base;

import java.util.List;

/**
 * One page of a paged list: the page holds the items in list (T is the list type, e.g. List<AreaBean>).
 */
public class BasePageResult<T> {

    private int pageNum;
    private int pageSize;
    private int total;
    private T list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public T getList() {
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

    public void setList(T list) {
        this.list = list;
    }
}
