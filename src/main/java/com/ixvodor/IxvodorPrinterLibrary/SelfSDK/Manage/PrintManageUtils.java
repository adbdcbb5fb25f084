/*
 * Bridges one print job between the operate API and the caller. For each label, the API calls
 * SetLabelParamThread, which fills a LabelParams through the caller's ISetLabelParamsInterface and
 * copies its block parameters or bitmap, plus DPI, into the API helper. Failure, pause, success
 * and end events are translated into IPrinterOperationInterface callbacks. Both listeners are set
 * through the chaining init methods before the instance is registered with the API. Failures and
 * pauses share one handler, which maps numeric reasons to specific callbacks and, when a listener
 * is set, finishes with OnPrinterOperateOverEvent.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import android.graphics.Bitmap;
import android.util.Log;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.IxvodorPrinterLibrary.Params.LabelParams;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

/**
 * describe: 打印管理类
 */
public class PrintManageUtils implements ixvodorPrinterOperateAPI.IPrinterOperationInterface, ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface, ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface {
    /**
     * Both listeners start null; every callback checks them, so a missing listener silently drops
     * the matching events.
     */
    private IPrinterOperationInterface operationListener;
    private ISetLabelParamsInterface labelParamsListener;

    /**
     * 打印结果处理
     *
     * @param failedCount 失败计数
     * @param reason      错误码
     * @param errMsg      错误信息
     */
    @Override
    public void OnPrinterOperateFailedEvent(int failedCount, int reason, String errMsg) {
        if (operationListener == null) {
            return;
        }
        // Reasons are checked in order: 29 goes to onOverHeat, 6 to onOpenCover, and 10, 15, 17
        // and 20 to onOutPaper; the rest are handled below.
        if (reason == 29) {
            operationListener.onOverHeat();
        } else if (reason == 6) {
            operationListener.onOpenCover();
        } else if (reason == 10 || reason == 15
                || reason == 17 || reason == 20) {
            operationListener.onOutPaper();
        } else {
            // Of the remaining reasons, -1 becomes other_error, 12 becomes device_busy and 43 goes
            // to onBatteryLow. Any other code, for example 7, becomes device_error with the raw
            // reason passed as the last argument.
            if (reason == -1){
                operationListener.OnPrinterOperateFailedEvent(failedCount, IPrinterOperationInterface.PrintErrorEnum.other_error, errMsg, reason);
            }else if (reason == 12){
                operationListener.OnPrinterOperateFailedEvent(failedCount, IPrinterOperationInterface.PrintErrorEnum.device_busy, errMsg, reason);
            }else if (reason == 43){
                operationListener.onBatteryLow();
            }else{
                operationListener.OnPrinterOperateFailedEvent(failedCount, IPrinterOperationInterface.PrintErrorEnum.device_error, errMsg, reason);
            }
        }
        // Every handled failure ends with the over event, so a caller can rely on it to close the
        // job whichever callback came first.
        operationListener.OnPrinterOperateOverEvent();
        Log.d("printerSDKError", errMsg);
        Log.d("reasonInt",""+reason);
    }

    /**
     * 操作结束回调
     */
    @Override
    public void OnPrinterOperateOverEvent() {
        if (operationListener != null) {
            operationListener.OnPrinterOperateOverEvent();
        }
    }

    /**
     * 打印结果处理
     *
     * @param index 成功数量
     */
    @Override
    public void OnPrinterOperateSuccessEvent(int index) {
        if (operationListener != null) {
            operationListener.OnPrinterOperateSuccessEvent(index);
        }
    }

    /**
     * 打印报错暂停回调
     *
     * @param failedCount 当前打印张数
     * @param reason      错误码
     * @param errMsg      错误信息
     */
    @Override
    public void OnPrinterPausedEvent(int failedCount, int reason, String errMsg) {
        // A pause is treated exactly like a failure, so the caller receives the mapped error
        // followed by the over event.
        OnPrinterOperateFailedEvent(failedCount, reason, errMsg);
    }

    /**
     * 暂停回复后回调
     */
    @Override
    public void OnPrinterRestoredEvent() {

    }

