/*
 * Exposes Bluetooth and BLE printer operations by forwarding each call to the operate API returned
 * by getOperateApi. Caller listeners are wrapped in the Manage adapters (SearchManageUtils,
 * ConnectManageUtils, PrintManageUtils, PrinterFirmwareUtils), which translate API callbacks into
 * the library's own interfaces. The expected order is search, then connect, then print or status
 * checks. doStartPrint and doCheckPrinterStatus first test isConnected and report an error to the
 * caller instead of calling the API when there is no connection. Connect calls return silently
 * while a connection attempt is already under way, and doDisConnected stops such an attempt before
 * closing.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Bluetooth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchBluetoothInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.ConnectManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrintManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterFirmwareUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.SearchManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe: 蓝牙操作类
 */
public class BluetoothUtils extends IxvodorPrinterSDKUtils {
    /**
     * 蓝牙搜索
     *
     * @param context  上下文对象
     * @param listener 结果回调
     */
    public void doSearchBluetooth(Context context, ISearchBluetoothInterface listener) {
        // A new SearchManageUtils adapter is built for each search, and the caller's listener
        // receives results through it.
        getOperateApi(context).doSearchBluetooth(context, new SearchManageUtils().initSearchBluetoothListener(listener));
    }

    /**
     * 蓝牙BLE搜索
     *
     * @param context  上下文对象
     * @param listener 结果回调
     */
    public void doSearchBluetoothBLE(Context context, ISearchBluetoothInterface listener) {
        // Same as the classic search, but the listener is wrapped with
        // initSearchBluetoothBLEListener so that BLE results are routed through the BLE adapter
        // method.
        getOperateApi(context).doSearchBluetoothBLE(context, new SearchManageUtils().initSearchBluetoothBLEListener(listener));
    }

    /**
     * 停止搜索
     */
    public void doStopSearch() {
        // Passes null instead of a context, as the other methods that act on an existing session
        // also do.
        getOperateApi(null).doStopSearch();
    }

