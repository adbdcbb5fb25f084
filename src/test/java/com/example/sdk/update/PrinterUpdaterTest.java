/*
 * Exercises PrintPP against a StandInPrinter registered in StandInPrinters, with the shadows named
 * in the Config annotation replacing the Bluetooth device and socket classes. Each test creates a
 * printer, connects by its name and address, and checks one path. The firmware update reports
 * through a Handler on the main looper and leaves the image in the printer. Query replies are read
 * by the link's receive thread and passed to onReceive. A packed bitmap becomes a single label.
 * tearDown clears the registry so printers do not carry over between tests.
 */
package com.example.sdk.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.sdk.OnPrinterStatusListener;
import com.example.sdk.PrintPP;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.standin.printer.StandInPrinter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A firmware update of the third-party family's printer (reached over classic Bluetooth) through
 * PrintPP.updatePrinter: the image goes over in blocks, the printer's checksum matches, and the
 * handler hears the end (244). Replies to queries reach onReceive each as it was read. Packed dot
 * rows reach the printer as one GS v 0 image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class PrinterUpdaterTest {

    @After
    public void tearDown() {
        StandInPrinters.clear();
    }

    @Test
    public void firmwareUpdateCompletes() {
        // Each test uses its own name and address, so it connects to its own printer.
        StandInPrinter printer = new StandInPrinter("Q1-0001", "00:11:22:33:44:10");
        StandInPrinters.add(printer);
        // The callbacks are left empty; this test watches only the Handler messages and the
        // firmware the printer ends up holding.
        PrintPP printPP = new PrintPP(RuntimeEnvironment.getApplication(), new NoStatus()) {
            @Override
            public void onConnected() {
            }

            @Override
            public void onReceive(byte[] receviedData) {
            }

            @Override
            public void ondisConnected() {
            }
        };
        assertTrue(printPP.connect(printer.getName(), printer.getAddress()));
        byte[] firmware = new byte[600];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7 + 3);
        }
        // A thread-safe list, because messages are appended during handler dispatch while the wait
        // loop reads the list.
        List<Integer> messages = new CopyOnWriteArrayList<>();
        printPP.updatePrinter(firmware, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        });

        // Polls for up to 30 seconds and stops early when message 244 or 242 arrives. Each pass
        // advances the main looper by 20 ms to dispatch queued and delayed messages, then sleeps
        // so the worker threads can make progress.
        long deadline = System.currentTimeMillis() + 30000;
        while (!messages.contains(244) && !messages.contains(242) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }

        // The message list is used as the failure text, so a failed run shows every message code
        // that did arrive.
        assertTrue(messages.toString(), messages.contains(244));
        // Beyond the completion message, the printer must hold the exact 600-byte image.
        assertArrayEquals(firmware, printer.getFirmware());
    }

    @Test
    public void repliesReachOnReceiveAsTheyWereRead() {
        StandInPrinter printer = new StandInPrinter("Q1-0002", "00:11:22:33:44:11");
        StandInPrinters.add(printer);
        List<String> received = new CopyOnWriteArrayList<>();
        PrintPP printPP = new PrintPP(RuntimeEnvironment.getApplication(), new NoStatus()) {
            @Override
            public void onConnected() {
            }

            @Override
            public void onReceive(byte[] receviedData) {
                received.add(new String(receviedData, StandardCharsets.US_ASCII));
            }

            @Override
            public void ondisConnected() {
            }
        };
        assertTrue(printPP.connect(printer.getName(), printer.getAddress()));
        // Reads the internal link object by reflection so readBy can watch its receive thread.
        Object link = ReflectionHelpers.getField(printPP, "printer");

        // the receive thread reads the second reply before the main thread handles the first
        printPP.PrinterModel();
        // readBy returns only once this reply is in the link's receivedData and the receive thread
        // is waiting. The main looper is not run in between, so delivery of the first reply is
        // still queued when the second one is read.
        assertTrue(readBy(link, "SC1-203"));
        printPP.printerVersion();
        assertTrue(readBy(link, "V1.72MH"));
        // A single idle delivers both queued replies. The assertion below requires each to arrive
        // with its own bytes, in order, rather than both carrying the later buffer contents.
        shadowOf(Looper.getMainLooper()).idle();
        printPP.disconnect();

        assertEquals(Arrays.asList("SC1-203", "V1.72MH"), received);
    }

    @Test
    public void packedRowsPrintAsOneImage() {
        StandInPrinter printer = new StandInPrinter("Q1-0003", "00:11:22:33:44:12");
        StandInPrinters.add(printer);
        PrintPP printPP = new PrintPP(RuntimeEnvironment.getApplication(), new NoStatus()) {
            @Override
            public void onConnected() {
            }

            @Override
            public void onReceive(byte[] receviedData) {
            }

            @Override
            public void ondisConnected() {
            }
        };
        assertTrue(printPP.connect(printer.getName(), printer.getAddress()));
        // two rows of the 384-dot head: the first all black, the second white
        byte[] rows = new byte[96];
        Arrays.fill(rows, 0, 48, (byte) 0xFF);

        printPP.printBitmap(rows, rows.length, 0, 0);

        // The two rows must print as one label 384 dots wide, with exactly the 384 dots of the
        // black row set.
        assertEquals(1, printer.getLabels().size());
        assertEquals(384, printer.getLabels().get(0).getWidth());
        assertEquals(384, printer.getLabels().get(0).getDotCount());
    }

    /**
     * Waits (the main looper not run) until the link's receive thread has read this reply, reported
     * it, and waits for the next one.
     */
    private static boolean readBy(Object link, String reply) {
        byte[] expected = reply.getBytes(StandardCharsets.US_ASCII);
        Thread reader = ReflectionHelpers.getField(link, "receiveThread");
        // Both conditions are checked together. Matching bytes alone could be seen before the
        // thread has reported them, so the thread must also be parked in WAITING.
        BooleanSupplier read = () -> Arrays.equals(expected, ReflectionHelpers.getField(link, "receivedData"))
                && reader.getState() == Thread.State.WAITING;
        long deadline = System.currentTimeMillis() + 10000;
        // Busy-waits with yield for at most ten seconds, then returns the condition's final state,
        // so a timeout makes the caller's assertTrue fail.
        while (!read.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        return read.getAsBoolean();
    }

    // A status listener with empty methods, for tests that ignore printer status events.
    private static class NoStatus implements OnPrinterStatusListener {
        @Override
        public void onOutPaper() {
        }

        @Override
        public void onOpenCover() {
        }

        @Override
        public void onOverHeat() {
        }

        @Override
        public void onLowVal() {
        }

        @Override
        public void onCharging() {
        }

        @Override
        public void onNoCharging() {
        }
    }
}
