/*
 * Describes one printer so it can travel through an Android Parcel: name, address, index, selected
 * flag, printer type, and an optional Bluetooth device and Wi-Fi info. writeToParcel and the
 * private Parcel constructor must handle fields in exactly the same order. CREATOR rebuilds
 * objects through that constructor.
 */
package com.ixvodor.wewinprinter_api;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.WifiInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class ixvodorPrinterOperateObject implements Parcelable {

  /**
   * 序列化
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(address);
    dest.writeInt(index);
    // The boolean goes out as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(selected?1:0);
    // The reading constructor decodes this int with its own 0 to 5 switch, so the written values
    // must match that table.
    dest.writeInt(printerType.getValue());
    // Either object may be null; Parcel writes a null marker that readParcelable turns back into
    // null.
    dest.writeParcelable(bluetoothDevice,0);
    dest.writeParcelable(wifiInfo,1);
  }

  /**
   * 必须声明此变量（重要）
   */
  public static final Parcelable.Creator<ixvodorPrinterOperateObject> CREATOR = new Parcelable.Creator<ixvodorPrinterOperateObject>() {

    @Override
    public ixvodorPrinterOperateObject createFromParcel(Parcel source) {
      return new ixvodorPrinterOperateObject(source);
    }

    @Override
    public ixvodorPrinterOperateObject[] newArray(int size) {
      return new ixvodorPrinterOperateObject[size];
    }
  };

  public ixvodorPrinterOperateObject() {
    bluetoothDevice = null;
    wifiInfo = null;
  }

  /**
   * Reads in the order writeToParcel writes: two strings, three ints, then the two parcelables.
   */
  private ixvodorPrinterOperateObject(Parcel source) {
    bluetoothDevice = null;
    wifiInfo = null;

    name = source.readString();
    address = source.readString();
    index = source.readInt();
    selected = (source.readInt()==1?true:false);
    int printertype = source.readInt();
    switch (printertype) {
      case 0:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
        break;

      case 1:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth;
        break;

      case 2:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth_ble;
        break;

      case 3:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi;
        break;

      case 4:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.serialport;
        break;

      case 5:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network;
        break;

      // An unknown type code falls back to none, the same as code 0.
      default:
        printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
        break;
    }
    // The context class loader is passed so readParcelable can find the BluetoothDevice and
    // WifiInfo classes.
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    bluetoothDevice = source.readParcelable(classLoader);
    wifiInfo = source.readParcelable(classLoader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String name = "";
  public String address = "";
  /**
   * -1 until a caller assigns an index.
   */
  public int index = -1;
  public boolean selected = false;
  public ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
  public BluetoothDevice bluetoothDevice = null;
  public WifiInfo wifiInfo = null;
}
