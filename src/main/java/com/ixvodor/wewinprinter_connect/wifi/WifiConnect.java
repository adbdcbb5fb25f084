/*
 * Connects the app to a printer over a TCP socket on Wi-Fi and keeps that socket's streams for
 * other code to read and write. doConnectDeviceByWifi stores the listener, clears the cancel flag
 * and starts a thread that runs ConnectThread. ConnectThread either uses a given address and port
 * on the current network, or first switches the phone to a named network through addNetwork and
 * connectSSID and then works out the address. SocketRunnable fills the shared socket field, after
 * which the streams, the printer's name, address and port, and a Wi-Fi lock are recorded.
 * doCloseConnect clears all of this, and setStopConnection(true) cancels a running join.
 */
package com.ixvodor.wewinprinter_connect.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateObject;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterNetWorkUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * WIFI连接类
 */
public class WifiConnect {
    /**
     * Security modes returned by getSSIDConfigPassMode and read by createWifiConfiguration.
     * modeNone (-1) means there was no manager, or no scan result with that SSID had a capability
     * string.
     */
    private final int modeNone = -1;
    private final int modeOpen = 1;
    private final int modeWep = 2;
    private final int modeWpa = 3;
    /**
     * Replaced on every doConnectDeviceByWifi call, and read again later by the delayed cancel
     * callback.
     */
    private IWifiConnectionInterface listener;
    private Context context;
    private WifiManager wifiManager;
    private WifiManager.WifiLock wifiLock;
    /**
     * Written by SocketRunnable on the connect thread and closed and cleared by doCloseConnect.
     * Null means no socket exists.
     */
    private Socket socket = null;
    /**
     * Set only after the socket reports connected. Callers reach them through getOutStream and
     * getInStream.
     */
    private OutputStream outStream = null;
    private InputStream inStream = null;
    /**
     * Recorded only after a successful socket connect, and reset to empty or -1 by doCloseConnect.
     */
    private String printerName = "";
    private String printerAddress = "";
    private int printerPort = -1;
    /**
     * Volatile because it is set from the caller's thread while the connect thread polls it.
     */
    private volatile boolean stopConnection = false;
    /**
     * Milliseconds passed to socket.connect. The read timeout is passed to setSoTimeout, so a
     * blocking read on inStream throws once it runs out.
     */
    private int connectionTimeout = 3000;
    private int readDataTimeout = 5000;
    /**
     * Bound to the main looper, so the delayed cancel report always runs on the main thread,
     * whichever thread called setStopConnection.
     */
    private Handler handler;

