/*
 * Forwards the result of a UID lookup to the listener given at construction: either a failure with
 * no data or a success carrying the UID string as received, with no null check on the listener.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterGetUIDInterface;

public class PrinterGetUIDUtils implements IPrinterGetUIDInterface {
    private final IPrinterGetUIDInterface uidListener;

    public PrinterGetUIDUtils(IPrinterGetUIDInterface listener) {
        uidListener = listener;
    }

    @Override
    public void OnPrinterGetUIDFailedEvent() {
        uidListener.OnPrinterGetUIDFailedEvent();
    }

    @Override
    public void OnPrinterGetUIDSuccessEvent(String mData) {
        uidListener.OnPrinterGetUIDSuccessEvent(mData);
    }
}
