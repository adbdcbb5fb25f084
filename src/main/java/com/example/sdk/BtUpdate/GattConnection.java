package com.example.sdk.BtUpdate;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * An open BLE GATT link to one device and the characteristic that takes the data written to it.
 */
@SuppressLint("MissingPermission")
public class GattConnection {
    private final MyBluetoothDevice device;
    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic writeCharacteristic;

    public GattConnection(MyBluetoothDevice device, BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic) {
        this.device = device;
        this.gatt = gatt;
        this.writeCharacteristic = writeCharacteristic;
    }

    public MyBluetoothDevice getDevice() {
        return device;
    }

    /**
     * Writes the first len bytes of data; false when the write could not be started.
     */
    public boolean write(byte[] data, int len) {
        if (gatt == null || writeCharacteristic == null || data == null || len < 0 || len > data.length) {
            return false;
        }
        byte[] value = new byte[len];
        System.arraycopy(data, 0, value, 0, len);
        writeCharacteristic.setValue(value);
        return gatt.writeCharacteristic(writeCharacteristic);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
        }
    }
}
