package com.example.sdk;

import android.content.Context;

/**
 * The printer behind one PrintPP: link events and received data go back to that PrintPP.
 */
class PrintPPPrinter extends BasePrinter {
    private final PrintPP printPP;

    PrintPPPrinter(PrintPP printPP, Context context, OnPrinterStatusListener listener) {
        super(listener);
        this.printPP = printPP;
    }

    @Override
    void onReceive(byte[] data) {
        printPP.onReceive(data);
    }

    @Override
    void onConnected() {
        printPP.onConnected();
    }

    @Override
    void onDisconnected() {
        printPP.ondisConnected();
    }
}
