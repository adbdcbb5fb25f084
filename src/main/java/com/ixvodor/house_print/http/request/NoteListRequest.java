/*
 * Holds list query values (an index flag, page number, page size, search text and tag id), set
 * either all at once by the five-argument constructor or one by one through the setters.
 */
package com.ixvodor.house_print.http.request;

/**
 * @Description 便签
 */
public class NoteListRequest {

    /**
     * indexFlag : 0
     * pageNum : 0
     * pageSize : 1
     * searchValue : a
     * tagId : 0
     */
    private int indexFlag;
    private int pageNum;
    private int pageSize;
    private String searchValue;
    private int tagId;

    public int getIndexFlag() {
        return indexFlag;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public int getTagId() {
        return tagId;
    }

    public void setIndexFlag(int indexFlag) {
        this.indexFlag = indexFlag;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Parameters follow the field order: indexFlag, pageNum, pageSize, searchValue, tagId.
     */
    public NoteListRequest(int indexFlag, int pageNum, int pageSize, String searchValue, int tagId) {
        this.indexFlag = indexFlag;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.searchValue = searchValue;
        this.tagId = tagId;
    }

    /**
     * Leaves every int at 0 and searchValue null, so the fields are filled through the setters.
     */
    public NoteListRequest() {
    }
}
