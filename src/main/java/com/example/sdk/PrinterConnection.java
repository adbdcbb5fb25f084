package com.example.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/**
 * Bluetooth classic (RFCOMM, serial port profile) link to the printer. While running, a
 * ReceiveLoop reads everything the printer sends and hands it to StatusHandler: "FF nn" status
 * packets go to the status listener, other data to onReceive; a lone 0xCC also goes to the receive
 * queue, where readResponse finds it. During a firmware update every reply goes to that queue.
 */
abstract class PrinterConnection {
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    final OnPrinterStatusListener statusListener;
    final StatusHandler statusHandler;
    final Queue<byte[]> receiveQueue = new ConcurrentLinkedQueue<>();
    volatile boolean running = false;
    /** Set by a firmware update: the ReceiveLoop, the link's only reader, queues every reply for the updater. */
    volatile boolean forUpdater = false;
    volatile byte[] receivedData = null;
    int readLength = 1024;

    private BluetoothSocket socket = null;
    private InputStream inStream = null;
    private OutputStream outStream = null;
    private Thread receiveThread = null;

    PrinterConnection(OnPrinterStatusListener statusListener) {
        this.statusListener = statusListener;
        // bound to the creating thread's Looper (the main thread in the app)
        this.statusHandler = new StatusHandler(this);
    }

    /**
     * Data the printer sent that is not a status packet.
     */
    abstract void onReceive(byte[] data);

    abstract void onConnected();

    abstract void onDisconnected();

    /**
     * Opens the RFCOMM link to the printer with this Bluetooth address and starts reading.
     */
    @SuppressLint("MissingPermission")
    public boolean connect(String name, String address) {
        disconnectQuietly();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            adapter.cancelDiscovery();
            BluetoothSocket newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            newSocket.connect();
            socket = newSocket;
            inStream = newSocket.getInputStream();
            outStream = newSocket.getOutputStream();
        } catch (IOException | RuntimeException e) {
            disconnectQuietly();
            return false;
        }
        forUpdater = false;
        running = true;
        if (receiveThread == null) {
            receiveThread = new Thread(new ReceiveLoop(this, receiveQueue), "PrintPP-receive");
            receiveThread.setDaemon(true);
            receiveThread.start();
        }
        onConnected();
        return true;
    }

    public void disconnect() {
        boolean wasConnected = isConnected();
        disconnectQuietly();
        if (wasConnected) {
            onDisconnected();
        }
    }

    private void disconnectQuietly() {
        running = false;
        receiveQueue.clear();
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        inStream = null;
        outStream = null;
    }

    public boolean isConnected() {
        return socket != null && outStream != null;
    }

    /**
     * Writes data to the printer; false when there is no link or the write fails (the link is then
     * closed).
     */
    public boolean sendData(byte[] data) {
        OutputStream out = outStream;
        if (data == null || out == null) {
            return false;
        }
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            disconnect();
            return false;
        }
    }

    /**
     * What has arrived, at most length bytes, or null when nothing is waiting.
     */
    byte[] readData(int length) throws IOException {
        InputStream in = inStream;
        if (in == null || (!running && in.available() <= 0)) {
            return null;
        }
        // While the receive loop runs, a read waits for the next reply as a stream read does.
        byte[] buffer = new byte[in.available() > 0 ? Math.min(length, in.available()) : length];
        int n = in.read(buffer);
        if (n <= 0) {
            return null;
        }
        if (n == buffer.length) {
            return buffer;
        }
        byte[] data = new byte[n];
        System.arraycopy(buffer, 0, data, 0, n);
        return data;
    }

    /**
     * The next reply within timeout ms, or null. While the receive loop runs (also during a firmware
     * update), replies come from the receive queue; with the link closed, from what is left on it.
     */
    public byte[] readResponse(int timeout) {
        long deadline = System.currentTimeMillis() + Math.max(timeout, 0);
        try {
            do {
                byte[] data = running ? receiveQueue.poll() : readData(readLength);
                if (data != null) {
                    return data;
                }
                TimeUnit.MILLISECONDS.sleep(5);
            } while (System.currentTimeMillis() < deadline);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    String bytesToHex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format(Locale.US, "%02X ", b & 0xFF));
        }
        return builder.toString().trim();
    }
}
