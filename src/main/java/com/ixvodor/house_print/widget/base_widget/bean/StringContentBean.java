package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class StringContentBean implements Serializable {

    private String content;
    private int x;
    private int y;

    public StringContentBean(String content) {
        this.content = content;
    }

    public StringContentBean(String content, int x, int y) {
        this.content = content;
        this.x = x;
        this.y = y;
    }

    public String getContent() {
        return content;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
