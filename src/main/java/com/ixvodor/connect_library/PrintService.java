/*
 * Runs as an Android Service that bound clients reach through a local Binder, and passes its
 * printer calls to the PrintManagerOperation instance it fetches in onCreate. Scanning and
 * printing first make sure the Bluetooth adapter is on, asking the user to enable it and polling
 * for up to 14 seconds on a worker thread. Auto-check results keyed by the printer API's
 * OperateCheckStatus are converted into this class's AutoCheckStatus keys for listeners that want
 * a single merged map. Every delegating method expects onCreate to have run, because that is where
 * both the adapter and printManagerOperation are assigned.
 */
package com.ixvodor.connect_library;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.StopTimerEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.IPrinterUpdateFirmwareInterface;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintArtModifyListener;
import com.ixvodor.connect_library.listener.PrintAutoCheckListener;
import com.ixvodor.connect_library.listener.PrintDeviceSearchListener;
import com.ixvodor.connect_library.listener.PrintNextBitmapListener;
import com.ixvodor.connect_library.listener.PrintServiceListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.listener.PrinterInfoListener;
import com.ixvodor.connect_library.utils.DateFormatUtil;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements PrintServiceListener so that bound clients can call the operations directly on the
 * instance returned by PrintServiceBinder.getService.
 */
public class PrintService extends Service implements PrintServiceListener {

    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Assigned only in onCreate, so it is null until the service has been created; every
     * delegating method dereferences it without a check.
     */
    private PrintManagerOperation printManagerOperation;

    /**
     * Callback for addPrintAutoCheckerListener, which receives the converted status map.
     */
    public interface PrintAutoCheckerListener {
        public void check(HashMap<AutoCheckStatus, Object> hashMap);
    }

    /**
     * Each constant's value matches the OperateCheckStatus numeric value that
     * addPrintAutoCheckerListener switches on, so the two enums must stay aligned index for index,
     * from 0 through 21.
     */
    public enum AutoCheckStatus {
        printerStatus(0),
        electricityPercent(1),
        printerBlackness(2),
        labelThickness(3),
        printerShearMode(4),
        isCharging(5),
        labelRemainingCount(6),
        labelTotalCount(7),
        labelRemainingLength(8),
        labelTotalLength(9),
        labelHeight(10),
        labelTypeNumber(11),
        ribbonNumber(12),
        printSpeed(13),
        hasCutter(14),
        hasBluetooth(15),
        hasWifi(16),
        hasRfid(17),
        hasM2M(18),
        printerHorizontalDpi(19),
        printerVerticalDpi(20),
        printerType(21),;

        private final int value;

        AutoCheckStatus(int index) {
            this.value = index;
        }

        public int getValue() {
            return this.value;
        }
    }


