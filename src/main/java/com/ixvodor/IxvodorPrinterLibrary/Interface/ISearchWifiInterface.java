/*
 * Callbacks for a Wi-Fi scan. Results arrive as lists of platform ScanResult entries through
 * success and over, and a failure arrives as one WifiErrorType value.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ISearchWifiInterface {

    enum WifiErrorType {
        NO_CONTEXT,
        WIFI_ADAPTER_ERROR,
        WIFI_ENABLE_ERROR,
        LOCATION_SERVICE_UNENABLE,
        SEARCH_WIFI_TIMEOUT,
        SEARCH_WIFI_CANCEL
    }

    void onSearchWifiSuccess(List<ScanResult> wifiList);

    void onSearchWifiOver(List<ScanResult> wifiList);

    void onSearchWifiFailed(WifiErrorType errorType);
}
