/*
 * Callbacks for a Bluetooth device search. Found devices arrive as lists of platform
 * BluetoothDevice objects through the success and over callbacks, and a failure arrives as one
 * BluetoothErrorType value naming its cause.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface ISearchBluetoothInterface {

    enum BluetoothErrorType {
        NO_CONTEXT,
        BLUETOOTH_ADAPTER_ERROR,
        BLUETOOTH_ENABLE_ERROR,
        BLUETOOTH_UNSUPPORT_BLE,
        LOCATION_SERVICE_UNENABLE,
        BLUETOOTH_SCAN_ERROR,
        SEARCH_BLUETOOTH_TIMEOUT,
        SEARCH_BLUETOOTH_CANCEL
    }

    void onSearchBluetoothSuccess(List<BluetoothDevice> devices);

    void onSearchBluetoothOver(List<BluetoothDevice> devices);

    void onSearchBluetoothFailed(BluetoothErrorType errorType);
}
