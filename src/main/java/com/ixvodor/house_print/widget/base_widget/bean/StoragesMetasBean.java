/*
 * Serializable page with pageNum, pageSize, total and a list of ListDTO entries, each entry
 * holding only an id, a name and a headUrl string. Every field has a plain getter and setter, and
 * nothing is checked or derived.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class StoragesMetasBean implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * Null until setList is called.
     */
    private List<ListDTO> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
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

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A separate type from StoragesIndexContentsBean.ListDTO despite the shared name and
     * overlapping fields, so one cannot be passed where the other is expected.
     */
    public static class ListDTO implements Serializable {

        private int id;
        private String name;
        private String headUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
}
