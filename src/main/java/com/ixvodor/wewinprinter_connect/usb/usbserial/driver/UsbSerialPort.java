package com.ixvodor.wewinprinter_connect.usb.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;
import java.util.EnumSet;

/**
 * One serial port of a USB device.
 */
public interface UsbSerialPort {

    int PARITY_NONE = 0;

    enum ControlLine {RTS, CTS, DTR, DSR, CD, RI}

    UsbDevice getDevice();

    void open(UsbDeviceConnection connection) throws IOException;

    void close() throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /**
     * Writes all of data, waiting at most timeout ms for each bulk transfer.
     */
    void write(byte[] data, int timeout) throws IOException;

    /**
     * Reads what is there into dest; returns the count, 0 when nothing came within timeout ms.
     */
    int read(byte[] dest, int timeout) throws IOException;

    EnumSet<ControlLine> getSupportedControlLines() throws IOException;
}
