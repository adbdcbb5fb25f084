/*
 * Describes one marker point with string x and y coordinates, a display name, a linked URL, a
 * description, a reminder time and flag, a note flag, an integer colour type, its own id and a
 * space id, plus an attached ImageView. isNote and isTime derive booleans from whether the
 * description or the reminder time is non-empty. Equality and hashing use only the colour type,
 * id, name, description and reminder time, so the coordinates and the view never affect set or map
 * lookups.
 */
package com.ixvodor.house_print.bean;

import android.widget.ImageView;

import java.io.Serializable;
import java.util.Objects;

/*
 * Description: 点位实体
 */

public class PointBean implements Serializable {

    //x轴坐标
    private String xaxis;
    //y轴坐标
    private String yaxis;

    //显示的名称
    private String itemName;
    //相对应的网络url
    private String itemUrl;
    //描述
    private String itemDesc;
    private String remindTime;
    private String remindFlag;
    //备注信息提醒标志
    private String descFlag;
    //颜色类型
    private int colorType;

    private String id;
    private String spaceId;

    //标记view (transient: a view is neither JSON nor Serializable, so Gson and Java serialization skip it)
    private transient ImageView markerView;

    /**
     * True only when itemDesc is non-null and not the empty string; nothing is trimmed, so a
     * description of a single space still counts as a note.
     */
    public boolean isNote() {
        return itemDesc != null && !itemDesc.equals("");
    }

    /**
     * Applies the same test to remindTime: null or "" gives false, and any other string, including
     * whitespace, gives true.
     */
    public boolean isTime() {
        return remindTime != null && !remindTime.equals("");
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

    public String getSpaceId() {
        return spaceId;
    }

    public String getXaxis() {
        return xaxis;
    }

    public String getYaxis() {
        return yaxis;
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

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setXaxis(String xaxis) {
        this.xaxis = xaxis;
    }

    public void setYaxis(String yaxis) {
        this.yaxis = yaxis;
    }

    /**
     * The hash covers only the fields that equals compares. markerView is never part of it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(colorType, id, itemName, itemDesc, remindTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointBean pointBean = (PointBean) o;
        // Two points match when colorType, id, itemName, itemDesc and remindTime are all equal,
        // with null matching null; for example, two beans with id "7" and the same name but
        // different xaxis values are equal. Because of the getClass test above, an instance of a
        // subclass never equals a PointBean.
        return colorType == pointBean.colorType &&
                Objects.equals(id, pointBean.id) &&
                Objects.equals(itemName, pointBean.itemName) &&
                Objects.equals(itemDesc, pointBean.itemDesc) &&
                Objects.equals(remindTime, pointBean.remindTime);
    }
}
