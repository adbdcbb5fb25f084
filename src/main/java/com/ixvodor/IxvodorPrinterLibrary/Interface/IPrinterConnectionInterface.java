package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterConnectionInterface {

    enum PrinterDisconnectReason {
        others,
        power_off,
        occupied
    }

    /**
     * The printer object is an ixvodorPrinterOperateObject for the own SDK and a BluetoothDevice
     * for the third-party one.
     */
    void OnPrinterConnectionChangeListener(boolean isConnected, Object printer);

    void OnPrinterDisconnectChangeListener(PrinterDisconnectReason reason);

    void OnPrinterGetDPIListener(byte[] dpi);

    void onReceive(byte[] data);
}
