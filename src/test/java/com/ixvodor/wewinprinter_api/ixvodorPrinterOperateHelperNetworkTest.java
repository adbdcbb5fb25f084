/*
 * Before each test, the active network is marked as Wi-Fi, a StandInPrinter listens on a local
 * ServerSocket, and the helper opens a network link to it, polling for up to 15 seconds until it
 * is connected and no longer connecting. After each test, the helper link is closed before the
 * socket. The two socket tests drive the helper through the library's listener interfaces, wait on
 * CountDownLatch callbacks, and read what the printer recorded. The other four tests use helpers
 * that override one device call, so parsing and job logic run on fixed byte arrays without using
 * the socket.
 */
package com.ixvodor.wewinprinter_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrintManageUtils;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;

import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The operate helper over a network link to a stand-in printer on 127.0.0.1: connecting reads the
 * printer's attributes; a print job sends the label as LZO-compressed 0x1B bands; the expiry-days
 * list (0x5E) is kept on a full reply and a cut-short reply ends in the failure callback; a label
 * with nothing on it ends the job once; a status query gives an old-protocol printer's type from
 * its name and a label height from both of its bytes; a print log's expiry keeps a low byte of
 * 0x80 or more.
 * Native graphics, so that drawing on a Canvas lands in the bitmap the dots are made from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ixvodorPrinterOperateHelperNetworkTest {

    private StandInPrinter printer;
    private ServerSocket link;
    private ixvodorPrinterOperateHelper helper;

    @Before
    public void connect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Done before doOpenConnection, so the Wi-Fi capability is in place when the helper opens
        // the network link.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        printer = new StandInPrinter("S1D-TEST", "00:11:22:33:51:01");
        // listen gives back the bound ServerSocket; its local port becomes the target's index
        // below.
        link = StandInPrinters.listen(printer);

        helper = new ixvodorPrinterOperateHelper(context);
        ixvodorPrinterOperateObject target = new ixvodorPrinterOperateObject();
        target.name = "S1D-TEST";
        target.address = "127.0.0.1";
        // For a network target, address holds the host and index the TCP port.
        target.index = link.getLocalPort();
        helper.doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network, target, 0);
        long deadline = System.currentTimeMillis() + 15000;
        // Waits for connected and not connecting together, giving up after 15000 ms; the assertion
        // below then reports the timeout.
        while ((!helper.isConnected() || helper.isConnecting()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("not connected", helper.isConnected());
    }

    @After
    public void disconnect() throws Exception {
        helper.doCloseConnection();
        link.close();
    }

    /**
     * Sends a one-entry list and blocks until either callback fires; the result is that callback's
     * verdict, true for success.
     */
    private boolean setExpiryDays() throws InterruptedException {
        ArrayList<ixvodorPrinterExpireDateObject> days = new ArrayList<>();
        ixvodorPrinterExpireDateObject week = new ixvodorPrinterExpireDateObject();
        week.setExpireDateMode(EnumManageUtils.ExpireDateMode.Week);
        week.setExpireDateValue(2);
        days.add(week);
        CountDownLatch done = new CountDownLatch(1);
        // Carries the result from the callback thread to the test thread; countDown and await
        // order the write before the read.
        AtomicReference<Boolean> success = new AtomicReference<>();
        helper.doOperatePrinterSetExpirationDays(days, new IPrinterSetExpirationDaysInterface() {
            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                success.set(true);
                done.countDown();
            }

            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                success.set(false);
                done.countDown();
            }
        });
        // A callback that never fires fails here after 15 seconds, rather than as a null unboxed
        // by the return.
        assertTrue("no answer from the helper", done.await(15, TimeUnit.SECONDS));
        return success.get();
    }

    @Test
    public void expiryListIsAcceptedAndAShortReplyEndsInFailure() throws Exception {
        assertTrue(setExpiryDays());
        // value 2 with unit Week (3)
        assertEquals(1, printer.getExpiryDays().size());
        // The printer stores each entry as a value then unit pair.
        assertArrayEquals(new int[]{2, 3}, printer.getExpiryDays().get(0));

        // From here the printer cuts its replies short, so the same request must end in the
        // failure callback.
        printer.setShortReplies(true);
        assertFalse(setExpiryDays());
    }

    @Test
    public void printJobSendsTheLabelAsCompressedBands() throws Exception {
        Bitmap label = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        // The left half is black and the right half white: 120 of the 240 columns across all 160
        // rows.
        label.eraseColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        new Canvas(label).drawRect(0, 0, 120, 160, black);
        // The bottom-right pixel of the black area shows that native graphics drew the rectangle
        // into the bitmap.
        assertEquals(Color.BLACK, label.getPixel(119, 159));

        CountDownLatch over = new CountDownLatch(1);
        List<String> failures = new ArrayList<>();
        PrintManageUtils printManageUtils = new PrintManageUtils();
        // One label in the list, printed once.
        helper.setPrintListCount(1);
        helper.setPrintCounts(1);
        // For each label, the callback sets the bitmap and 203 dpi in both directions; currentNum
        // is not used.
        helper.setIPrinterSetLabelParamInterface(printManageUtils.initPrinterSetLabelParamListener((params, currentNum) -> {
            params.setBitmap(label);
            params.setHorizontalDPI(EnumManageUtils.PrinterDPI.DPI_203);
            params.setVerticalDPI(EnumManageUtils.PrinterDPI.DPI_203);
        }));
        // CountingListener collects failures and releases over when the job reports its end.
        helper.setIPrinterOperationInterface(printManageUtils.initPrinterOperationListener(new CountingListener(failures, over)));
        helper.setIPrinterAutoPauseInterface(printManageUtils);
        helper.doOperatePrinter(null);

        assertTrue("print job did not end", over.await(30, TimeUnit.SECONDS));
        // The failure list is the assertion message, so a failed run shows which callbacks fired.
        assertEquals(failures.toString(), 0, failures.size());
        assertEquals(1, printer.getLabels().size());
        PrintedLabel printed = printer.getLabels().get(0);
        // the printer's head and roller are both 203 dpi: the 160 pixel rows give 160 dot rows,
        // each carrying the 120 black pixels of the left half
        assertEquals(160, printed.getHeight());
        assertEquals(120 * 160, printed.getDotCount());
    }

    /** Keeps the end codes the job reports instead of acting on them. */
    static class RecordingHelper extends ixvodorPrinterOperateHelper {
        /**
         * Filled by the synchronized override below, one code per report, in arrival order.
         */
        final List<Integer> codes = new ArrayList<>();

        RecordingHelper() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean isCheckingConnection() {
            return false;
        }

        @Override
        public EnumManageUtils.PrinterDPI getPrinterHorizontalDPI() {
            return EnumManageUtils.PrinterDPI.DPI_203;
        }

        @Override
        public EnumManageUtils.PrinterDPI getPrinterVerticalDPI() {
            return EnumManageUtils.PrinterDPI.DPI_203;
        }

        /**
         * Replaces the base reporting, so codes collects each status the job ends with.
         */
        @Override
        public synchronized void callbackPrinterOperateInterface(int printStatus) {
            codes.add(printStatus);
        }
    }

    @Test
    public void aLabelWithNothingOnItEndsTheJobOnce() throws Exception {
        RecordingHelper recording = new RecordingHelper();
        // the label callback sets no blocks and no background
        recording.setIPrinterSetLabelParamInterface((params, currentNum) -> { });
        // Starts the dot-array worker directly; its private thread field is read by reflection and
        // joined for up to 10 seconds.
        recording.getDotArrayThreadClass().DotArrayThreadStart();
        Field thread = ixvodorPrinterOperateHelper.MyDotArrayThread.class.getDeclaredField("thread");
        thread.setAccessible(true);
        ((Thread) thread.get(recording.getDotArrayThreadClass())).join(10000);

        // Exactly one code, -1: the empty label ends the job without a second report.
        assertEquals(Collections.singletonList(-1), recording.codes);
    }

    /** Answers every printer command with the given reply, under the given printer name. */
    static class StatusReplyHelper extends ixvodorPrinterOperateHelper {
        private final String name;
        private final byte[] reply;

        StatusReplyHelper(String name, byte[] reply) {
            super(RuntimeEnvironment.getApplication());
            this.name = name;
            this.reply = reply;
        }

        @Override
        public String getPrinterName() {
            return name;
        }

        @Override
        public byte[] doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType type) {
            return reply;
        }
    }

    @Test
    public void oldProtocolPrinterTypeComesFromItsName() {
        // The reply is the same six-byte frame used as the query above; the expected type P70S is
        // the name up to its dash.
        StatusReplyHelper p70s = new StatusReplyHelper("P70S-1234", new byte[]{0x66, 0x06, 0x00, 0x10, 0x00, (byte) 0x84});
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> status =
                p70s.doOperateCheckPrinter(Collections.singletonList(ixvodorPrinterOperateAPI.OperateCheckStatus.printerType));

        assertEquals("P70S", status.get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerType));
    }

    @Test
    public void labelHeightTakesBothOfItsBytes() {
        // an S1 status reply whose label height at [8..9] is 300 (0x012C, low byte first)
        byte[] reply = new byte[46];
        reply[0] = 0x66;
        // Byte [1] holds the frame length, 46, matching the array size.
        reply[1] = 46;
        reply[3] = 0x10;
        reply[8] = 0x2C;
        reply[9] = 0x01;
        StatusReplyHelper s1 = new StatusReplyHelper("S1D-TEST", reply);
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> status =
                s1.doOperateCheckPrinter(Collections.singletonList(ixvodorPrinterOperateAPI.OperateCheckStatus.labelHeight));

        // This needs both bytes: the low byte 0x2C alone would give 44.
        assertEquals(300, status.get(ixvodorPrinterOperateAPI.OperateCheckStatus.labelHeight));
    }

    @Test
    public void printLogExpiryKeepsALowByteOf0x80OrMore() {
        // a 0x5F reply with one print log whose expiry field is 0x6085 (low byte first): Week, 133
        byte[] reply = new byte[82];
        reply[0] = 0x66;
        reply[3] = 0x5F;
        reply[4] = 1;
        reply[21] = 1;
        reply[28] = (byte) 0x85;
        reply[29] = 0x60;
        ixvodorPrinterOperateHelper logs = new ixvodorPrinterOperateHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public synchronized byte[] sendMessage(byte[] bytes) {
                return reply;
            }
        };
        List<ixvodorPrintRecordsObject> records = new ArrayList<>();
        // Collects every record handed back, whatever keys come with them.
        logs.setIPrinterCallbackBuriedPointsInterface((list, keys) -> records.addAll(list));
        // a status report with one print log waiting at [43], then one with none, which hands the log back
        byte[] status = new byte[45];
        status[43] = 1;
        logs.OnPrinterAutoCheckStatusEvent(status);
        logs.OnPrinterAutoCheckStatusEvent(new byte[45]);

        assertEquals(1, records.size());
        assertEquals(133, records.get(0).getExpireDate());
        assertEquals(EnumManageUtils.ExpireDateMode.Week, records.get(0).getExpireDateMode());
    }

    /** Keeps every failure and counts down at the end of the job. */
    static class CountingListener implements IPrinterOperationInterface {
        /**
         * Each failure callback adds a short tag; OnPrinterOperateFailedEvent adds its status and
         * message.
         */
        private final List<String> failures;
        private final CountDownLatch over;

        CountingListener(List<String> failures, CountDownLatch over) {
            this.failures = failures;
            this.over = over;
        }

        @Override public void chipException() { failures.add("chip"); }
        @Override public void chipUnDetected() { failures.add("chip"); }
        @Override public void labelException() { failures.add("label"); }
        @Override public void lineFault() { failures.add("line"); }
        @Override public void onBatteryLow() { failures.add("battery"); }
        @Override public void onCharging() { }
        @Override public void onNoCharging() { }
        @Override public void onOpenCover() { failures.add("cover"); }
        @Override public void onOutPaper() { failures.add("paper"); }
        @Override public void onOverHeat() { failures.add("heat"); }
        @Override public void onPrinterBusy() { failures.add("busy"); }
        @Override public void onSuccess(int result) { }
        @Override public void onPaperJam() { failures.add("jam"); }
        @Override public void useUpPaper() { failures.add("used up"); }
        @Override public void onOtherError() { failures.add("other"); }
        @Override public void OnPrinterOperateSuccessEvent(int totalPrint) { }
        @Override public void OnPrinterOperateFailedEvent(int index, PrintErrorEnum status, String message, int totalPrint) {
            failures.add(status + " " + message);
        }
        /**
         * The only place the latch is released; a job that never reports its end leaves the test
         * waiting the full 30 seconds.
         */
        @Override public void OnPrinterOperateOverEvent() { over.countDown(); }
    }
}
