/*
 * Holds a meta id, page number and page size as boxed Integers, so any of them can be null where
 * an int field would read 0.
 */
package com.ixvodor.house_print.http.request;

public class StoragesListByMetaRequest {
    private Integer pageNum;
    private Integer pageSize;
    private Integer metaId;

    /**
     * Arguments come in the order metaId, pageNum, pageSize, which differs from the order the
     * fields are declared in.
     */
    public StoragesListByMetaRequest(Integer metaId, Integer pageNum, Integer pageSize) {
        this.metaId = metaId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public Integer getMetaId() {
        return metaId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setMetaId(Integer metaId) {
        this.metaId = metaId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
