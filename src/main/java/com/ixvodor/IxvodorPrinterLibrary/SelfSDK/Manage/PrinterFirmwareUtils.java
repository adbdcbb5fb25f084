/*
 * Relays firmware-update events from the printer layer to the listener given at construction, and
 * implements that same interface so it can be passed where such a listener is expected. A failure
 * status goes through a switch that maps each listed status to the value of the same name. Any
 * status not listed, including Failed itself, is reported as Failed. Progress and success events
 * are forwarded unchanged. The listener is called without a null check, so it must not be null.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;

public class PrinterFirmwareUtils implements IPrinterUpdateFirmwareInterface {

    private final IPrinterUpdateFirmwareInterface firmwareUpdateListener;

    public PrinterFirmwareUtils(IPrinterUpdateFirmwareInterface listener) {
        firmwareUpdateListener = listener;
    }

    @Override
    public void OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus status) {
        // This is the default for any status the switch below does not name.
        IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed;
        switch (status) {
            case FileError:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.FileError;
                break;
            case NoResponse:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse;
                break;
            case PrinterError:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.PrinterError;
                break;
            case DisConnected:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.DisConnected;
                break;

            case FileNameError:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.FileNameError;
                break;
            case ReConnectFailed:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.ReConnectFailed;
                break;
            case SwitchModeFailed:
                realStatus = IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.SwitchModeFailed;
                break;
        }
        firmwareUpdateListener.OnPrinterUpdateFirmwareFailedEvent(realStatus);
    }

    @Override
    public void OnPrinterUpdateFirmwareProgressEvent(long progress, long max) {
        // The raw counts are passed through and no percentage is computed here, so a caller
        // derives it: 512 of 2048 is 25%.
        firmwareUpdateListener.OnPrinterUpdateFirmwareProgressEvent(progress, max);
    }

    @Override
    public void OnPrinterUpdateFirmwareSuccessEvent() {
        firmwareUpdateListener.OnPrinterUpdateFirmwareSuccessEvent();
    }
}
