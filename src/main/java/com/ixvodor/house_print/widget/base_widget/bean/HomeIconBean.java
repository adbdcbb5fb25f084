/*
 * Serializable record of one icon entry: three icon strings, five int codes (id, corner, type,
 * func, status), and update author and time strings. It has no logic. Every int defaults to 0 when
 * unset, so a missing value cannot be told from a real 0.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class HomeIconBean implements Serializable {
    /**
     * Nothing here picks between the selected, unselected and plain icon strings or checks their
     * format.
     */
    private String unselectedIcon;
    private String selectedIcon;
    private int id;
    private int corner;
    private int type;
    private String icon;
    private String updateBy;
    /**
     * Kept as a plain string and never parsed.
     */
    private String updateTime;
    /**
     * Any int is stored; no codes are defined or checked here.
     */
    private int func;
    private int status;

    public int getCorner() {
        return corner;
    }

    public int getFunc() {
        return func;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnselectedIcon() {
        return unselectedIcon;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnselectedIcon(String unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
