/*
 * Models one page of history records: nullable Integer paging counters and a list of nested
 * HistoryBean entries. Each HistoryBean carries a raw JSON string, width and height as strings,
 * machine and print type codes, and image URLs. Two of its getters fall back to another field when
 * the first is null or empty.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 历史标签返回的bean
 */
public class HistoryAllBean implements Serializable {
    /**
     * The counters are Integer, so a missing value stays null rather than 0, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer size;
    private Integer total;
    /**
     * Stored and returned by reference; it is null until set.
     */
    private List<HistoryBean> list;


    public List<HistoryBean> getList() {
        return list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<HistoryBean> list) {
        this.list = list;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class HistoryBean implements Serializable {
        /**
         * Left at 0 by the four-argument constructor, which is the only constructor declared.
         */
        private int id;
        private String createDate;
        private String height;
        //1卷式2异形
        private Integer machineType;
        /**
         * Kept as an unparsed string; nothing here checks that it is valid JSON.
         */
        private String json;
        private String labelName;
        private String previewUrl;
        //1图片2模板
        private Integer printType;
        private String width;
        private String createTime;
        //原图url
        private String viewUrl;

        //自定义历史记录bean
        public HistoryBean(String json, Integer machineType, Integer printType, String viewUrl) {
            // Only these four fields are set and every other string stays null. So getCreateDate
            // returns null, and getViewUrl falls back to the null previewUrl when viewUrl is
            // empty.
            this.json = json;
            this.machineType = machineType;
            this.printType = printType;
            this.viewUrl = viewUrl;
        }

        public String getCreateDate() {
            // TextUtils.isEmpty already treats null as empty, so a null or empty createDate both
            // fall through to createTime, which can itself be null.
            if (createDate == null || TextUtils.isEmpty(createDate)) {
                return createTime;
            } else {
                return createDate;
            }
        }

        /**
         * Raw value with no fallback, unlike getCreateDate.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getJson() {
            return json;
        }

        public String getLabelName() {
            return labelName;
        }

        public Integer getMachineType() {
            return machineType;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public Integer getPrintType() {
            return printType;
        }

        public String getViewUrl() {
            // Same rule as getCreateDate: a null or empty viewUrl yields previewUrl instead.
            if (viewUrl == null || TextUtils.isEmpty(viewUrl)) {
                return previewUrl;
            } else {
                return viewUrl;
            }
        }

        public String getWidth() {
            return width;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setMachineType(Integer machineType) {
            this.machineType = machineType;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setPrintType(Integer printType) {
            this.printType = printType;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
