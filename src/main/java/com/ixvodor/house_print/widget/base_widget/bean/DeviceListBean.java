/*
 * Pairs two BluetoothDevice references with an int status; the only constructor requires all
 * three, and each one can be replaced through its setter.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import android.bluetooth.BluetoothDevice;

public class DeviceListBean {
    private BluetoothDevice bluetoothDevice;
    private BluetoothDevice myBluetoothDevice;
    private int status;

    /**
     * Stores the references as given, with no null checks, so either device may be null, and the
     * bean never copies or compares them.
     */
    public DeviceListBean( BluetoothDevice bluetoothDevice, BluetoothDevice myBluetoothDevice, int status) {
        this.bluetoothDevice = bluetoothDevice;
        this.myBluetoothDevice = myBluetoothDevice;
        this.status = status;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public BluetoothDevice getMyBluetoothDevice() {
        return myBluetoothDevice;
    }

    public int getStatus() {
        return status;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setMyBluetoothDevice(BluetoothDevice myBluetoothDevice) {
        this.myBluetoothDevice = myBluetoothDevice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
