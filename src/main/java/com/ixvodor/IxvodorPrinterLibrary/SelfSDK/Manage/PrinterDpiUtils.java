/*
 * Reads the horizontal DPI from the operate API on each call and converts it to the library's
 * PrinterDPI enum; the vertical DPI is not consulted.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;

/**
 * describe: 打印机DPI类
 */
public class PrinterDpiUtils extends IxvodorPrinterSDKUtils {

    public EnumManageUtils.PrinterDPI getPrinterDPI(){
        switch (getOperateApi(null).getPrinterHorizontalDPI()){
            case DPI_203:
                return EnumManageUtils.PrinterDPI.DPI_203;

            case DPI_180:
                return EnumManageUtils.PrinterDPI.DPI_180;

            case DPI_288:
                return EnumManageUtils.PrinterDPI.DPI_288;

            // DPI_300_FontArea is folded into DPI_300, and any value not listed falls through to
            // DPI_203.
            case DPI_300_FontArea:
            case DPI_300:
                return EnumManageUtils.PrinterDPI.DPI_300;

            case DPI_600:
                return EnumManageUtils.PrinterDPI.DPI_600;
        }
        return EnumManageUtils.PrinterDPI.DPI_203;
    }
}
