/*
 * Holds one template entry: an int id, a name, a cover URL string and a json string. It has plain
 * getters and setters with no checks, and it extends BaseTwoInchTemplatesBean.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class TwoInchTemplatesBean extends BaseTwoInchTemplatesBean {

    private int id;
    private String name;
    private String coverUrl;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private String json;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJson() {
        return json;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
