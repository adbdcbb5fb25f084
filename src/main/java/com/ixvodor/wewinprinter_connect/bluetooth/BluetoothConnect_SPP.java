/*
 * Connects to a Bluetooth printer over an RFCOMM socket on a worker thread and exposes the
 * socket's input and output streams once the connection is made. A connect call records the
 * listener, clears the stop flag and drops pending main-thread messages. A new thread then
 * switches Bluetooth on, resolves the device from an address string or a BluetoothDevice, and runs
 * initSocket. initSocket bonds the device when needed, then tries a service-record socket, then
 * secure and insecure sockets on ports 1 to 30, and reports the result through the listener.
 * Through finishConnecting, the first of the timeout timer and the worker's socket phase to clear
 * the connecting flag makes the report, and the other returns without reporting.
 */
package com.ixvodor.wewinprinter_connect.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BluetoothConnect_SPP {
    /**
     * Holds what setContext derived from the caller's context; while it is null, pairing
     * broadcasts are not registered.
     */
    private Context context;
    /**
     * True only during the socket phase of initSocket, and cleared through finishConnecting;
     * volatile because the timer thread and the worker both read it.
     */
    private volatile boolean connecting = false; // 正在连接打印机
    /**
     * Guards the test-and-clear of connecting so that two threads cannot both see it set.
     */
    private final Object connectingLock = new Object();
    /**
     * Written by pairingReceiver and reset before each bonding request; the wait loop in
     * initSocket reads it to decide whether to restart the pairing timeout.
     */
    private boolean pairingRequested = false; // 配对请求状态
    /**
     * Set at the start of each initSocket call and cleared by doCloseConnect, which another thread
     * may call while an attempt runs.
     */
    private BluetoothDevice bluetoothDevice = null;
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Holds the socket being tried; null between attempts, and after a failure or closeSocket.
     */
    private BluetoothSocket socket = null;
    /**
     * Taken from a connected socket and handed out by the getters; doCloseConnect closes and
     * clears both streams.
     */
    private OutputStream outStream = null;
    private InputStream inStream = null;
    private IBluetoothSPPConnectionInterface connectionListener;
    /**
     * The device name of the last successful connection; doCloseConnect resets it to an empty
     * string.
     */
    private String printerName = "";

    /**
     * Polled by the worker between steps; every connect call and doCloseConnect reset it to false.
     */
    private volatile boolean stopConnection = false; // 停止连接标记
    /**
     * Bounds both the wait for bonding and the socket connect timer, in milliseconds; the default
     * is 10000.
     */
    private int connectionTimeout = 10 * 1000; // 连接打印机超时毫秒数
    /**
     * The socket-phase timer of the latest attempt; it is cancelled before a new one is made.
     */
    private Timer timeoutTimer;

    // 配对请求广播
    private final BroadcastReceiver pairingReceiver = new BroadcastReceiver() {
        // Registered only while initSocket waits for bonding, and it only marks that the system
        // raised a pairing request.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action leaves the flag unchanged.
            if (!BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
                return;
            }

            pairingRequested = true;
        }
    };

    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * OnBluetoothConnectStart is called on the caller's thread before any work starts.
     * OnBluetoothConnectOver may arrive on the worker thread, the timer thread, or the main thread
     * through setStopConnection.
     */
    public interface IBluetoothSPPConnectionInterface {
        void OnBluetoothConnectStart();
        void OnBluetoothConnectOver(boolean isSuccess);
    }

    /**
     * 配对远程设备
     *
     * @param remoteDevice 远程设备
     * @return boolean
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private synchronized boolean createBondedDevice(BluetoothDevice remoteDevice) {
        // A true result only means bonding has started; initSocket then polls the bond state until
        // it reads bonded or the wait times out.
        return remoteDevice.createBond();
    }

    /**
     * 获取上下文
     *
     * @return Context
     */
    private Context getContext() {
        return this.context;
    }

    /**
     * 关闭当前Socket
     */
    private void closeSocket() {
        // Errors on close are printed and ignored, and the field is cleared, so any exit path can
        // call this, even one with no socket.
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            socket = null;
        }
    }

    /**
     * Clears the connecting flag if it is still set. Returns true only to the caller that cleared it.
     */
    private boolean finishConnecting() {
        // The atomic check lets the timer report a timeout and the worker report its own result
        // without both of them reporting.
        synchronized (connectingLock) {
            if (!connecting) {
                return false;
            }

            connecting = false;
            return true;
        }
    }

    /**
     * 初始化Socket连接
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private synchronized void initSocket(BluetoothDevice remoteDevice) {
        // The method is synchronized, so the worker of a second connect request waits here until
        // the current attempt returns.
        bluetoothDevice = remoteDevice;
        if (bluetoothDevice == null) {
            socket = null;
            System.out.println("连接失败，未获取远程设备！");
            if (connectionListener != null) {
                connectionListener.OnBluetoothConnectOver(false);
            }
            return;
        }

        // 获取远程设备名称
        String deviceName = "";
        try {
            // getName can throw, for example a SecurityException when the Bluetooth connect
            // permission is missing, and that is treated as a failed connection.
            deviceName = bluetoothDevice.getName();
        } catch (Exception e) {
            socket = null;
            System.out.println("连接失败，无法获取打印机名！");
            if (connectionListener != null) {
                connectionListener.OnBluetoothConnectOver(false);
            }
            return;
        }

        // An empty name keeps the later toLowerCase calls and printerName free of null.
        if (deviceName == null) {
            deviceName = "";
        }

        // 判断连接是否取消
        if (isStopConnection()) {
            socket = null;
            System.out.println("连接取消！");
            if (connectionListener != null) {
                connectionListener.OnBluetoothConnectOver(false);
            }
            return;
        }

        // 未配对时先配对设备
        pairingRequested = false;
        // Set only when this attempt created the bond; the "printer not switched on" paths then
        // remove that bond again.
        boolean needUnpair = false; // 是否需要取消配对
        // A device that is already bonded skips the whole pairing block.
        if (bluetoothDevice != null && bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            boolean isBonded = false;

            // 注册配对请求广播
            if (getContext() != null) {
                // On Android 12 and later only broadcasts from senders holding BLUETOOTH_CONNECT are
                // delivered. Every exit after this point must unregister the receiver.
                getContext().registerReceiver(pairingReceiver, new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST), android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? "android.permission.BLUETOOTH_CONNECT" : null, null);
            } else {
                // With no context no broadcast can arrive, so treating the request as already seen
                // lets the BONDING state alone keep restarting the timeout.
                pairingRequested = true;
            }

            System.out.println("请求配对！");
            try {
                // If bonding cannot even start, isBonded stays false and the attempt is reported
                // as a failure below.
                if (createBondedDevice(bluetoothDevice)) {
                    System.out.println("等待配对...");
                    // Marks the start of the timeout window, which the loop may move forward.
                    Date now = new Date();
                    // Allows one retry: after the first timeout the bond is requested again, and a
                    // second timeout ends the wait.
                    int retryCount = 1; // 配对超时重试次数
                    // Polls the bond state every 10 ms until it reads bonded, or until a cancel or
                    // the timeout.
                    while (bluetoothDevice != null && bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                        // 判断连接是否取消
                        if (isStopConnection()) {
                            // The receiver registered above has to be unregistered on this early
                            // exit as well.
                            if (getContext() != null) {
                                getContext().unregisterReceiver(pairingReceiver);
                            }
                            socket = null;
                            System.out.println("连接取消！");
                            if (connectionListener != null) {
                                connectionListener.OnBluetoothConnectOver(false);
                            }
                            return;
                        }

                        // 收到配对请求且正在配对时刷新计时
                        if (pairingRequested && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
                            now = new Date();
                        }

                        // Example: with the default 10000 ms and no pairing request, a device that
                        // stays unbonded reaches the retry once more than 10000 ms have passed.
                        long span = new Date().getTime() - now.getTime();
                        if (span > getConnectionTimeout()) {
                            if (retryCount > 0) {
                                retryCount--;

                                // 删除现有配对，然后等待1秒再尝试配对
                                removeBondedDevice(null);
                                System.out.println("移除现有配对！");
                                pairingRequested = false;
                                try {
                                    // Waits one second before asking for the bond again.
                                    TimeUnit.MILLISECONDS.sleep(1000);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                // 重新配对
                                if (createBondedDevice(bluetoothDevice)) {
                                    now = new Date();
                                    System.out.println("重新请求配对！");
                                }
                            } else {
                                socket = null;
                                System.out.println("配对超时！");
                                break;
                            }
                        } else {
                            try {
                                TimeUnit.MILLISECONDS.sleep(10);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // Reached both when bonding succeeded and after the timeout break; a timed-out
                    // device is still not bonded, so the check on needUnpair below reports the
                    // failure.
                    isBonded = true;
                }
            } catch (Exception ex) {
                // An exception here skips the assignment above, so isBonded stays false and a
                // failure is reported.
                ex.printStackTrace();
            }

            // 取消配对请求广播
            if (getContext() != null) {
                getContext().unregisterReceiver(pairingReceiver);
            }

            if (!isBonded) {
                socket = null;
                System.out.println("无法配对！");
                if (connectionListener != null) {
                    connectionListener.OnBluetoothConnectOver(false);
                }
                return;
            } else {
                needUnpair = true;
            }
        }

        if (bluetoothDevice == null) {
            socket = null;
            System.out.println("连接失败，未获取远程设备！");
            if (connectionListener != null) {
                connectionListener.OnBluetoothConnectOver(false);
            }
            return;
        }

        // Only devices bonded in this attempt get this recheck, which catches the timeout case
        // where isBonded was set without a bond.
        if (needUnpair) {
            if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                System.out.println("配对失败！");
                if (connectionListener != null) {
                    connectionListener.OnBluetoothConnectOver(false);
                }
                return;
            } else {
                System.out.println("配对成功！");
            }
        }

        System.out.println("开始Socket连接！");

        // 停止搜索
        getBluetoothAdapter().cancelDiscovery();

        // 先尝试SPP UUID连接
        connecting = false;
        // connecting is set only here, so the timer and the later claims through finishConnecting
        // apply only when the device is bonded.
        if (bluetoothDevice != null && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            try {
                connecting = true;
                // Cancelling the previous timer keeps it from firing and clearing the flag of this
                // attempt.
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                // The local final reference lets the task cancel its own Timer thread after it
                // runs once.
                final Timer timer = new Timer();
                timeoutTimer = timer;
                // If connect() is still blocked when the timeout elapses, failure is reported from
                // the timer thread. Later catch blocks see connecting == false, close the socket and
                // return without reporting again.
                timeoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Ends the timer thread. The task does not close the socket, so connect()
                        // keeps blocking until it returns on its own.
                        timer.cancel();
                        if (!finishConnecting()) {
                            return;
                        }

                        System.out.println("打印机连接超时！");
                        if (connectionListener != null) {
                            connectionListener.OnBluetoothConnectOver(false);
                        }
                    }
                }, getConnectionTimeout());
                // Looks up the service record for this UUID on the remote device to find the
                // channel.
                socket = bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                socket.connect();
            } catch (Exception ex) {
                // The timer has already reported a timeout for this attempt, so this attempt is
                // dropped without a second report.
                if (!connecting) {
                    closeSocket();
                    return;
                }

                String info = ex.getMessage();
                System.out.println("创建蓝牙通信失败［SPP_UUID］，原因：" + info);

                // This message is taken to mean that the printer is off, and the attempt ends
                // without trying other ports. Names that IsH50SeriesPrinter accepts go on to the
                // port loop instead. Locale.US keeps the lowercase name from depending on the
                // device locale.
                if ((info != null && info.contains("socket might closed or timeout")) && !ixvodorPrinterManager.IsH50SeriesPrinter(deviceName.toLowerCase(Locale.US))) {
                    // Claims the report; if the timer got there first, this path only closes the
                    // socket.
                    if (!finishConnecting()) {
                        closeSocket();
                        return;
                    }
                    if (needUnpair) {
                        removeBondedDevice(bluetoothDevice); // 取消配对
                    }
                    doCloseConnect(); // 清空连接信息
                    System.out.println("打印机未开机！");
                    if (connectionListener != null) {
                        connectionListener.OnBluetoothConnectOver(false);
                    }
                    return;
                }

                // 判断连接是否取消
                if (isStopConnection()) {
                    if (!finishConnecting()) {
                        closeSocket();
                        return;
                    }
                    doCloseConnect(); // 清空连接信息
                    System.out.println("连接取消！");
                    if (connectionListener != null) {
                        connectionListener.OnBluetoothConnectOver(false);
                    }
                    return;
                }

                // 通信失败时执行一次清空操作
                closeSocket();
            }
        }

        // 再依次尝试端口1到30
        if (socket == null && bluetoothDevice != null && !isStopConnection()) {
            // Tries channels 1 through 30 in turn, a secure socket first and then an insecure one
            // on each.
            int portNumber = 1;
            while (portNumber < 31)
            {
                // A false flag here means the timer has already reported, so the loop stops.
                if (!connecting) {
                    return;
                }

                // doCloseConnect on another thread can clear the field between ports.
                if (bluetoothDevice == null) {
                    if (!finishConnecting()) {
                        return;
                    }
                    socket = null;
                    System.out.println("连接失败，未获取远程设备！");
                    if (connectionListener != null) {
                        connectionListener.OnBluetoothConnectOver(false);
                    }
                    return;
                }

                if (isStopConnection()) {
                    if (!finishConnecting()) {
                        return;
                    }
                    socket = null;
                    System.out.println("连接取消！");
                    if (connectionListener != null) {
                        connectionListener.OnBluetoothConnectOver(false);
                    }
                    return;
                }

                try {
                    // Calls the non-public createRfcommSocket(int) through reflection to open a
                    // fixed channel without a service-record lookup.
                    Method method = bluetoothDevice.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                    socket = (BluetoothSocket) method.invoke(bluetoothDevice, portNumber);
                    // A null socket ends the loop, and the final check then reports failure.
                    if (socket == null) {
                        break;
                    }

                    socket.connect();
                    // The first socket that connects ends the search.
                    break;
                } catch (Exception ex) {
                    if (!connecting) {
                        closeSocket();
                        return;
                    }

                    String info = ex.getMessage();
                    System.out.println("创建蓝牙通信失败［端口" + portNumber + "、Rfcomm］，原因：" + info);

                    if ((info != null && info.contains("socket might closed or timeout")) && !ixvodorPrinterManager.IsH50SeriesPrinter(deviceName.toLowerCase(Locale.US))) {
                        if (!finishConnecting()) {
                            return;
                        }
                        if (needUnpair) {
                            removeBondedDevice(bluetoothDevice); // 取消配对
                        }
                        doCloseConnect(); // 清空连接信息
                        System.out.println("打印机未开机！");
                        if (connectionListener != null) {
                            connectionListener.OnBluetoothConnectOver(false);
                        }
                        return;
                    }

                    // 判断连接是否取消
                    if (isStopConnection()) {
                        if (!finishConnecting()) {
                            return;
                        }
                        doCloseConnect(); // 清空连接信息
                        System.out.println("连接取消！");
                        if (connectionListener != null) {
                            connectionListener.OnBluetoothConnectOver(false);
                        }
                        return;
                    }

                    // The secure socket on this port is closed before the insecure one is tried on
                    // the same port.
                    closeSocket();
                    try {
                        // Same reflective call, but for an insecure socket on the same channel.
                        Method method2 = bluetoothDevice.getClass().getMethod("createInsecureRfcommSocket", new Class[]{int.class});
                        socket = (BluetoothSocket) method2.invoke(bluetoothDevice, portNumber);
                        if (socket == null) {
                            break;
                        }

                        socket.connect();
                        break;
                    } catch (Exception innerException) {
                        if (!connecting) {
                            closeSocket();
                            return;
                        }

                        String innerInfo = innerException.getMessage();
                        System.out.println("创建蓝牙通信失败［端口" + portNumber + "、Insecure］，原因：" + innerException.getMessage());

                        if ((innerInfo != null && innerInfo.contains("socket might closed or timeout")) && !ixvodorPrinterManager.IsH50SeriesPrinter(deviceName.toLowerCase(Locale.US))) {
                            if (!finishConnecting()) {
                                return;
                            }
                            if (needUnpair) {
                                removeBondedDevice(bluetoothDevice); // 取消配对
                            }
                            doCloseConnect(); // 清空连接信息
                            System.out.println("打印机未开机！");
                            if (connectionListener != null) {
                                connectionListener.OnBluetoothConnectOver(false);
                            }
                            return;
                        }

                        // 判断连接是否取消
                        if (isStopConnection()) {
                            if (!finishConnecting()) {
                                return;
                            }
                            doCloseConnect(); // 清空连接信息
                            System.out.println("连接取消！");
                            if (connectionListener != null) {
                                connectionListener.OnBluetoothConnectOver(false);
                            }
                            return;
                        }

                        // The port moves on only after both variants fail; after port 30 the loop
                        // ends with socket null, and that is reported as a failure.
                        portNumber++;

                        // 通信失败时执行一次清空操作
                        closeSocket();
                    }
                }
            }
        }

        // Success needs a connected socket and both streams; printerName is recorded before the
        // streams are checked.
        boolean isSuccess = true;
        if (socket != null && socket.isConnected()) {
            try {
                outStream = socket.getOutputStream();
                inStream = socket.getInputStream();
                printerName = deviceName; // 记录已连接的打印机名称

                if (inStream == null || outStream == null) {
                    System.out.println("获取读/写流对象失败！");
                    isSuccess = false;
                } else {
                    System.out.println("连接Socket成功！");
                }
            } catch (Exception ex) {
                System.out.println("获取读/写流对象失败，原因：" + ex.getMessage());
                isSuccess = false;
            }
        } else {
            System.out.println("连接Socket失败！");
            isSuccess = false;
        }

        // If the timer has already reported a timeout, the socket, even a connected one, is closed
        // and nothing more is reported.
        if (!finishConnecting()) {
            closeSocket();
            return;
        }
        if (connectionListener != null) {
            connectionListener.OnBluetoothConnectOver(isSuccess);
        }
    }

    /**
     * 移除已配对设备
     *
     * @param connectedDevice 连接设备
     */
    @SuppressLint("MissingPermission")
    private synchronized void removeBondedDevice(BluetoothDevice connectedDevice) {
        // Matches bonded devices by name, and only names that IsIxvodorPrinter accepts; only the
        // first match is unbonded.
        Set<BluetoothDevice> deviceSet = getBluetoothAdapter().getBondedDevices();
        if (deviceSet == null) {
            return;
        }

        Iterator<BluetoothDevice> iterator = deviceSet.iterator();
        // Walks the iterator exactly size() times, one device per pass.
        for (int i = 0; i < deviceSet.size(); i++) {
            BluetoothDevice pairedDevice = iterator.next();
            // A null argument matches nothing, so the call then removes no bond.
            if (pairedDevice == null || connectedDevice == null) {
                continue;
            }

            // 比较设备名称
            String pairedName = pairedDevice.getName();
            String connectedName = connectedDevice.getName();
            if (pairedName == null || connectedName == null) {
                continue;
            }

            if ((pairedName.equals(connectedName) && ixvodorPrinterManager.getInstance().IsIxvodorPrinter(pairedName))) {
                try {
                    // removeBond is not public, so it is called through reflection; failures are
                    // printed and ignored.
                    Method removeBondMethod = BluetoothDevice.class.getMethod("removeBond");
                    removeBondMethod.invoke(pairedDevice);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            }
        }
    }

    /**
     * 关闭蓝牙
     */
    @SuppressLint("MissingPermission")
    public void doCloseBluetooth() {
        // getBluetoothAdapter also fills the field that the next line uses.
        if (getBluetoothAdapter() == null) {
            return;
        }

        bluetoothAdapter.disable();
    }

    /**
     * 断开打印机连接
     */
    public void doCloseConnect() {
        // Dropping the adapter makes the next getBluetoothAdapter call fetch the default adapter
        // again.
        if (bluetoothAdapter != null) {
            bluetoothAdapter = null;
        }

        if (bluetoothDevice != null) {
            bluetoothDevice = null;
        }

        // The streams are closed before the socket that owns them.
        if (inStream != null) {
            try {
                inStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            inStream = null;
        }

        if (outStream != null) {
            try {
                // Flushing first sends any buffered bytes before the stream closes.
                outStream.flush();
                outStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            outStream = null;
        }

        closeSocket();

        printerName = "";

        // 取消打印机连接取消状态
        setStopConnection(false);
    }

    /**
     * 连接指定打印机
     *
     * @param device        连接设备
     * @param listener      连接回调
     * @param timeoutMillis 连接超时毫秒数
     */
    public void doConnectDeviceByBluetooth(Object device, IBluetoothSPPConnectionInterface listener, int timeoutMillis) {
        // A value of zero or less keeps the timeout set earlier.
        if (timeoutMillis > 0) {
            setConnectionTimeout(timeoutMillis);
        }

        doConnectDeviceByBluetooth(device, listener);
    }

    /**
     * 启动蓝牙
     */
    @SuppressLint("MissingPermission")
    public void doOpenBluetooth() {
        if (getBluetoothAdapter() == null) {
            return;
        }

        try {
            // Nothing is done if Bluetooth is already on.
            if (getBluetoothAdapter().isEnabled()) {
                return;
            }

            System.out.println("启动蓝牙设备！");
            if (!getBluetoothAdapter().enable()) {
                System.out.println("启动蓝牙设备失败！");
                return;
            }

            Date now = new Date();
            // Polls every 500 ms; the caller checks isEnabled afterward and reports failure if
            // Bluetooth is still off.
            while (true) {
                if (getBluetoothAdapter().isEnabled()) {
                    break;
                }

                // 开启5秒后如果仍未开启则返回
                long span = (new Date()).getTime() - now.getTime();
                // Integer division makes the cut-off 6000 ms: a span of 5999 gives 5, which is not
                // above 5, and 6000 gives 6.
                if (span / 1000 > 5) {
                    System.out.println("启动蓝牙设备失败======>超时！");
                    break;
                }

                try {
                    TimeUnit.MILLISECONDS.sleep(500);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            System.out.println("启动蓝牙设备失败，原因：" + ex.getMessage());
        }
    }

    /**
     * Fetched once and cached until doCloseConnect clears it; getDefaultAdapter returns null on
     * hardware without Bluetooth.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        return bluetoothAdapter;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Null until a connection succeeds, and again after doCloseConnect.
     */
    public InputStream getInStream() {
        return inStream;
    }

    public OutputStream getOutStream() {
        return outStream;
    }

    public String getPrinterName() {
        return printerName;
    }

    public boolean isStopConnection() {
        return stopConnection;
    }

    /**
     * 连接指定打印机
     *
     * @param device   连接设备
     * @param listener 连接回调
     */
    public void doConnectDeviceByBluetooth(Object device, final IBluetoothSPPConnectionInterface listener) {
        // Kept in a field, so the timer and setStopConnection report to the listener of the latest
        // request.
        connectionListener = listener;
        if (listener != null) {
            listener.OnBluetoothConnectStart();
        }

        // 取消打印机连接取消状态
        setStopConnection(false);
        // A failure still posted by an earlier cancel belongs to that attempt, not to this one.
        mainHandler.removeCallbacksAndMessages(null);

        // Each request gets its own thread; initSocket being synchronized keeps their attempts
        // from running at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 启动蓝牙
                doOpenBluetooth();

                // 获取蓝牙设备
                BluetoothAdapter adapter = getBluetoothAdapter();
                // A null adapter means the device has no Bluetooth.
                if (adapter == null) {
                    System.out.println("获取蓝牙设备失败！");
                    if (listener != null) {
                        listener.OnBluetoothConnectOver(false);
                    }
                    return;
                } else if (!adapter.isEnabled()) {
                    System.out.println("蓝牙设备未启动！");
                    if (listener != null) {
                        listener.OnBluetoothConnectOver(false);
                    }
                    return;
                }

                // 传入实例是String还是BluetoothDevice实例
                BluetoothDevice remoteDevice;
                // A null device is reported here, before initSocket is ever reached.
                if (device == null) {
                    System.out.println("获取连接设备失败！");
                    if (listener != null) {
                        listener.OnBluetoothConnectOver(false);
                    }
                    return;
                } else if (device instanceof String) {
                    String strAddress = (String) device;
                    // An invalid address clears the device, so initSocket reports failure.
                    if (BluetoothAdapter.checkBluetoothAddress(strAddress)) {
                        remoteDevice = adapter.getRemoteDevice(strAddress);
                    } else {
                        remoteDevice = null;
                        System.out.println("蓝牙地址无效！");
                    }
                } else if (device instanceof BluetoothDevice) {
                    remoteDevice = (BluetoothDevice) device;
                } else {
                    // An argument of any other type becomes null, and initSocket reports the
                    // failure.
                    remoteDevice = null;
                }

                // Set inside initSocket's lock, so a new request does not change the device of an
                // attempt still running.
                initSocket(remoteDevice);
            }
        }).start();
    }

    /**
     * 设置连接超时
     *
     * @param timeoutMillis 连接超时毫秒数
     */
    public void setConnectionTimeout(int timeoutMillis) {
        // Any int is stored as is; only the three-argument connect overload ignores values of zero
        // or less.
        connectionTimeout = timeoutMillis;
    }

    public void setContext(Context context) {
        // A null context leaves the earlier one in place.
        if (context == null) {
            return;
        }

        // Stores what getApplicationContext returns for the given context, and the pairing
        // receiver is registered on that.
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    /**
     * Setting true only raises the flag that the worker checks between steps. Failure is also
     * reported on the main thread 1 second later, regardless of what the worker does, so the
     * listener can receive more than one failure; a connection started before then drops it.
     * Setting false schedules nothing.
     */
    public void setStopConnection(boolean connectionStop) {
        stopConnection = connectionStop;
        if (!connectionStop) {
            return;
        }

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("连接取消！");
                // The listener is read when the message runs, so the failure goes to whichever
                // listener is current by then.
                if (connectionListener != null) {
                    connectionListener.OnBluetoothConnectOver(false);
                }
            }
        }, 1000);
    }
}
