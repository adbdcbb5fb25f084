package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * Mutable holder of an id, a name, an image URL string and an orderNo, each with a plain getter
 * and setter.
 */
public class StickerReqEntity {

    private int id;
    private String name;
    private String imageUrl;
    /**
     * orderNo is kept exactly as given; nothing here sorts by it or checks it.
     */
    private int orderNo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
}
