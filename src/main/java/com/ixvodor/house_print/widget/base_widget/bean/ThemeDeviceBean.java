/*
 * Groups a theme string, a theme index and an int deviceRes. All three are supplied together to
 * the only constructor, so each instance starts with values chosen by its creator and can be
 * changed later through setters.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class ThemeDeviceBean {

    private String theme;
    private int themeIndex;
    private int deviceRes;

    public ThemeDeviceBean(String theme, int themeIndex, int deviceRes) {
        this.theme = theme;
        this.themeIndex = themeIndex;
        this.deviceRes = deviceRes;
    }

    public int getDeviceRes() {
        return deviceRes;
    }

    public String getTheme() {
        return theme;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public void setDeviceRes(int deviceRes) {
        this.deviceRes = deviceRes;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
    }
}
