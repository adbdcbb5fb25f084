/*
 * Six no-argument printer status callbacks; StatusHandler calls them for message codes 1 to 6.
 */
package com.example.sdk;

public interface OnPrinterStatusListener {
    void onOutPaper();

    void onOpenCover();

    void onOverHeat();

    void onLowVal();

    void onCharging();

    void onNoCharging();
}
