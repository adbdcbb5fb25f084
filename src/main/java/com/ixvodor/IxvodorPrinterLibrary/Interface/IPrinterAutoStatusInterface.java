/*
 * Receives one status event as a map from the operate API's check-status keys to untyped values.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.HashMap;

public interface IPrinterAutoStatusInterface {
    void OnPrinterAutoCheckStatusEvent(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> statusMap);
}
