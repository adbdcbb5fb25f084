package com.example.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Command set of the two-inch label printers driven through PrintPP. Settings and queries are
 * "10 FF" commands (the family the firmware updater also uses); images go as ESC/POS raster
 * ("GS v 0": 1D 76 30 m xL xH yL yH, one bit per dot, 1 = black, rows padded to whole bytes).
 * Query answers arrive asynchronously through onReceive (strings in GB2312, status as one byte of
 * flags, battery as 2 bytes with the percentage in [1]).
 */
abstract class BasePrinter extends PrinterConnection {
    private String printerModel = "";
    private boolean ready = false;

    BasePrinter(OnPrinterStatusListener statusListener) {
        super(statusListener);
    }

    private boolean command(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return sendData(data);
    }

    @Override
    public boolean isConnected() {
        return ready && super.isConnected();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public void setPrinterModel(String printerModel) {
        this.printerModel = printerModel == null ? "" : printerModel;
    }

    /** Query the model name: 10 FF 20 F0. */
    public void queryModel() {
        command(0x10, 0xFF, 0x20, 0xF0);
    }

    /** Query the serial number: 10 FF 20 F2. */
    public void querySerialNumber() {
        command(0x10, 0xFF, 0x20, 0xF2);
    }

    /** Query the firmware version: 10 FF 20 F1. */
    public void queryFirmwareVersion() {
        command(0x10, 0xFF, 0x20, 0xF1);
    }

    /** Query the Bluetooth firmware version: 10 FF 20 F3. */
    public void queryBluetoothVersion() {
        command(0x10, 0xFF, 0x20, 0xF3);
    }

    /** Query the Bluetooth name: 10 FF 20 F4. */
    public void queryBluetoothName() {
        command(0x10, 0xFF, 0x20, 0xF4);
    }

    /** Query the Bluetooth address: 10 FF 20 F5. */
    public void queryBluetoothAddress() {
        command(0x10, 0xFF, 0x20, 0xF5);
    }

    /** Query the battery: 10 FF 50 F1. */
    public void queryBattery() {
        command(0x10, 0xFF, 0x50, 0xF1);
    }

    /** Query the status flags: 10 FF 40; false when it could not be sent. */
    public boolean queryStatus() {
        return command(0x10, 0xFF, 0x40);
    }

    /** Wake the printer: twelve zero bytes. */
    public void wakeUp() {
        sendData(new byte[12]);
    }

    /** Start a print job: 10 FF FE 01. */
    public void startPrintJob() {
        command(0x10, 0xFF, 0xFE, 0x01);
    }

    /** End the print job: 10 FF FE 45. */
    public void endPrintJob() {
        command(0x10, 0xFF, 0xFE, 0x45);
    }

    /** Handshake after connecting: 10 FF FE 03. */
    public void handshake() {
        command(0x10, 0xFF, 0xFE, 0x03);
    }

    /** Feed n dot lines: 1B 4A n (n above 255 is sent in several commands). */
    public void feedPaper(int dots) {
        int left = Math.max(dots, 0);
        while (left > 0) {
            int n = Math.min(left, 255);
            command(0x1B, 0x4A, n);
            left -= n;
        }
    }

    /** Retract the paper to the print head: 10 FF 43. */
    public void retractPaper() {
        command(0x10, 0xFF, 0x43);
    }

    /** Feed to the next label gap: 1D 0C. */
    public void feedToNextGap() {
        command(0x1D, 0x0C);
    }

    /** Learn the label gap: 10 FF 44. */
    public void learnLabelGap() {
        command(0x10, 0xFF, 0x44);
    }

    /** Ask whether the background image in flash is valid: 10 FF 70 00. */
    public void checkFlashBitmap() {
        command(0x10, 0xFF, 0x70, 0x00);
    }

    /** Darkness: 10 FF 10 00 n. */
    public void setDarkness(int value) {
        command(0x10, 0xFF, 0x10, 0x00, value & 0xFF);
    }

    /** Date display mode: 10 FF 14 n. */
    public void setDateMode(int value) {
        command(0x10, 0xFF, 0x14, value & 0xFF);
    }

    /** Auto power-off time in minutes: 10 FF 12 hi lo. */
    public void setShutdownTime(int value) {
        command(0x10, 0xFF, 0x12, (value >> 8) & 0xFF, value & 0xFF);
    }

    /** Clock: 10 FF 13 year-2000 month day hour minute step week. */
    public void setClock(int year, int month, int day, int hour, int minute, int step, int week) {
        command(0x10, 0xFF, 0x13, (year % 100) & 0xFF, month & 0xFF, day & 0xFF, hour & 0xFF, minute & 0xFF, step & 0xFF, week & 0xFF);
    }

    /** Measure the label: 10 FF 60 hi lo; the answer is the 2-byte height in dots. */
    public void measureLabelHeight(int value, OnGetHeightListener listener) {
        boolean wasForUpdater = forUpdater;
        receiveQueue.clear();
        forUpdater = true;
        byte[] reply;
        try {
            boolean sent = command(0x10, 0xFF, 0x60, (value >> 8) & 0xFF, value & 0xFF);
            reply = sent ? readResponse(3000) : null;
        } finally {
            forUpdater = wasForUpdater;
        }
        if (listener != null) {
            listener.onGetHeight(reply != null && reply.length >= 2 ? ((reply[0] & 0xFF) << 8) | (reply[1] & 0xFF) : -1);
        }
    }

    /** Hand every reply the background reader takes to the firmware updater (readResponse). */
    public void prepareForUpdate() {
        receiveQueue.clear();
        forUpdater = true;
    }

    public byte[] readResponse(int timeout) {
        return super.readResponse(timeout);
    }

    /** Print a bitmap: GS v 0 with mode depth (0 normal, 1 double width, 2 double height, 3 both). */
    public void printBitmap(Bitmap bitmap, int depth) {
        sendData(raster(bitmap, depth & 0x03));
    }

    /** Store a bitmap as the background in flash: 10 FF 71 then the GS v 0 image. */
    public void storeBitmapInFlash(Bitmap bitmap) {
        command(0x10, 0xFF, 0x71);
        sendData(raster(bitmap, 0));
    }

    /** Store a bitmap in flash, sent in parts of at most depth rows (a depth of 0 or less: 255). */
    public void storeBitmapInFlashInParts(Bitmap bitmap, int depth) {
        int rows = depth > 0 ? depth : 255;
        command(0x10, 0xFF, 0x71);
        for (int top = 0; top < bitmap.getHeight(); top += rows) {
            int height = Math.min(rows, bitmap.getHeight() - top);
            sendData(raster(Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height), 0));
        }
    }

