/*
 * Holds a type, a count and a float size. toString prints number, size and type in that order, as
 * in ImageByHtmlBean{number=2, size=1.5, type=0}.
 */
package com.ixvodor.house_print.bean;

public class ImageByHtmlBean {

    private int type;
    private int number;
    private float size;

    public int getNumber() {
        return number;
    }

    public float getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ImageByHtmlBean{" +
                "number=" + number +
                ", size=" + size +
                ", type=" + type +
                '}';
    }
}
