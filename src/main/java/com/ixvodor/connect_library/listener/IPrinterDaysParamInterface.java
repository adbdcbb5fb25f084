/*
 * A pair of callbacks reporting whether setting the printer's expiration days succeeded or failed.
 */
package com.ixvodor.connect_library.listener;

public interface IPrinterDaysParamInterface {
    void OnPrinterSetExpirationDaysSuccessEvent();

    void OnPrinterSetExpirationDaysFailedEvent();
}
