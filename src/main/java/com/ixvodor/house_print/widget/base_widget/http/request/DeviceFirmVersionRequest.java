/*
 * Request body of three strings: firmware version, hardware version and shown device model. All
 * are set in the constructor in that order and never changed, and there are no getters.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class DeviceFirmVersionRequest {

    private String firmwareVersion;
    private String hardwareVersion;
    private String showDeviceModel;

    public DeviceFirmVersionRequest(String firmwareVersion, String hardwareVersion, String showDeviceModel) {
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.showDeviceModel = showDeviceModel;
    }
}
