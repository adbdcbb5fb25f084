/*
 * Pairs a label JSON string with an image URL, both set by the only constructor and replaceable by
 * setters. Unlike HistoryAllBean.HistoryBean, it has no fallback and is not Serializable.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * 自定义标签实体
 */
public class HistoryCustomBean {
    private String json;
    private String viewUrl;

    public HistoryCustomBean(String json, String viewUrl) {
        this.json = json;
        this.viewUrl = viewUrl;
    }

    public String getJson() {
        return json;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
