/*
 * Serializable outer border settings: a margin array, a corner radius and a line width. The array
 * is kept by reference and its length is never checked.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class OutBorderDTO implements Serializable {
    private float[] margin;
    private float radius;
    private float width;

    public float[] getMargin() {
        return margin;
    }

    public float getRadius() {
        return radius;
    }

    public float getWidth() {
        return width;
    }

    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
