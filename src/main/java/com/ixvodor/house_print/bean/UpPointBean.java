/*
 * Holds one point record (ids, name, description, an int colour type, x and y values and a remind
 * time), filled through setters.
 */
package com.ixvodor.house_print.bean;

public class UpPointBean {

    private String id;
    private String spaceId;
    private String itemName;
    private String itemDesc;
    private int colorType;
    /**
     * xaxis and yaxis are strings, so any numeric parsing and range check happen outside this
     * class.
     */
    private String xaxis;
    private String yaxis;
    private String remindTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setXaxis(String xaxis) {
        this.xaxis = xaxis;
    }

    public void setYaxis(String yaxis) {
        this.yaxis = yaxis;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }
}
