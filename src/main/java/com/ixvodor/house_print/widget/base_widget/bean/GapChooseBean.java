/*
 * Holds one gap option record as plain fields with getters and setters: an id, a machine type, an
 * order number, a type name, a boolean status, and creator and timestamp strings. Nothing here
 * validates or converts them.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the id is computed from the class shape, and
 * any field change stops older serialized copies from reading back.
 */
public class GapChooseBean implements Serializable {

    private String createBy;
    private String createTime;
    private int id;
    private int machineType;
    private int orderNo;
    private boolean status;
    private String typeName;
    private String updateBy;
    private String updateTime;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * status is a boolean read through isStatus; a bean on which it was never set reports false.
     */
    public boolean isStatus() {
        return status;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
