/*
 * Carries one block of dot data together with the position and size, in dots, at which it goes on
 * the label. It is a plain holder whose setter stores the array by reference.
 */
package com.ixvodor.wewinprinter_api;

/**
 * One block of printer dot data with its position and size in dots.
 */
public class ixvodorPrinterByteArrayHelper {
    /**
     * Null until set. The getter hands back this same array, so the caller and the holder share
     * it.
     */
    private byte[] byteArray = null;
    private int left = 0;
    private int top = 0;
    private int width = 0;
    private int height = 0;

    public byte[] getByteArray() {
        return byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
