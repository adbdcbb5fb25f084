/*
 * Carries one oldVersion string, given at construction and replaceable through setOldVersion; a
 * null is stored as given.
 */
package com.ixvodor.house_print.widget.base_widget.event;

/**
 * S1 页面更新通知
 */
public class S1BatchUpdateWordsEvent {

    private String oldVersion;

    public S1BatchUpdateWordsEvent(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
