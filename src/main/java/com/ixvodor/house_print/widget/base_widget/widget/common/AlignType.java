/*
 * Six alignment choices, each with a fixed integer code from 0 to 5 that getValue returns; three
 * are for vertical layouts and three for horizontal ones.
 */
package com.ixvodor.house_print.widget.base_widget.widget.common;

public enum AlignType {
    left(0),//纵向布局左对齐
    leftRight(1),//纵向布局左右对齐
    right(2),//纵向布局右对齐
    top(3),//横向布局上对齐
    topBottom(4),//横向布局上下对齐
    bottom(5);//横向布局下对齐

    private final int value;

    AlignType(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }
}
