/*
 * Two argument-free callbacks report whether setting expiration days succeeded or failed.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterSetExpirationDaysInterface {
    void OnPrinterSetExpirationDaysSuccessEvent();
    void OnPrinterSetExpirationDaysFailedEvent();
}
