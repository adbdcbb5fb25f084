package com.ixvodor.wewinprinter_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Request/reply pairing over a byte stream (Bluetooth SPP and Wi-Fi links): bytes left from an
 * earlier exchange are dropped, a whole frame is read by the length in its header, and a reply too
 * short for the request ends as null, the value every caller treats as "no answer".
 */
public class ixvodorPrinterConnectionHelperTest {

    private static final byte[] STATUS_QUERY = {0x66, 0x06, 0x00, 0x10, 0x00, (byte) 0x84};

    /** A stream whose first part is already waiting and whose second part arrives after the write. */
    static class PrinterStream extends InputStream {
        private final InputStream stale;
        private final InputStream reply;
        private final ByteArrayOutputStream written;

        PrinterStream(byte[] staleBytes, byte[] replyBytes, ByteArrayOutputStream written) {
            this.stale = new ByteArrayInputStream(staleBytes);
            this.reply = new ByteArrayInputStream(replyBytes);
            this.written = written;
        }

        @Override
        public int available() throws java.io.IOException {
            return written.size() == 0 ? stale.available() : stale.available() + reply.available();
        }

        @Override
        public int read() throws java.io.IOException {
            return stale.available() > 0 ? stale.read() : (written.size() == 0 ? -1 : reply.read());
        }

        @Override
        public int read(byte[] b, int off, int len) throws java.io.IOException {
            if (stale.available() > 0) {
                return stale.read(b, off, Math.min(len, stale.available()));
            }
            return written.size() == 0 ? -1 : reply.read(b, off, len);
        }
    }

    @Test
    public void staleBytesAreDroppedAndTheFrameIsReadByItsHeaderLength() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        byte[] stale = {0x66, 0x06, 0x00, 0x11, 0x00, (byte) 0x83};
        byte[] reply = {0x66, 0x07, 0x00, 0x10, 0x00, 0x01, (byte) 0x82, 0x55};
        InputStream in = new PrinterStream(stale, reply, written);

        byte[] got = ixvodorPrinterConnectionHelper.exchange(in, written, STATUS_QUERY, 0, 1000);

        assertArrayEquals(STATUS_QUERY, written.toByteArray());
        assertArrayEquals(new byte[]{0x66, 0x07, 0x00, 0x10, 0x00, 0x01, (byte) 0x82}, got);
    }

    @Test
    public void replyShorterThanRequiredEndsAsNoAnswer() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        InputStream in = new PrinterStream(new byte[0], new byte[]{0x66, 0x06, 0x00}, written);

        assertNull(ixvodorPrinterConnectionHelper.exchange(in, written, STATUS_QUERY, 36, 300));
    }
}
