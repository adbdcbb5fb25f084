/*
 * Carries a device name and address across Android components in a Parcel. The Parcel constructor
 * reads the two strings in the same order writeToParcel writes them, name then address, so
 * changing one order without the other swaps the fields. Equality and hashing use only the address
 * and ignore letter case.
 */
package com.example.sdk.BtUpdate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bluetooth device by name and address; two are equal when their addresses are.
 */
public class MyBluetoothDevice implements Parcelable {
    public static final Parcelable.Creator<MyBluetoothDevice> CREATOR = new MyBluetoothDeviceCreator();

    private final String name;
    private final String address;

    public MyBluetoothDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    MyBluetoothDevice(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyBluetoothDevice)) {
            return false;
        }
        String otherAddress = ((MyBluetoothDevice) other).address;
        return address == null ? otherAddress == null : address.equalsIgnoreCase(otherAddress);
    }

    @Override
    public int hashCode() {
        // Upper-casing with a fixed locale gives addresses that differ only in case the same hash,
        // as equals requires: "aa:bb" and "AA:BB" both hash as "AA:BB".
        return address == null ? 0 : address.toUpperCase(java.util.Locale.US).hashCode();
    }

    @Override
    public String toString() {
        return name + "(" + address + ")";
    }
}
