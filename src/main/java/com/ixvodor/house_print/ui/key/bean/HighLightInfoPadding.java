/*
 * Holds four integer padding values, left, top, right and bottom, fixed at construction and read
 * only through getters.
 */
package com.ixvodor.house_print.ui.key.bean;

public class HighLightInfoPadding {

    private int left;
    private int top;
    private int right;
    private int bottom;

    /**
     * Same padding on all four sides.
     */
    public HighLightInfoPadding(int padding) {
        this.left = padding;
        this.top = padding;
        this.right = padding;
        this.bottom = padding;
    }

    /**
     * Sides are given clockwise from the left: left, top, right, bottom.
     */
    public HighLightInfoPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
