package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * Pairs an integer id with a JSON string kept as raw text; nothing here parses or checks it.
 */
public class HistoryDetailsJsonBean {

    private int id;
    private String json;

    public int getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
