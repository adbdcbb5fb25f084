package com.ixvodor.IxvodorPrinterLibrary.SelfSDK;

import android.content.Context;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterCallbackBuriedPointsInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterGetUIDInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterDateUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterRecordsUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.UpdateEntryUtils;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base of the own-SDK utilities (Bluetooth, Wi-Fi, USB and the status/info/dpi helpers). All of
 * them share one operate helper: it registers itself with the connection helper singleton when it
 * is made, so a second one would take the callbacks away from the first. The calls below are the
 * ones every transport has in common; they go straight to that helper, with the library's
 * listeners wrapped where the helper speaks its own listener types.
 */
public class IxvodorPrinterSDKUtils {
    private static ixvodorPrinterOperateHelper operateHelper = null;

    /**
     * The context is only used by the first call; later calls may pass null.
     */
    protected static synchronized ixvodorPrinterOperateHelper getOperateApi(Context context) {
        if (operateHelper == null) {
            operateHelper = new ixvodorPrinterOperateHelper(context);
        }
        return operateHelper;
    }

    public void init(Context context) {
        getOperateApi(context);
    }

    public void openOutputDebugMessage(boolean isDebug) {
        getOperateApi(null).setOutputDebugMessage(isDebug);
    }

    public boolean isConnected() {
        return getOperateApi(null).isConnected();
    }

    public boolean isConnecting() {
        return getOperateApi(null).isConnecting();
    }

    public boolean isPrinting() {
        return getOperateApi(null).isPrinting();
    }

    public boolean isPausingThread() {
        return getOperateApi(null).isPausePrintThread();
    }

    public boolean isUpdatingFirmware() {
        return getOperateApi(null).isUpdatingFirmware();
    }

    public void doPausePrinting() {
        getOperateApi(null).doPauseOperatePrinter();
    }

    public void doRestorePrinting() {
        getOperateApi(null).doRestoreOperatePrinter();
    }

    public void setLabelClearanceType(EnumManageUtils.LabelClearanceType clearanceType) {
        getOperateApi(null).setLabelClearanceType(clearanceType);
    }

    public void setLabelCutType(int labelCutType) {
        getOperateApi(null).setLabelCutType(labelCutType);
    }

    public void setPrintDirect(int printDirect) {
        getOperateApi(null).setPrintDirect(printDirect);
    }

    public List<String> doOperateCheckPrinterFirmware() {
        return getOperateApi(null).doOperateCheckPrinterFirmware();
    }

    public void doUpdateEntryToPrinter(int wordCount, IPrinterEntryParamInterface listener) {
        getOperateApi(null).doUpdatePrinterEntry(wordCount, new UpdateEntryUtils(listener));
    }

    public void doOperatePrinterSetExpirationDays(ArrayList<ixvodorPrinterExpireDateObject> expireDates, IPrinterSetExpirationDaysInterface listener) {
        getOperateApi(null).doOperatePrinterSetExpirationDays(expireDates, listener);
    }

    public void doOperatePrinterGetUIDInterface(IPrinterGetUIDInterface listener) {
        getOperateApi(null).doOperatePrinterGetPrinterUID(listener);
    }

    /**
     * Sets the printer clock; isSend goes out as the last (1/0) byte of the 0x1C frame.
     */
    public void doOperatePrinterSetDate(Date date, EnumManageUtils.DateType dateType, boolean isSend, IPrinterSetBasicInfoInterface listener) {
        getOperateApi(null).doOperatePrinterSetBasicInfo(date, dateType, isSend ? 1 : 0, new PrinterDateUtils(listener));
    }

    /**
     * The 0x1C frame with the basic settings: volume is the format/deviation byte, is24Hours the
     * last (1/0) byte.
     */
    public void doOperatePrinterSetBasicInfo(Date date, EnumManageUtils.DateType dateType, EnumManageUtils.LanguageMode languageMode, int volume,
                                             boolean is24Hours, EnumManageUtils.BasicInfoMode infoMode, IPrinterSetBasicInfoInterface listener) {
        getOperateApi(null).doOperatePrinterSetBasicInfo(date, dateType, languageMode, volume, is24Hours ? 1 : 0, infoMode, new PrinterDateUtils(listener));
    }

    public void doSetIPrinterCallbackBuriedPointsInterface(IPrinterCallbackBuriedPointsInterface listener) {
        getOperateApi(null).setIPrinterCallbackBuriedPointsInterface(new PrinterRecordsUtils(listener));
    }

    public void configureS2CPipeLength(EnumManageUtils.JJPipeType pipeType, List<Integer> pipeList, IPrinterS2CSetPipeInterface listener) {
        getOperateApi(null).configureS2CPipeLengthWithType(pipeType, pipeList, listener);
    }
}
