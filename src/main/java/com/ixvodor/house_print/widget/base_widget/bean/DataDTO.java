/*
 * Serializable holder of one record's strings (id, order id, name, phone, reason, place, mark) and
 * two int fields, returnGoods and changeGoods, each with a plain getter and setter. No field is
 * checked or derived from another. Unset strings read null and unset ints read 0, so an unset
 * returnGoods or changeGoods cannot be told apart from an explicit 0.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class DataDTO implements Serializable {

    /**
     * id and orderId are strings, not numbers, so they keep whatever form they are given, leading
     * zeros included.
     */
    private String id;
    private String orderId;
    private String name;
    private String phone;
    private String reason;
    private String place;
    private String mark;
    private int returnGoods;
    private int changeGoods;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getPlace() {
        return place;
    }

    public String getMark() {
        return mark;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public int getChangeGoods() {
        return changeGoods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setReturnGoods(int returnGoods) {
        this.returnGoods = returnGoods;
    }

    public void setChangeGoods(int changeGoods) {
        this.changeGoods = changeGoods;
    }
}
