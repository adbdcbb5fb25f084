/*
 * Describes one entry that is either an item with an image URL and id or an add entry, marked by
 * type, plus separate show and select flags. All five values are set through the constructor.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

/**
 * 贴纸bean，自定义
 */
public class PasterCustomBean implements Serializable {
    /**
     * These are the two values type is meant to hold, but the constructor and setType accept any
     * int without checking against them.
     */
    public static final int ITEM_TYPE = 1;
    public static final int ADD_TYPE = -1;
    //1 条目类型 -1 添加按钮类型
    private int type;
    private String resUrl;
    private int id;
    //是否显示 图片是否选中
    private boolean showState;
    private boolean selectState;

    public PasterCustomBean(int type, String resUrl, int id, boolean showState, boolean selectState) {
        this.type = type;
        this.resUrl = resUrl;
        this.id = id;
        this.showState = showState;
        this.selectState = selectState;
    }

    public int getId() {
        return id;
    }

    public String getResUrl() {
        return resUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public boolean isShowState() {
        return showState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public void setType(int type) {
        this.type = type;
    }
}
