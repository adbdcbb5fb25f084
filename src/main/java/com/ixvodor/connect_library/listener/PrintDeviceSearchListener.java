/*
 * Receives Bluetooth scan results: the devices found, a failure flagged by whether the result was
 * empty, and the list at the end.
 */
package com.ixvodor.connect_library.listener;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * description: 打印机扫描监听
 */
public interface PrintDeviceSearchListener {
    void searchSuccess(List<BluetoothDevice> list);

    void searchFailed(boolean isEmpty);

    void searchOver(List<BluetoothDevice> list);
}