    /**
     * 蓝牙未启用时请求用户开启，并最多等待14秒
     */
    private boolean bluetoothAvailable() {
        // If the adapter is already on, this returns at once without blocking, which is why
        // doPrintBitmap can call it on the caller's thread in that case.
        if (bluetoothIsEnabled()) {
            return true;
        } else {
            // getDefaultAdapter returns null on a device with no Bluetooth support, so there is
            // nothing to enable and the check fails.
            if (mBluetoothAdapter == null) {
                return false;
            } else {
                Timber.e("=====异步判断打开蓝牙设备");
                //获取本地蓝牙可用时,弹框提示打开
                new Thread() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void run() {
                        try {
                            BaseApplication.getCurrentActivity().startActivity(new Intent
                                    (BluetoothAdapter.ACTION_REQUEST_ENABLE));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // Blocks the calling thread, polling every 500 ms until the adapter reports
                // enabled or more than 14000 ms have passed; for example, if the user enables it
                // 3.2 s in, the check that follows the sleep ending near 3.5 s returns true.
                long start = System.currentTimeMillis();
                while (!mBluetoothAdapter.isEnabled()) {
                    if (System.currentTimeMillis() - start > 14000) {
                        return false;
                    }
                    // An interrupt during the sleep is printed and polling continues, so the 14 s
                    // limit still applies.
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        }
    }

    /**
     * Description 判断当前蓝牙服务是否已设置并启用
     */
    private boolean bluetoothIsEnabled() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            //设备已启用蓝牙模块
            return true;
        } else {
            return false;
        }
    }

    /**
     * No-argument constructor used when the platform instantiates the service; real setup happens
     * in onCreate.
     */
    public PrintService() {
    }

    /**
     * A local Binder, so it works only for clients in the same process, which cast it and call
     * getService.
     */
    private IBinder iBinder=new PrintServiceBinder();

    public class PrintServiceBinder extends Binder {
        public PrintService getService() {
            return PrintService.this;
        }
    }

    /**
     * @param printArtModifyListener 添加打印机临时修改监听
     */
    @Override
    public void addArtModifyListener(PrintArtModifyListener printArtModifyListener) {
        printManagerOperation.addArtModifyListener(printArtModifyListener);
    }


    /**
     * @param printerInfoListener 添加打印机信息监听
     */
    @Override
    public void addPinterInfoListener(PrinterInfoListener printerInfoListener) {
        printManagerOperation.addPinterInfoListener(printerInfoListener);
    }


    /**
     * @param printAutoCheckListener 添加打印状态自检听器
     */
    @Override
    public void addPrintAutoCheckListener(PrintAutoCheckListener printAutoCheckListener) {
        printManagerOperation.addPrintAutoCheckListener(printAutoCheckListener);
    }

    /**
     * @param printAutoCheckerListener 添加自动检查状态监听器（整合好状态，更省事一些）
     */
    @Override
    public void addPrintAutoCheckerListener(PrintAutoCheckerListener printAutoCheckerListener) {
        // One map is created per registration and reused for every callback, so keys from earlier
        // reports stay in it until they are overwritten; the listener always gets this same
        // instance.
        HashMap<AutoCheckStatus, Object> resultHashMap = new HashMap<>();
        printManagerOperation.addPrintAutoCheckListener(checkerInfo -> {
            // A null report is ignored and the listener is not called.
            if (checkerInfo == null) {
                return;
            }
            Iterator<ixvodorPrinterOperateAPI.OperateCheckStatus> iterator1 = checkerInfo.keySet().iterator();
            while (iterator1.hasNext()) {
                ixvodorPrinterOperateAPI.OperateCheckStatus operateCheckStatus = iterator1.next();
                // Maps by numeric value rather than by constant, so a key with value 19 is stored
                // as printerHorizontalDpi; values outside 0 to 21 are silently dropped.
                switch (operateCheckStatus.getValue()) {
                    case 0:
                        resultHashMap.put(AutoCheckStatus.printerStatus, checkerInfo.get(operateCheckStatus));
                        break;
                    case 1:
                        resultHashMap.put(AutoCheckStatus.electricityPercent, checkerInfo.get(operateCheckStatus));
                        break;
                    case 2:
                        resultHashMap.put(AutoCheckStatus.printerBlackness, checkerInfo.get(operateCheckStatus));
                        break;
                    case 3:
                        resultHashMap.put(AutoCheckStatus.labelThickness, checkerInfo.get(operateCheckStatus));
                        break;
                    case 4:
                        resultHashMap.put(AutoCheckStatus.printerShearMode, checkerInfo.get(operateCheckStatus));
                        break;
                    case 5:
                        resultHashMap.put(AutoCheckStatus.isCharging, checkerInfo.get(operateCheckStatus));
                        break;
                    case 6:
                        resultHashMap.put(AutoCheckStatus.labelRemainingCount, checkerInfo.get(operateCheckStatus));
                        break;
                    case 7:
                        resultHashMap.put(AutoCheckStatus.labelTotalCount, checkerInfo.get(operateCheckStatus));
                        break;
                    case 8:
                        resultHashMap.put(AutoCheckStatus.labelRemainingLength, checkerInfo.get(operateCheckStatus));
                        break;
                    case 9:
                        resultHashMap.put(AutoCheckStatus.labelTotalLength, checkerInfo.get(operateCheckStatus));
                        break;
                    case 10:
                        resultHashMap.put(AutoCheckStatus.labelHeight, checkerInfo.get(operateCheckStatus));
                        break;
                    case 11:
                        resultHashMap.put(AutoCheckStatus.labelTypeNumber, checkerInfo.get(operateCheckStatus));
                        break;
                    case 12:
                        resultHashMap.put(AutoCheckStatus.ribbonNumber, checkerInfo.get(operateCheckStatus));
                        break;
                    case 13:
                        resultHashMap.put(AutoCheckStatus.printSpeed, checkerInfo.get(operateCheckStatus));
                        break;
                    case 14:
                        resultHashMap.put(AutoCheckStatus.hasCutter, checkerInfo.get(operateCheckStatus));
                        break;
                    case 15:
                        resultHashMap.put(AutoCheckStatus.hasBluetooth, checkerInfo.get(operateCheckStatus));
                        break;
                    case 16:
                        resultHashMap.put(AutoCheckStatus.hasWifi, checkerInfo.get(operateCheckStatus));
                        break;
                    case 17:
                        resultHashMap.put(AutoCheckStatus.hasRfid, checkerInfo.get(operateCheckStatus));
                        break;
                    case 18:
                        resultHashMap.put(AutoCheckStatus.hasM2M, checkerInfo.get(operateCheckStatus));
                        break;
                    case 19:
                        resultHashMap.put(AutoCheckStatus.printerHorizontalDpi, checkerInfo.get(operateCheckStatus));
                        break;
                    case 20:
                        resultHashMap.put(AutoCheckStatus.printerVerticalDpi, checkerInfo.get(operateCheckStatus));
                        break;
                    case 21:
                        resultHashMap.put(AutoCheckStatus.printerType, checkerInfo.get(operateCheckStatus));
                        break;
                }
            }
            // The null check comes after the conversion, so the map is still updated even when no
            // listener was given.
            if (printAutoCheckerListener == null) {
                return;
            }
            printAutoCheckerListener.check(resultHashMap);
        });
    }

    /**
     * @param printDeviceSearchListener 添加搜索设备监听器
     */
    @Override
    public void addPrintDeviceSearchListener(PrintDeviceSearchListener printDeviceSearchListener) {
        printManagerOperation.addPrintDeviceSearchListener(printDeviceSearchListener);
    }

    /**
     * @param printNextBitmapListener 添加准备下一张打印图片监听器
     */
    @Override
    public void addPrintNextBitmapListener(PrintNextBitmapListener printNextBitmapListener) {
        printManagerOperation.addPrintNextBitmapListener(printNextBitmapListener);
    }

    /**
     * @param printStatusListener 添加打印事件监听器
     */
    @Override
    public void addPrintStatusListener(PrintStatusListener printStatusListener) {
        printManagerOperation.addPrintStatusListener(printStatusListener);
    }

    /**
     * 配置S2C管道
     */
    public void configureS2CPipeLength(EnumManageUtils.JJPipeType pipeType, List<Integer> factors, IPrinterS2CSetPipeInterface iPrinterS2CSetPipeInterface) {
        // Not part of PrintServiceListener, so clients reach it only through the concrete service
        // returned by the binder.
        printManagerOperation.configureS2CPipeLength(pipeType, factors, iPrinterS2CSetPipeInterface);
    }

    /**
     * @Description 取消打印
     */
    @Override
    public void doCancelPrint() {
        Timber.i("service----doCancelPrint---");
        printManagerOperation.doCancelPrint();
    }


    /**
     * @Description 清除连接信息（连接设备的BluetoothDevice）
     */
    @Override
    public void doClearDeviceInfo() {
        Timber.i("service----doClearDeviceInfo---");
        printManagerOperation.doClearDeviceInfo();
    }

    /**
     * @param device 连接打印设备
     */
    @Override
    public void doConnectDevice(BluetoothDevice device) {
        Timber.i("service----doConnectDevice---");
        // Scanning is stopped before connecting, so a scan already in progress does not keep
        // running while the connection is set up.
        printManagerOperation.doStopScan();
        printManagerOperation.doConnectDevice(device);
    }

    /**
     * @Description 与打印设别断开连接
     */
    @Override
    public void doDisConnectDevice() {
        Timber.i("service----doDisConnectDevice---");
        printManagerOperation.doDisConnectDevice();
    }

    @Override
    public void doOperatePrinterSetExpirationDays(ArrayList<WordsPrintDateBean> arrayList, IPrinterDaysParamInterface iPrinterDaysParamInterface) {
        printManagerOperation.doOperatePrinterSetExpirationDays(arrayList, iPrinterDaysParamInterface);
    }

    /**
     * @param printInfo 打印信息
     * @Description Description　打印图片
     */
    @Override
    public void doPrintBitmap(PrintInfo printInfo) {
        Timber.i("service----doPrintBitmap---");
        // With Bluetooth off, bluetoothAvailable waits up to about 14 seconds, so the wait and the
        // print run on their own thread, not the caller's. If Bluetooth stays off, the device is
        // disconnected and the print is dropped without a callback from here.
        Runnable print = () -> {
            if (!bluetoothAvailable()) {
                Timber.i("----doPrintBitmap---bluetooth is not available");
                printManagerOperation.doDisConnectDevice();
                return;
            }
            printManagerOperation.doPrintBitmap(printInfo);
        };
        // When Bluetooth is already on, the print runs on the caller's thread and
        // bluetoothAvailable inside returns immediately.
        if (bluetoothIsEnabled()) {
            print.run();
        } else {
            new Thread(print).start();
        }
    }


    /**
     * @Description 查询打印机艾印信息状态
     */
    @Override
    public void doQueryAiYinInfoStatus() {
        Timber.i("service----do device status---");
        printManagerOperation.doQueryAiYinInfoStatus();
    }

    /**
     * @Description 查询打印机电量数据
     */
    @Override
    public void doQueryPrinterPower() {
        Timber.i("service----doQueryPrinterPower---");
        printManagerOperation.doQueryPrinterPower();
    }

    /**
     * @Description 查询打印机ID
     */
    @Override
    public void doQueryPrinterSN() {
        Timber.i("service----doQueryPrinterSN---");
        printManagerOperation.doQueryPrinterSN();
    }

    /**
     * @Description 查询打印机状态
     */
    @Override
    public void doQueryPrinterStatus() {
        Timber.i("service----doQueryPrinterStatus---");
        // A status query during printing is skipped with only a log warning, and no callback is
        // triggered from here, so the caller has to retry later.
        if (printManagerOperation.isPrinting()) {
            Timber.w("--------正在打印中，稍后再试-----");
            return;
        }
        printManagerOperation.doQueryPrinterStatus();
    }

    /**
     * @Description 查询打印机版本信息
     */
    @Override
    public void doQueryPrinterVersion() {
        Timber.i("service----doQueryPrinterVersion---");
        printManagerOperation.doQueryPrinterVersion();
    }


    /**
     * @param printInfo 打印信息
     * @Description 设置打印机当前临时艺术效果
     */
    @Override
    public void doSetAiYinArtModify(PrintInfo printInfo) {
        printManagerOperation.doSetAiYinArtModify(printInfo);
    }

    /**
     * @Description 开始搜索打印设备
     */
    @Override
    public void doStartScan() {
        Timber.i("service----doStartScan---");
        // Posts StopTimerEvent on the default EventBus before anything else, so subscribers stop
        // their timers before the disconnect and rescan start.
        EventBus.getDefault().post(new StopTimerEvent());
        // Runs in this order on a worker thread: disconnect, wait one second, make sure Bluetooth
        // is on (which can add up to 14 s), then scan. If the thread is interrupted during the
        // one-second sleep, the scan is skipped.
        new Thread(() -> {
            printManagerOperation.doDisConnectDevice();
            try {
                Thread.sleep(1000L);
                if (bluetoothAvailable()) {
                    printManagerOperation.doStartScan();
                } else {
                    Timber.w("service---搜索设备蓝牙不可用!");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * @Description 停止搜索设备
     */
    @Override
    public void doStopScan() {
        Timber.i("service----doStopScan---");
        printManagerOperation.doStopScan();
    }

    @Override
    public void doUpdateEntryToPrinter(int entryCount, IPrinterWordsParamInterface iPrinterWordsParamInterface) {
        printManagerOperation.doUpdateEntryToPrinter(entryCount, iPrinterWordsParamInterface);
    }


    /**
     * 设置语言(根据系统语言设置打印机语言)
     */
    public void doUpdateLanguageModel(IPrinterSetBasicInfoInterface iPrinterSetBasicInfoInterface) {
        // The printer language is derived from the application's locale through DateFormatUtil;
        // the 0 and false arguments are passed to doUpdatePrinterBasicInfo unchanged.
        EnumManageUtils.LanguageMode languageMode = DateFormatUtil.getLanguageMode(BaseApplication.get());
        printManagerOperation.doUpdatePrinterBasicInfo(0, false, languageMode, iPrinterSetBasicInfoInterface);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the same binder to every client that binds.
        return iBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getDefaultAdapter may return null, which bluetoothIsEnabled and bluetoothAvailable both
        // handle by reporting Bluetooth as unavailable.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        printManagerOperation = PrintManagerOperation.get();
    }


    /**
     * @param dateMode 设置硬件艾印日期格式
     */
    @Override
    public void setAiyinArtDateMode(int dateMode) {
        printManagerOperation.setAiyinArtDateMode(dateMode);
    }

    /**
     * @param printerFilePath    printerFilePath
     * @param firmwareData firmwareData
     * @param iPrinterUpdateFirmwareInterface iPrinterUpdateFirmwareInterface
     * @Description 更新升级固件
     */
    @Override
    public void updatePrinterFirmware(String printerFilePath, byte[] firmwareData, IPrinterUpdateFirmwareInterface iPrinterUpdateFirmwareInterface) {
        printManagerOperation.updatePrinterFirmware(printerFilePath, firmwareData, iPrinterUpdateFirmwareInterface);
    }


}
