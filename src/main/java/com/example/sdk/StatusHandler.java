/*
 * Turns the what codes that ReceiveLoop posts into calls on the PrinterConnection: code 0 hands
 * the packet to its onReceive, codes 1 to 6 call the matching statusListener method, and other
 * codes are ignored. These calls run on the thread of the Looper this handler was bound to, not in
 * the reading loop.
 */
package com.example.sdk;

import android.os.Handler;
import android.os.Message;

class StatusHandler extends Handler {
    final PrinterConnection printer;

    StatusHandler(PrinterConnection printer) {
        this.printer = printer;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
            case 0:
                // The packet that sent this message, carried in it.
                this.printer.onReceive((byte[]) message.obj);
                break;
            // Codes 1 to 6 are the second byte of a two-byte status packet.
            case 1:
                this.printer.statusListener.onOutPaper();
                break;
            case 2:
                this.printer.statusListener.onOpenCover();
                break;
            case 3:
                this.printer.statusListener.onOverHeat();
                break;
            case 4:
                this.printer.statusListener.onLowVal();
                break;
            case 5:
                this.printer.statusListener.onCharging();
                break;
            case 6:
                this.printer.statusListener.onNoCharging();
        }

    }
}
