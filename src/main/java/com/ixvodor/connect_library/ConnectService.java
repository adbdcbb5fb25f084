/*
 * Keeps one app-wide object that reconnects a saved Bluetooth printer on its own while the app is
 * in the foreground. onCreate registers it on EventBus, loads the application and
 * PrintManagerOperation helpers, and, if Bluetooth is already on, starts a 6-second poll that
 * scans for the remembered device and passes a match to PrintManagerOperation to connect. EventBus
 * events and a receiver for link and adapter-state broadcasts change the shared bluetoothDevice
 * field, stop scans or disconnect. onDestroy undoes the registrations and cancels the poll.
 */
package com.ixvodor.connect_library;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.Utils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchBluetoothInterface;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.CancelPrintEvent;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.ReConnectEvent;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.event.StopTimerEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ConnectService {

    private BluetoothAdapter mBluetoothAdapter;
    private PrintManagerOperation printManagerOperation;
    private ConnectionApplication connectionApplication;
    private BluetoothDevice bluetoothDevice;
    /**
     * Stops registerReceiver from registering the receiver twice; unRisReceiver resets it.
     */
    private boolean isRisterReceiver = false;
    private final ReconnectSearchDevice reconnectSearchDevice = new ReconnectSearchDevice();
    /**
     * Set only through setCreate and cleared in onDestroy; nothing else in this class reads it.
     */
    private boolean isCreate = false;
    private final static String TAG = "ConnectService";
    private volatile static ConnectService INSTANCE;//单例
    private RxTimer rxTimer;
    private long mTimerStartTime;
    /**
     * While true, each poll tick returns before scanning.
     */
    private boolean isDeviceSearchInfo;

    private ConnectService() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptInfoOrSearch(ReConnectEvent event) {
        // The event decides whether a device-search or device-info state is active, which pauses
        // the poll.
        isDeviceSearchInfo = event.isInSearchDeviceOrDeviceInfo();
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void onCreate() {
        Timber.e("====>>>>onCreate service started   ");
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The cast throws ClassCastException if the application object is not a
        // ConnectionApplication.
        connectionApplication = (ConnectionApplication) BaseApplication.get();
        printManagerOperation = PrintManagerOperation.get();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ManagePrinterUtils.openOutputDebugMessage(true);
        ManagePrinterUtils.setShowToast(false);
        if (bluetoothAvailable()) {
            // findAndConnect is synchronized, so if a foreground event calls it at the same time,
            // that call waits and then returns because rxTimer is already set.
            new Thread(() -> {
                Timber.e("====蓝牙已经打开");
                findAndConnect();
            }).start();
        } else {
            Timber.e("====蓝牙打开失败，无法完成设备自动连接");
        }
        // The receiver is registered even when Bluetooth is off, so adapter on/off broadcasts
        // still arrive. In that case the poll starts only when a later foreground event calls
        // findAndConnect.
        registerReceiver();
    }

    /**
     * 服务销毁
     */
    public void onDestroy() {
        isCreate = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        stopTimer();
        // The reconnect poll ends with the service; clearing rxTimer lets a later onCreate start
        // it again.
        synchronized (this) {
            if (rxTimer != null) {
                rxTimer.cancel();
                rxTimer = null;
            }
        }
        unRisReceiver();
    }


    /**
     * 蓝牙是否打开
     *
     * @return
     */
    private boolean bluetoothAvailable() {
        if (bluetoothIsEnabled()) return true;
        else {
            if (mBluetoothAdapter == null) return false;
            // Below Android 11 it asks PrintManagerOperation to turn the adapter on. It still
            // returns false, so this onCreate does not start the poll.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                printManagerOperation.enableBlue(mBluetoothAdapter);
            }
            return false;
        }
    }

    /**
     * 蓝牙是否打开
     *
     * @return
     */
    private boolean bluetoothIsEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }


    /**
     * 上次保存的mac地址，进行重连
     */

    private synchronized void findAndConnect() {
        // Only one poll timer runs at a time. Once rxTimer is set, later calls such as the
        // foreground event return here without starting another; onDestroy cancels and clears it.
        if (rxTimer != null) {
            return;
        }
        mTimerStartTime = System.currentTimeMillis();
        rxTimer = new RxTimer();
        // Every 6000 ms the checks run in this order: firmware update, already connected, adapter
        // off, app in background, search/info state. A tick scans only when all of them pass. For
        // example, if the printer is connected while a scan is still running, that scan is
        // stopped.
        rxTimer.interval(6000, number -> {
            boolean firmwareUpdating = ((ConnectionApplication) (BaseApplication.get())).isFirmwareUpdating();
            if (ManagePrinterUtils.isUpdatingFirmware() || firmwareUpdating) {
                System.out.println("已连接或者固件升级中,不执行自动重连");
                return;
            }
            if (ManagePrinterUtils.isConnected()) {
                if (reconnectSearchDevice.isSearching()) {
                    stopTimer();
                }
                return;
            }
            if (!bluetoothIsEnabled()) {
                return;
            }
            if (connectionApplication.isAppBackgroundRunning()) {
                return;
            }
            if (isDeviceSearchInfo) {
                return;
            }

            // The saved device is loaded once and cached. Event 22 or a theme reset clears it, and
            // the next tick reloads it.
            if (bluetoothDevice == null)
                bluetoothDevice = DeviceUtils.getConnectDevice(connectionApplication);
            if (bluetoothDevice != null) {
                // The searching flag allows only one scan at a time. The search callbacks clear it
                // when a scan ends, fails or finds the device.
                if (reconnectSearchDevice.isSearching()) return;
                // On releases newer than Android 11, the tick does nothing until the
                // BLUETOOTH_SCAN runtime permission is granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(connectionApplication, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // The flag is set before the scan starts, so a tick that arrives during the scan
                // returns early.
                reconnectSearchDevice.setSearching(true);
                //开启自动重连
                reconnectSearchDevice.setBluetoothDevice(bluetoothDevice);
                ManagePrinterUtils.doSearchBluetooth(connectionApplication, true, reconnectSearchDevice);
            }
        });
    }


    /**
     * Double-checked locking. It depends on INSTANCE being volatile so other threads see a fully
     * built object.
     */
    public static ConnectService getInstance() {
        if (INSTANCE == null) {
            synchronized (ConnectService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectService();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Receives scan results from ManagePrinterUtils and connects the device whose address matches
     * the target set by the poll.
     */
    private class ReconnectSearchDevice implements ISearchBluetoothInterface {


        private boolean isSearching = false;
        private BluetoothDevice bluetoothDevice;

        public boolean isSearching() {
            return isSearching;
        }

        public void setSearching(boolean searching) {
            isSearching = searching;
        }

        public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
            this.bluetoothDevice = bluetoothDevice;
        }

        @Override
        public void onSearchBluetoothSuccess(List<BluetoothDevice> bluetoothDeviceList) {
            // Results are dropped when there is no target, or when searching was already cleared
            // because a scan ended or a match was made.
            if (bluetoothDeviceList == null || bluetoothDeviceList.isEmpty() || null == bluetoothDevice || !isSearching) {
                Timber.e("自动连接服务暂时处理停止状态....蓝牙列表没有数据");
                return;
            }
            try {
                for (BluetoothDevice device : bluetoothDeviceList) {
                    // Devices are matched by MAC address. On the first match the scan stops, the
                    // flag clears and a connect is requested. Only this inner class's
                    // bluetoothDevice field is replaced; the outer field of the same name is
                    // shadowed and left unchanged.
                    if (device.getAddress().equals(bluetoothDevice.getAddress())) {
                        Timber.e("自动连接服务暂时处理停止状态....匹配到蓝牙列表中的蓝牙对象");
                        ManagePrinterUtils.doStopSearch();
                        stopTimer();
                        Timber.e("自动连接服务暂时处理停止状态....停止蓝牙搜索并执行连接服务");
                        isSearching = false;
                        printManagerOperation.doConnectDevice(device);
                        bluetoothDevice = device;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSearchBluetoothOver(List<BluetoothDevice> bluetoothDeviceList) {
            Timber.e("自动连接服务....搜索蓝牙列表结束");
            // Clearing the flag when a scan finishes lets the next tick start a new one if the
            // device was not found.
            isSearching = false;
        }

        @Override
        public void onSearchBluetoothFailed(BluetoothErrorType errorType) {
            isSearching = false;
            Timber.e("自动连接服务暂时处理停止状态....搜索蓝牙列表失败");
        }
    }

    //停止蓝牙搜索
    private void stopTimer() {
        Timber.e("停止自动搜索---");
        // Only the running scan is stopped; rxTimer keeps ticking and may start another scan on a
        // later tick.
        ManagePrinterUtils.doStopSearch();
    }

    //注册接收器
    private void registerReceiver() {
        if (isRisterReceiver == false) {
            System.out.println("---------registerReceiver-");
            isRisterReceiver = true;
            IntentFilter fliter = new IntentFilter();
            // These action strings match the BluetoothDevice constants that onReceive compares
            // against. ACL_CONNECTED is received, but onReceive has no branch for it.
            fliter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            fliter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
            fliter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            Utils.getContext().registerReceiver(receiver, fliter);
        }
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }


    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Timber.i("---------action----->%s", action);
            if (TextUtils.isEmpty(action)) return;
            // A link drop causes a disconnect only when its address equals the remembered device.
            // Drops from other devices are ignored.
            if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice disDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (disDevice != null && disDevice.getAddress() != null) {
                    if (bluetoothDevice != null) {
                        if (disDevice.getAddress().equals(bluetoothDevice.getAddress())) {
                            Timber.i("---------doDisConnectDevice----->%s", "doDisConnectDevice()");
                            printManagerOperation.doDisConnectDevice();
                        }
                    }
                }
            }
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {// 当前蓝牙状态的广播
                // The default 0 matches none of the cases below, so a broadcast without a state
                // does nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Timber.i("onReceive---------蓝牙已经关闭");
                        // Bluetooth being turned off disconnects the printer, whichever device the
                        // broadcast concerns.
                        printManagerOperation.doDisConnectDevice();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Timber.i("onReceive---------蓝牙已经打开");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Timber.i("onReceive---------蓝牙正在关闭中");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Timber.i("onReceive---------蓝牙正在打开中");
                        break;
                }
            }
        }
    };


    public void unRisReceiver() {
        try {
            // The flag is reset before unregistering. If the receiver was never registered,
            // Android throws IllegalArgumentException, which is caught and printed.
            isRisterReceiver = false;
            System.out.println("---------unRisReceiver-");
            Utils.getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void printEvent(PrintEvent event) {
        // Event codes, going by the log text: 22 deletes the device, 21 is foreground, 27
        // disconnects, 20 is background, 23 supplies a device. Any other code is ignored.
        switch (event.getEventType()) {
            case 22:
                bluetoothDevice = null;
                stopTimer();
                Timber.i("service-----EVENT_DELETE_DEVICE---");
                printManagerOperation.doClearDeviceInfo();
                break;
            case 21:
                Timber.i("service-----EVENT_FOREGOUND---");
                printManagerOperation.setBackRunning(false);
                // On the main thread this returns at once if the poll exists. Otherwise it starts
                // the poll, as happens when Bluetooth was off during onCreate.
                findAndConnect();
                break;
            case 27:
                stopTimer();
                Timber.i("service-----EVENT_DISCONNECT_DEVICE---");
                printManagerOperation.doDisConnectDevice();
                break;
            case 20:
                Timber.i("service ---EVENT_BACKGOUND ---isPrinting = %s", printManagerOperation.isPrinting());
                printManagerOperation.setBackRunning(true);
                // Background state reaches the poll through the application's
                // isAppBackgroundRunning check, not through this call.
                printManagerOperation.doStopScan();
                break;
            case 23:
                BluetoothDevice device = event.getBluetoothDevice();
                if (device != null) {
                    // A null device keeps the one already remembered.
                    bluetoothDevice = device;
                }
                break;
        }
    }

    //监听主题切换，断开连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEvent(ResetThemeEvent event) {
        Timber.i("-----resetThemeEvent----");
        // Forgetting the device makes the next tick reload it from DeviceUtils before the forced
        // disconnect is followed by any reconnect.
        bluetoothDevice = null;
        stopTimer();
        ManagePrinterUtils.doDisConnected();
    }

    //停止搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopTimerEvent(StopTimerEvent event) {
        Timber.i("-----stopTimerEvent----");
        stopTimer();
    }

    //取消打印
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void twoInchEvent(CancelPrintEvent event) {
        Timber.i("-----cancelPrintEvent----");
        // Cancel requests are passed straight to PrintManagerOperation, whether or not a print is
        // running.
        printManagerOperation.doCancelPrint();
    }
}
