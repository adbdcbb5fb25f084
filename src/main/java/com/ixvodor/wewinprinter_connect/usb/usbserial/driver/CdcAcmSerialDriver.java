/*
 * Drives a USB CDC ACM device as a single serial port that is created together with the driver;
 * getPorts returns it in a one-element list. Opening the port picks the communications and CDC
 * data interfaces, claims them on the caller's connection and finds the bulk IN and OUT endpoints.
 * After that, setParameters sends class requests through the control interface, and write and read
 * run bulk transfers on the stored endpoints. Every port operation except getSupportedControlLines
 * needs a successful open first, and close ends the port.
 */
package com.ixvodor.wewinprinter_connect.usb.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * USB CDC ACM (communications device class, abstract control model) serial driver: one port, data
 * over the bulk endpoints of the CDC data interface, line coding set through the control interface.
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {
    private static final int USB_RECIP_INTERFACE = 0x01;
    /**
     * Class-specific request with an interface recipient and host-to-device direction. Since
     * USB_TYPE_CLASS is 0x20, the value is 0x21.
     */
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | USB_RECIP_INTERFACE;
    /**
     * CDC class request codes, sent as bRequest in the control transfers below.
     */
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;

    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmSerialPort();
    }

    /**
     * True when the device has a CDC data interface.
     */
    static boolean isCdcDevice(UsbDevice device) {
        // Returns true on the first CDC data interface it finds; a device with no interfaces gives
        // false.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private class CdcAcmSerialPort implements UsbSerialPort {
        /**
         * A null connection means the port is closed. It is set only at the end of open, after
         * every check has passed.
         */
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        @Override
        public UsbDevice getDevice() {
            return device;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (connection == null) {
                throw new IOException("no connection");
            }
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                // For each class, only the first matching interface is kept.
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface == null) {
                    controlInterface = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && dataInterface == null) {
                    dataInterface = usbInterface;
                }
            }
            // single-interface devices carry control and data on one interface
            if (dataInterface == null && device.getInterfaceCount() > 0) {
                dataInterface = device.getInterface(0);
            }
            // Passing true as the force flag lets Android detach a kernel driver. Only the data
            // interface claim must succeed; the result of the control interface claim is not
            // checked.
            if (dataInterface == null || !connection.claimInterface(dataInterface, true)) {
                throw new IOException("could not claim the data interface");
            }
            if (controlInterface != null) {
                connection.claimInterface(controlInterface, true);
            }
            // Non-bulk endpoints, such as an interrupt notification endpoint, are skipped. If
            // there are several bulk endpoints in one direction, the last one wins.
            for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    readEndpoint = endpoint;
                } else {
                    writeEndpoint = endpoint;
                }
            }
            // Throwing here leaves connection null, so the port still counts as closed.
            if (readEndpoint == null || writeEndpoint == null) {
                throw new IOException("no bulk endpoints");
            }
            this.connection = connection;
        }

        @Override
        public void close() throws IOException {
            // Closing a port that is not open throws instead of doing nothing.
            if (connection == null) {
                throw new IOException("already closed");
            }
            // The connection passed to open is closed here, so the caller's connection object can
            // no longer be used.
            connection.close();
            connection = null;
        }

        /**
         * The id goes into wIndex of the control transfer. A single-interface device has no
         * communications interface, so its data interface id is used instead.
         */
        private int controlInterfaceIndex() {
            UsbInterface usbInterface = controlInterface != null ? controlInterface : dataInterface;
            return usbInterface.getId();
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (connection == null) {
                throw new IOException("not open");
            }
            // line coding: baud LE32, stop bits (0 = 1 bit), parity, data bits
            byte[] lineCoding = new byte[]{
                    (byte) (baudRate & 0xFF), (byte) ((baudRate >> 8) & 0xFF), (byte) ((baudRate >> 16) & 0xFF), (byte) ((baudRate >> 24) & 0xFF),
                    (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits};
            // For example, 9600 baud (0x2580), 8 data bits, stopBits 1 and no parity is sent as 80
            // 25 00 00 00 00 08. Any stopBits other than 2 is sent as 0. A negative transfer
            // result within the 5000 ms limit counts as failure.
            if (connection.controlTransfer(USB_RT_ACM, SET_LINE_CODING, 0, controlInterfaceIndex(), lineCoding, lineCoding.length, 5000) < 0) {
                throw new IOException("SET_LINE_CODING failed");
            }
            // DTR and RTS on
            connection.controlTransfer(USB_RT_ACM, SET_CONTROL_LINE_STATE, 0x03, controlInterfaceIndex(), null, 0, 5000);
        }

        @Override
        public void write(byte[] data, int timeout) throws IOException {
            if (connection == null) {
                throw new IOException("not open");
            }
            int offset = 0;
            // Taking at least 1 keeps a reported packet size of 0 from producing zero-length
            // chunks and a loop that never advances.
            int packet = Math.max(writeEndpoint.getMaxPacketSize(), 1);
            while (offset < data.length) {
                // Each transfer carries at most 16 packets. With 64-byte packets, 2500 bytes go
                // out as 1024, 1024 and 452.
                int length = Math.min(data.length - offset, packet * 16);
                // The chunk is copied into a fresh array because this bulkTransfer form always
                // sends from index 0 of its buffer.
                byte[] chunk = new byte[length];
                System.arraycopy(data, offset, chunk, 0, length);
                int written = connection.bulkTransfer(writeEndpoint, chunk, length, timeout);
                // Zero or a negative result (error or timeout) stops the write. Chunks already
                // sent have left the device; the message says how many bytes that was.
                if (written <= 0) {
                    throw new IOException("write failed after " + offset + " of " + data.length + " bytes");
                }
                // Advancing by the count actually written means a short transfer's remainder goes
                // out in the next chunk.
                offset += written;
            }
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (connection == null) {
                throw new IOException("not open");
            }
            // Makes one bulk transfer of at most dest.length bytes. A negative result from a
            // timeout or an error is reported as 0, so the caller cannot tell the two apart.
            int count = connection.bulkTransfer(readEndpoint, dest, dest.length, timeout);
            return Math.max(count, 0);
        }

        @Override
        public EnumSet<ControlLine> getSupportedControlLines() {
            // These are the two lines that setParameters switches on. The answer is fixed and does
            // not need an open port.
            return EnumSet.of(ControlLine.RTS, ControlLine.DTR);
        }
    }
}
