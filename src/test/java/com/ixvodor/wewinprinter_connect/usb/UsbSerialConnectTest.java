/*
 * Drives UsbSerialConnect against a shadow UsbManager whose requestPermission only records each
 * PendingIntent. The permission test registers one device without permission, starts a connect and
 * answers every recorded prompt with a denial broadcast, idling the main looper after each so the
 * answer is handled and any new prompt is recorded. The exchange tests skip device discovery:
 * openOn writes a Port into the private serialPort field and sets connected, so SendData goes
 * straight to the port's write and read.
 */
package com.ixvodor.wewinprinter_connect.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.UsbSerialPort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The USB link: asking the user for permission (a denial is asked again, four prompts in all),
 * and a request/reply exchange on an open port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = UsbSerialConnectTest.RecordingUsbManager.class)
public class UsbSerialConnectTest {

    /**
     * The same six-byte frame is sent in both exchange tests.
     */
    private static final byte[] STATUS_QUERY = {0x66, 0x06, 0x00, 0x10, 0x00, (byte) 0x84};

    /** Keeps each permission prompt the app asks the system for. */
    @Implements(UsbManager.class)
    public static class RecordingUsbManager extends ShadowUsbManager {
        /**
         * Kept in request order, so the test answers them by index while new prompts are appended
         * behind.
         */
        final List<PendingIntent> prompts = new ArrayList<>();

        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pi) {
            // Only records the prompt; nothing is shown and nothing is granted, the test answers
            // by sending the intent itself.
            prompts.add(pi);
        }
    }

    /** An open port whose first failingWrites writes fail. */
    static class Port implements UsbSerialPort {
        /**
         * How many of the first writes throw; zero gives a port that never fails.
         */
        private final int failingWrites;
        /**
         * Counts every write call, failed ones included.
         */
        int writes;
        /**
         * Set by close, so a test can see whether the connector shut the port after a failed
         * write.
         */
        boolean closed;

        Port(int failingWrites) {
            this.failingWrites = failingWrites;
        }

        @Override
        public UsbDevice getDevice() {
            return null;
        }

        @Override
        public void open(UsbDeviceConnection connection) {
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
        }

        @Override
        public void write(byte[] data, int timeout) throws IOException {
            // The pre-increment counts before comparing: with failingWrites 1, the first call
            // makes writes 1, which is at most 1, and throws; the second makes 2 and returns.
            if (++writes <= failingWrites) {
                throw new IOException("write failed");
            }
        }

        @Override
        public int read(byte[] dest, int timeout) {
            // No data ever comes back, so a wait for a reply can only end by timeout or interrupt.
            return 0;
        }

        @Override
        public EnumSet<ControlLine> getSupportedControlLines() {
            return EnumSet.noneOf(ControlLine.class);
        }
    }

    private static UsbSerialConnect openOn(UsbSerialPort port) {
        UsbSerialConnect usb = new UsbSerialConnect(RuntimeEnvironment.getApplication());
        // Private fields are set by name through reflection, so renaming them in UsbSerialConnect
        // breaks these tests only at run time.
        ReflectionHelpers.setField(usb, "serialPort", port);
        ReflectionHelpers.setField(usb, "connected", true);
        return usb;
    }

    @Test
    public void deniedPermissionIsAskedForFourTimesInAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // vendor 5840, product 2174: a printer the app's own probe table drives
        UsbDevice printer = ReflectionHelpers.callConstructor(UsbDevice.class,
                ClassParameter.from(String.class, "/dev/bus/usb/001/002"),
                ClassParameter.from(int.class, 5840), ClassParameter.from(int.class, 2174),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(String.class, "ixvodor"), ClassParameter.from(String.class, "H50"),
                ClassParameter.from(String.class, "1.0"),
                ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[0]),
                ClassParameter.from(IUsbSerialReader.class, new IUsbSerialReader.Default()),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false));
        RecordingUsbManager system = Shadow.extract(usbManager);
        // Added with permission false, so connecting has to ask for it.
        system.addOrUpdateUsbDevice(printer, false);
        UsbSerialConnect usb = new UsbSerialConnect(app);

        usb.doConnectDeviceByUSB(null);
        // the user turns down every prompt shown
        for (int answered = 0; answered < system.prompts.size() && answered < 10; answered++) {
            // Each prompt is answered with a denial that carries the device; the loop bound reads
            // the size again each round, so prompts added meanwhile are answered too, up to ten.
            system.prompts.get(answered).send(app, 0, new Intent()
                    .putExtra(UsbManager.EXTRA_DEVICE, printer)
                    .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            // Idling runs the denial's handling on the main looper, which may request permission
            // again and add a prompt.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The connect attempt is ended before the prompts are counted.
        usb.doCloseConnect();

        // Four prompts in all: the first request and three more after denials.
        assertEquals(4, system.prompts.size());
    }

    @Test
    public void interruptedWaitForAReplyGivesNoReply() {
        UsbSerialConnect usb = openOn(new Port(0));

        // The interrupt flag is set before SendData, so its wait for a reply is cut short and no
        // reply is expected.
        Thread.currentThread().interrupt();
        try {
            assertNull(usb.SendData(STATUS_QUERY, 6));
        } finally {
            // Thread.interrupted clears the flag, keeping it from leaking into later tests on this
            // thread.
            Thread.interrupted();
        }
        // After the cut-short wait the connector must not report that it is still reading its
        // buffer.
        assertFalse(usb.isReadingBuffer());
    }

    @Test
    public void oneFailedWriteIsSentAgainOnTheOpenPort() {
        Port port = new Port(1);
        UsbSerialConnect usb = openOn(port);
        // Keeps the reply wait short, since this port never returns data.
        usb.setReadDataTimeout(1);

        usb.SendData(STATUS_QUERY, 6);

        // Two writes: the failed first one and the resend, with the port left open between them.
        assertEquals(2, port.writes);
        assertFalse(port.closed);
    }
}
