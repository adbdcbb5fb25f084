/*
 * Immutable set of four corner radii, one per corner, read one at a time or as an array.
 */
package com.ixvodor.house_print.ui.key.bean;

public class HighLightInfoRadius {

    private final float leftTopRadius;

    private final float rightTopRadius;

    private final float rightBottomRadius;

    private final float leftBottomRadius;

    public HighLightInfoRadius(float radius) {
        this.leftTopRadius = radius;
        this.rightTopRadius = radius;
        this.rightBottomRadius = radius;
        this.leftBottomRadius = radius;
    }

    public HighLightInfoRadius(float leftTopRadius, float rightTopRadius, float rightBottomRadius, float leftBottomRadius) {
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.rightBottomRadius = rightBottomRadius;
        this.leftBottomRadius = leftBottomRadius;
    }

    /**
     * Same as passing 0 to the single-value constructor.
     */
    public HighLightInfoRadius() {
        this.leftTopRadius = 0;
        this.rightTopRadius = 0;
        this.rightBottomRadius = 0;
        this.leftBottomRadius = 0;
    }

    public float getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public float getLeftTopRadius() {
        return leftTopRadius;
    }

    /**
     * Repeats each radius twice in the order left-top, right-top, right-bottom, left-bottom,
     * matching the eight x/y values that Android's Path.addRoundRect and
     * GradientDrawable.setCornerRadii take; radii 1, 2, 3, 4 give [1, 1, 2, 2, 3, 3, 4, 4].
     */
    public float[] getRadiusArray() {
        return new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
    }

    public float getRightBottomRadius() {
        return rightBottomRadius;
    }

    public float getRightTopRadius() {
        return rightTopRadius;
    }


}
