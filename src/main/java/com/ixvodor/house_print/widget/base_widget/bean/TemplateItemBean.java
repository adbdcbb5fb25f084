/*
 * Wraps a single int named resUrl, set in the constructor and replaceable through its setter.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class TemplateItemBean {
    private int resUrl;

    public TemplateItemBean(int resUrl) {
        this.resUrl = resUrl;
    }

    public int getResUrl() {
        return resUrl;
    }

    public void setResUrl(int resUrl) {
        this.resUrl = resUrl;
    }
}
