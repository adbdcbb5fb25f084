/*
 * Holds a prefix URL and an integer version, read and written only through its getters and
 * setters; a new instance has null and 0.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * 文字设置配置类
 */
public class WordsSetConfig {

    private String prefixUrl;

    private int version;

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
