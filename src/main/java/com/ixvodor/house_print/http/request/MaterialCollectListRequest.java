/*
 * Builds paged list queries over a library type. machineType is filled from
 * DeviceUtils.getDeviceForTheme, using the application returned by BaseApplication.get(). The two
 * static factories differ in the page size and in who picks the library type: requestCollect takes
 * it from the caller and uses 15 per page, while requestFontCollect fixes it at 4 and uses 10 per
 * page. Both leave searchValue null when the given search text is null or empty.
 */
package com.ixvodor.house_print.http.request;

import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;

public class MaterialCollectListRequest {

    /**
     * libraryType : 1
     * machineType : 1
     * pageNum : 0
     * pageSize : 0
     * searchValue : a
     */
    private int libraryType;
    private int machineType;
    private int pageNum;
    private int pageSize;
    private String searchValue;

    public static MaterialCollectListRequest requestCollect(int libraryType, int pageNum, String searchValue) {
        MaterialCollectListRequest request = new MaterialCollectListRequest();
        request.setLibraryType(libraryType);
        // The device value is read when the request is built, so the request carries whatever
        // getDeviceForTheme returns at that moment.
        request.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        request.setPageNum(pageNum);
        request.setPageSize(15);
        // TextUtils.isEmpty is true for both null and "", so passing "" leaves searchValue null
        // instead of storing an empty string.
        if (!TextUtils.isEmpty(searchValue))
            request.setSearchValue(searchValue);
        return request;
    }


    /**
     * Follows the same steps as requestCollect, but with libraryType fixed at 4 and a page size of
     * 10 instead of 15.
     */
    public static MaterialCollectListRequest requestFontCollect(int pageNum, String searchValue) {
        MaterialCollectListRequest request = new MaterialCollectListRequest();
        request.setLibraryType(4);
        request.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        request.setPageNum(pageNum);
        request.setPageSize(10);
        if (!TextUtils.isEmpty(searchValue))
            request.setSearchValue(searchValue);
        return request;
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

    public String getSearchValue() {
        return searchValue;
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

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

}
