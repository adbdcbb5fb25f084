/*
 * Holds one unread total and, unlike the other beans here, is not Serializable.
 */
package com.ixvodor.house_print.bean;

public class UnreadCountBean {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
