/*
 * Serializable record of one gap label: a type code, a height, four edge values named top, right,
 * bottom and left, size and name strings, and total and print lengths. It has no logic. Each field
 * is read and written through a plain getter and setter, unset floats stay 0 and unset strings
 * stay null.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class GapLabelInfo implements Serializable {
    //类型，0带黑标纵向，1带黑标横向，2定长不间隔纵向，3不间隔定长横向
    private int type;
    /**
     * No unit or range is checked for height, the edge values or the two lengths; any float,
     * including a negative one, is stored as given.
     */
    private float height;
    private float top;
    private float right;
    private float bottom;
    private float left;
    private String size;
    private String name;
    private float totalLength;
    private float printLength;

    public float getBottom() {
        return bottom;
    }

    public float getHeight() {
        return height;
    }

    public float getLeft() {
        return left;
    }

    public String getName() {
        return name;
    }

    public float getPrintLength() {
        return printLength;
    }

    public float getRight() {
        return right;
    }

    public String getSize() {
        return size;
    }

    public float getTop() {
        return top;
    }

    public float getTotalLength() {
        return totalLength;
    }

    public int getType() {
        return type;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintLength(float printLength) {
        this.printLength = printLength;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setTotalLength(float totalLength) {
        this.totalLength = totalLength;
    }

    /**
     * Any int is stored, including codes outside the four listed on the field.
     */
    public void setType(int type) {
        this.type = type;
    }
}
