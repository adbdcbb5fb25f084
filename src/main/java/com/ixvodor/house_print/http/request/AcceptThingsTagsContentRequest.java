/*
 * Mutable holder of page number, page size, search keyword and tag id, filled by one of three
 * constructors or by the setters afterwards.
 */
package com.ixvodor.house_print.http.request;

public class AcceptThingsTagsContentRequest {

    private int pageNum;
    private int pageSize;
    private String searchValue;
    /**
     * tagId stays 0 when the three-argument or the no-argument constructor is used, because int
     * fields default to zero.
     */
    private int tagId;

    /**
     * @param pageNum     第几页
     * @param pageSize    每页多少
     * @param searchValue 搜索关键字
     * @param tagId       标签id
     */
    public AcceptThingsTagsContentRequest(int pageNum, int pageSize, String searchValue, int tagId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.searchValue = searchValue;
        this.tagId = tagId;
    }

    /**
     * Sets only the paging and search values and leaves tagId at its default of 0.
     */
    public AcceptThingsTagsContentRequest(int pageNum, int pageSize, String searchValue) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.searchValue = searchValue;
    }

    /**
     * Leaves both page values and tagId at 0 and searchValue null, so callers fill them through
     * the setters.
     */
    public AcceptThingsTagsContentRequest() {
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

}
