/*
 * Declares one callback that delivers a list of print-record objects together with a single
 * key-record object in the same call.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;

import java.util.ArrayList;

public interface IPrinterCallbackBuriedPointsInterface {
    void OnCallback(ArrayList<ixvodorPrintRecordsObject> printRecordsObjects, ixvodorKeyRecordsObject keyRecordsObject);
}
