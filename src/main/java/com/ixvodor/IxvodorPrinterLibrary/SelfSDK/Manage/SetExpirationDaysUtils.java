/*
 * Forwards the success or failure of setting expiration days, neither carrying data, to the
 * listener given at construction, which is called without a null check.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;

public class SetExpirationDaysUtils implements IPrinterSetExpirationDaysInterface {
    private final IPrinterSetExpirationDaysInterface expirationDaysListener;

    public SetExpirationDaysUtils(IPrinterSetExpirationDaysInterface listener) {
        expirationDaysListener = listener;
    }

    @Override
    public void OnPrinterSetExpirationDaysFailedEvent() {
        expirationDaysListener.OnPrinterSetExpirationDaysFailedEvent();
    }

    @Override
    public void OnPrinterSetExpirationDaysSuccessEvent() {
        expirationDaysListener.OnPrinterSetExpirationDaysSuccessEvent();
    }
}
