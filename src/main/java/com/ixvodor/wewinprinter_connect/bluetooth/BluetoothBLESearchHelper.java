/*
 * Runs a Bluetooth Low Energy scan on a background thread and reports matching printer devices to
 * a listener, mostly on the main thread. scanBLEDevice checks the context, BLE support, location
 * service and adapter, and tries to turn the adapter on. It then starts the scanner with a
 * BleScanCallback and blocks on stopCondition for up to 15 seconds. The callback adds each new
 * matching device to foundDevices and posts a progress callback. A call to stopScanBLEDevice, a
 * scan failure or the timeout wakes the waiting thread, which posts the outcome and stops the
 * scanner. The lock, the flags, searchGeneration and foundDevices are shared by the search thread,
 * the scanner callback and the main thread.
 */
package com.ixvodor.wewinprinter_connect.bluetooth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvodor.wewinprinter_api.printer.IxvodorPrinterArray;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BluetoothBLESearchHelper {

    private Context context;

    private Context getContext() {
        return context;
    }

    private void setContext(Context context) {
        // A null argument leaves the previously stored context in place, so a later scan with null
        // still runs with the earlier context.
        if (context == null) {
            return;
        }
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    private BleScanCallback scanCallback;

    private SearchBluetoothBLEListener listener;

    /**
     * True while idle. The search thread sets it false once it starts waiting, and
     * stopScanBLEDevice sets it back to true. The posted outcome reads it to tell a cancel from a
     * timeout.
     */
    private boolean scanStopped = true;

    /**
     * Set when the scanner reports a failure during the current search.
     */
    private volatile boolean scanFailed = false;

    /**
     * Counts searches, so a posted result only ends the search it belongs to.
     */
    private volatile int searchGeneration = 0;

    /**
     * Cleared when each scan starts and filled by onScanResult. The same list instance is handed
     * to every listener callback.
     */
    private final List foundDevices = new ArrayList<BluetoothDevice>();

    private BluetoothAdapter bluetoothAdapter = null;

    private final Lock lock = new ReentrantLock();

    /**
     * Signalled by stopScanBLEDevice, which ends the search thread's 15-second await early.
     */
    private final Condition stopCondition = lock.newCondition();

    /**
     * Used to post every listener callback to the main thread, except the one in onScanFailed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public enum BluetoothBLEErrorType {
        NO_CONTEXT,  // 没有 context
        SEARCH_BLUETOOTH_TIMEOUT,  // 蓝牙搜索超时
        SEARCH_BLUETOOTH_CANCEL,   // 蓝牙搜索被主动停止
        BLUETOOTH_ENABLE_ERROR,    // 蓝牙设备没有启动
        BLUETOOTH_UNSUPPORT_BLE, // 蓝牙设备不支持 BLE模式，无法进行 BLE设备搜索
        BLUETOOTH_ADAPTER_ERROR, // 蓝牙适配器异常，无法搜索
        BLUETOOTH_SCAN_ERROR,    // 蓝牙扫描出错
        LOCATION_SERVICE_UNENABLE //  定位服务未开启
    }

    /**
     * 蓝牙搜索回调接口
     */
    public interface SearchBluetoothBLEListener {
        // 搜索蓝牙设备成功
        void onSearchBluetoothSuccess(List<BluetoothDevice> devices);
        // 搜索蓝牙设备结束
        void onSearchBluetoothOver(List<BluetoothDevice> devices);
        // 搜索蓝牙设备错误
        void onSearchBluetoothFailed(BluetoothBLEErrorType errorType);
    }

    @SuppressLint("NewApi")
    public BluetoothAdapter getBluetoothAdapter() {
        // The adapter is resolved lazily and cached. It is taken from the stored context's
        // BluetoothManager first, with the default adapter as a fallback. Once it is non-null,
        // later calls reuse it.
        if (null == bluetoothAdapter) {
            if (null != getContext()) {
                BluetoothManager bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
                if (null != bluetoothManager) {
                    bluetoothAdapter = bluetoothManager.getAdapter();
                }
            }
            if (null == bluetoothAdapter) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
        }
        return bluetoothAdapter;
    }

    /**
     * 是否启用了定位服务
     *
     * @param context 程序上下文
     */
    public boolean isEnabledLocationService(Context context) {
        // On Android 12 and later this returns true without checking providers. On earlier
        // versions it returns true if either the GPS or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        if (null == context) {
            System.out.println("判断设备是否支持蓝牙BLE失败，Context为null！");
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 蓝牙设备是否正在搜索
     */
    public boolean isScanning() {
        return !scanStopped;
    }

    /**
     * 蓝牙设备是否支持蓝牙BLE设备接入
     *
     * @param context 程序上下文
     */
    public boolean isSupportedBLE(Context context) {
        if (null == context) {
            System.out.println("判断设备是否支持蓝牙BLE失败，Context为null！");
            return false;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 搜索蓝牙BLE设备
     *
     * @param context 程序上下文
     * @param searchListener 设备搜索结果回调
     */
    @SuppressLint("MissingPermission")
    @TargetApi(18)
    public void scanBLEDevice(final Context context, SearchBluetoothBLEListener searchListener) {

        // The listener field is replaced before the thread starts. Posted callbacks read the field
        // when they run, so a callback still pending from an earlier search reaches the new
        // listener.
        listener = searchListener;

        setContext(context);

        // Each call starts a new thread, so the method returns at once and every result arrives
        // through the listener. Each check below that fails posts exactly one error and ends the
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // This thread gets its own Looper. It is quit just before Looper.loop() at the
                // end, so loop() returns and the thread ends on every path.
                Looper.prepare();

                // 没有 context的话，将无法判断 BLE蓝牙使能状态，放弃操作
                if (null == getContext()) {
                    // DEBUG LOG
                    System.out.println("启动蓝牙BLE搜索失败，Context为null！");
                    // 主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.NO_CONTEXT);
                            }
                        }
                    });
                    return;
                }

                // 判断蓝牙设备是否支持 BLE
                if (!isSupportedBLE(getContext())) {
                    // DEBUG LOG
                    System.out.println("蓝牙设备不支持BLE模式！");
                    // 主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.BLUETOOTH_UNSUPPORT_BLE);
                            }
                        }
                    });
                    return;
                }

                // 判断定位服务是否开启
                if (!isEnabledLocationService(getContext())) {
                    // DEBUG LOG
                    System.out.println("定位服务未开启！");
                    // 主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.LOCATION_SERVICE_UNENABLE);
                            }
                        }
                    });
                    return;
                }

                if (null == getBluetoothAdapter()) {
                    // DEBUG LOG
                    System.out.println("获取蓝牙设备失败！");
                    // 主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.BLUETOOTH_ADAPTER_ERROR);
                            }
                        }
                    });
                    return;
                }

                // A SecurityException from enable() is swallowed; the wait loop below then decides
                // whether the adapter came on.
                if (!getBluetoothAdapter().isEnabled()) {
                    try {
                        getBluetoothAdapter().enable();
                    } catch (SecurityException e) {

                    }
                }

                // 最多等待约 3 秒，直到蓝牙开启
                Date date = new Date();
                // The loop polls every 100 ms. diff is whole seconds after integer division, so it
                // breaks only once diff reaches 4. For example, at 3900 ms diff is 3 and the loop
                // continues; at 4000 ms diff is 4 and it breaks.
                while (!getBluetoothAdapter().isEnabled()) {
                    Date newDate = new Date();
                    long diff = (newDate.getTime() - date.getTime()) / 1000;
                    if (diff > 3) {
                        break;
                    }
                    try {
                        TimeUnit.MILLISECONDS.sleep(100);
                    } catch (Exception e) {

                    }
                }

                if (!getBluetoothAdapter().isEnabled()) {
                    // DEBUG LOG
                    System.out.println("蓝牙设备未开启！");
                    // 主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.BLUETOOTH_ENABLE_ERROR);
                            }
                        }
                    });
                    return;
                }

                // 先停止其他扫描
                stopScanBLEDevice();

                // One callback instance is created once and reused. The stopScan calls then pass
                // the same object that startScan registered.
                if (null == scanCallback) {
                    scanCallback = new BleScanCallback();
                }
                BluetoothLeScanner bluetoothLeScanner = getBluetoothAdapter().getBluetoothLeScanner();
                if (null == bluetoothLeScanner) {

                    System.out.println("蓝牙设备启动搜索失败！");

                    // This failure is posted to the main thread like the others.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != listener) {
                                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.BLUETOOTH_SCAN_ERROR);
                            }
                        }
                    });
                    return;
                }

                // 清空之前历史记录
                foundDevices.clear();
                // Reset here so that a failure in a previous search does not hide this search's
                // outcome.
                scanFailed = false;

                // The scan runs with no filters, so every advertisement reaches BleScanCallback,
                // which does the filtering.
                bluetoothLeScanner.startScan(scanCallback);

                // 发起异步请求，等待搜索结束
                lock.lock();

                // 更改标记位
                scanStopped = false;

                // Each search captures its own number. For example, search 1 gets 1; if search 2
                // starts, the counter becomes 2. When search 1's posted runnable runs, 1 != 2, so
                // it skips stopScanBLEDevice and does not wake search 2 early.
                final int generation = ++searchGeneration;

                try {
                    // await releases the lock while waiting and returns false if 15 seconds pass
                    // with no signal. In that case scanStopped is still false, which the posted
                    // outcome reports as a timeout.
                    if (!stopCondition.await(15, TimeUnit.SECONDS)) {
                        System.out.println("搜索线程，阻塞失败");
                    }
                } catch (InterruptedException e) {
                    System.out.println("搜索蓝牙时阻塞异常，原因：" + e.getMessage());
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Reports nothing if scanFailed is set, because onScanFailed has already
                        // reported the failure. An empty list gives CANCEL when stopped by a
                        // signal and TIMEOUT otherwise. A non-empty list goes to
                        // onSearchBluetoothOver.
                        if (null != listener && !scanFailed) {
                            if (foundDevices.isEmpty()) {
                                if (scanStopped) {
                                    // 被主动停止
                                    listener.onSearchBluetoothFailed(BluetoothBLEErrorType.SEARCH_BLUETOOTH_CANCEL);
                                } else {
                                    // 执行超时停止
                                    listener.onSearchBluetoothFailed(BluetoothBLEErrorType.SEARCH_BLUETOOTH_TIMEOUT);
                                }
                            } else {
                                listener.onSearchBluetoothOver(foundDevices);
                            }
                        }

                        // 停止蓝牙搜索
                        if (generation == searchGeneration) {
                            // After a timeout this sets scanStopped to true, so isScanning reports
                            // false again.
                            stopScanBLEDevice();
                        }
                    }
                });

                lock.unlock();

                // The scanner is stopped on this thread right after the wait ends, whatever ended
                // it. Exceptions are ignored, and the stop is skipped if the adapter has been
                // turned off by then.
                try {
                    if (!getBluetoothAdapter().isEnabled()) {
                        return;
                    }

                    BluetoothAdapter adapter = getBluetoothAdapter();

                    if (null != scanCallback && null != adapter) {
                        BluetoothLeScanner bleScanner = adapter.getBluetoothLeScanner();
                        if (null != bleScanner) {
                            bleScanner.stopScan(scanCallback);
                        }
                    }
                } catch (Exception e) {

                }
                Looper.myLooper().quit();
                Looper.loop();
            }
        }).start();
    }

    /**
     * 停止搜索蓝牙BLE设备
     */
    public void stopScanBLEDevice() {

        // No stopScan call is made here: this only marks the search stopped and wakes the waiting
        // thread, which stops the scanner itself. With no thread waiting, only the flag changes.
        lock.lock();
        // 更改标记位
        scanStopped = true;

        stopCondition.signalAll();

        lock.unlock();
    }

    /**
     * 蓝牙BLE搜索回调类
     */
    class BleScanCallback extends ScanCallback {

        /**
         * errorCode is only logged; the listener receives BLUETOOTH_SCAN_ERROR whatever the code.
         */
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

            // After reporting, this signals stopCondition so the waiting search thread ends, and
            // its posted result then reports nothing further. The listener below is called
            // on the scanner's callback thread.
            BluetoothLeScanner bleScanner = getBluetoothAdapter().getBluetoothLeScanner();
            if (null != bleScanner) {
                bleScanner.stopScan(this);
            }

            // DEBUG LOG
            System.out.println("蓝牙BLE搜索设备异常，错误码：======>" + errorCode);

            if (null != listener) {
                listener.onSearchBluetoothFailed(BluetoothBLEErrorType.BLUETOOTH_SCAN_ERROR);
            }

            // This is set before the signal, so the woken search thread's posted outcome sees it
            // and reports nothing.
            scanFailed = true;
            stopScanBLEDevice();
        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            super.onScanResult(callbackType, scanResult);

            if (null == scanResult) {
                return;
            }

            // BLE 蓝牙设备
            BluetoothDevice device = scanResult.getDevice();
            if (null == device) {
                return;
            }

            // A device is kept if it has a name and either the name passes
            // IxvodorPrinterArray.isValidatePrinter or the advertisement carries the makeid
            // marker.
            boolean hasMakeIdMark = false;

            // 按照蓝牙打印机命名规则或广播数据中的 makeid 标识进行判断
            String name = device.getName();
            // Unnamed devices are dropped before the scan record is read, even if they carry the
            // makeid marker.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            ScanRecord scanRecord = scanResult.getScanRecord();
            if (null != scanRecord) {
                byte[] scanData = scanResult.getScanRecord().getBytes();
                if (null != scanData && scanData.length > 0) {
                    // The raw advertisement bytes are read as US-ASCII and lower-cased, so the
                    // marker matches in any letter case at any position. For example, "MakeId"
                    // matches.
                    String content = new String(scanData, StandardCharsets.US_ASCII);
                    if (content.toLowerCase(Locale.US).contains("makeid")) {
                        hasMakeIdMark = true;
                    }
                }
            }

            if (!IxvodorPrinterArray.isValidatePrinter(name) && !hasMakeIdMark) {
                // 蓝牙设备命名不被允许
                return;
            }

            // Duplicates are detected through BluetoothDevice.equals, so repeated advertisements
            // from one device add it only once.
            if (foundDevices.contains(device)) {
                // 避免重复搜索到同一个设备
                return;
            }

            // 找到一个新的设备
            foundDevices.add(device);

            /**
             * 搜索正在异步进行中，所以异步反馈设备
             */
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        // Each new device posts the whole accumulated list, not just the new
                        // device. The listener receives the same list object as it keeps growing.
                        listener.onSearchBluetoothSuccess(foundDevices);
                    }
                }
            });
        }
    }
}
