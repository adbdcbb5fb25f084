/*
 * Rebuilds MyBluetoothDevice objects from a Parcel for Android's Parcelable mechanism. Both
 * interface methods delegate to helpers that call the Parcel constructor or allocate a typed
 * array.
 */
package com.example.sdk.BtUpdate;

import android.os.Parcel;
import android.os.Parcelable;

class MyBluetoothDeviceCreator implements Parcelable.Creator<MyBluetoothDevice> {
    MyBluetoothDeviceCreator() {
    }

    public MyBluetoothDevice createDevice(Parcel in) {
        return new MyBluetoothDevice(in);
    }

    /**
     * Elements of the returned array start as null.
     */
    public MyBluetoothDevice[] newDeviceArray(int size) {
        return new MyBluetoothDevice[size];
    }

    @Override
    public MyBluetoothDevice createFromParcel(Parcel in) {
        return createDevice(in);
    }

    @Override
    public MyBluetoothDevice[] newArray(int size) {
        return newDeviceArray(size);
    }
}
