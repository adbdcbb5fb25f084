/*
 * Pairs one key-records object with a list of print-records objects. The constructor and setters
 * store the given references as they are, so a receiver sees any later change made to that list.
 */
package com.ixvodor.connect_library.event;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;

import java.util.ArrayList;

/**
 * 读取到S1设备数据后，用于刷新UI事件
 */
public class S1DeviceDataEvent {
    private ixvodorKeyRecordsObject keyRecordsObject;
    private ArrayList<ixvodorPrintRecordsObject> printRecordsList;

    /**
     * Neither argument is checked for null, so either getter can return null if the caller passed
     * null.
     */
    public S1DeviceDataEvent ( ixvodorKeyRecordsObject keyRecordsObject, ArrayList<ixvodorPrintRecordsObject> printRecordsList ) {
        this.keyRecordsObject = keyRecordsObject;
        this.printRecordsList = printRecordsList;
    }

    public ixvodorKeyRecordsObject getKeyRecordsObject() {
        return keyRecordsObject;
    }

    public ArrayList<ixvodorPrintRecordsObject> getPrintRecordsList() {
        return printRecordsList;
    }

    public void setKeyRecordsObject( ixvodorKeyRecordsObject keyRecordsObject ) {
        this.keyRecordsObject = keyRecordsObject;
    }

    public void setPrintRecordsList( ArrayList<ixvodorPrintRecordsObject> printRecordsList ) {
        this.printRecordsList = printRecordsList;
    }
}
