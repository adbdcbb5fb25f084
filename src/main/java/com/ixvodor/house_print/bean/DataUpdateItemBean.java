package com.ixvodor.house_print.bean;

/**
 * Fields shared by the border, font, sticker and template items of DataUpdateBean; their type
 * (typeId, typeName, coverUrl, keywords) comes from DataUpdateTypeBean.
 */
public class DataUpdateItemBean extends DataUpdateTypeBean {

    private int id;
    private String name;
    private String tagIds;
    private String attr;
    private String json;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getAttr() {
        return attr;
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

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
