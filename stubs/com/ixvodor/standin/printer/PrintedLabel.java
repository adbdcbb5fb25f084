/*
 * Part of the stand-in printer (see StandInPrinter): one label as the printer received it, the
 * dots of its 1-bpp rows (first bit of each byte = leftmost dot), so that a test can compare what
 * was printed with the bitmap that was sent.
 */
package com.ixvodor.standin.printer;

import java.io.ByteArrayOutputStream;

public final class PrintedLabel {
    private final int rowBytes;
    private final ByteArrayOutputStream rows = new ByteArrayOutputStream();
    /** Index of this label in its job as the frame gave it (1-based), 0 when the frame has none. */
    private final int index;

    PrintedLabel(int rowBytes, int index) {
        this.rowBytes = rowBytes;
        this.index = index;
    }

    void addRows(byte[] data, int offset, int length) {
        rows.write(data, offset, length);
    }

    int getRowBytes() {
        return rowBytes;
    }

    public int getIndex() {
        return index;
    }

    /** Width in dots (whole bytes of a row). */
    public int getWidth() {
        return rowBytes * 8;
    }

    public int getHeight() {
        return rowBytes == 0 ? 0 : rows.size() / rowBytes;
    }

    public boolean isDot(int x, int y) {
        byte[] data = rows.toByteArray();
        int i = y * rowBytes + x / 8;
        return x >= 0 && y >= 0 && x < getWidth() && i < data.length && (data[i] & (0x80 >> (x % 8))) != 0;
    }

    public int getDotCount() {
        int count = 0;
        for (byte b : rows.toByteArray()) {
            count += Integer.bitCount(b & 0xFF);
        }
        return count;
    }
}
