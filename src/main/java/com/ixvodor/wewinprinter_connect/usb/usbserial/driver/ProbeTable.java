/*
 * Looks up a driver class by its vendor and product id pair. Adding a pair again replaces the
 * earlier class, and addProduct returns the table so calls can be chained.
 */
package com.ixvodor.wewinprinter_connect.usb.usbserial.driver;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps USB vendor/product id pairs to the driver class that handles them.
 */
public class ProbeTable {
    private final Map<Long, Class<? extends UsbSerialDriver>> products = new HashMap<>();

    public ProbeTable addProduct(int vendorId, int productId, Class<? extends UsbSerialDriver> driverClass) {
        products.put(key(vendorId, productId), driverClass);
        return this;
    }

    Class<? extends UsbSerialDriver> findDriver(int vendorId, int productId) {
        return products.get(key(vendorId, productId));
    }

    private static long key(int vendorId, int productId) {
        // Vendor 0x1234 with product 0x5678 gives the key 0x12345678.
        return ((long) vendorId << 16) | (productId & 0xFFFF);
    }
}
