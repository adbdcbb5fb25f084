/*
 * Describes a hot type entry by id, name, background image address, and background and border
 * colours, all kept as strings.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class HotTypeBean implements Serializable {
    /**
     * Colours are plain strings; nothing here parses or validates them.
     */
    private String id, name, backgroundUrl, backgroundColor, borderColor;

    /**
     * Builds a bean and fills all five fields in argument order. The arguments are all Strings, so
     * swapping two still compiles, and none is checked for null or format.
     */
    public static HotTypeBean create(String id, String name, String backgroundUrl, String backgroundColor, String borderColor) {

        HotTypeBean hotTypeBean = new HotTypeBean();
        hotTypeBean.setId(id);
        hotTypeBean.setName(name);
        hotTypeBean.setBackgroundUrl(backgroundUrl);
        hotTypeBean.setBackgroundColor(backgroundColor);
        hotTypeBean.setBorderColor(borderColor);
        return hotTypeBean;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
