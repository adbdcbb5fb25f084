/*
 * Contract for the print service: commands for scanning, connecting, printing, cancelling and
 * querying the printer, and for writing entries, expiration days and firmware, plus methods that
 * register callback listeners. The entry, expiration and firmware commands take their callback as
 * an argument, while the add methods register the other listener types.
 */
package com.ixvodor.connect_library.listener;

import android.bluetooth.BluetoothDevice;

import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;

import java.util.ArrayList;

public interface PrintServiceListener {
    //开始搜索
    void doStartScan();

    //停止搜索
    void doStopScan();

    //连接设备
    void doConnectDevice(BluetoothDevice bluetoothDevice);

    //断开连接
    void doDisConnectDevice();

    //打印bitmap
    void doPrintBitmap(PrintInfo printBitmapInfo);

    //获取打印机版本信息
    void doQueryPrinterVersion();

    //获取打印机状态信息
    void doQueryPrinterStatus();

    //获取打印机电量
    void doQueryPrinterPower();

    //获取墨盒信息,是否有效
    void doQueryAiYinInfoStatus();

    //清除打印缓冲区,打印时取消
    void doCancelPrint();

    //清除打印设备信息
    void doClearDeviceInfo();

    //获取打印机SN
    void doQueryPrinterSN();

    //启动后期修改
    void doSetAiYinArtModify(PrintInfo printBitmapInfo);

    //设置后期日期模式
    void setAiyinArtDateMode(int dateMode);


    //设置打印机缩写词
    void doUpdateEntryToPrinter(int entryCount, IPrinterWordsParamInterface listener);
     //设置打印机设备过期期限
      void doOperatePrinterSetExpirationDays(ArrayList<WordsPrintDateBean> oncePrintBeanList, IPrinterDaysParamInterface paramInterface);

     //更新打印机程序
     void updatePrinterFirmware(String fileName, byte[] firmwareData, IPrinterUpdateFirmwareInterface callback);


    /**
     * There are two checker registrations: this one takes PrintService's nested
     * PrintAutoCheckerListener, and the next takes the separate PrintAutoCheckListener interface,
     * whose map is keyed by OperateCheckStatus.
     */
    void addPrintAutoCheckerListener(PrintService.PrintAutoCheckerListener listener);

    void addPrintAutoCheckListener(PrintAutoCheckListener listener);

    void addPrintStatusListener(PrintStatusListener listener);

    void addPinterInfoListener(PrinterInfoListener listener);

    void addArtModifyListener(PrintArtModifyListener listener);

    void addPrintNextBitmapListener(PrintNextBitmapListener listener);

    void addPrintDeviceSearchListener(PrintDeviceSearchListener listener);
}
