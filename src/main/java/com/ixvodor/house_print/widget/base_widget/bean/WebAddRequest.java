/*
 * Carries a group id, a link URL and a name, set together in the constructor. The class only
 * stores them and does not validate the URL or name, so empty or null values pass through
 * unchanged.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class WebAddRequest {
    private int groupId;
    private String linkUrl;
    private String name;

    public WebAddRequest(int groupId, String linkUrl, String name) {
        this.groupId = groupId;
        this.linkUrl = linkUrl;
        this.name = name;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
