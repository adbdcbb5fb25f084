/*
 * Adds grid settings to TemplatesListBean: a font size, an inner-border int, an outer border,
 * initial, minimum and maximum row and column counts, item and line sizes, and the noneClickRow
 * and noneClickColumn values. It inherits the data and images lists and Serializable from
 * TemplatesListBean. It has no logic of its own, and each setter stores its value as given.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class TemplatesCourseBean extends TemplatesListBean {

    private float fontSize;
    /**
     * An int rather than a boolean; this class does not interpret its value.
     */
    private int hasInnerBorder;
    /**
     * OutBorderDTO must implement Serializable for Java serialization of this bean to succeed,
     * since the class is Serializable through TemplatesListBean and the field is not transient.
     */
    private OutBorderDTO outBorder;
    /**
     * Nothing here keeps initRows and initColumns within the min and max bounds, or min below max.
     * A value such as initRows 10 with maxRows 5 is stored unchanged.
     */
    private int initRows;
    private int initColumns;
    private float itemWidth;
    private float itemHeight;
    private float lineWidth;
    private int maxRows;
    private int minRows;
    private int maxColumns;
    private int minColumns;
    private int noneClickRow;
    private int noneClickColumn;

    public float getFontSize() {
        return fontSize;
    }

    public int getHasInnerBorder() {
        return hasInnerBorder;
    }

    public int getInitColumns() {
        return initColumns;
    }

    public int getInitRows() {
        return initRows;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getItemWidth() {
        return itemWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMaxColumns() {
        return maxColumns;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public int getMinColumns() {
        return minColumns;
    }

    public int getMinRows() {
        return minRows;
    }

    public int getNoneClickColumn() {
        return noneClickColumn;
    }

    public int getNoneClickRow() {
        return noneClickRow;
    }

    public OutBorderDTO getOutBorder() {
        return outBorder;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setHasInnerBorder(int hasInnerBorder) {
        this.hasInnerBorder = hasInnerBorder;
    }

    public void setInitColumns(int initColumns) {
        this.initColumns = initColumns;
    }

    public void setInitRows(int initRows) {
        this.initRows = initRows;
    }

    public void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMaxColumns(int maxColumns) {
        this.maxColumns = maxColumns;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public void setMinColumns(int minColumns) {
        this.minColumns = minColumns;
    }

    public void setMinRows(int minRows) {
        this.minRows = minRows;
    }

    public void setNoneClickColumn(int noneClickColumn) {
        this.noneClickColumn = noneClickColumn;
    }

    public void setNoneClickRow(int noneClickRow) {
        this.noneClickRow = noneClickRow;
    }

    public void setOutBorder(OutBorderDTO outBorder) {
        this.outBorder = outBorder;
    }
}
