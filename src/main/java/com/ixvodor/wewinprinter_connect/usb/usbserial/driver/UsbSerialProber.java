package com.ixvodor.wewinprinter_connect.usb.usbserial.driver;

import android.hardware.usb.UsbDevice;

/**
 * Finds the driver for a USB device: by its vendor/product id in the probe table, or, for the
 * default prober, any device with a CDC data interface gets the CDC ACM driver.
 */
public class UsbSerialProber {
    private final ProbeTable probeTable;
    private final boolean probeCdcClass;

    public UsbSerialProber(ProbeTable probeTable) {
        this(probeTable, false);
    }

    private UsbSerialProber(ProbeTable probeTable, boolean probeCdcClass) {
        this.probeTable = probeTable;
        this.probeCdcClass = probeCdcClass;
    }

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber(new ProbeTable(), true);
    }

    /**
     * The driver for device, or null when no driver fits.
     */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        if (device == null) {
            return null;
        }
        Class<? extends UsbSerialDriver> driverClass = probeTable.findDriver(device.getVendorId(), device.getProductId());
        if (driverClass == null && probeCdcClass && CdcAcmSerialDriver.isCdcDevice(device)) {
            driverClass = CdcAcmSerialDriver.class;
        }
        if (driverClass == null) {
            return null;
        }
        try {
            return driverClass.getConstructor(UsbDevice.class).newInstance(device);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
