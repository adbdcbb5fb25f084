/*
 * Pairs a list of image addresses with an index. The constructor keeps the caller's list rather
 * than a copy and doesn't check that index falls inside it.
 */
package com.ixvodor.house_print.bean;

import java.util.List;

public class ImageBigBean {
    private int index;
    private List<String> urls;

    public ImageBigBean(int index, List<String> urls) {
        this.index = index;
        this.urls = urls;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
