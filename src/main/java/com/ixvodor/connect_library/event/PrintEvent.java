/*
 * Mutable holder that pairs a BluetoothDevice with an int event type; the no-argument constructor
 * leaves the device null and the type 0 until the setters run.
 */
package com.ixvodor.connect_library.event;

import android.bluetooth.BluetoothDevice;

/**
 *  description: 打印事件
 */
public class PrintEvent {

    private BluetoothDevice bluetoothDevice;
    private int eventType;

    public PrintEvent () {

    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getEventType() {
        return eventType;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