    /**
     * 连接蓝牙打印机
     *
     * @param context  上下文对象
     * @param listener 连接结果监听器
     */
    public void doConnectBluetooth(Context context, Object object, int capacity, IPrinterConnectionInterface listener) {
        // A second connect request while one is in progress is dropped without any callback, so
        // the listener given here is never registered in that case.
        if (getOperateApi(context).isConnecting()) {
            return;
        }
        getOperateApi(context).setOutputDebugMessage(true);
        // The connection listener is installed before doOpenConnection so that the outcome of this
        // attempt reaches the wrapped listener.
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(listener));
        // object and capacity are passed through untouched; their meaning is set by the operate
        // API.
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth, object, capacity);
        getOperateApi(context).setOutputDebugMessage(true);
    }

    /**
     * 连接蓝牙BLE打印机
     *
     * @param context  上下文对象
     * @param listener 连接结果监听器
     */
    public void doConnectBluetoothBLE(Context context, Object object, int capacity, boolean extraLen, IPrinterConnectionInterface listener) {
        // Unlike the classic variant, this overload does not turn on debug output; extraLen is
        // forwarded to doOpenConnection as its fourth argument.
        if (getOperateApi(context).isConnecting()) {
            return;
        }
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(listener));
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth_ble, object, capacity, extraLen);
    }

    /**
     * 断开当前连接
     */
    public void doDisConnected() {
        // Only an attempt still in progress is stopped; doCloseConnection runs in every case,
        // connected or not.
        if (getOperateApi(null).isConnecting()) {
            getOperateApi(null).doStopConnection();
        }
        getOperateApi(null).doCloseConnection();
    }

    /**
     * 开始打印
     *
     * @param paramsBack   参数回调
     * @param operateBack  操作结果回调
     */
    public void doStartPrint(int start, int count, ISetLabelParamsInterface paramsBack, IPrinterOperationInterface operateBack) {
        // Printing needs an open connection; otherwise the caller is told through operateBack, if
        // it was given, and nothing is sent to the printer.
        if (getOperateApi(null).isConnected()) {
            // count goes to setPrintListCount and start goes to setPrintCounts. Both are set
            // before the listeners and before doOperatePrinter, so the job picks them up.
            getOperateApi(null).setPrintListCount(count);
            getOperateApi(null).setPrintCounts(start);
            // One PrintManageUtils instance serves as label-parameter, operation and auto-pause
            // listener, so paused events are reported through the same handler as operation
            // failures.
            PrintManageUtils printManageUtils = new PrintManageUtils();
            getOperateApi(null).setIPrinterSetLabelParamInterface(printManageUtils.initPrinterSetLabelParamListener(paramsBack));
            getOperateApi(null).setIPrinterOperationInterface(printManageUtils.initPrinterOperationListener(operateBack));
            getOperateApi(null).setIPrinterAutoPauseInterface(printManageUtils);
            // Called last, after every listener is in place, so the first label-parameter request
            // already reaches paramsBack.
            getOperateApi(null).doOperatePrinter(null);
        } else {
            if (operateBack != null) {
                // Sends the same failure-then-over pair that PrintManageUtils emits, so a caller
                // can end a job on OnPrinterOperateOverEvent in both cases.
                operateBack.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.connect_error, "未连接蓝牙打印机！", 0);
                operateBack.OnPrinterOperateOverEvent();
            }
            Log.e("printerSDKError", "未连接蓝牙打印机！");
        }
    }

    /**
     * 停止打印
     */
    public void doStopPrint() {
        // A stop request outside a print job is ignored.
        if (!getOperateApi(null).isPrinting()) {
            return;
        }
        getOperateApi(null).doStopOperatePrinter();
    }

    /**
     * 打印机固件升级
     *
     * @param uri           URI地址
     * @param filePath      固件数据
     * @param updateBack    升级监听
     */
    public void doUpdatePrinterFirmware(String uri, byte[] filePath, IPrinterUpdateFirmwareInterface updateBack) {
        // The byte array is forwarded as-is, and upgrade progress reaches updateBack through a
        // PrinterFirmwareUtils adapter.
        getOperateApi(null).doUpdatePrinterFirmware(uri, filePath, new PrinterFirmwareUtils(updateBack));
    }

    /**
     * 打印浓度设置
     */
    public void setPrinterDarkness(int value) {
        // value is forwarded unchanged, with no range check here.
        getOperateApi(null).setDarkness(value);
    }

    /**
     * 若要设置值生效，需要在连接前设置
     * <p>
     * 设置蓝牙BLE最大缓冲区值
     *
     * @param value int
     */
    public void setBleMtuValueBeforeConnect(int value) {
        getOperateApi(null).setBleMtuValueBeforeConnect(value);
    }

    /**
     * 设置蓝牙BLE最大缓冲区值
     *
     * @param value
     */
    public void setBluetoothBleMtu(int value) {
        getOperateApi(null).setBluetoothBleMtu(value);
    }

    /**
     * 蓝牙连接并开启打印机状态监听
     *
     * @param context       上下文对象
     * @param listener      连接结果监听器
     * @param autoBack      状态监听器
     */
    public void doConnectBluetooth(Context context, Object object, int capacity, IPrinterConnectionInterface listener, IPrinterAutoStatusInterface autoBack) {
        if (getOperateApi(context).isConnecting()) {
            return;
        }
        getOperateApi(context).setOutputDebugMessage(true);
        // Same flow as the plain classic connect, except that ConnectManageUtils also receives
        // autoBack and passes it to PrinterStatusUtils once the connection succeeds.
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(listener, autoBack));
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth, object, capacity);
        getOperateApi(context).setOutputDebugMessage(true);
    }

    /**
     * 蓝牙BLE连接并开启打印机状态监听
     *
     * @param context      上下文对象
     * @param listener     连接结果监听器
     * @param autoBack     状态监听器
     */
    public void doConnectBluetoothBLE(Context context, Object object, int capacity, boolean extraLen, IPrinterConnectionInterface listener, IPrinterAutoStatusInterface autoBack) {
        if (getOperateApi(context).isConnecting()) {
            return;
        }
        // Unlike the BLE connect without autoBack, this overload enables debug output before
        // connecting.
        getOperateApi(context).setOutputDebugMessage(true);
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(listener, autoBack));
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth_ble, object, capacity, extraLen);
    }

    /**
     * 检查打印机状态
     *
     * @param operationBack 结果监听器
     */
    public void doCheckPrinterStatus(IPrinterOperationInterface operationBack) {
        // Without a listener there is nobody to report to, so the check is skipped entirely.
        if (operationBack == null) {
            return;
        }
        if (getOperateApi(null).isConnected()) {
            // Requests printer status and battery percentage in one check; the battery value is
            // read only when the status is 0.
            List<ixvodorPrinterOperateAPI.OperateCheckStatus> list = new ArrayList<>();
            list.add(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus);
            list.add(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
            getOperateApi(null).doOperateCheckPrinter(list, new ixvodorPrinterOperateAPI.IPrinterCheckStatusInterface() {
                @Override
                public void OnPrinterCheckStatusEvent(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap) {
                    // Starts at 0, so if the parsing below throws, status stays 0 and the result
                    // goes to onSuccess.
                    byte status = 0;
                    // A missing or null status entry ends the callback without notifying
                    // operationBack at all.
                    if (!hashMap.containsKey(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus) || hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus) == null) {
                        return;
                    }
                    try {
                        // A String is parsed with Byte.parseByte, so "6" becomes 6. Any other
                        // value is unboxed as a Byte, so a different boxed type throws and is
                        // caught.
                        status = hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus) instanceof String ? Byte.parseByte((String) hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus)) : (byte) hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Several codes share one callback: 1, 4 and 13 all report onOutPaper. Values
                    // not listed here, such as 2, fall through to onOtherError.
                    if (status == 1 || status == 4 || status == 13) {
                        operationBack.onOutPaper();
                    } else if (status == 3) {
                        operationBack.useUpPaper();
                    } else if (status == 5) {
                        operationBack.chipUnDetected();
                    } else if (status == 6) {
                        operationBack.onOpenCover();
                    } else if (status == 7) {
                        operationBack.lineFault();
                    } else if (status == 8) {
                        operationBack.onOverHeat();
                    } else if (status == 11) {
                        operationBack.onPrinterBusy();
                    } else if (status == 15) {
                        operationBack.labelException();
                    } else if (status == 23) {
                        operationBack.chipException();
                    } else if (status == 0) {
                        // -1 is kept when the battery entry is absent, empty or not an integer.
                        int electric = -1;
                        if (hashMap.containsKey(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent) && hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent) != null) {
                            try {
                                String value = hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent).toString();
                                if (!TextUtils.isEmpty(value)) {
                                    // For example, "85" yields onSuccess(85), while "85.5" throws
                                    // and leaves -1.
                                    electric = Integer.parseInt(value);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        operationBack.onSuccess(electric);
                    } else {
                        operationBack.onOtherError();
                    }
                }
            });
        } else {
            // Not being connected is reported as onOtherError, without querying the printer.
            operationBack.onOtherError();
        }
    }
}
