/*
 * Keeps the printer's battery level and status in static fields, updated from the operate API's
 * automatic status-check callback. Each constructor sets the status to Success and registers the
 * instance with the shared operate API as the check-status handler. Each event is first passed raw
 * to the optional listener. It is then decoded into power and currentStatus, which the static
 * getters return to any caller. Because these fields are static, all instances share one state.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.HashMap;

public class PrinterStatusUtils extends IxvodorPrinterSDKUtils implements ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface {

    /**
     * Holds the battery percentage from the latest event, or -1 while charging. It is 100 before
     * any event arrives.
     */
    private static int power = 100;
    private IPrinterAutoStatusInterface autoStatusListener;

    /**
     * Marked volatile so that readers on other threads see the value last written by the callback.
     * It is DisConnected until a constructor runs.
     */
    private static volatile EnumManageUtils.PrinterStatus currentStatus = EnumManageUtils.PrinterStatus.DisConnected;
    public PrinterStatusUtils() {
        currentStatus = EnumManageUtils.PrinterStatus.Success;
        getOperateApi(null).setIPrinterCheckStatusInterface(this);
    }

    public PrinterStatusUtils(IPrinterAutoStatusInterface listener) {
        autoStatusListener = listener;
        currentStatus = EnumManageUtils.PrinterStatus.Success;
        getOperateApi(null).setIPrinterCheckStatusInterface(this);
    }

    /**
     * 获取当前的打印机状态
     * 返回打印机当前的缺纸、开盖、过热等状态
     * @return 打印机状态枚举 PrinterStatus
     */
    public static EnumManageUtils.PrinterStatus getPrinterStatus() {
        return currentStatus;
    }

    /**
     * 获取当前的打印机电量
     * -1表示正在充电
     * @return 电量百分比或-1
     */
    public static int getmPower() {
        return power;
    }

    @Override
    public void OnPrinterAutoCheckStatusEvent(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> mData) {
        if (autoStatusListener != null) {
            // The listener is called before any parsing, so it still gets the raw map if a value
            // below fails to parse.
            autoStatusListener.OnPrinterAutoCheckStatusEvent(mData);
        }

        // 获取电量百分比（默认100）
        Object electricityObj = mData.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        // A missing or empty value counts as 100. Any other non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        int electricity = (electricityObj == null || electricityObj.toString().isEmpty()) ? 100 : Integer.parseInt(electricityObj.toString());

        // 是否正在充电（"1"为充电，其他为非充电）
        String chargingStatus = String.valueOf(mData.get(ixvodorPrinterOperateAPI.OperateCheckStatus.isCharging));
        if (chargingStatus.equals("1")) {
            power = -1; // 正在充电
        } else {
            // power is set before the status is decoded, so it is updated even when the printer
            // reports as disconnected.
            power = electricity;
        }

        // 获取打印机状态码（默认-1）
        Object statusObj = mData.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus);
        // A missing or empty code becomes -1 and is treated as a disconnection below.
        int printerStatus = (statusObj == null || statusObj.toString().isEmpty()) ? -1 : Integer.parseInt(statusObj.toString());

        // 根据打印机状态码，转换为对应的打印机状态枚举
        if (printerStatus == -1) { // 连接断开
            currentStatus = EnumManageUtils.PrinterStatus.DisConnected;
            return;
        }

        // 低电量判断：电量≤20且不在充电
        if (printerStatus == 0) {
            // power != -1 means not charging. With electricity at 15 and charging "0" the result
            // is LowPower, but with charging "1" it is Success.
            if (electricity <= 20 && power != -1) {
                currentStatus = EnumManageUtils.PrinterStatus.LowPower;
            } else {
                currentStatus = EnumManageUtils.PrinterStatus.Success;
            }
            return;
        }

        // 缺纸状态
        if (printerStatus == 1
                || printerStatus == 13
                || printerStatus == 3
                || printerStatus == 4
                || printerStatus == 5) {
            currentStatus = EnumManageUtils.PrinterStatus.OutPaper;
            return;
        }

        // 过热状态
        if (printerStatus == 8) {
            currentStatus = EnumManageUtils.PrinterStatus.OverHeat;
            return;
        }

        // 忙碌状态
        if (printerStatus == 11) {
            currentStatus = EnumManageUtils.PrinterStatus.PrinterBusy;
            return;
        }

        // 开盖状态
        if (printerStatus == 6) {
            currentStatus = EnumManageUtils.PrinterStatus.OpenCover;
            return;
        }

        // 其他未知错误状态
        currentStatus = EnumManageUtils.PrinterStatus.Others;
    }
}
