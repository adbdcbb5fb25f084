/*
 * The first two tests call the static exchange with a scripted InputStream and a
 * ByteArrayOutputStream as the link, passing the request, a required reply length and a timeout in
 * milliseconds. PrinterStream ties its reads to that output buffer, so reply bytes only appear
 * once exchange has written the request; this separates bytes already waiting from the real
 * answer. The third test binds a fake IPrinterService through Robolectric and opens a serialport
 * link on the helper from getInstance.
 */
package com.ixvodor.wewinprinter_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.ixvodor.house_print.StandInServers;
import com.ixvodor.wewinprinter2015_interface.IPrinterClient;
import com.ixvodor.wewinprinter2015_interface.IPrinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Request/reply pairing over a byte stream (Bluetooth SPP and Wi-Fi links): bytes left from an
 * earlier exchange are dropped, a whole frame is read by the length in its header, and a reply too
 * short for the request ends as null, the value every caller treats as "no answer". A serial-port
 * link, whose service takes no request, stays open while connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ixvodorPrinterConnectionHelperTest {

    /**
     * A six-byte request whose second byte, 0x06, equals its length, the same header rule the
     * replies below follow.
     */
    private static final byte[] STATUS_QUERY = {0x66, 0x06, 0x00, 0x10, 0x00, (byte) 0x84};

    /** A stream whose first part is already waiting and whose second part arrives after the write. */
    static class PrinterStream extends InputStream {
        /**
         * Bytes waiting before the request, readable at any time.
         */
        private final InputStream stale;
        /**
         * The answer, hidden until written holds at least one byte.
         */
        private final InputStream reply;
        private final ByteArrayOutputStream written;

        PrinterStream(byte[] staleBytes, byte[] replyBytes, ByteArrayOutputStream written) {
            this.stale = new ByteArrayInputStream(staleBytes);
            this.reply = new ByteArrayInputStream(replyBytes);
            this.written = written;
        }

        @Override
        public int available() throws java.io.IOException {
            // Before the write only stale bytes count as available, so a caller that drains
            // available() first sees just the old frame.
            return written.size() == 0 ? stale.available() : stale.available() + reply.available();
        }

        @Override
        public int read() throws java.io.IOException {
            // Stale bytes come first; with those gone and nothing written yet, -1 is returned
            // instead of blocking.
            return stale.available() > 0 ? stale.read() : (written.size() == 0 ? -1 : reply.read());
        }

        @Override
        public int read(byte[] b, int off, int len) throws java.io.IOException {
            if (stale.available() > 0) {
                // Capped at what is left of the stale part, so no single read mixes stale and
                // reply bytes.
                return stale.read(b, off, Math.min(len, stale.available()));
            }
            return written.size() == 0 ? -1 : reply.read(b, off, len);
        }
    }

    @Test
    public void staleBytesAreDroppedAndTheFrameIsReadByItsHeaderLength() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // A whole frame unlike the query, already in the stream before the request is sent.
        byte[] stale = {0x66, 0x06, 0x00, 0x11, 0x00, (byte) 0x83};
        byte[] reply = {0x66, 0x07, 0x00, 0x10, 0x00, 0x01, (byte) 0x82, 0x55};
        InputStream in = new PrinterStream(stale, reply, written);

        // Required length 0, timeout 1000 ms; the header byte 0x07 makes exchange take seven
        // bytes, leaving the trailing 0x55 unread.
        byte[] got = ixvodorPrinterConnectionHelper.exchange(in, written, STATUS_QUERY, 0, 1000);

        assertArrayEquals(STATUS_QUERY, written.toByteArray());
        assertArrayEquals(new byte[]{0x66, 0x07, 0x00, 0x10, 0x00, 0x01, (byte) 0x82}, got);
    }

    @Test
    public void replyShorterThanRequiredEndsAsNoAnswer() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Only three bytes arrive against a required 36, within a 300 ms limit.
        InputStream in = new PrinterStream(new byte[0], new byte[]{0x66, 0x06, 0x00}, written);

        assertNull(ixvodorPrinterConnectionHelper.exchange(in, written, STATUS_QUERY, 36, 300));
    }

    @Test
    public void aSerialPortLinkIsNotClosedByTheStatusChecker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands this binder to any bindService aimed at that component, so the helper
        // talks to a local service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.ixvodor.wewinprinter.service", "PrinterService"),
                new IPrinterService.Stub() {
                    @Override
                    public String getPrinterName() {
                        return "H50";
                    }

                    @Override
                    public int queryWorkingDev() {
                        return -1;
                    }

                    @Override
                    public void register(IPrinterClient client) {
                    }
                });
        ixvodorPrinterConnectionHelper helper = ixvodorPrinterConnectionHelper.getInstance(app);
        AtomicReference<Thread> connecting = new AtomicReference<>();
        helper.setIPropertyConnectedListener(new ixvodorPrinterConnectionHelper.IPropertyConnectedListener() {
            @Override
            public byte[] CheckPrinterAttributeEvent() {
                return null;
            }

            @Override
            public void UpdatePrinterConnection(boolean isConnected, ixvodorPrinterOperateObject connectedObject) {
                // Keeps the thread that reported the link as up, so the test can wait for it to
                // end.
                if (isConnected) connecting.set(Thread.currentThread());
            }

            @Override
            public void PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason status) {
            }
        });
        helper.openSocket(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.serialport, null, 0);
        StandInServers.await(() -> connecting.get() != null);
        // the connecting thread starts the status checker, if any, once it has reported the link;
        // a checker ends only by closing the link
        connecting.get().join();
        // checkThread is private, so reflection reads it; the test joins it only when one was
        // started.
        Field checkThread = ixvodorPrinterConnectionHelper.class.getDeclaredField("checkThread");
        checkThread.setAccessible(true);
        Thread checker = (Thread) checkThread.get(helper);
        if (checker != null) checker.join();

        // With both threads joined, isConnected is read after any checker has run to its end.
        assertTrue(helper.isConnected());
        // Closes the link opened above before the test ends.
        helper.closeSocket();
    }
}
