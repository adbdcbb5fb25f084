/*
 * Receives the serial number, charging state, power level and firmware version from the printer.
 */
package com.ixvodor.connect_library.listener;

public interface PrinterInfoListener {
    void receiveSN(String sn);

    void receiveNoCharging();

    void receiveCharging(boolean isGreen);

    void receivePower(int power);

    void receiveVersion(String firmware);
}
