/*
 * Callbacks for firmware updates: progress as a sent count out of a total count, a success signal,
 * and a failure that carries an UpdateFirmwareStatus reason.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterUpdateFirmwareInterface {

    /**
     * Failure reasons, each with a fixed code from 0 to 7 that matches its declaration order.
     */
    enum UpdateFirmwareStatus{
        Failed(0),
        SwitchModeFailed(1),
        DisConnected(2),
        ReConnectFailed(3),
        NoResponse(4),
        FileNameError(5),
        FileError(6),
        PrinterError(7);

        private final int value;

        UpdateFirmwareStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    void OnPrinterUpdateFirmwareSuccessEvent();
    void OnPrinterUpdateFirmwareProgressEvent(long sendCount, long totalCount);
    void OnPrinterUpdateFirmwareFailedEvent(UpdateFirmwareStatus status);
}
