/*
 * Carries one image preview request: a data source code, a print type code and the
 * HistoryAllBean.HistoryBean record it refers to, all set by the constructor.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class OtherImagePreviewBean implements Serializable {
    private int dataFrom;       //图片来源  0本地  1网络
    private int printType;      //1图片  3海报  5长图  6二维码
    /**
     * HistoryBean is itself Serializable, so the whole bean can be written with Java
     * serialization.
     */
    private HistoryAllBean.HistoryBean historyBean;

    public OtherImagePreviewBean(int dataFrom, int printType, HistoryAllBean.HistoryBean historyBean) {
        this.dataFrom = dataFrom;
        this.printType = printType;
        this.historyBean = historyBean;
    }

    public int getDataFrom() {
        return dataFrom;
    }

    public HistoryAllBean.HistoryBean getHistoryBean() {
        return historyBean;
    }

    public int getPrintType() {
        return printType;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setHistoryBean(HistoryAllBean.HistoryBean historyBean) {
        this.historyBean = historyBean;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }
}
