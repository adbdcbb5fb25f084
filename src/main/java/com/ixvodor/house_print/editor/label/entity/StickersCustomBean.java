/*
 * Serializable value holder for one custom sticker entry: a raw int type code, a resource URL, a
 * resource id, and two flags for shown and selected state, all set together by the constructor and
 * each readable and writable through plain getters and setters.
 */
package com.ixvodor.house_print.editor.label.entity;

import java.io.Serializable;

public class StickersCustomBean implements Serializable {
    private int type;
    private String resUrl;
    private int resId;
    private boolean showState;
    private boolean selectState;
    /**
     * Stores every argument as given with no checks, so a null resUrl or any int for type is kept
     * unchanged.
     */
    public StickersCustomBean(int type,String resUrl,int resId,boolean showState,boolean selectState) {
        this.type=type;
        this.resUrl=resUrl;
        this.resId=resId;
        this.showState=showState;
        this.selectState = selectState;
    }

    public int getResId() {
        return resId;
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

    public void setResId(int resId) {
        this.resId = resId;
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
