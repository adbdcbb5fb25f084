/*
 * Receives print records and key counters from the API and hands new copies of them to the
 * listener set at construction. Each print record is rebuilt field by field into a fresh object.
 * The key counters are copied into a new object in the same way. When no listener is set, nothing
 * is copied at all.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterCallbackBuriedPointsInterface;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;

import java.util.ArrayList;

public class PrinterRecordsUtils implements IPrinterCallbackBuriedPointsInterface {
    /**
     * This listener may be null, in which case OnCallback returns before touching its arguments.
     */
    IPrinterCallbackBuriedPointsInterface recordsListener;
    public PrinterRecordsUtils(IPrinterCallbackBuriedPointsInterface listener) {
        recordsListener = listener;
    }

    @Override
    public void OnCallback(ArrayList<ixvodorPrintRecordsObject> apiPrintRecord, ixvodorKeyRecordsObject apiKeyRecord) {
        if (recordsListener == null) {
            return;
        }
        // The listener gets a new list of new objects, not the ones the API passed in. An empty
        // apiPrintRecord gives an empty list.
        ArrayList<ixvodorPrintRecordsObject> printRecordsObjects = new ArrayList<>();
        ixvodorPrintRecordsObject printRecordsObject;
        for (ixvodorPrintRecordsObject printRecord : apiPrintRecord) {
            printRecordsObject = new ixvodorPrintRecordsObject();
            printRecordsObject.setTimeStamp(printRecord.getTimeStamp());
            // The mode setters take the enum's underlying value, so each mode is copied through
            // getValue(). A null mode on a source record would throw here.
            printRecordsObject.setEntryMode(printRecord.getEntryMode().getValue());
            printRecordsObject.setExpireDate(printRecord.getExpireDate());
            printRecordsObject.setExpireDateMode(printRecord.getExpireDateMode().getValue());
            printRecordsObject.setKeyCodeMode(printRecord.getKeyCodeMode().getValue());
            printRecordsObject.setLanguageMode(printRecord.getLanguageMode().getValue());
            printRecordsObject.setLabelType(printRecord.getLabelType());
            printRecordsObject.setEntryContent(printRecord.getEntryContent());
            printRecordsObject.setUserID(printRecord.getUserID());
            printRecordsObject.setInternalLength(printRecord.getInternalLength());
            printRecordsObject.setExternalLength(printRecord.getExternalLength());
            printRecordsObjects.add(printRecordsObject);
        }
        // Eight counters are copied. apiKeyRecord must not be null, although apiPrintRecord may be
        // empty.
        ixvodorKeyRecordsObject keyRecordsObject = new ixvodorKeyRecordsObject();
        keyRecordsObject.setKitchenCount(apiKeyRecord.getKitchenCount());
        keyRecordsObject.setCustomCount(apiKeyRecord.getCustomCount());
        keyRecordsObject.setDateCount(apiKeyRecord.getDateCount());
        keyRecordsObject.setExpCount(apiKeyRecord.getExpCount());
        keyRecordsObject.setLeftCount(apiKeyRecord.getLeftCount());
        keyRecordsObject.setPrintCount(apiKeyRecord.getPrintCount());
        keyRecordsObject.setRightCount(apiKeyRecord.getRightCount());
        keyRecordsObject.setPowerCount(apiKeyRecord.getPowerCount());

        recordsListener.OnCallback(printRecordsObjects, keyRecordsObject);
    }
}
