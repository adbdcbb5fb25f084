/*
 * Holds one label's layout description: two pairs of sizes, four margins, background image
 * references, preview image list, name and id. It has no logic of its own; each field is read and
 * written through a plain getter and setter. Being Serializable, a whole instance can go through
 * Java serialization as one object.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * changing fields makes earlier serialized forms unreadable.
 */
public class LabelEditorBean implements Serializable {
    /**
     * Margins are doubles while the size fields are ints; any field never set reads as 0, false or
     * null.
     */
    private double marginTop;
    private double marginBottom;
    private double marginLeft;
    private double marginRight;
    private boolean noPreviewBg;
    /**
     * The list getters return the stored reference itself, so a caller that modifies the returned
     * list changes this bean.
     */
    private List<String> listShowImage;
    private String chooseLabelBg;
    private List<String> editLabelBg;
    private String labelBg;
    private int width;
    private int height;
    private int labelWidth;
    private String name;
    private int labelID;
    public String getChooseLabelBg() {
        return chooseLabelBg;
    }

    public List<String> getEditLabelBg() {
        return editLabelBg;
    }

    public int getHeight() {
        return height;
    }

    public String getLabelBg() {
        return labelBg;
    }

    public int getLabelID() {
        return labelID;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public List<String> getListShowImage() {
        return listShowImage;
    }

    public double getMarginBottom() {
        return marginBottom;
    }

    public double getMarginLeft() {
        return marginLeft;
    }

    public double getMarginRight() {
        return marginRight;
    }

    public double getMarginTop() {
        return marginTop;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public boolean isNoPreviewBg() {
        return noPreviewBg;
    }

    public void setChooseLabelBg(String chooseLabelBg) {
        this.chooseLabelBg = chooseLabelBg;
    }

    public void setEditLabelBg(List<String> editLabelBg) {
        this.editLabelBg = editLabelBg;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabelBg(String labelBg) {
        this.labelBg = labelBg;
    }

    public void setLabelID(int labelID) {
        this.labelID = labelID;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public void setListShowImage(List<String> listShowImage) {
        this.listShowImage = listShowImage;
    }

    public void setMarginBottom(double marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(double marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(double marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(double marginTop) {
        this.marginTop = marginTop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoPreviewBg(boolean noPreviewBg) {
        this.noPreviewBg = noPreviewBg;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