    /**
     * 打印前，设置标签参数，包括图片、DPI
     */
    @Override
    public void SetLabelParamThread(ixvodorPrinterLabelParamHelper labelParamHelper, int currentNum) {
        // Without a helper there is nothing to fill, so no listener is called.
        if (labelParamHelper == null) {
            return;
        }
        // A new LabelParams is handed to the caller for each label to fill. If no parameter
        // listener was set, the helper is left as the API supplied it.
        if (labelParamsListener != null) {
            LabelParams params = new LabelParams();
            labelParamsListener.SetLabelParamThread(params, currentNum);
            // Block parameters take priority: when present, the bitmap is ignored and width and
            // height come from LabelParams.
            if (params.getBlockParamHelper() != null) {
                labelParamHelper.setBlockParam(params.getBlockParamHelper());
                labelParamHelper.setLabelWidth(params.getLabelWidth());
                labelParamHelper.setLabelHeight(params.getLabelHeight());
            } else {
                Bitmap bitmap = params.getBitmap();
                if (bitmap != null) {
                    labelParamHelper.setBackground(bitmap);
                    // Label size is the bitmap's pixel size, so a 400 by 240 bitmap gives width
                    // 400 and height 240.
                    labelParamHelper.setLabelWidth(bitmap.getWidth());
                    labelParamHelper.setLabelHeight(bitmap.getHeight());
                } else {
                    // With neither block parameters nor a bitmap, the job is reported as failed at
                    // this label number and ended, and the DPI steps below are skipped.
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateFailedEvent(currentNum, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取打印图像为null！", 0);
                        operationListener.OnPrinterOperateOverEvent();
                    }
                    Log.d("printerSDKError", "获取打印图像为null！");
                    return;
                }
            }
            // 水平 DPI
            labelParamHelper.setHorizontalDPI(getHorizontalDPI(params.getHorizontalDPI()));
            // 垂直 DPI
            labelParamHelper.setVerticalDPI(getVerticalDPI(params.getVerticalDPI()));
        }
    }

    /**
     * 获取纵向打印DPI
     *
     * @param dpi 自主SDK DPI
     * @return SDK DPI
     */
    private EnumManageUtils.PrinterDPI getVerticalDPI(EnumManageUtils.PrinterDPI dpi) {
        // Only DPI_300, DPI_180, DPI_288 and DPI_600 are kept; any other value, including DPI_203
        // itself, yields DPI_203.
        EnumManageUtils.PrinterDPI printerDPI = EnumManageUtils.PrinterDPI.DPI_203;
        switch (dpi) {
            case DPI_300:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_300;
                break;

            case DPI_180:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_180;
                break;

            case DPI_288:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_288;
                break;

            case DPI_600:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_600;
                break;
        }
        return printerDPI;
    }

    /**
     * 获取横向打印DPI
     *
     * @param dpi 自主SDK DPI
     * @return SDK DPI
     */
    private EnumManageUtils.PrinterDPI getHorizontalDPI(EnumManageUtils.PrinterDPI dpi) {
        // Uses the same mapping as getVerticalDPI.
        EnumManageUtils.PrinterDPI printerDPI = EnumManageUtils.PrinterDPI.DPI_203;
        switch (dpi) {
            case DPI_300:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_300;
                break;

            case DPI_180:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_180;
                break;

            case DPI_288:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_288;
                break;

            case DPI_600:
                printerDPI = EnumManageUtils.PrinterDPI.DPI_600;
                break;
        }
        return printerDPI;
    }

    /**
     * 监听打印结果
     *
     * @param listener 参数监听器
     * @return this
     */
    public PrintManageUtils initPrinterOperationListener(IPrinterOperationInterface listener) {
        // Returns this so that BluetoothUtils can chain both init calls and register the same
        // instance for several API interfaces.
        operationListener = listener;
        return this;
    }

    /**
     * 监听打印参数
     *
     * @param listener 参数监听器
     * @return this
     */
    public PrintManageUtils initPrinterSetLabelParamListener(ISetLabelParamsInterface listener) {
        labelParamsListener = listener;
        return this;
    }
}
