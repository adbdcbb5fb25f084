/*
 * Wraps a PrintManageUtils instance so an app can connect to a Bluetooth label printer, configure
 * it and print, and passes the manager's hardware status events (cover open, out of paper,
 * battery, heat, charging) on to the caller's IPrinterOperationInterface. The manager is created
 * on first use with this object registered as its status listener, and every public method hands
 * work to it. The print methods check the connection, store the caller's callback in a shared
 * field, then send wake-up, enable, image, paper-feed and stop commands in that order.
 * doStartPrint, doStartPrintLabelOldVersion and startPrintJing do this on a new thread; the
 * single-label methods run on the caller's thread. A volatile stop flag and the keepMovePaper,
 * needMorePoint and printerDpi settings, set beforehand through setters, control how each run
 * feeds paper and ends.
 */
package com.ixvodor.IxvodorPrinterLibrary.ThirdSDK.AlisonPrinter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.example.sdk.OnPrinterStatusListener;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.IxvodorPrinterLibrary.Params.LabelParams;

import java.io.IOException;

/**
 * Implements OnPrinterStatusListener so the manager can report printer events back here; those
 * events reach the app only while operationCallback holds a callback.
 */
public class AlisonPrinterSDKUtils implements OnPrinterStatusListener {
    /**
     * Holds the callback from the most recent connect or print call, and is replaced on each such
     * call. The worker threads and the status-listener methods both read it, so status events go
     * to whoever started the latest operation. Print methods store it only after their
     * precondition checks pass; those early failures report through the argument instead.
     */
    private IPrinterOperationInterface operationCallback;
    /**
     * Written by doStopPrint from any thread and read by the print workers between labels;
     * volatile, so the worker sees the change without other locking.
     */
    private volatile boolean stopRequested = false;
    private final Context context;
    private boolean labelPrint = false;
    /**
     * Compared with exactly 304 when trailing feed lengths are computed; any other value,
     * including the default 203, uses the 80-based factor.
     */
    private int printerDpi = 203;
    // 是否需要多走一格空白
    private boolean needMorePoint = false;
    /**
     * Read it only through getPrintManageUtils, which creates it on first use.
     */
    private PrintManageUtils printManager;
    // 是否一次排版多次打印
    private boolean keepMovePaper = false;

    /**
     * Stores the context only; no manager or connection exists until a method needs one.
     */
    public AlisonPrinterSDKUtils(Context context) {
        this.context = context;
    }

    /**
     * Builds the manager on the first call, with this object as its status listener, and logs the
     * new instance; every later call returns that same instance.
     */
    private PrintManageUtils getPrintManageUtils() {
        if (printManager == null) {
            printManager = new PrintManageUtils(context, this);
            Log.d("printerSDKError", "PrintManageUtils = " + printManager);
        }
        return printManager;
    }

    /**
     * 打印机型号
     */
    public void PrintModel() {
        getPrintManageUtils().PrinterModel();
    }


    /**
     * 批次编码
     */
    public void PrinterSN() {
        getPrintManageUtils().PrinterSN();
    }

    /**
     * Calls the manager's flash check, the read-side partner of doSetAiyinArtBitmap, which writes
     * a bitmap to flash.
     */
    public void doCheckAiyinArtBitmap() {
        getPrintManageUtils().checkbmpFromFlash();
    }




    /**
     * 连接蓝牙
     */
    public void doConnectBluetooth(BluetoothDevice bluetoothDevice, IPrinterConnectionInterface display, IPrinterOperationInterface operateCallback) {
        // The device is given to the manager before the worker starts. Its name and address are
        // read here on the calling thread and captured for the worker.
        getPrintManageUtils().setBluetoothDevice(bluetoothDevice);
        String name = bluetoothDevice.getName();
        String address = bluetoothDevice.getAddress();
        this.operationCallback = operateCallback;
        getPrintManageUtils().setIPrinterConnectionInterface(display);
        // Connecting blocks, so it runs on a new thread and this method returns at once. The
        // outcome is reported through the manager and the connection interface, not through a
        // return value.
        new Thread(new Runnable() {
            public void run() {
                boolean connected = getPrintManageUtils().connect(name, address);
                // On success the manager flushes; on failure its timeout handler runs.
                // setIsConnect records the result only after that, so isConnected keeps its old
                // value while a connect is in progress.
                if (connected) {
                    getPrintManageUtils().flush();
                } else {
                    getPrintManageUtils().onConnectTimeOut();
                }
                getPrintManageUtils().setIsConnect(connected);
            }
        }).start();
    }

