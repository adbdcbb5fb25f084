/*
 * Holds one machine entry: type and name strings, a URL and an int resource id, all passed through
 * unchanged.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class TutorialMachineBean implements Serializable {

    private String machineType;
    private String machineName;
    private String url;
    /**
     * Reads 0 until setResId is called, and no value is checked or rejected.
     */
    private int resId;

    public String getMachineType() {
        return machineType;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
