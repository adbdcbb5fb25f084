/*
 * Polls an already open port on a dedicated thread in 100 ms reads and passes each non-empty
 * chunk, copied, to the current listener. start and stop are synchronized and switch the volatile
 * running flag. The loop ends at its next check after stop, or on the first IOException, which is
 * reported through onRunError. This class never opens or closes the port.
 */
package com.ixvodor.wewinprinter_connect.usb.usbserial.util;

import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.UsbSerialPort;

import java.io.IOException;

/**
 * Reads a serial port on its own thread and hands every chunk that arrives to the listener.
 */
public class SerialInputOutputManager implements Runnable {
    private static final int READ_TIMEOUT = 100;

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort serialPort;
    /**
     * Volatile, so a listener swapped in from another thread is seen by the loop. The loop copies
     * it into a local before the null check, so the check and the call use the same object.
     */
    private volatile Listener listener;
    private volatile boolean running = false;
    private boolean debug = false;
    private Thread thread;

    public SerialInputOutputManager(UsbSerialPort serialPort, Listener listener) {
        this.serialPort = serialPort;
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDEBUG(boolean debug) {
        this.debug = debug;
    }

    public synchronized void start() {
        // A second start while running does nothing. After stop, start spawns a new thread.
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this, "SerialInputOutputManager");
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            // The loop sees running as false once the current read returns, which takes up to
            // about 100 ms.
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try {
            while (running) {
                int length = serialPort.read(buffer, READ_TIMEOUT);
                if (length > 0) {
                    // The chunk is copied because the buffer is reused by the next read, while the
                    // listener may keep the data.
                    byte[] data = new byte[length];
                    System.arraycopy(buffer, 0, data, 0, length);
                    if (debug) {
                        System.out.println("USB read " + length + " bytes");
                    }
                    Listener current = listener;
                    if (current != null) {
                        current.onNewData(data);
                    }
                }
            }
        } catch (IOException e) {
            // Clearing the flag lets a later start launch a new thread.
            running = false;
            Listener current = listener;
            if (current != null) {
                current.onRunError(e);
            }
        }
    }
}
