/*
 * Immutable event with a single flag that is fixed at construction and read back through its
 * getter.
 */
package com.ixvodor.connect_library.event;

public class ReConnectEvent {
    private final boolean inSearchDeviceOrDeviceInfo;

    public ReConnectEvent(boolean inSearchDeviceOrDeviceInfo) {
        this.inSearchDeviceOrDeviceInfo = inSearchDeviceOrDeviceInfo;
    }

    public boolean isInSearchDeviceOrDeviceInfo() {
        return inSearchDeviceOrDeviceInfo;
    }
}