    /**
     * Passes straight to the manager; operationCallback stays set, so later status events still
     * reach the last caller.
     */
    public void doDisConnected() {
        // 断开连接
        getPrintManageUtils().disconnect();
    }

    /**
     * Any IOException from the manager's download reaches the caller unchanged.
     */
    public void doSetAiyinArtBitmap(Bitmap bitmap) throws IOException {
            // 下载背景图
        getPrintManageUtils().downloadBmpToFlashSafe(bitmap);
    }

    public void doSetAiyinArtDateModelType(int type) {
        getPrintManageUtils().setTimeModel(type);
    }

    /**
     * 开始打印
     */
    public void doStartPrint(int printQuantity, ISetLabelParamsInterface setLabelParamsInterface, IPrinterOperationInterface operateCallback) {
        // Preconditions are checked on the caller's thread. A missing connection or a null label
        // source reports a failure and then an over event to the argument, and returns without
        // changing operationCallback.
        if (!isConnected()) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        if (setLabelParamsInterface == null) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "获取打印图像为null！");
            return;
        }
        // Stored only after both checks pass, so status events from now on go to this caller.
        this.operationCallback = operateCallback;
        new Thread(new Runnable() {
            public void run() {
                // The connection is checked again inside the worker in case it dropped after the
                // call. This exit is silent and sends no callback.
                if (!isConnected()) {
                    return;
                }

                try {
                    // Clears any earlier stop request, so only a doStopPrint call made after this
                    // point ends the loop before the next label.
                    stopRequested = false;
                    // In keep-move mode the printer is woken and enabled once for the whole run,
                    // and the copies print back to back. Otherwise the same pair is sent before
                    // every label.
                    if (keepMovePaper) {
                        // 喚醒打印
                        getPrintManageUtils().printerWakeup();
                        // 打印开启
                        getPrintManageUtils().enablePrinter();
                    }
                    for (int i = 0; i < printQuantity; i++) {
                        // Stop is checked before each label, not during one. In keep-move mode the
                        // job is closed with the same final feed used after the last copy, but
                        // only if at least one copy printed; when i is 0 only the stop command is
                        // sent.
                        if (stopRequested) {
                            if (keepMovePaper) {
                                if (i > 0)
                                    getPrintManageUtils().printLinedots((int) (printerDpi == 304 ? (needMorePoint ? 2.1 : 0.8) * 120 : (needMorePoint ? 2.1 : 0.8) * 80));
                                // 停止标签
                                getPrintManageUtils().stopPrintJob();
                            }
                            if (operationCallback != null)
                                operationCallback.OnPrinterOperateOverEvent();
                            return;
                        }
                        // A fresh LabelParams is used for every copy. The provider fills it for
                        // copy number i + 1, counted from 1, on this worker thread.
                        LabelParams labelParams = new LabelParams();
                        ISetLabelParamsInterface displayBitmapImpl = setLabelParamsInterface;
                        displayBitmapImpl.SetLabelParamThread(labelParams, i + 1);
                        Bitmap bitmap = labelParams.getBitmap();
                        // When a block helper is present, its bitmap takes priority over the plain
                        // bitmap.
                        if (labelParams.getBlockParamHelper() != null)
                            bitmap = labelParams.getBlockParamHelper().getBitmap();
                        // A null image ends the whole run after sending stop; copies already
                        // printed stay printed.
                        if (bitmap == null) {
                            if (operationCallback != null) {
                                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                                operationCallback.OnPrinterOperateOverEvent();
                            }
                            Log.d("printerSDKError", "获取打印图像为null！");
                            getPrintManageUtils().stopPrintJob();
                            return;
                        }
                        if (!keepMovePaper) {
                            // 喚醒打印
                            getPrintManageUtils().printerWakeup();
                            // 打印开启
                            getPrintManageUtils().enablePrinter();
                        }
                        getPrintManageUtils().printBitmap(bitmap, 0);
                        // Per-label mode feeds and stops after every label. At 304 dpi the feed is
                        // 1.1 * 120 = 132, or 2.1 * 120 = 252 with needMorePoint; at any other dpi
                        // it is 1.1 * 80 = 88, or 168. Each double product lies just above its
                        // whole number, so the int cast yields exactly these values.
                        if (!keepMovePaper) {
                            // 打印走纸
                            getPrintManageUtils().printLinedots((int) (printerDpi == 304 ? (needMorePoint ? 2.1 : 1.1) * 120 : (needMorePoint ? 2.1 : 1.1) * 80));
                            // 停止标签
                            getPrintManageUtils().stopPrintJob();
                        } else {
                            // 一次排版多次打印
                            if (i < printQuantity - 1) {
                                // Between copies only 8 is fed, so consecutive labels stay close
                                // together inside one enabled job.
                                getPrintManageUtils().printLinedots( 8);
                            } else {
                                // After the last copy the smaller 0.8 factor is used before
                                // stopping: 96 at 304 dpi or 64 otherwise, and 252 or 168 with
                                // needMorePoint.
                                getPrintManageUtils().printLinedots((int) (printerDpi == 304 ? (needMorePoint ? 2.1 : 0.8) * 120 : (needMorePoint ? 2.1 : 0.8) * 80));
                                // 停止标签
                                getPrintManageUtils().stopPrintJob();
                            }

                        }
                    }
                    // Reached once every copy has printed. With printQuantity 0 or below the loop
                    // never runs and only the over event fires, though in keep-move mode wake and
                    // enable were already sent.
                    if (operationCallback != null)
                        operationCallback.OnPrinterOperateOverEvent();
                } catch (Exception e) {
                    // Any exception from the provider or the manager ends the run as a
                    // device_error. No stop command is sent on this path.
                    if (operationCallback != null) {
                        operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                        operationCallback.OnPrinterOperateOverEvent();
                    }
                    Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 开始打印
     */
    public void doStartPrintLabelOldVersion(int printQuantity, ISetLabelParamsInterface setLabelParamsInterface, IPrinterOperationInterface operateCallback) {
        // Follows the doStartPrint sequence; it differs only in how a stop request ends the run
        // and in how the final keep-move feed is sized.
        if (!isConnected()) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        if (setLabelParamsInterface == null) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "获取打印图像为null！");
            return;
        }
        this.operationCallback = operateCallback;
        new Thread(new Runnable() {
            public void run() {
                if (!isConnected()) {
                    return;
                }

                try {
                    stopRequested = false;
                    if (keepMovePaper) {
                        // 喚醒打印
                        getPrintManageUtils().printerWakeup();
                        // 打印开启
                        getPrintManageUtils().enablePrinter();
                    }
                    for (int i = 0; i < printQuantity; i++) {
                        // Unlike doStartPrint, a stop here sends neither a feed nor stopPrintJob,
                        // even in keep-move mode.
                        if (stopRequested) {
                            if (operationCallback != null)
                                operationCallback.OnPrinterOperateOverEvent();
                            return;
                        }
                        LabelParams labelParams = new LabelParams();
                        ISetLabelParamsInterface displayBitmapImpl = setLabelParamsInterface;
                        displayBitmapImpl.SetLabelParamThread(labelParams, i + 1);
                        Bitmap bitmap = labelParams.getBitmap();
                        if (labelParams.getBlockParamHelper() != null)
                            bitmap = labelParams.getBlockParamHelper().getBitmap();
                        if (bitmap == null) {
                            if (operationCallback != null) {
                                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                                operationCallback.OnPrinterOperateOverEvent();
                            }
                            Log.d("printerSDKError", "获取打印图像为null！");
                            getPrintManageUtils().stopPrintJob();
                            return;
                        }
                        if (!keepMovePaper) {
                            // 喚醒打印
                            getPrintManageUtils().printerWakeup();
                            // 打印开启
                            getPrintManageUtils().enablePrinter();
                        }
                        getPrintManageUtils().printBitmap(bitmap, 0);
                        if (!keepMovePaper) {
                            // 打印走纸
                            getPrintManageUtils().printLinedots((int) (printerDpi == 304 ? (needMorePoint ? 2.1 : 1.1) * 120 : (needMorePoint ? 2.1 : 1.1) * 80));
                            // 停止标签
                            getPrintManageUtils().stopPrintJob();
                        } else {
                            // 一次排版多次打印
                            if (i < printQuantity - 1) {
                                getPrintManageUtils().printLinedots(8);
                            } else {
                                // This final feed does not depend on printerDpi: 0.8 * 80 = 64, or
                                // 2.1 * 80 = 168 with needMorePoint.
                                getPrintManageUtils().printLinedots((int) ((needMorePoint ? 2.1 : 0.8) * 80));
                                // 停止标签
                                getPrintManageUtils().stopPrintJob();
                            }

                        }
                    }
                    if (operationCallback != null)
                        operationCallback.OnPrinterOperateOverEvent();
                } catch (Exception e) {
                    if (operationCallback != null) {
                        operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                        operationCallback.OnPrinterOperateOverEvent();
                    }
                    Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Clears the stop flag without starting anything. startPrintLabel and the two
     * startJingLabelGap methods read the flag but never reset it, so call this before them once
     * doStopPrint has been used.
     */
    public void doStartPrintStatus() {
        stopRequested = false;
    }

    /**
     * Only sets the flag. A label already being sent still finishes; batch workers stop at their
     * next check, and the single-label methods return at their entry check.
     */
    public void doStopPrint() {
        stopRequested = true;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reads the manager's flag, which the connect thread sets only after connect returns. Calling
     * this creates the manager if none exists yet.
     */
    public boolean isConnected() {
        return getPrintManageUtils().isConnected();
    }

    /**
     * Each status event is passed on only while a callback is stored; before the first connect or
     * print call, events are dropped.
     */
    @Override
    public void onCharging() {
        if (operationCallback != null) operationCallback.onCharging();
    }

    @Override
    public void onLowVal() {
        // The manager's low-voltage event is passed on under the callback's battery-low name.
        if (operationCallback != null) operationCallback.onBatteryLow();
    }

    @Override
    public void onNoCharging() {
        if (operationCallback != null) operationCallback.onNoCharging();
    }

    @Override
    public void onOpenCover() {
        // Logs the manager instance before passing the event on.
        Log.d("printerSDKError", "onOpenCover = " + getPrintManageUtils());
        if (operationCallback != null) operationCallback.onOpenCover();
    }

    @Override
    public void onOutPaper() {
        if (operationCallback != null) operationCallback.onOutPaper();
    }

    @Override
    public void onOverHeat() {
        if (operationCallback != null) operationCallback.onOverHeat();
    }

    /**
     * 同步系统时间
     */
    public void setCurrentTime(int year, int month, int day, int hour, int minute, int second, int week) {
        // Values pass to the manager unchanged; no range or calendar check is done here.
        getPrintManageUtils().setCurrentTime(year, month, day, hour, minute, second, week);
    }

    /**
     * 打印电池电量
     */
    public void printerBatteryVol() {
        getPrintManageUtils().printerBatteryVol();
    }

    /**
     * 打印机状态
     */
    public void queryPrinterStatus() {
        getPrintManageUtils().printerStatus();
    }

    /**
     * 打印机版本
     */
    public void queryPrinterVersion() {
        getPrintManageUtils().printerVersion();
    }

    /**
     * 设置打印浓度
     */
    public void setPrinterDarkness(int number) {
        // Passed to the manager as its thickness setting without any range check.
        getPrintManageUtils().setThickness(number);
    }

    /**
     * 设置打印机的类型
     */
    public void setPrinterType(String type) {
        getPrintManageUtils().setPrinterType(type);
    }

    public void setLabelPrint(boolean labelPrint) {
        this.labelPrint = labelPrint;
    }

    /**
     * 设置打印机的打印分辨率dpi
     */
    public void setPrinterDPI(int actualPPI) {
        // Only exactly 304 changes the feed lengths; every other value gives the same lengths as
        // 203.
        this.printerDpi = actualPPI;
    }

    /**
     * 当前是否需要多走一格空白
     */
    public void setNeedMorePoint(boolean needMorePoint) {
        // When true the trailing feed factor becomes 2.1 instead of 1.1 or 0.8, for example 168
        // instead of 88 per label at 203 dpi.
        this.needMorePoint = needMorePoint;
    }

    /**
     * 打印时是否要保持走纸节奏
     */
    public void setKeepMovePaper(boolean keepMovePaper) {
        // Read at the start of a run and again for every label, so change it only between runs;
        // changing it mid-run mixes the per-run and per-label wake and stop sequences.
        this.keepMovePaper = keepMovePaper;
    }

    /**
     * 打印机行级打印
     */
    public void startPrintLabel(Bitmap bitmap, IPrinterOperationInterface operateCallback) {
        // Runs on the caller's thread and blocks until the manager has sent every command. It does
        // not reset stopRequested, so a stop left over from an earlier run makes it return with
        // only an over event. A successful print sends no over event; only the failure and stop
        // paths report through the callback.
        if (!isConnected()) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        this.operationCallback = operateCallback;
        if (!isConnected()) {
            return;
        }
        if (stopRequested) {
            if (operationCallback != null)
                operationCallback.OnPrinterOperateOverEvent();
            return;
        }
        if (bitmap == null) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                operationCallback.OnPrinterOperateOverEvent();
                getPrintManageUtils().stopPrintJob();
            }
            Log.d("printerSDKError", "获取打印图像为null！");
            return;
        }
        try {
            // Logs the manager instance before sending the print commands.
            Log.d("printerSDKError", "manager = " + getPrintManageUtils());
            // 喚醒打印
            getPrintManageUtils().printerWakeup();
            // 打印开启
            getPrintManageUtils().enablePrinter();
            getPrintManageUtils().printBitmap(bitmap, 0);
            // Sends printerPosition between the image and the stop command, where the batch
            // methods send a computed printLinedots feed.
            getPrintManageUtils().printerPosition();
            // 停止标签
            getPrintManageUtils().stopPrintJob();
        } catch (Exception e) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                operationCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
        }
    }

    /**
     * 打印机行级打印
     */
    public void startJingLabelGapV2(Bitmap bitmap, IPrinterOperationInterface operateCallback, boolean bottom) {
        // Uses the same synchronous checks and command order as startPrintLabel. When bottom is
        // true, backoffPaper is sent after enabling and before the image; a successful print again
        // sends no over event.
        if (!isConnected()) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        this.operationCallback = operateCallback;
        if (!isConnected()) {
            return;
        }
        if (stopRequested) {
            if (operationCallback != null)
                operationCallback.OnPrinterOperateOverEvent();
            return;
        }
        if (bitmap == null) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                operationCallback.OnPrinterOperateOverEvent();
                getPrintManageUtils().stopPrintJob();
            }
            Log.d("printerSDKError", "获取打印图像为null！");
            return;
        }
        try {
            Log.d("printerSDKError", "manager = " + getPrintManageUtils());
            // 喚醒打印
            getPrintManageUtils().printerWakeup();
            // 打印开启
            getPrintManageUtils().enablePrinter();
            // 移动纸张
            if (bottom)
                getPrintManageUtils().backoffPaper();
            getPrintManageUtils().printBitmap(bitmap, 0);
            getPrintManageUtils().printerPosition();
            // 停止标签
            getPrintManageUtils().stopPrintJob();
        } catch (Exception e) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                operationCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
        }
    }

    /**
     * 打印机行级打印
     */
    public void startJingLabelGap(Bitmap bitmap, IPrinterOperationInterface operateCallback) {
        // Same checks and command sequence as startPrintLabel, with no backoff step; use
        // startJingLabelGapV2 when the paper must move back first.
        if (!isConnected()) {
            if (operateCallback != null) {
                operateCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        this.operationCallback = operateCallback;
        if (!isConnected()) {
            return;
        }
        if (stopRequested) {
            if (operationCallback != null)
                operationCallback.OnPrinterOperateOverEvent();
            return;
        }
        if (bitmap == null) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                operationCallback.OnPrinterOperateOverEvent();
                getPrintManageUtils().stopPrintJob();
            }
            Log.d("printerSDKError", "获取打印图像为null！");
            return;
        }
        try {
            Log.d("printerSDKError", "manager = " + getPrintManageUtils());
            // 喚醒打印
            getPrintManageUtils().printerWakeup();
            // 打印开启
            getPrintManageUtils().enablePrinter();
            getPrintManageUtils().printBitmap(bitmap, 0);
            getPrintManageUtils().printerPosition();
            // 停止标签
            getPrintManageUtils().stopPrintJob();
        } catch (Exception e) {
            if (operationCallback != null) {
                operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                operationCallback.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
        }
    }

    /**
     * Description:打印纸张带间隙方式
     * @param  bitmap 数据
     * @param  action 回调接口
     * @param  isByGap 是否为间隙打印
     * @param  reverse 是否先退纸
     */
    public void startPrintJing(Bitmap bitmap, IPrinterOperationInterface action, boolean isByGap, boolean reverse) {
        // Prints one bitmap on a new thread and resets the stop flag there, like the batch
        // methods. The null-bitmap check happens inside the worker, after the optional backoff, so
        // with reverse set the paper moves back before the null image is reported and stop is
        // sent.
        if (!isConnected()) {
            if (action != null) {
                action.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                action.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "未连接蓝牙打印机！");
            return;
        }
        this.operationCallback = action;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    return;
                }

                try {
                    stopRequested = false;
                    // Wake-up and enable are sent here only when keepMovePaper is true; no later
                    // step in this method sends them.
                    if (keepMovePaper) {
                        // 喚醒打印
                        getPrintManageUtils().printerWakeup();
                        // 打印开启
                        getPrintManageUtils().enablePrinter();
                    }
                    // 向后移动纸张
                    if (reverse) {
                        getPrintManageUtils().backoffPaper();
                    }
                    // Checked once, after the optional backoff. A stop requested before this point
                    // ends the job before the image is sent, without a stop command.
                    if (stopRequested) {
                        if (operationCallback != null)
                            operationCallback.OnPrinterOperateOverEvent();
                        return;
                    }
                    if (bitmap == null) {
                        if (operationCallback != null) {
                            operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                            operationCallback.OnPrinterOperateOverEvent();
                        }
                        Log.d("printerSDKError", "获取打印图像为null！");
                        getPrintManageUtils().stopPrintJob();
                        return;
                    }

                    getPrintManageUtils().printBitmap(bitmap, 0);
                    // Continuous paper gets a short feed of 8. Gap paper gets the 80-based factor
                    // whatever the dpi: 0.8 * 80 = 64, or 168 with needMorePoint.
                    if (!isByGap) {
                        getPrintManageUtils().printLinedots(8);
                    } else {
                        getPrintManageUtils().printLinedots((int) ((needMorePoint ? 2.1 : 0.8) * 80));
                    }

                    // On success the job is stopped but no over event is sent to the callback.
                    getPrintManageUtils().stopPrintJob();
                } catch (Exception e) {
                    // An exception from any manager call is reported as a device_error followed by
                    // an over event; no stop command is sent on this path.
                    if (operationCallback != null) {
                        operationCallback.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.device_error, "打印异常，原因：" + e.getMessage(), 0);
                        operationCallback.OnPrinterOperateOverEvent();
                    }
                    Log.d("printerSDKError", "打印异常，原因：" + e.getMessage());
                }
            }
        }).start();
    }

}