    /** Store a bitmap in flash without the confirmation step: 10 FF 72 then the image. */
    public void storeBitmapInFlashUnconfirmed(Bitmap bitmap) {
        command(0x10, 0xFF, 0x72);
        sendData(raster(bitmap, 0));
    }

    /**
     * Print length bytes of already packed dot rows from offset as one GS v 0 image with mode flag
     * (as printBitmap's depth). A row is the head's width: 72 bytes (576 dots) when the model names
     * a 300-dpi head, as the app reads it, else 48 (384 dots); a last short row is padded white.
     */
    public void printRaster(byte[] data, int length, int offset, int flag) {
        int rowBytes = printerModel.matches(".*(300|330|303|333).*") ? 72 : 48;
        int height = (length + rowBytes - 1) / rowBytes;
        byte[] part = new byte[8 + rowBytes * height];
        byte[] header = {0x1D, 0x76, 0x30, (byte) (flag & 0x03), (byte) rowBytes, 0, (byte) (height & 0xFF), (byte) ((height >> 8) & 0xFF)};
        System.arraycopy(header, 0, part, 0, 8);
        System.arraycopy(data, offset, part, 8, length);
        sendData(part);
    }

    /**
     * GS v 0 frame of the bitmap: a dot is black when its grey level is below 128 and it is not
     * transparent.
     */
    static byte[] raster(Bitmap bitmap, int mode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] frame = new byte[8 + rowBytes * height];
        frame[0] = 0x1D;
        frame[1] = 0x76;
        frame[2] = 0x30;
        frame[3] = (byte) mode;
        frame[4] = (byte) (rowBytes & 0xFF);
        frame[5] = (byte) ((rowBytes >> 8) & 0xFF);
        frame[6] = (byte) (height & 0xFF);
        frame[7] = (byte) ((height >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && grey < 128) {
                    frame[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return frame;
    }
}
