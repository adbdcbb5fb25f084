package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

/**
 * One text cell of a list or course template (column x, row y). Templates holding it are
 * written and read back with fastjson, hence the empty constructor and the setters.
 */
public class StringContentBean implements Serializable {

    private String content;
    private int x;
    private int y;

    public StringContentBean() {
    }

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

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
