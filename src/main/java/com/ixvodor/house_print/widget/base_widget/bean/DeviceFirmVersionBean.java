/*
 * Serializable holder of four strings (a firmware version, a hardware version, a resource and a
 * content), each with a plain getter and setter.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class DeviceFirmVersionBean implements Serializable {

    /**
     * Versions are kept as strings, so compareTo on them is textual, not numeric: "10" sorts
     * before "9".
     */
    private String firmwareVersion;
    private String hardwareVersion;
    private String resource;
    private String content;

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getResource() {
        return resource;
    }

    public String getContent() {
        return content;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
