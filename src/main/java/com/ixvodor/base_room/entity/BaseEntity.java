/*
 * A plain superclass with no Room annotations of its own. Room includes a superclass's fields, so
 * each entity built on it gets these six columns in addition to its own.
 */
package com.ixvodor.base_room.entity;

/**
 * Columns shared by the material element and type tables.
 */
public class BaseEntity {

    /**
     * Unlike AppStateEntity's id, nothing here marks this id as a primary key or generates it.
     * Every field is 0 or null until set.
     */
    private int id;

    private int userId;

    private int version;

    private int device;

    private String beanName;

    private int orderNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
}
