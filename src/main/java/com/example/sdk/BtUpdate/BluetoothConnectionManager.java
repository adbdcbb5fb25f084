/*
 * Keeps a list of GATT connections, one per device as matched by equals on getDevice, and sends
 * writes to the connection for a given device. Every read or change of the list happens under one
 * shared lock. Adding a connection replaces any existing entry for the same device. releaseAll
 * disconnects and closes each entry before emptying the list, while clearConnections only empties
 * it.
 */
package com.example.sdk.BtUpdate;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BluetoothConnectionManager {
    private List<GattConnection> connections = new ArrayList<>();
    /**
     * Zero-length array used only as the monitor guarding connections.
     */
    private final byte[] lock = new byte[0];

    /**
     * Returns the first entry whose device equals the argument, or null; device must be non-null
     * because equals is called on it.
     */
    private GattConnection findConnection(MyBluetoothDevice device) {
        synchronized (this.lock) {
            for (GattConnection ds : this.connections) {
                Log.i("MyBluetoothManager", " # foundDevice # ds.getDevice = " + ds.getDevice());
                Log.i("MyBluetoothManager", " # foundDevice # device = " + device);
                if (device.equals(ds.getDevice())) {
                    return ds;
                }
            }
            return null;
        }
    }

    public void clearConnections() {
        synchronized (this.lock) {
            this.connections.clear();
        }
    }

    /**
     * Null entries are skipped; disconnect runs before close for each entry.
     */
    public void releaseAll() {
        synchronized (this.lock) {
            for (GattConnection s : this.connections) {
                if (s != null) {
                    s.disconnect();
                    s.close();
                }
            }
            this.connections.clear();
        }
    }

    /**
     * Removes the stored entry for the argument's device, which may be a different object from the
     * argument.
     */
    final void removeConnection(GattConnection gattConnection) {
        GattConnection gattDevice = findConnection(gattConnection.getDevice());
        if (gattDevice != null) {
            synchronized (this.lock) {
                this.connections.remove(gattDevice);
            }
        }
    }

    public void addConnection(GattConnection gattConnection) {
        // An existing connection for the same device is replaced
        synchronized (this.lock) {
            // Re-entering the lock here is allowed because Java monitors are reentrant.
            GattConnection gattDevice = findConnection(gattConnection.getDevice());
            if (gattDevice != null) {
                Log.i("MyBluetoothManager", "GATT connection already exist");
                this.connections.remove(gattDevice);
            }
            this.connections.add(gattConnection);
        }
    }

    /**
     * Returns false for a null device or data, or when no connection matches.
     */
    public boolean writeData(MyBluetoothDevice device, byte[] data, int len) {
        if (device == null || data == null) {
            return false;
        }
        GattConnection connection = findConnection(device);
        return connection == null ? false : connection.write(data, len);
    }
}
