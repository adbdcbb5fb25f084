/*
 * Mutable holder for one area record whose strings start as "" and id as 0 rather than null.
 */
package com.ixvodor.house_print.bean;

public class AreaBean {

    private int defaultFlag;
    /**
     * Boxed, so setId(null) makes getId return null despite the 0 default.
     */
    private Integer id = 0;
    private int itemTotal;
    private String spaceName = "";
    private String spaceUrl = "";
    private int systemType = 1;

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public Integer getId() {
        return id;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpaceUrl() {
        return spaceUrl;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSpaceUrl(String spaceUrl) {
        this.spaceUrl = spaceUrl;
    }
}
