/*
 * Pairs a display name, which HistoryContentAdapter uses as a page title, with an int code for
 * where the data comes from. Both fields can be changed after construction.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.entity;

public class HistoryFromBean {
    private String resName;
    private int dataFrom;

    public HistoryFromBean(String resName, int dataFrom) {
        this.resName = resName;
        this.dataFrom = dataFrom;
    }

    public int getDataFrom() {
        return dataFrom;
    }

    public String getResName() {
        return resName;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
