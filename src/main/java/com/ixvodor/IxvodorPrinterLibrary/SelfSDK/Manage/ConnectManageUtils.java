/*
 * Adapts the operate API's connection callbacks to the library's IPrinterConnectionInterface. On a
 * successful connection it also creates a PrinterStatusUtils, passing the optional status listener
 * when one was supplied. Each callback tolerates a null connection listener by returning early.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateObject;

/**
 * describe: 连接管理类
 */
public class ConnectManageUtils implements ixvodorPrinterOperateAPI.IPrinterConnectionInterface {
    private final IPrinterConnectionInterface printerConnectionListener;
    /**
     * Stays null with the one-argument constructor, in which case
     * OnPrinterConnectionChangeListener builds PrinterStatusUtils without a listener.
     */
    private IPrinterAutoStatusInterface autoStatusListener = null;

    /**
     * 只需关注当前打印机连接情况回调
     *
     * @param connectionInterface 打印机连接回调
     */
    public ConnectManageUtils(IPrinterConnectionInterface connectionInterface) {
        printerConnectionListener = connectionInterface;
    }

    /**
     * 连接与打印机状态监听回调
     *
     * @param connectionInterface 打印机连接回调
     * @param autoStatusInterface 打印机状态回调
     */
    public ConnectManageUtils(IPrinterConnectionInterface connectionInterface, IPrinterAutoStatusInterface autoStatusInterface) {
        printerConnectionListener = connectionInterface;
        autoStatusListener = autoStatusInterface;
    }

    /**
     * 连接状态改变监听
     *
     * @param onConnect      是否成功
     * @param printerAPIObj 连接对象
     */
    @Override
    public void OnPrinterConnectionChangeListener(boolean onConnect, ixvodorPrinterOperateObject printerAPIObj) {
        // Status handling runs before the null check below, so it happens on every successful
        // connection even when no connection listener was given; the new instance is not stored
        // here.
        if (onConnect) {
            if (autoStatusListener != null) {
                new PrinterStatusUtils(autoStatusListener);
            } else {
                new PrinterStatusUtils();
            }
        }
        if (printerConnectionListener == null) {
            return;
        }
        printerConnectionListener.OnPrinterConnectionChangeListener(onConnect, printerAPIObj);
    }

    /**
     * 打印机断开连接原因监听
     *
     * @param reason 断开连接类型
     */
    @Override
    public void OnPrinterDisconnectChangeListener(ixvodorPrinterOperateAPI.PrinterDisconnectReason reason) {
        if (printerConnectionListener == null) {
            return;
        }
        // Only power_off and occupied map to the reasons of the same name; every other API reason
        // is reported as others.
        IPrinterConnectionInterface.PrinterDisconnectReason changeReason = IPrinterConnectionInterface.PrinterDisconnectReason.others;
        switch (reason) {
            case power_off:
                changeReason = IPrinterConnectionInterface.PrinterDisconnectReason.power_off;
                break;

            case occupied:
                changeReason = IPrinterConnectionInterface.PrinterDisconnectReason.occupied;
                break;
        }
        printerConnectionListener.OnPrinterDisconnectChangeListener(changeReason);
    }

    /**
     * 监听打印机打印DPI
     *
     * @param dpi 回调DPI
     */
    @Override
    public void OnPrinterGetDPIListener(byte[] dpi) {
        if (printerConnectionListener == null) {
            return;
        }
        // The DPI bytes are passed on unconverted.
        printerConnectionListener.OnPrinterGetDPIListener(dpi);
    }
}
