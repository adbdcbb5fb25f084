/*
 * Adapts callbacks from the BLE, classic Bluetooth and Wi-Fi search helpers to the library's own
 * search interfaces. The init methods store a listener and return this, so calls can be chained.
 * BLE and classic searches share one Bluetooth listener field, so the last init call of the two
 * decides the listener for both. Failure callbacks translate the helper's error enum into the
 * library's enum by matching names, with a fallback for values not listed. Device and network
 * lists are forwarded unchanged. Each callback does nothing while its listener is unset.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchBluetoothInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchWifiInterface;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothBLESearchHelper;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothSearchHelper;
import com.ixvodor.wewinprinter_connect.wifi.WifiSearchHelper;

import java.util.List;

public class SearchManageUtils implements BluetoothBLESearchHelper.SearchBluetoothBLEListener,
        BluetoothSearchHelper.SearchBluetoothListener, WifiSearchHelper.SearchWifiListener {

    /**
     * Shared by both the BLE and the classic Bluetooth callbacks.
     */
    private ISearchBluetoothInterface bluetoothListener;
    private ISearchWifiInterface wifiListener;

    /**
     * 添加搜索蓝牙BLE监听
     */
    public SearchManageUtils initSearchBluetoothBLEListener(ISearchBluetoothInterface listener) {
        // Replaces any listener set through initSearchBluetoothListener, because both methods
        // write the same field.
        bluetoothListener = listener;
        return this;
    }

    /**
     * 添加搜索经典蓝牙监听
     */
    public SearchManageUtils initSearchBluetoothListener(ISearchBluetoothInterface listener) {
        // Writes the same field as initSearchBluetoothBLEListener, so this call also replaces the
        // listener that receives BLE results.
        bluetoothListener = listener;
        return this;
    }

    /**
     * 添加搜索WIFI监听
     */
    public SearchManageUtils initSearchWifiListener(ISearchWifiInterface listener) {
        wifiListener = listener;
        return this;
    }

    @Override
    public void onSearchBluetoothFailed(BluetoothBLESearchHelper.BluetoothBLEErrorType errorType) {
        if (bluetoothListener == null) {
            return;
        }
        // For BLE, any error type not named below is reported as BLUETOOTH_SCAN_ERROR.
        ISearchBluetoothInterface.BluetoothErrorType reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_SCAN_ERROR;
        switch (errorType) {
            case NO_CONTEXT:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.NO_CONTEXT;
                break;
            case SEARCH_BLUETOOTH_TIMEOUT:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.SEARCH_BLUETOOTH_TIMEOUT;
                break;
            case SEARCH_BLUETOOTH_CANCEL:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.SEARCH_BLUETOOTH_CANCEL;
                break;
            case BLUETOOTH_ENABLE_ERROR:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_ENABLE_ERROR;
                break;
            case BLUETOOTH_UNSUPPORT_BLE:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_UNSUPPORT_BLE;
                break;
            case BLUETOOTH_ADAPTER_ERROR:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_ADAPTER_ERROR;
                break;
            case LOCATION_SERVICE_UNENABLE:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.LOCATION_SERVICE_UNENABLE;
                break;
        }
        // The mapped value is always sent, either a named match or the fallback.
        bluetoothListener.onSearchBluetoothFailed(reErrorType);
    }

    @Override
    public void onSearchBluetoothFailed(BluetoothSearchHelper.BluetoothErrorType errorType) {
        if (bluetoothListener == null) {
            return;
        }
        // For classic search the fallback is SEARCH_BLUETOOTH_TIMEOUT, unlike the BLE mapping
        // above, so any classic error type not named below is reported as a timeout.
        ISearchBluetoothInterface.BluetoothErrorType reErrorType = ISearchBluetoothInterface.BluetoothErrorType.SEARCH_BLUETOOTH_TIMEOUT;
        // Only four classic error types are mapped by name; BLE-only values such as
        // LOCATION_SERVICE_UNENABLE are not handled in this switch.
        switch (errorType) {
            case NO_CONTEXT:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.NO_CONTEXT;
                break;
            case SEARCH_BLUETOOTH_CANCEL:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.SEARCH_BLUETOOTH_CANCEL;
                break;
            case BLUETOOTH_ENABLE_ERROR:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_ENABLE_ERROR;
                break;
            case BLUETOOTH_ADAPTER_ERROR:
                reErrorType = ISearchBluetoothInterface.BluetoothErrorType.BLUETOOTH_ADAPTER_ERROR;
                break;
        }
        bluetoothListener.onSearchBluetoothFailed(reErrorType);
    }

    @Override
    public void onSearchBluetoothOver(List<BluetoothDevice> bluetoothDevices) {
        if (bluetoothListener != null) {
            // The same list object is passed on without being copied.
            bluetoothListener.onSearchBluetoothOver(bluetoothDevices);
        }
    }

    @Override
    public void onSearchBluetoothSuccess(List<BluetoothDevice> bluetoothDevices) {
        if (bluetoothListener != null) {
            // Forwarded the same way as onSearchBluetoothOver, as the list object received.
            bluetoothListener.onSearchBluetoothSuccess(bluetoothDevices);
        }
    }

    @Override
    public void onSearchWifiFailed(WifiSearchHelper.ErrorType ErrorType) {
        if (wifiListener == null) {
            return;
        }
        // Any Wi-Fi error type not named below is reported as SEARCH_WIFI_TIMEOUT.
        ISearchWifiInterface.WifiErrorType reWifiType = ISearchWifiInterface.WifiErrorType.SEARCH_WIFI_TIMEOUT;
        switch (ErrorType) {
            case NO_CONTEXT:
                reWifiType = ISearchWifiInterface.WifiErrorType.NO_CONTEXT;
                break;
            case WIFI_ENABLE_ERROR:
                reWifiType = ISearchWifiInterface.WifiErrorType.WIFI_ENABLE_ERROR;
                break;
            case WIFI_ADAPTER_ERROR:
                reWifiType = ISearchWifiInterface.WifiErrorType.WIFI_ADAPTER_ERROR;
                break;
            case LOCATION_SERVICE_UNENABLE:
                reWifiType = ISearchWifiInterface.WifiErrorType.LOCATION_SERVICE_UNENABLE;
                break;
            case SEARCH_WIFI_CANCEL:
                reWifiType = ISearchWifiInterface.WifiErrorType.SEARCH_WIFI_CANCEL;
                break;
        }
        wifiListener.onSearchWifiFailed(reWifiType);
    }

    @Override
    public void onSearchWifiOver(List<ScanResult> wifiList) {
        if (wifiListener != null) {
            // The scan result list is passed on as received, without filtering or copying.
            wifiListener.onSearchWifiOver(wifiList);
        }
    }

    @Override
    public void onSearchWifiSuccess(List<ScanResult> wifiList) {
        if (wifiListener != null) {
            wifiListener.onSearchWifiSuccess(wifiList);
        }
    }
}
