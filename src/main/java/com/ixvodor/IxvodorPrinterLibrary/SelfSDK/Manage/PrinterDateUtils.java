/*
 * Forwards the operate API's basic-info callbacks to the library's IPrinterSetBasicInfoInterface,
 * dropping every callback when no listener was given. The success callback rebuilds both enums
 * through their numeric values and turns imageCodeDefaultMax into a boolean; all other values pass
 * through unchanged.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

/**
 * describe: 打印机基础信息回调转换
 */
public class PrinterDateUtils implements ixvodorPrinterOperateAPI.IPrinterSetBasicInfoInterface {
    /**
     * Set once in the constructor and may be null, which every callback checks.
     */
    private final com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface basicInfoListener;

    public PrinterDateUtils(com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface basicInfoInterface) {
        this.basicInfoListener = basicInfoInterface;
    }

    @Override
    public void OnPrinterSetBasicInfoFailedEvent() {
        if (basicInfoListener == null) {
            return;
        }
        basicInfoListener.OnPrinterSetBasicInfoFailedEvent();
    }

    /**
     * 基础信息获取成功，转换为自主SDK类型后回调
     *
     * @param languageMode        当前语言模式
     * @param expireDateMode      过期日期状态
     * @param imageCodeDefaultMax 为1时回调true
     */
    @Override
    public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int hardWareVersionInt, int softWareVersionInt, int valueYearDate, int valueMonthDate, int valueDayDate, EnumManageUtils.ExpireDateMode expireDateMode, int valueExpireDate, int imageCodeDefaultMax) {
        if (basicInfoListener == null) {
            return;
        }
        // imageCodeDefaultMax becomes true only for 1, so 0 or 2 both report false. The enums are
        // rebuilt with getLanguageMode and getExpireDateMode from their getValue numbers.
        basicInfoListener.OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode.getLanguageMode(languageMode.getValue()), hardWareVersionInt, softWareVersionInt, valueYearDate, valueMonthDate, valueDayDate, EnumManageUtils.ExpireDateMode.getExpireDateMode(expireDateMode.getValue()), valueExpireDate, imageCodeDefaultMax == 1);
    }

    /**
     * 校正模式回调
     *
     * @param variousMode 返回的模式值
     */
    @Override
    public void OnPrinterVariousMode(int variousMode) {
        if (basicInfoListener == null) {
            return;
        }
        basicInfoListener.OnPrinterVariousMode(variousMode);
    }
}
