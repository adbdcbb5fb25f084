/*
 * Groups gap label entries under one labelSize text. Each entry holds a size, four margins, image
 * addresses, a path and a modeType. createBean clones an entry field by field, and getMargin turns
 * its margins into fractions.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class GapChooseLabelNewBean implements Serializable {

    /**
     * Fixed ids here and on the entry class keep serialized groups readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private String labelSize;
    /**
     * Holds whatever list was set; when the group comes from GapChooseContentBean.toLabelNewBean,
     * it is a fixed-size single-element list.
     */
    private List<GapLabelListEntityListDTO> gapLabelListEntityList;

    public List<GapLabelListEntityListDTO> getGapLabelListEntityList() {
        return gapLabelListEntityList;
    }

    public String getLabelSize() {
        return labelSize;
    }

    public void setGapLabelListEntityList(List<GapLabelListEntityListDTO> gapLabelListEntityList) {
        this.gapLabelListEntityList = gapLabelListEntityList;
    }

    public void setLabelSize(String labelSize) {
        this.labelSize = labelSize;
    }

    public static class GapLabelListEntityListDTO implements Serializable {
        private static final long serialVersionUID = 5L;

        private String backgroundUrl;
        private int height;
        private int id;
        private float marginBottom;
        private float marginLeft;
        private float marginRight;
        private float marginTop;
        /**
         * Carries one plain name with no language variants; toLabelNewBean fills it with the name
         * after localization.
         */
        private String name;
        private int orderNo;
        private String previewUrl;
        private int width;
        private String printPreview;
        /**
         * Stored and copied as given; no method in this class reads its value.
         */
        private int modeType;
        private String path;

        /**
         * Copies all fourteen fields, so a field added to this class must also be added here or
         * clones lose it. Strings are shared but cannot change, so the clone can then be edited
         * without touching the source.
         */
        public GapLabelListEntityListDTO createBean(){
            GapLabelListEntityListDTO bean = new GapLabelListEntityListDTO();
            bean.setBackgroundUrl(getBackgroundUrl());
            bean.setHeight(getHeight());
            bean.setId(getId());
            bean.setName(getName());
            bean.setOrderNo(getOrderNo());
            bean.setPreviewUrl(getPreviewUrl());
            bean.setWidth(getWidth());
            bean.setPrintPreview(getPrintPreview());
            bean.setPath(getPath());
            bean.setMarginBottom(getMarginBottom());
            bean.setMarginLeft(getMarginLeft());
            bean.setMarginRight(getMarginRight());
            bean.setMarginTop(getMarginTop());
            bean.setModeType(getModeType());
            return bean;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        // 上下边距按标签高度、左右边距按 53 换算成比例
        public float[] getMargin(){
            // Example: marginTop 4 with height 40 gives 0.1. The int height is widened to float,
            // so a height of 0 yields Infinity, or NaN when the margin is also 0, instead of
            // throwing.
            float marginTop = getMarginTop() / getHeight();
            float marginBottom = getMarginBottom() / getHeight();
            // Example: marginLeft 5.3 gives 0.1, whatever the label's width or height.
            float marginLeft = getMarginLeft() / 53;
            float marginRight = getMarginRight() / 53;
            // The array order is top, bottom, left, right, so readers must index it in that order
            // and not as left, top, right, bottom.
            return new float[]{marginTop,marginBottom,marginLeft,marginRight};
        }

        public float getMarginBottom() {
            return marginBottom;
        }

        public float getMarginLeft() {
            return marginLeft;
        }

        public float getMarginRight() {
            return marginRight;
        }

        public float getMarginTop() {
            return marginTop;
        }

        public int getModeType() {
            return modeType;
        }

        public String getName() {
            return name;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public String getPath() {
            return path;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getPrintPreview() {
            return printPreview;
        }

        public int getWidth() {
            return width;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarginBottom(float marginBottom) {
            this.marginBottom = marginBottom;
        }

        public void setMarginLeft(float marginLeft) {
            this.marginLeft = marginLeft;
        }

        public void setMarginRight(float marginRight) {
            this.marginRight = marginRight;
        }

        public void setMarginTop(float marginTop) {
            this.marginTop = marginTop;
        }

        public void setModeType(int modeType) {
            this.modeType = modeType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setPrintPreview(String printPreview) {
            this.printPreview = printPreview;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
