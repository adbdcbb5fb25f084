/*
 * Reads Wi-Fi and connectivity state from the application context's system services.
 * isWifiConnected asks ConnectivityManager about the active network's transport, while the IP
 * address, SSID and network id helpers read WifiManager's connection info through getWifiInfo.
 * Each public method answers a null context or a missing service with a fallback value (false,
 * null, "" or -1) instead of throwing.
 */
package com.ixvodor.wewinprinter_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

/**
 * 网络工具类
 */
public class ixvodorPrinterNetWorkUtil {

    private static WifiInfo getWifiInfo(Context context) {
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * True when the active network is Wi-Fi.
     */
    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No capabilities for the active network counts as not being on Wi-Fi.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * The phone's Wi-Fi IPv4 address as a.b.c.d, or null when there is none.
     */
    public static String getIPAddress(Context context) {
        WifiInfo info = getWifiInfo(context);
        // An address of 0 is treated as having no address.
        if (info == null || info.getIpAddress() == 0) {
            return null;
        }
        int ip = info.getIpAddress();
        // The first octet sits in the low byte, so 0x0101A8C0 formats as 192.168.1.1. Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF, (ip >> 24) & 0xFF);
    }

    /**
     * SSID of the connected Wi-Fi without quotes, or "" when there is none.
     */
    public static String getWifiSSID(Context context) {
        WifiInfo info = getWifiInfo(context);
        if (info == null || info.getSSID() == null) {
            return "";
        }
        // Every quote character is removed, not just the surrounding pair, so "Home" in quotes
        // becomes Home.
        return info.getSSID().replace("\"", "");
    }

    public static int getNetworkId(Context context) {
        WifiInfo info = getWifiInfo(context);
        // -1 stands for no Wi-Fi information.
        return info == null ? -1 : info.getNetworkId();
    }
}
