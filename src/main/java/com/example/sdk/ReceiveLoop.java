/*
 * Loops forever polling a shared PrinterConnection for incoming packets and sorting each one.
 * While the connection's running flag is false it looks again every ten seconds; otherwise it
 * calls readData with readLength and stores the result in the connection's receivedData field.
 * During a firmware update (forUpdater) each packet goes only to the queue. Otherwise two-byte
 * packets whose first byte is -1 (0xFF) become status messages 1 to 6 on statusHandler, and every
 * other packet is posted as message 0 carrying its bytes.
 */
package com.example.sdk;

import android.os.Message;
import android.util.Log;

import java.util.Queue;

class ReceiveLoop implements Runnable {
    /**
     * Its running, readLength, forUpdater, receivedData and statusHandler fields are read or
     * written on every pass, so this loop shares that state with the rest of the connection code.
     */
    final PrinterConnection printer;
    /**
     * Raw queue. Single-byte 0xCC replies are offered to it, and during a firmware update every reply.
     */
    final Queue receiveQueue;

    ReceiveLoop(PrinterConnection printer, Queue queue) {
        this.printer = printer;
        this.receiveQueue = queue;
    }

    /**
     * Only a Throwable that isn't an Exception can end this method, because every Exception is
     * caught inside the loop.
     */
    public void run() {
        while (true) {
            try {
                if (this.printer.running) {
                    // Each read replaces the shared receivedData, so other code reading that field
                    // only ever sees the latest packet.
                    this.printer.receivedData = this.printer.readData(this.printer.readLength);
                    if (this.printer.receivedData != null) {
                        Log.e("receiveData", this.printer.bytesToHex(this.printer.receivedData));
                    }

                    if (this.printer.receivedData != null && this.printer.forUpdater) {
                        // a firmware update reads every reply from the queue
                        this.receiveQueue.offer(this.printer.receivedData);
                        // Skipping to the next pass also skips the 1 ms pause, so update replies
                        // are read back to back.
                        continue;
                    }

                    if (this.printer.receivedData != null) {
                        // Example: bytes {-1, 3} set what to 3, which StatusHandler turns into
                        // onOverHeat; {-1, 9} matches none of the checks and sends nothing.
                        if (this.printer.receivedData.length == 2 && this.printer.receivedData[0] == -1) {
                            // One Message object is enough because at most one of the six checks
                            // can match.
                            Message message = new Message();
                            if (this.printer.receivedData[1] == 1) {
                                message.what = 1;
                                this.printer.statusHandler.sendMessage(message);
                            }

                            if (this.printer.receivedData[1] == 2) {
                                message.what = 2;
                                this.printer.statusHandler.sendMessage(message);
                            }

                            if (this.printer.receivedData[1] == 3) {
                                message.what = 3;
                                this.printer.statusHandler.sendMessage(message);
                            }

                            if (this.printer.receivedData[1] == 4) {
                                message.what = 4;
                                this.printer.statusHandler.sendMessage(message);
                            }

                            if (this.printer.receivedData[1] == 5) {
                                message.what = 5;
                                this.printer.statusHandler.sendMessage(message);
                            }

                            if (this.printer.receivedData[1] == 6) {
                                message.what = 6;
                                this.printer.statusHandler.sendMessage(message);
                            }
                            // status packets are read again right away, without the short pause
                            continue;
                        } else {
                            Message dataMessage;
                            // A single byte -52 (0xCC) is offered to the queue and is still posted
                            // below as message 0, like any other packet.
                            if (this.printer.receivedData.length == 1 && this.printer.receivedData[0] == -52) {
                                dataMessage = new Message();
                                dataMessage.what = 0;
                                this.receiveQueue.offer(this.printer.receivedData);
                            } else {
                                dataMessage = new Message();
                                dataMessage.what = 0;
                            }

                            // the packet goes in the message, as the next read replaces receivedData
                            dataMessage.obj = this.printer.receivedData;
                            this.printer.statusHandler.sendMessage(dataMessage);
                        }
                    }

                    // Reached after a data packet or a null read; the pause keeps a run of empty
                    // reads from spinning the loop.
                    Thread.sleep(1L);
                } else {
                    // While not running, the flag is only looked at every ten seconds, so a start
                    // can take up to that long to be noticed.
                    Thread.sleep(10000L);
                }
            } catch (InterruptedException e) {
                // An interrupt is printed and the loop carries on; it does not end the loop.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other Exception waits one second before the next attempt, so an error that
                // repeats on every read doesn't spin the loop.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {
                }

                e.printStackTrace();
            }
        }
    }
}
