/*
 * Runs an Android Wi-Fi scan on a background thread and reports the access points found to a
 * listener on the main thread, and also reads, disconnects and removes saved networks through the
 * same WifiManager. search stores the listener and the application context, then its worker thread
 * checks the context, the Wi-Fi adapter and location services, switches Wi-Fi on, registers
 * wifiReceiver and starts a scan. The worker then waits on searchCondition for up to 15 seconds
 * while the receiver appends new access points to the shared scanResults list and posts each
 * addition to the listener. stopSearch sets stopped and signals the condition, which ends the wait
 * early. The final callback picks success, cancel or timeout from the list and the stopped flag,
 * and the receiver is then unregistered.
 */
package com.ixvodor.wewinprinter_connect.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WifiSearchHelper {

    //------------------------------------- 状态变量 -------------------------------------
    /**WIFI搜索是否完成*/
    private boolean stopped = true;
    /**WIFI搜索结果*/
    private List<ScanResult> scanResults = new ArrayList<>();
    /**是否注册了WIFI接收器*/
    private boolean receiverRegistered = false;
    /**等待WIFI状态改变标志*/
    private boolean wifiStatePending = false;
    //------------------------------------- 状态变量 -------------------------------------

    //------------------------------------- 枚举定义 -------------------------------------
    /**搜索错误类型*/
    public enum ErrorType {
        /**
         * Reported when the 15 second wait ends with an empty list while stopped is still false,
         * meaning stopSearch was not called during the wait.
         */
        SEARCH_WIFI_TIMEOUT,  //搜索超时
        WIFI_ENABLE_ERROR,  //WIFI无法自动开启
        WIFI_ADAPTER_ERROR, //WIFI适配器异常
        NO_CONTEXT, //当前处于无Context状态
        /**
         * Reported when the list is empty and stopped is true, meaning stopSearch woke the wait
         * before any access point arrived.
         */
        SEARCH_WIFI_CANCEL, //搜索WIFI被取消
        LOCATION_SERVICE_UNENABLE //GPS定位未打开
    }

    /**WIFI列表项的当前状态*/
    public enum StateType {
        /**
         * Returned when the scan result's SSID, with quotes stripped, equals the SSID of the
         * current connection.
         */
        connected,  //已连接
        /**
         * Returned when the SSID differs from the current connection but matches a saved
         * WifiConfiguration.
         */
        unconnected,    //未连接，但配置过
        /**
         * Returned when the manager is missing, the current SSID is empty, the saved list is null,
         * or no saved network matches.
         */
        unknown //未知
    }
    //------------------------------------- 枚举定义 -------------------------------------

    //------------------------------------- 接口定义 -------------------------------------
    /**搜索WIFI结果监听*/
    public interface SearchWifiListener {
        /**搜索WIFI成功，中间结果*/
        void onSearchWifiSuccess(List<ScanResult> scanResults);
        /**搜索WIFI完成*/
        void onSearchWifiOver(List<ScanResult> scanResults);
        /**搜索WIFI异常*/
        void onSearchWifiFailed(ErrorType errorType);
    }
    //------------------------------------- 接口定义 -------------------------------------

    //------------------------------------- 成员变量 -------------------------------------
    /**上下文*/
    private Context context;
    /**WIFI接口*/
    private WifiManager wifiManager;
    /**搜索WIFI结果监听*/
    private SearchWifiListener listener;
    //------------------------------------- 成员变量 -------------------------------------

    private Context getContext() {return context;}

    /**
     * A null argument is ignored, so a context stored by an earlier call stays in place; otherwise
     * the value from ixvodorPrinterCommonUtil.getApplicationContext is kept.
     */
    private void setContext(Context context) {
        if(context == null) return;
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    /**WIFI广播接收器*/
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取WIFI接口
            WifiManager manager = getWifiManager();
            // Before any search has set a context, getWifiManager returns null and the broadcast
            // is dropped.
            if(manager == null || intent == null || intent.getAction() == null) return;
            // Locks on the receiver object itself, so this serialises onReceive calls with each
            // other but does not take the search lock.
            synchronized (this) {
                //WIFI扫描结果回调
                if(intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    // getScanResults returns the whole current list on each broadcast, so the loop
                    // below must skip access points already collected.
                    List<ScanResult> results = manager.getScanResults();
                    for(ScanResult result : results) {
                        //追加scanResults列表，若列表中已存在相同项，不追加
                        // Each broadcast hands out new ScanResult objects, so the same access
                        // point is recognised by its BSSID.
                        boolean listed = false;
                        // Linear search over the collected list for every new result; a match on
                        // BSSID marks the result as already listed.
                        for(ScanResult item : scanResults)
                            if(TextUtils.equals(item.BSSID, result.BSSID)) listed = true;
                        if(!listed) {
                            // The listener receives this same list instance, so each intermediate
                            // callback sees every item collected so far.
                            scanResults.add(result);
                            //回调给调用者
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        // Any exception thrown by the listener is printed here
                                        // instead of escaping the posted main-thread message.
                                        if(listener != null)
                                            listener.onSearchWifiSuccess(scanResults);
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }

                //WIFI状态改变通知
                if(intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                    // Clearing this ends the polling loop in search that waits after the WIFI
                    // restart; only the enabled state clears it, so the rescan waits until WIFI
                    // is on again.
                    if(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED)
                        wifiStatePending = false;
                }
            }
        }
    };

    /**主线程Handler*/
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**同步锁*/
    private Lock lock = new ReentrantLock();
    /**阻塞条件*/
    private Condition searchCondition = lock.newCondition();

    /**断开当前WIFI连接*/
    public void disconnectConfiguration() {
        // Returns without action until a search has supplied a context, because getWifiManager has
        // nothing to create the manager from.
        WifiManager manager = getWifiManager();
        if(manager == null) {
            System.out.println("断开当前网络连接失败，未获取到WIFI设备！");
            return;
        }
        WifiInfo info = manager.getConnectionInfo();
        int currentId = info.getNetworkId();
        // A network id of -1 means no network is associated, so nothing is disabled.
        if(currentId != -1) {
            // The network is disabled before disconnecting.
            manager.disableNetwork(currentId);
            manager.disconnect();
        }
    }

    /**忘记指定SSID的WIFI连接*/
    @SuppressLint("MissingPermission")
    public void forgetConfiguration(String ssid) {
        // Looks first at the current connection and then at the saved networks, and removes the
        // first network whose SSID matches.
        WifiManager manager = getWifiManager();
        if(manager == null) {
            System.out.println("忘记指定SSID网络失败，未获取到WIFI设备！");
            return;
        }
        int networkId = -1;
        WifiInfo info = manager.getConnectionInfo();
        // getSSID returns the name in double quotes, so "\"Printer\"" becomes Printer before it is
        // compared with the ssid argument.
        if(info.getNetworkId() != -1 && info.getSSID().replace("\"", "").equals(ssid)) {
            //首先需要断开当前WIFI连接
            disconnectConfiguration();
            // The id comes from the WifiInfo read before disconnecting, so it stays valid after
            // disconnectConfiguration runs.
            networkId = info.getNetworkId();
        }

        //其次指定SSID对应网络
        if(networkId == -1) {
            List<WifiConfiguration> configurations = manager.getConfiguredNetworks();
            // Some systems return null here while WIFI is off; then nothing is known to remove.
            if(configurations == null) return;
            for(WifiConfiguration configuration : configurations) {
                // Stops at the first saved configuration whose unquoted SSID matches; any later
                // duplicates with the same name are left in place.
                if(configuration != null && configuration.SSID.replace("\"", "").equals(ssid)) {
                    networkId = configuration.networkId;
                    break;
                }
            }
        }
        //移除网络
        if(networkId != -1) {
            // The removal is followed by saveConfiguration to persist the change.
            manager.removeNetwork(networkId);
            manager.saveConfiguration();
        }
    }

    /**获取当前连接的SSID*/
    public String getConnectedSSID() {
        WifiManager manager = getWifiManager();
        if(manager == null) {
            System.out.println("获取当前连接的SSID失败，未获取到WIFI设备！");
            return "";
        }
        WifiInfo info = manager.getConnectionInfo();
        String currentSSID = info.getSSID();
        // A missing manager, a null SSID or an empty SSID all give an empty string, and callers
        // cannot tell these cases apart.
        if(currentSSID == null || currentSSID.isEmpty()) return "";
        return currentSSID.replace("\"","");
    }

    /**获取WIFI扫描结果状态*/
    @SuppressLint("MissingPermission")
    public StateType getScanResultState(ScanResult result) {
        //wifi管理
        WifiManager manager = getWifiManager();
        if(manager == null) {
            System.out.println("获取WIFI扫描结果状态失败，未获取到WIFI设备！");
            return StateType.unknown;
        }
        StateType stateType = StateType.unknown;
        //获取搜索项SSID
        String scanResultSSID = result.SSID.replace("\"", "");
        // Only an empty SSID counts as "not connected" here; any other value is compared by name.
        String currentSSID = manager.getConnectionInfo().getSSID().replace("\"", "");
        if(currentSSID.isEmpty()) return stateType;  //当前未连接任一WIFI
        if(!scanResultSSID.equals(currentSSID)) {
            List<WifiConfiguration> configurations = manager.getConfiguredNetworks();
            // Null while WIFI is off on some systems; the state then stays unknown.
            if(configurations == null) return stateType;
            // Matching is by SSID only, so two saved networks with the same name both count as
            // configured.
            for(WifiConfiguration configuration : configurations) {
                if(scanResultSSID.equals(configuration.SSID.replace("\"", ""))) {
                    //配置过此项WIFI连接
                    stateType = StateType.unconnected;
                    break;
                }
            }
        } else stateType = StateType.connected;
        return stateType;
    }

    /**获取WIFI接口*/
    public WifiManager getWifiManager() {
        // Created lazily on first use and then cached; it stays null until setContext has stored a
        // context, which only search does.
        if(wifiManager == null && getContext() != null)
            wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager;
    }

    /**GPS定位是否打开*/
    public boolean isEnabledLocationService(Context context) {
        if(context == null) {
            System.out.println("判断是否启动了GPS定位失败，Context为null！");
            return false;
        }
        LocationManager locationManager;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if(locationManager == null) return false;

        // Either the GPS provider or the network provider being enabled is enough to return true.
        boolean enable = false;
        // 判断GPS或网络定位是否开启
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            enable = true;
        else if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            enable = true;
        return enable;
    }

    /**WIFI是否正在搜索*/
    public boolean isScanning() {return !stopped;}

    /**搜索WIFI SSID*/
    public void search(Context context, SearchWifiListener searchWifiListener) {
        // The field is overwritten on each call, and posted callbacks read it when they run, so a
        // search still in progress reports to the newest listener.
        listener = searchWifiListener;
        setContext(context);
        //耗时操作异步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread is given its own Looper; the quit and loop calls at the end of
                // run release it again.
                Looper.prepare();
                System.out.println("Wifi启动搜索");
                try{

                    //判断Context是否有效
                    if(getContext() == null) {
                        System.out.println("启动WIFI搜索失败，Context为null！");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null)
                                    listener.onSearchWifiFailed(ErrorType.NO_CONTEXT);
                            }
                        });
                        return;
                    }
                    //获取wifi管理
                    WifiManager manager = getWifiManager();
                    if(manager == null) {
                        System.out.println("启动WIFI搜索失败，未获取到WIFI设备！");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null)
                                    listener.onSearchWifiFailed(ErrorType.WIFI_ADAPTER_ERROR);
                            }
                        });
                        return;
                    }
                    //判断定位服务是否开启
                    if(!isEnabledLocationService(getContext())) {
                        System.out.println("GPS定位未开启！");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null)
                                    listener.onSearchWifiFailed(ErrorType.LOCATION_SERVICE_UNENABLE);
                            }
                        });
                        return;
                    }
                    //检测WIFI开启状态
                    if(!manager.isWifiEnabled())
                        manager.setWifiEnabled(true);
                    //检测超时时间3s
                    int timeout = 3;
                    // The elapsed time is divided by 1000 with integer division, so 3999 ms gives
                    // 3, which is not greater than 3, while 4000 ms gives 4; the wait therefore
                    // lasts about four seconds.
                    Date checkDate = new Date();
                    //反复检测
                    while (!manager.isWifiEnabled()) {
                        Date current = new Date();
                        if ((current.getTime() - checkDate.getTime()) / 1000 > timeout)
                            break;
                        try {
                            Thread.sleep(100);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The state is checked again because the loop above also exits on timeout.
                    if (!manager.isWifiEnabled()) {
                        System.out.println("WIFI设备未开启！");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null)
                                    listener.onSearchWifiFailed(ErrorType.WIFI_ENABLE_ERROR);
                            }
                        });
                        return;
                    }

                    //停止WIFI搜索
                    stopSearch();

                    //注册WIFI接收器
                    try{
                        // Set before registering so that the finally block unregisters the
                        // receiver; it is reset if registration throws.
                        receiverRegistered = true;
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                        //监听WIFI状态改变
                        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

                        // A null scheduler makes onReceive run on the main thread, while the
                        // waiting happens on this worker thread.
                        getContext().registerReceiver(wifiReceiver, intentFilter, null, null);
                    }catch (Exception e) {
                        receiverRegistered = false;
                        System.out.println("注册WIFI接收器异常，原因：" + e.getMessage());
                    }
                    //扫描启动失败时，重启WIFI后再次扫描
                    if(!manager.startScan()) {
                        // Set before toggling WIFI so that the receiver's WIFI_STATE_CHANGED
                        // broadcast clears it once WIFI is enabled again; the disable steps
                        // leave it set.
                        wifiStatePending = true;
                        //关闭并重新开启WIFI
                        manager.setWifiEnabled(false);
                        // Setting the flag before these calls lets the enabled broadcast clear it.
                        manager.setWifiEnabled(true);
                        //检测WIFI状态是否改变，超时检测
                        long checkTime = new Date().getTime();
                        // Polls every 100 ms for at most 15 seconds; if the flag is still set
                        // afterwards, no second scan is started and the wait below relies on
                        // broadcasts alone.
                        while (wifiStatePending) {
                            if((new Date().getTime() - checkTime) > 15 * 1000) break;
                            try {
                                Thread.sleep(100);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //如果WIFI状态已改变，则重新扫描
                        if(!wifiStatePending) manager.startScan();
                    }
                    //使用锁保证状态一致
                    lock.lock();
                    // Empties the list kept from the previous search; the listener was given this
                    // same instance.
                    scanResults.clear();
                    //启动搜索时，设定WIFI未结束
                    stopped = false;
                    //WIFI搜索是否超时15s
                    try {
                        // Returns either when stopSearch signals or after 15 seconds. The return
                        // value is ignored, and the reason is later read from the stopped flag.
                        searchCondition.await(15, TimeUnit.SECONDS);
                    }catch (InterruptedException e) {
                        System.out.println("搜索WIFI时阻塞异常，原因：" + e.getMessage());
                    }
                    //搜索完成或超时，回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener != null) {
                                // For example, a timeout with two collected access points reports
                                // onSearchWifiOver, while a stopSearch call with none collected
                                // reports SEARCH_WIFI_CANCEL.
                                if(scanResults.isEmpty()) {
                                    if(stopped)
                                        listener.onSearchWifiFailed(ErrorType.SEARCH_WIFI_CANCEL);
                                    else
                                        listener.onSearchWifiFailed(ErrorType.SEARCH_WIFI_TIMEOUT);
                                }
                                else listener.onSearchWifiOver(scanResults);
                            }
                            //停止搜索
                            stopSearch();
                        }
                    });
                    // The lock is released only after the final callback has been posted.
                    lock.unlock();
                }catch (Exception e) {
                    // An exception in the steps above is only printed, and the listener gets no
                    // failure callback for it.
                    System.out.println("搜索WIFI线程异常，原因：" + e.getMessage());
                }finally {
                    //反注册接收器
                    try {
                        //卸载WIFI接收器
                        if (receiverRegistered && getContext() != null)
                            getContext().unregisterReceiver(wifiReceiver);
                    } catch (Exception e) {
                        System.out.println("卸载WIFI接收器异常，原因：" + e.getMessage());
                    }
                }
                System.out.println("Wifi搜索结束");
                 // quit is requested before loop, so loop returns at once and the thread ends. The
                 // early returns above skip these lines and the final log.
                 Looper.myLooper().quit();
                 Looper.loop();
            }
        }).start();
    }

    /**停止WIFI搜索*/
    public void stopSearch() {
        // Sets stopped and wakes every thread waiting in search. It neither unregisters the
        // receiver nor clears the list, and when nothing is waiting it only sets the flag.
        lock.lock();
        stopped = true;
        searchCondition.signalAll();
        lock.unlock();
    }
}
