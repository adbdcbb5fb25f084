/*
 * Holds a single int themeType, given in the constructor and changeable through its setter.
 */
package com.ixvodor.house_print.http.request;

public class LastHistoryRequest {
    private int themeType;

    public LastHistoryRequest(int themeType) {
        this.themeType = themeType;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }
}
