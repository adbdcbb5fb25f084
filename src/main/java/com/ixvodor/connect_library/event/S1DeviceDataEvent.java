package com.ixvodor.connect_library.event;

import com.ixvodor.IxvodorPrinterLibrary.Params.KeyRecordsObject;
import com.ixvodor.IxvodorPrinterLibrary.Params.PrintRecordsObject;

import java.util.ArrayList;

/**
 * 读取到S1设备数据后，用于刷新UI事件
 */
public class S1DeviceDataEvent {
    /**
     * Both references are stored as given, with no null check, so either may be null.
     */
    private KeyRecordsObject keyRecordsObject;
    /**
     * The list is shared, not copied, so later changes by the sender reach the receiver.
     */
    private ArrayList<PrintRecordsObject> printRecordsList;

    public S1DeviceDataEvent ( KeyRecordsObject keyRecordsObject, ArrayList<PrintRecordsObject> printRecordsList ) {
        this.keyRecordsObject = keyRecordsObject;
        this.printRecordsList = printRecordsList;
    }

    public KeyRecordsObject getKeyRecordsObject() {
        return keyRecordsObject;
    }

    public ArrayList<PrintRecordsObject> getPrintRecordsList() {
        return printRecordsList;
    }

    public void setKeyRecordsObject( KeyRecordsObject keyRecordsObject ) {
        this.keyRecordsObject = keyRecordsObject;
    }

    public void setPrintRecordsList( ArrayList<PrintRecordsObject> printRecordsList ) {
        this.printRecordsList = printRecordsList;
    }
}
