/*
 * Carries one discovery answer as an address, a port and a device name, filled only through
 * setters; none of the three has a getter.
 */
package com.ixvodor.wewinprinter_connect.network;

/**
 * One printer that answered the UDP discovery broadcast.
 */
public class NetworkResult {
    private String address;
    private int port;
    private String deviceName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
