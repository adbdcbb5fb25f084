package com.ixvodor.wewinprinter_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The operate helper over a network link to a printer on 127.0.0.1: it connects, reads the printer
 * attributes, and sets the expiry-days list (0x5E). The printer's first 0x5E reply accepts the
 * list; its second is cut short, which the helper must report as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ixvodorPrinterOperateHelperNetworkTest {

    private ServerSocket server;
    private final BlockingQueue<byte[]> expiryReplies = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> expiryRequests = new LinkedBlockingQueue<>();

    private static byte[] frame(int command, int... payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = 0x66;
        frame[1] = (byte) frame.length;
        frame[3] = (byte) command;
        for (int i = 0; i < payload.length; i++) {
            frame[4 + i] = (byte) payload[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) -sum;
        return frame;
    }

    private void startPrinter() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread printer = new Thread(() -> {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                while (true) {
                    byte[] head = new byte[3];
                    in.readFully(head);
                    int length = (head[1] & 0xFF) | ((head[2] & 0xFF) << 8);
                    byte[] request = new byte[length];
                    System.arraycopy(head, 0, request, 0, 3);
                    in.readFully(request, 3, length - 3);
                    int command = request[3] & 0xFF;
                    if (command == 0x10) {
                        // 45-byte status: no error, 80 % battery, 203 dpi, protocol 1.2
                        int[] status = new int[40];
                        status[1] = 80;
                        status[32] = 1;
                        status[33] = 2;
                        out.write(frame(0x10, status));
                    } else if (command == 0x5E) {
                        expiryRequests.add(request);
                        out.write(expiryReplies.take());
                    }
                    out.flush();
                }
            } catch (Exception ignored) {
            }
        });
        printer.setDaemon(true);
        printer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.close();
        }
    }

    private static boolean setExpiryDays(ixvodorPrinterOperateHelper helper) throws InterruptedException {
        ArrayList<ixvodorPrinterExpireDateObject> days = new ArrayList<>();
        ixvodorPrinterExpireDateObject week = new ixvodorPrinterExpireDateObject();
        week.setExpireDateMode(EnumManageUtils.ExpireDateMode.Week);
        week.setExpireDateValue(2);
        days.add(week);
        CountDownLatch done = new CountDownLatch(1);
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
        assertTrue("no answer from the helper", done.await(15, TimeUnit.SECONDS));
        return success.get();
    }

    @Test
    public void expiryListIsAcceptedAndAShortReplyEndsInFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        startPrinter();

        ixvodorPrinterOperateHelper helper = new ixvodorPrinterOperateHelper(context);
        ixvodorPrinterOperateObject printer = new ixvodorPrinterOperateObject();
        printer.name = "S1D-TEST";
        printer.address = "127.0.0.1";
        printer.index = server.getLocalPort();
        helper.doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network, printer, 0);
        long deadline = System.currentTimeMillis() + 15000;
        while ((!helper.isConnected() || helper.isConnecting()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("not connected", helper.isConnected());

        expiryReplies.add(frame(0x5E, 0x01));
        assertTrue(setExpiryDays(helper));
        byte[] request = expiryRequests.take();
        // count 1, then value 2 with unit Week (3) in the top bits of the high byte
        assertEquals(1, request[4]);
        assertEquals(2, request[6]);
        assertEquals(3 << 5, request[7] & 0xFF);

        expiryReplies.add(new byte[]{0x66, 0x05, 0x00, 0x5E, (byte) 0x37});
        assertEquals(false, setExpiryDays(helper));

        helper.doCloseConnection();
    }
}
