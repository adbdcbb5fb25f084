/*
 * A Serializable group with an id, a group name and a list of page entries. Each page has its own
 * id, a page name and a link URL. The setters store values as given, so the list may be null, and
 * it is the caller's list object rather than a copy.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class WebGroupBean implements Serializable {

    private int id;
    private String groupName;
    /**
     * Stays null until it is set. The getter returns this same list.
     */
    private List<PageListEntityListDTO> pageListEntityList;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<PageListEntityListDTO> getPageListEntityList() {
        return pageListEntityList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPageListEntityList(List<PageListEntityListDTO> pageListEntityList) {
        this.pageListEntityList = pageListEntityList;
    }

    /**
     * Static, so it needs no outer instance. It is Serializable too, because writing a group also
     * writes its entries.
     */
    public static class PageListEntityListDTO implements Serializable {

        private int id;
        private String pageName;
        private String linkUrl;

        public int getId() {
            return id;
        }

        public String getPageName() {
            return pageName;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
