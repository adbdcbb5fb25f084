package com.ixvodor.connect_library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.listener.IPrinterUpdateFirmwareInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Printing through PrintService as a page binds it, to stand-in printers of each kind: own
 * protocol over classic Bluetooth (an m1 name) or BLE (l1s), the older board (e1) and the
 * third-party family (q1). The label's dots arrive at the printer, and a reply the print loop
 * cannot use ends the job through the error path. ConnectService's reconnect poll ends with the
 * service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class PrintServiceStandInTest {

    // Listener calls arrive from the app's threads while the test thread reads, hence a
    // copy-on-write list. Tests look only at the first entry.
    private final List<Boolean> printOver = new CopyOnWriteArrayList<>();
    // Set by connect(). It stays null in a test that never connects, so tearDown skips the
    // disconnect.
    private PrintService service;

    @Before
    public void setUp() {
        // the operation singleton outlives the test's application; each test starts with its own
        ReflectionHelpers.setStaticField(PrintManagerOperation.class, "printManagerOperation", null);
    }

    @After
    public void tearDown() {
        // the job's last steps (and any close they defer) end before the link is dropped
        waitFor(() -> !ManagePrinterUtils.isPrinting(), 10000);
        if (service != null) {
            service.doDisConnectDevice();
        }
        waitFor(() -> !ManagePrinterUtils.isConnected(), 10000);
        StandInPrinters.clear();
    }

    @Test
    public void printedBitmapArrivesAsDots() {
        StandInPrinter printer = new StandInPrinter("M1-0001", "00:11:22:33:44:01");
        connect(printer);

        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        // waitFor does not fail on timeout. An empty list makes the following subList(0, 1) throw
        // instead.
        waitFor(() -> !printOver.isEmpty(), 30000);

        // Only the first callback is compared, so a later extra print-over cannot fail this check.
        assertEquals(Collections.singletonList(true), printOver.subList(0, 1));
        List<PrintedLabel> labels = printer.getLabels();
        assertEquals(1, labels.size());
        PrintedLabel printed = labels.get(0);
        // the black bar (the middle half of the bitmap each way) arrives solid, in its place
        int[] box = dotBox(printed);
        int w = printed.getWidth();
        int h = printed.getHeight();
        assertTrue(w > 0 && h > 0);
        // The tolerance is 2 dots and the expectations scale with the printed size. With a 96 x 64
        // print this is box[0] ≈ 24, box[2] + 1 ≈ 72, box[1] ≈ 16 and box[3] + 1 ≈ 48.
        assertEquals(w / 4.0, box[0], 2);
        assertEquals(3 * w / 4.0, box[2] + 1, 2);
        assertEquals(h / 4.0, box[1], 2);
        assertEquals(3 * h / 4.0, box[3] + 1, 2);
        // The box area equals the dot count only if every dot inside the box is set and none lies
        // outside it. For 48 x 32 that is 1536.
        assertEquals((box[2] - box[0] + 1) * (box[3] - box[1] + 1), printed.getDotCount());
    }

    @Test
    public void printAskedWithBluetoothOffGoesOutOnceItIsOn() {
        StandInPrinter printer = new StandInPrinter("M1-0007", "00:11:22:33:44:07");
        connect(printer);
        // Bluetooth goes off after the connection is made and before the print is asked for.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        // asked from the main thread; the person then turns Bluetooth on as prompted
        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        // It is turned on again before the main looper runs, so the request must survive a moment
        // with the adapter off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        waitFor(() -> !printOver.isEmpty(), 30000);

        assertEquals(Collections.singletonList(true), printOver.subList(0, 1));
        assertEquals(1, printer.getLabels().size());
    }

    @Test
    public void printsOverBle() {
        StandInPrinter printer = new StandInPrinter("L1S-0003", "00:11:22:33:44:03");
        connect(printer);

        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        waitFor(() -> !printOver.isEmpty(), 30000);

        assertEquals(Collections.singletonList(true), printOver.subList(0, 1));
        assertEquals(1, printer.getLabels().size());
    }

    @Test
    public void printsOnOlderBoard() {
        StandInPrinter printer = new StandInPrinter("E1-0005", "00:11:22:33:44:05");
        connect(printer);

        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        waitFor(() -> !printOver.isEmpty(), 30000);

        assertEquals(Collections.singletonList(true), printOver.subList(0, 1));
        assertEquals(1, printer.getLabels().size());
    }

    @Test
    public void printsOnThirdPartyPrinter() {
        StandInPrinter printer = new StandInPrinter("Q1-0004", "00:11:22:33:44:04");
        connect(printer);

        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        waitFor(() -> !printOver.isEmpty(), 30000);

        assertEquals(Collections.singletonList(true), printOver.subList(0, 1));
        assertEquals(1, printer.getLabels().size());
    }

    @Test
    public void updatesFirmware() {
        StandInPrinter printer = new StandInPrinter("M1-0006", "00:11:22:33:44:06");
        connect(printer);
        // 5000 bytes of a varying pattern, so a dropped, repeated or reordered chunk shows up in
        // the byte-for-byte comparison.
        byte[] firmware = new byte[5000];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 13 + 1);
        }
        List<String> result = new CopyOnWriteArrayList<>();

        // Progress is ignored. Each outcome callback adds one entry, so the list must hold exactly
        // one success.
        service.updatePrinterFirmware("m1_v2.bin", firmware, new IPrinterUpdateFirmwareInterface() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onSuccess() {
                result.add("success");
            }

            @Override
            public void onFailed() {
                result.add("failed");
            }
        });
        waitFor(() -> !result.isEmpty(), 30000);

        assertEquals(Collections.singletonList("success"), result);
        assertArrayEquals(firmware, printer.getFirmware());
    }

    @Test
    public void reconnectPollEndsWhenConnectServiceIsDestroyed() {
        List<Disposable> polls = new CopyOnWriteArrayList<>();
        // Every periodic task scheduled on the computation scheduler is recorded. Workers pass
        // straight through, so other work runs unchanged.
        RxJavaPlugins.setComputationSchedulerHandler(computation -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return computation.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
                Disposable poll = computation.schedulePeriodicallyDirect(run, initialDelay, period, unit);
                polls.add(poll);
                return poll;
            }
        });
        try {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            ConnectService.getInstance().onCreate();
            waitFor(() -> !polls.isEmpty(), 10000);
            // Creating the service starts exactly one periodic task.
            assertEquals(1, polls.size());

            ConnectService.getInstance().onDestroy();
            // Checked straight after onDestroy, without waiting, so the disposal has to happen
            // inside that call.
            assertTrue(polls.get(0).isDisposed());
        } finally {
            // Restores the default schedulers even when an assert fails, so later tests get no
            // wrapper.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void shortReplyEndsPrintWithError() {
        StandInPrinter printer = new StandInPrinter("M1-0002", "00:11:22:33:44:02");
        connect(printer);
        // Short replies start only after connecting, so the connect handshake still gets full
        // replies and just the print loop sees short ones.
        printer.setShortReplies(true);

        service.doPrintBitmap(new PrintInfo(1, true, Collections.singletonList(new PrintInfo.BitmapInfo(0, label()))));
        waitFor(() -> !printOver.isEmpty(), 30000);

        assertEquals(false, printOver.get(0));
        // The error path ends the job without the printer recording any label.
        assertTrue(printer.getLabels().isEmpty());
    }

    private void connect(StandInPrinter printer) {
        BluetoothDevice device = StandInPrinters.add(printer);
        // The service is built through Robolectric's create, and onBind's binder is cast to reach
        // the instance the way a page would.
        service = ((PrintService.PrintServiceBinder) Robolectric.buildService(PrintService.class).create().get()
                .onBind(new Intent())).getService();
        service.addPrintStatusListener(new PrintStatusListener() {
            @Override
            public void receivePrintOver(boolean success) {
                printOver.add(success);
            }

            @Override
            public void receiveCancelPrint() {
            }

            @Override
            public void receiveCanPrint() {
            }

            @Override
            public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            }

            @Override
            public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            }
        });
        service.doConnectDevice(device);
        ConnectionApplication app = (ConnectionApplication) RuntimeEnvironment.getApplication();
        // Up to 20 s. The assert after it turns a timeout into a failure.
        waitFor(app::isDeviceIsConnect, 20000);
        assertTrue(app.isDeviceIsConnect());
    }

    /** 96 x 64 white label with a black bar. */
    private static Bitmap label() {
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The bar spans x 24..72 and y 16..48, right edges exclusive. That is 96/4 to 3*96/4 and
        // 64/4 to 3*64/4, the middle half each way.
        canvas.drawRect(24, 16, 72, 48, paint);
        return bitmap;
    }

    private static int[] dotBox(PrintedLabel label) {
        // The box is {minX, minY, maxX, maxY}, starting inverted. With no dots it stays at
        // MAX_VALUE and -1, so the position asserts fail.
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 0; y < label.getHeight(); y++) {
            for (int x = 0; x < label.getWidth(); x++) {
                if (label.isDot(x, y)) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }

    /** Runs the main looper (its clock included) while the app's threads work. */
    private static void waitFor(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock 20 ms and runs the tasks due by then. The
            // sleep gives the app's background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early. The caller's asserts
                // then decide the outcome.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