    /**
     * A null context is ignored by setContext, which leaves the field null, and every later
     * ConnectThread call then reports failure.
     */
    public WifiConnect(Context context) {
        super();
        setContext(context);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs on the thread started by doConnectDeviceByWifi. A ixvodorPrinterOperateObject is used as
     * address/port on the current Wi-Fi, so a Wi-Fi connection must already exist. A
     * WifiConfiguration, String or ScanResult first joins that SSID, then connects to port 8899.
     * Any other type leaves the SSID empty and fails. Every return path reports OnWifiConnectOver.
     */
    private void ConnectThread(Object obiWifiInfo) {
        // Each branch below fills these two strings before the shared socket stage uses them.
        String ip = "";
        String port = "";

        Context context = getContext();
        if (context == null) {
            System.out.println("启动WIFI或网络连接失败，Context为null！");
            if (listener != null) {
                listener.OnWifiConnectOver(false);
            }
            return;
        }
        if (obiWifiInfo == null) {
            System.out.println("启动WIFI或网络连接失败，未获取到远程设备！");
            if (listener != null) {
                listener.OnWifiConnectOver(false);
            }
            return;
        }
        String wifiSSID = "";
        if (obiWifiInfo instanceof ixvodorPrinterOperateObject) {
            ixvodorPrinterOperateObject model = (ixvodorPrinterOperateObject) obiWifiInfo;
            wifiSSID = model.name;
            ip = model.address;//网络地址
            port = String.valueOf(model.index);//端口号

            // The port is the text form of model.index, so an index of -1 gives "-1", which is
            // rejected as an unset port.
            if (wifiSSID == null || ip == null || wifiSSID.isEmpty() || ip.isEmpty() || port.isEmpty() || port.equals("-1")) {
                System.out.println("获取连接对象失败！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }

            //判断是否已连接网络
            if (!ixvodorPrinterNetWorkUtil.isWifiConnected(getContext())) {
                System.out.println("启动网络连接失败，未检测到网络连接！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }
        } else {
            // doOpenWifi waits at most about six seconds and returns without reporting a result,
            // so the enabled state is checked again below.
            doOpenWifi();
            //未获取WIFI设置
            if (getWifiManager() == null) {
                System.out.println("启动WIFI连接失败，未获取到WifiManager！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }
            if (!getWifiManager().isWifiEnabled()) {
                System.out.println("启动WIFI设备失败！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }
            // Quotes are stripped because saved and scanned SSIDs can be wrapped in double quotes.
            // A plain String is used as given.
            if (obiWifiInfo instanceof WifiConfiguration) {
                wifiSSID = ((WifiConfiguration) obiWifiInfo).SSID.replace("\"", "");
            }
            if (obiWifiInfo instanceof String) {
                wifiSSID = (String) obiWifiInfo;
            }
            if (obiWifiInfo instanceof ScanResult) {
                wifiSSID = ((ScanResult) obiWifiInfo).SSID.replace("\"", "");
            }

            if (wifiSSID.isEmpty()) {
                System.out.println("获取连接对象失败！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }
            System.out.println("开始网络连接！");
            //设置网络连接参数
            int pwdType = getSSIDConfigPassMode(wifiSSID);
            if (pwdType == modeNone) {
                pwdType = modeWpa;
            }
            // Open networks get an empty password. Every other mode, WEP included, uses this fixed
            // value.
            String wifiPwd = "12345678";
            if (pwdType == modeOpen) {
                wifiPwd = "";
            }
            // addNetwork returns true at once if the phone is already on this SSID. Otherwise
            // connectSSID blocks until the network is joined, the wait times out or the join is
            // cancelled.
            boolean isConnect = addNetwork(wifiSSID, wifiPwd, pwdType);
            if (!isConnect) {
                // Cancel and failure differ only in the log message. In both cases the listener
                // receives false.
                if (isStopConnection()) {
                    System.out.println("网络连接被取消！");
                } else {
                    System.out.println("连接网络" + wifiSSID + "失败！");
                }
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
                return;
            }
            System.out.println("连接网络" + wifiSSID + "成功！");

            //修改p50 p70 ip
            if (wifiSSID.toLowerCase(Locale.US).startsWith("p70") && !wifiSSID.toLowerCase(Locale.US).startsWith("p70s") || wifiSSID.toLowerCase(Locale.US).startsWith("p30") || wifiSSID.toLowerCase(Locale.US).startsWith("p50") || wifiSSID.toLowerCase(Locale.US).startsWith("p1200") || wifiSSID.toLowerCase(Locale.US).startsWith("h50")) {
                ip = "10.10.100.254";
            } else {
                String phoneIp = ixvodorPrinterNetWorkUtil.getIPAddress(context);
                ip = phoneIp.substring(0, phoneIp.lastIndexOf(46) + 1) + "1";
            }
            port = "8899";
        }

        System.out.println("开始Socket连接！");
        // A cancel that arrives during the join is caught here, before the blocking socket connect
        // starts.
        if (isStopConnection()) {
            System.out.println("Socket连接被取消！");
            if (listener != null) {
                listener.OnWifiConnectOver(false);
            }
            return;
        }
        // run() is called directly, so the socket is created on this same thread. When it returns,
        // socket is either connected or null.
        SocketRunnable(ip, port).run();
        if (socket == null) {
            System.out.println("创建Socket失败！");
            if (listener != null) {
                listener.OnWifiConnectOver(false);
            }
            return;
        }
        boolean isConnected = false;
        if (!socket.isClosed() && socket.isConnected()) {
            try {
                outStream = socket.getOutputStream();
                inStream = socket.getInputStream();
                //进行记录
                printerName = wifiSSID;
                printerAddress = ip;
                // port holds a decimal int on both paths, either the fixed 8899 or String.valueOf
                // of the model's index.
                printerPort = Integer.parseInt(port);
                System.out.println("连接Socket成功！");
                // A failure while creating or acquiring the lock only releases it. The connection
                // still counts as successful.
                try {
                    creatWifiLock();
                    acquireWifiLock();
                } catch (Exception e) {
                    releaseWifiLock();
                }
                isConnected = true;
            } catch (Exception ex) {
                System.out.println("获取数据流失败！");
            }
        } else {
            System.out.println("连接Socket失败！");
        }
        if (listener != null) {
            listener.OnWifiConnectOver(isConnected);
        }
    }

    /**
     * Returns a task that writes the shared socket field. On any exception, including a port that
     * is not a number, it closes the socket and sets the field to null, and ConnectThread tests
     * for that null.
     */
    private Runnable SocketRunnable(String ip, String port) {
        return new Runnable() {

            @Override
            public void run() {
                try {
                    socket = new Socket();
                    socket.setKeepAlive(true);
                    socket.setSoTimeout(getReadDataTimeout());
                    socket.setTcpNoDelay(true);
                    InetSocketAddress address = new InetSocketAddress(ip, Integer.parseInt(port));
                    socket.connect(address, getConnectionTimeout());
                } catch (Exception ex) {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception exx) {
                            exx.printStackTrace();
                        }
                        socket = null;
                    }
                    System.out.println("创建WIFI通信失败，原因：" + ex.getMessage());
                }
            }
        };
    }

    @SuppressLint("MissingPermission")
    private WifiConfiguration WifiIsExists(String SSID) {
        if (getWifiManager() == null) {
            System.out.println("获取指定SSID的网络配置失败，未获取到WifiManager！");
            return null;
        }
        WifiConfiguration wifiNetworkConfig = null;
        try {
            List<WifiConfiguration> configuredNetworks = getWifiManager().getConfiguredNetworks();
            for (WifiConfiguration network : configuredNetworks) {
                if (network == null) continue;
                if (network.SSID.replace("\"", "").equals(SSID.replace("\"", ""))) {
                    return network;
                }
            }
        } catch (Exception e) {
            System.out.println("获取WIFI设备异常，原因：" + e.getMessage());
        }
        return wifiNetworkConfig;
    }

    /**
     * The isHeld check prevents acquiring the same lock a second time.
     */
    private void acquireWifiLock() {
        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    /**
     * Skips the whole join when the current Wi-Fi SSID already equals the target with quotes
     * removed. Otherwise it passes an empty BSSID, so none is pinned.
     */
    @SuppressLint("NewApi")
    private boolean addNetwork(String ssid, String password, int connectionType) {
        //未获取WIFI设置
        if (getWifiManager() == null) {
            System.out.println("加入网络失败，未获取到WifiManager！");
            return false;
        }
        //如当前已连接至该WIFI，直接返回连接成功
        if (ixvodorPrinterNetWorkUtil.isWifiConnected(getContext()) && ixvodorPrinterNetWorkUtil.getWifiSSID(getContext()).equals(ssid.replace("\"", ""))) {
            return true;
        }
        return connectSSID(ssid, "", password, connectionType);
    }

    /**
     * Saves a configuration for the SSID, disables the other saved networks, enables the target
     * and then polls until the phone is on it. It returns false if the add, the enable plus
     * reconnect, the wait or a cancel fails.
     */
    @SuppressLint("MissingPermission")
    private boolean connectSSID(String ssid, String bssid, String password, int connectionType) {
        if (getWifiManager() == null) {
            System.out.println("连接网络" + ssid + "失败，未获取到WifiManager！");
            return false;
        }
        int netWorkdId = -1;
        WifiConfiguration exists = WifiIsExists(ssid);
        // A fresh configuration is always built, even when one is already saved.
        WifiConfiguration wifiNetworkConfig = createWifiConfiguration(ssid, bssid, password, connectionType);
        WifiConfiguration wifiNetworkCfg = wifiNetworkConfig;
        // If removing the saved entry succeeds, the id stays -1 and the fresh config is added
        // below. If removal fails, the fresh config is tried as an update, and if that also fails
        // the saved id is reused.
        if (exists != null) {
            int existingId = exists.networkId;
            if (!getWifiManager().removeNetwork(existingId)) {
                System.out.println("移除网络" + ssid + "配置失败！");
                netWorkdId = getWifiManager().updateNetwork(wifiNetworkCfg);
                if (netWorkdId < 0) {
                    System.out.println("更新网络" + ssid + "配置失败！");
                    netWorkdId = exists.networkId;
                }
            }
        }
        if (netWorkdId < 0) {
            netWorkdId = getWifiManager().addNetwork(wifiNetworkCfg);
            if (netWorkdId < 0) {
                System.out.println("添加网络" + ssid + "配置失败！");
                return false;
            }
        }
        // A failed save is only logged. The join continues with the id already obtained.
        if (!getWifiManager().saveConfiguration()) {
            System.out.println("保存网络" + ssid + "配置失败！");
        }
        // The current network and every other saved network are disabled, skipping the target id,
        // so only the target stays enabled.
        getWifiManager().disableNetwork(getWifiManager().getConnectionInfo().getNetworkId());
        List<WifiConfiguration> list = getWifiManager().getConfiguredNetworks();
        for (WifiConfiguration i : list) {
            if (netWorkdId == i.networkId) continue;
            getWifiManager().disableNetwork(i.networkId);
        }
        // If enableNetwork fails, reconnect is tried next. Only when both fail does the method
        // give up.
        if (!getWifiManager().enableNetwork(netWorkdId, true)) {
            System.out.println("切换网络" + ssid + "失败！");
            if (!getWifiManager().reconnect()) {
                System.out.println("重连网络" + ssid + "失败！");
                return false;
            }
        }
        // flag turns true once the active network id equals the target id. nowTime then restarts,
        // giving the SSID check its own time window.
        boolean flag = false;
        Date date = new Date();
        long nowTime = date.getTime();
        // Polls every 100 ms. It first waits for the active network id to equal netWorkdId, then
        // for the SSID to match. It gives up when the whole-second elapsed count, restarted once the
        // id matches, exceeds 10 (about 11 s) or when stopConnection is set.
        while (!isStopConnection()) {
            if (!flag) {
                if (ixvodorPrinterNetWorkUtil.getNetworkId(getContext()) == netWorkdId) {
                    flag = true;
                    nowTime = new Date().getTime();
                }
            } else {
                if (ixvodorPrinterNetWorkUtil.getWifiSSID(getContext()).equals(ssid.replace("\"", ""))) {
                    return true;
                }
            }
            long tmpTime = new Date().getTime();
            // Integer division counts whole seconds. Example: 10999 ms gives 10, so the loop keeps
            // waiting, while 11000 ms gives 11, which times out.
            long i = (tmpTime - nowTime) / 1000;
            if (i <= 10) {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                continue;
            } else {
                System.out.println("连接网络" + ssid + "超时！");
            }
            break;
        }
        return false;
    }

    /**
     * Creates a new lock on each connect and overwrites the field. When there is no manager, the
     * previous value is kept.
     */
    private void creatWifiLock() {
        if (getWifiManager() == null) {
            System.out.println("创建WIFI锁失败，未获取到WifiManager！");
            return;
        }
        wifiLock = getWifiManager().createWifiLock("MyWifiLock");
    }

    /**
     * Builds a configuration for the given mode. The SSID is quoted, and hiddenSSID is set for
     * every network, so the system probes for it by name. Index 0 in allowedKeyManagement is
     * KeyMgmt.NONE, and index 1 in allowedAuthAlgorithms is AuthAlgorithm.SHARED.
     */
    private WifiConfiguration createWifiConfiguration(String ssid, String bssid, String password, int connectionType) {
        WifiConfiguration wifiNetworkConfig = new WifiConfiguration();
        wifiNetworkConfig.allowedAuthAlgorithms.clear();
        wifiNetworkConfig.allowedGroupCiphers.clear();
        wifiNetworkConfig.allowedKeyManagement.clear();
        wifiNetworkConfig.allowedPairwiseCiphers.clear();
        wifiNetworkConfig.allowedProtocols.clear();
        wifiNetworkConfig.SSID = "\"" + ssid + "\"";
        if (!bssid.isEmpty()) {
            wifiNetworkConfig.BSSID = bssid;
        }
        wifiNetworkConfig.hiddenSSID = true;
        if (connectionType == modeOpen) {
            wifiNetworkConfig.allowedKeyManagement.set(0);
        }
        if (connectionType == modeWep) {
            int length = password.length();
            // A WEP key of 10, 26 or 58 hex digits is stored raw. Any other value is quoted as an
            // ASCII key. Example: "abcde" has length 5, so it becomes "\"abcde\"".
            if ((length == 10 || length == 26 || length == 58) && password.matches("[0-9A-Fa-f]*")) {
                wifiNetworkConfig.wepKeys[0] = password;
            } else {
                wifiNetworkConfig.wepKeys[0] = '\"' + password + '\"';
            }
            wifiNetworkConfig.allowedAuthAlgorithms.set(1);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiNetworkConfig.allowedKeyManagement.set(0);
            wifiNetworkConfig.wepTxKeyIndex = 0;
        }
        if (connectionType == modeWpa) {
            // Exactly 64 hex digits is stored as a raw PSK. Anything else is quoted as a
            // passphrase.
            if (password.matches("[0-9A-Fa-f]{64}")) {
                wifiNetworkConfig.preSharedKey = password;
            } else {
                wifiNetworkConfig.preSharedKey = '\"' + password + '\"';
            }
            wifiNetworkConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiNetworkConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiNetworkConfig.status = WifiConfiguration.Status.ENABLED;
        }
        return wifiNetworkConfig;
    }

    private Context getContext() {
        return context;
    }

    /**
     * The SSID is compared exactly, with case kept and no quotes stripped. A matching result with
     * empty capabilities is skipped, so a later duplicate can decide. WPA is tested before WEP, so
     * "[WPA2-PSK-CCMP]" gives modeWpa, and a string with neither gives modeOpen.
     */
    private int getSSIDConfigPassMode(String strWifiSSID) {
        if (getWifiManager() == null) {
            System.out.println("获取WIFI的加密方式失败，未获取到WifiManager！");
            return -1;
        }
        List<ScanResult> list = getWifiManager().getScanResults();
        for (ScanResult result : list) {
            if (result == null) continue;
            if (result.SSID == null || result.SSID.isEmpty()) continue;
            if (result.SSID.equals(strWifiSSID)) {
                String cap = result.capabilities;
                if (cap == null || cap.isEmpty()) {
                    continue;
                }
                if (cap.contains("WPA") || cap.contains("wpa")) {
                    return modeWpa;
                }
                if (cap.contains("WEP") || cap.contains("wep")) {
                    return modeWep;
                }
                return modeOpen;
            }
        }
        return -1;
    }

    /**
     * The field is cleared only when a held lock is released. A lock that is not held stays in the
     * field.
     */
    private void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
            wifiLock = null;
        }
    }

    /**
     * Releases the lock, closes the input stream, flushes and closes the output stream, then
     * closes the socket. Each close error is only printed. It then drops the cached WifiManager,
     * so getWifiManager fetches it again, clears the printer record and clears the cancel flag
     * without a callback.
     */
    public void doCloseConnect() {
        releaseWifiLock();
        if (inStream != null) {
            try {
                inStream.close();
            } catch (Exception ex) {
                // 如果关闭失败，不进行处理
                ex.printStackTrace();
            }
            inStream = null;
        }
        if (outStream != null) {
            try {
                outStream.flush();
                outStream.close();
            } catch (Exception ex) {
                // 如果关闭失败，不进行处理
                ex.printStackTrace();
            }
            outStream = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ex) {
                // 如果关闭失败，不进行处理
                ex.printStackTrace();
            }
            socket = null;
        }
        if (wifiManager != null) {
            wifiManager = null;
        }
        printerName = "";
        printerAddress = "";
        printerPort = -1;

        setStopConnection(false);
    }

    /**
     * Only switches the adapter off. It does not close the socket or its streams.
     */
    public void doCloseWifi() {
        //未获取WIFI设置
        if (getWifiManager() == null) {
            System.out.println("关闭WIFI设备失败，未获取到WifiManager");
            return;
        }
        getWifiManager().setWifiEnabled(false);
    }

    /**
     * Only a positive value replaces the connect timeout, and the new value stays in effect for
     * later connects.
     */
    public void doConnectDeviceByWifi(Object obiWifiInfo, IWifiConnectionInterface listener, int timeOutMillis) {
        if (timeOutMillis > 0) {
            setConnectionTimeout(timeOutMillis);
        }
        doConnectDeviceByWifi(obiWifiInfo, listener);
    }

    /**
     * Returns at once if Wi-Fi is already on. Otherwise it polls every 500 ms until Wi-Fi is on or
     * more than 5 whole seconds have passed, then returns silently, so callers must check
     * isWifiEnabled themselves.
     */
    public void doOpenWifi() {
        //未获取WIFI设置
        if (getWifiManager() == null) {
            System.out.println("打开WIFI设备失败，未获取到WifiManager！");
            return;
        }
        try {
            if (getWifiManager().isWifiEnabled()) {
                return;
            }
            getWifiManager().setWifiEnabled(true);
            Date date = new Date();
            while (!getWifiManager().isWifiEnabled()) {
                long tmpTime = new Date().getTime();
                long i = (tmpTime - date.getTime()) / 1000;
                if (i <= 5) {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
        } catch (Exception ex) {
            System.out.println("启动WIFI设备失败，原因：" + ex.getMessage());
        }
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public InputStream getInStream() {
        return inStream;
    }

    public OutputStream getOutStream() {
        return outStream;
    }

    public String getPrinterAddress() {
        return printerAddress;
    }

    public String getPrinterName() {
        return printerName;
    }

    public int getPrinterPort() {
        return printerPort;
    }

    public int getReadDataTimeout() {
        return readDataTimeout;
    }

    public WifiInfo getWifiInfo() {
        return getWifiManager().getConnectionInfo();
    }

    /**
     * Fetched lazily from the application context and cached. It is null while no context is set.
     */
    public WifiManager getWifiManager() {
        if (wifiManager == null && getContext() != null) {
            wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }

    public boolean isStopConnection() {
        return stopConnection;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * A null argument keeps the previous context. Otherwise the application context from the util
     * is stored.
     */
    public void setContext(Context c) {
        if (c == null) {
            return;
        }
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(c);
    }

    public void setReadDataTimeout(int readDataTimeout) {
        this.readDataTimeout = readDataTimeout;
    }

    /**
     * Setting true posts a failure report one second later, regardless of what the connect thread
     * reports itself, so one attempt can call OnWifiConnectOver more than once. Setting false only
     * clears the flag.
     */
    public void setStopConnection(boolean stopConnection) {
        this.stopConnection = stopConnection;
        if (!stopConnection) {
            return;
        }
        // listener is read when the task runs, so if doConnectDeviceByWifi is called again within
        // that second, the newer listener receives this report.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("连接取消！");
                if (listener != null) {
                    listener.OnWifiConnectOver(false);
                }
            }
        }, 1000);
    }

    /**
     * OnWifiConnectStart runs on the caller's thread before the worker starts. OnWifiConnectOver
     * comes from the worker thread, except the delayed cancel report, which runs on the main
     * thread.
     */
    public void doConnectDeviceByWifi(Object obiWifiInfo, IWifiConnectionInterface listener) {
        this.listener = listener;
        if (listener != null) {
            listener.OnWifiConnectStart();
        }
        setStopConnection(false);
        // Each call starts its own thread, and all of those threads share this object's socket,
        // stream and record fields.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ConnectThread(obiWifiInfo);
            }
        }).start();
    }

    /**
     * WIFI连接接口
     */
    public interface IWifiConnectionInterface {
        /**
         * 连接开始
         */
        public void OnWifiConnectStart();

        /**
         * 连接结束
         *
         * @param isSuccess 是否成功
         */
        public void OnWifiConnectOver(boolean isSuccess);
    }
}
