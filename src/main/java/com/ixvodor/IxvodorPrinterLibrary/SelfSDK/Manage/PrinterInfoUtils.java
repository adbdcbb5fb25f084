/*
 * Reads printer information and toggles toast prompts through the shared operate API, which is
 * obtained from the SDK base class with a null argument.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;

import java.util.List;

public class PrinterInfoUtils extends IxvodorPrinterSDKUtils {

    /**
     * 获取打印机的固件版本号
     *
     * @return 固件版本号
     */
    public String getFirmware() {
        List<String> list = getOperateApi(null).doOperateCheckPrinterFirmware();
        // The version sits at index 1 of the returned list, so a null list or one with fewer than
        // two entries is treated as a failure.
        if (null != list && list.size() >= 2) {
            // 返回固件版本号
            return list.get(1);
        }
        // 获取失败，返回空字符串
        return "";
    }

    /**
     * 设置是否弹出提示框
     *
     * @param isShow 是否显示提示框
     */
    public void setToastShow(boolean isShow) {
        getOperateApi(null).setPopupToastMessage(isShow);
    }
}
