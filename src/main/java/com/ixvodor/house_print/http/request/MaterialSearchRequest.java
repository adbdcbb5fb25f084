/*
 * Holds a search keyword together with library type, machine type and paging values, all set in
 * the constructor. It also carries an optional themeType that only its setter fills.
 */
package com.ixvodor.house_print.http.request;

public class MaterialSearchRequest {


    /**
     * keyword : 关键词
     * libraryType : 0
     * machineType : 打印机型号
     * pageNum : 页码
     * pageSize : 每页数量
     */
    private String keyword;
    private int libraryType;
    private int machineType;
    private int pageNum;
    private int pageSize;
    /**
     * themeType is a boxed Integer, so it can stay null when no theme is given, while the int
     * fields default to 0.
     */
    private Integer themeType;

    /**
     * Argument order is keyword, libraryType, machineType, pageNum, pageSize. themeType is not set
     * here, so a fresh request has it null until setThemeType is called.
     */
    public MaterialSearchRequest(String keyword, int libraryType, int machineType, int pageNum, int pageSize) {
        this.keyword = keyword;
        this.libraryType = libraryType;
        this.machineType = machineType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLibraryType() {
        return libraryType;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLibraryType(int libraryType) {
        this.libraryType = libraryType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

}
