/*
 * Words entry stored in table_words_back and also Serializable. It carries a button type, name,
 * unit, date flag and format, category id and image. The no-arg constructor gives a blank name;
 * the five-argument constructor fills the button type, name, order number, date flag and unit.
 * orderNo is excluded from the table, so it lives only in memory or in serialized copies.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "table_words_back")
public class ItemWordsListSetBean implements Serializable {

    /**
     * Not stored by Room, so it is null on objects Room loads.
     */
    @Ignore
    private String orderNo;

    private int id;
    private String buttonType;
    @PrimaryKey(autoGenerate = true)
    private int localId;
    private String name;

    private Integer machineType;
    private int modeId;
    private String dateFlag;//打印日期， 1是
    private String unit;
    private int typeId;//类别id
    //图片路径
    private String imageUrl;

    private int dateFormat;//日期样式

    /**
     * Sets name to an empty string, so entries built this way never start with a null name.
     */
    public ItemWordsListSetBean() {
        this.name = "";
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * True only when dateFlag is exactly "1". Calling equals on the literal keeps a null flag from
     * throwing. Null, "0" and " 1" all give false.
     */
    public boolean isChoosePrintDate() {
        return "1".equals(getDateFlag());
    }

    public int getLocalId() {
        return localId;
    }

    public Integer getMachineType() {
        return machineType;
    }

    public int getModeId() {
        return modeId;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUnit() {
        return unit;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Leaves id, localId, modeId, typeId and dateFormat at 0, and machineType and imageUrl null.
     * Because localId is 0, Room generates a key when this object is inserted.
     */
    public ItemWordsListSetBean(final String buttonType, final String name, String orderNo, String dateFlag, String unit) {
        this.buttonType = buttonType;
        this.name = name;
        this.orderNo = orderNo;
        this.dateFlag = dateFlag;
        this.unit = unit;
    }
}
