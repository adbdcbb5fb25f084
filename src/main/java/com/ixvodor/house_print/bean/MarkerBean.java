/*
 * Holds one marker: scale values, a colour type, item name, description and address, reminder and
 * flag texts, and the ImageView shown for it. equals and hashCode use only colorType, itemName,
 * itemDesc and remindTime. As a result, markers match by content, not by scale values, id or
 * spaceId.
 */
package com.ixvodor.house_print.bean;

import android.widget.ImageView;

import java.io.Serializable;
import java.util.Objects;

public class MarkerBean implements Serializable {
    private String id;
    private String spaceId;
    private int colorType;
    private String itemName;
    private String itemUrl;
    private String itemDesc;
    private String remindFlag;
    private String remindTime;
    private String descFlag;
    /**
     * Floats with no range check here; the six-argument constructor stores them as given.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Holds a reference to the ImageView itself, so the view stays reachable for as long as this
     * bean does. A view can't be serialized, so a serialized copy has none.
     */
    private transient ImageView markerView;

    public MarkerBean(PointBean bean) {

    }

    /**
     * Sets six fields; id, spaceId, itemUrl, remindFlag, descFlag and markerView stay null until
     * their setters run.
     */
    public MarkerBean(float scaleX, float scaleY, int colorType, String itemName, String itemDesc, String remindTime) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.colorType = colorType;
        this.itemName = itemName;
        this.itemDesc = itemDesc;
        this.remindTime = remindTime;
    }

    public int getColorType() {
        return colorType;
    }

    public String getDescFlag() {
        return descFlag;
    }

    public String getId() {
        return id;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public ImageView getMarkerView() {
        return markerView;
    }

    public String getRemindFlag() {
        return remindFlag;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setDescFlag(String descFlag) {
        this.descFlag = descFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setMarkerView(ImageView markerView) {
        this.markerView = markerView;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }


    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarkerBean markerBean = (MarkerBean) o;
        return colorType == markerBean.colorType &&
                Objects.equals(itemName, markerBean.itemName) &&
                Objects.equals(itemDesc, markerBean.itemDesc) &&
                Objects.equals(remindTime, markerBean.remindTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorType, itemName, itemDesc, remindTime);
    }
}
