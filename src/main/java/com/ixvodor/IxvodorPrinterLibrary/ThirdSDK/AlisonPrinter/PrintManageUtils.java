/*
 * Subclasses PrintPP and passes its connection events on to one IPrinterConnectionInterface, which
 * setIPrinterConnectionInterface sets. Connect and timeout events update the flag through
 * setIsConnect and report the BluetoothDevice stored at that moment, so setBluetoothDevice should
 * run before connecting or the callback gets null. When no listener is set, events only update the
 * flag.
 */
package com.ixvodor.IxvodorPrinterLibrary.ThirdSDK.AlisonPrinter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.example.sdk.OnPrinterStatusListener;
import com.example.sdk.PrintPP;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;

public class PrintManageUtils extends PrintPP {
    private IPrinterConnectionInterface connectionInterface;
    private BluetoothDevice bluetoothDevice;


    public PrintManageUtils(Context c, OnPrinterStatusListener onPrinterStatusListener) {
        super(c, onPrinterStatusListener);
    }
    public void onConnectTimeOut(){
        setIsConnect(false);
        if (connectionInterface!=null){
            connectionInterface.OnPrinterConnectionChangeListener(false,bluetoothDevice);
        }
    }
    @Override
    public void onConnected() {
        setIsConnect(true);
        if (connectionInterface!=null){
            connectionInterface.OnPrinterConnectionChangeListener(true,bluetoothDevice);
        }
    }
    @Override
    public void onReceive(byte[] bytes) {
        // Received bytes are passed on as they are, and are dropped when no listener is set.
        if (connectionInterface!=null){
            connectionInterface.onReceive(bytes);
        }
    }

    /**
     * Every disconnect is reported with the reason others and without the device.
     */
    @Override
    public void ondisConnected() {
        setIsConnect(false);
        if (connectionInterface!=null){
            connectionInterface.OnPrinterDisconnectChangeListener(IPrinterConnectionInterface.PrinterDisconnectReason.others);
        }
    }
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
    public void setIPrinterConnectionInterface(IPrinterConnectionInterface connectionInterface) {
        this.connectionInterface = connectionInterface;
    }
}
