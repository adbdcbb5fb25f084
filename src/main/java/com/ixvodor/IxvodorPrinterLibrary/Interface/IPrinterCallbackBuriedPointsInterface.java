package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.IxvodorPrinterLibrary.Params.KeyRecordsObject;
import com.ixvodor.IxvodorPrinterLibrary.Params.PrintRecordsObject;

import java.util.ArrayList;

/**
 * Receives the collected print records together with one key record.
 */
public interface IPrinterCallbackBuriedPointsInterface {
    void OnCallback(ArrayList<PrintRecordsObject> printRecordsObjects, KeyRecordsObject keyRecordsObject);
}
