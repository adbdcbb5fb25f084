/*
 * Reports a UID request: success passes the UID string, failure passes nothing.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterGetUIDInterface {
    void OnPrinterGetUIDSuccessEvent(String uid);
    void OnPrinterGetUIDFailedEvent();
}
