package com.ixvodor.wewinprinter_api.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 0x1B label band frame built for S1 printers follows the frame rules of the own protocol:
 * 0x66, LEN as little-endian 16 bits equal to the whole frame, the command, a header whose first
 * byte carries darkness and gap type, the dot data, and a checksum that makes the frame sum to 0.
 */
@RunWith(RobolectricTestRunner.class)
public class OperateS1PrinterRunnableTest {

    /** Keeps the frame the runnable hands over instead of sending it. */
    static class CapturingHelper extends ixvodorPrinterOperateHelper {
        byte[] sent;

        CapturingHelper() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public synchronized byte[] sendMessage(byte[] msg, int waitConfirmNum, boolean printParam, int delaytime) {
            sent = msg;
            return null;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDecodedLabelPictureOfTheLabelSizeIsTurnedIntoDots() {
        // A label handed over as a ready picture: an immutable bitmap exactly the label's size.
        Bitmap picture = Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        ixvodorPrinterLabelParamHelper label = new ixvodorPrinterLabelParamHelper();
        label.setBackground(picture.copy(Bitmap.Config.ARGB_8888, false));

        assertNotNull(new CreateS1DotArray().getDotArrayFromPixelsForS1(label, 64, 16, 0, 1f, 1f, 8));
    }

    @Test
    public void labelBandFrameHasLengthCommandHeaderAndZeroSum() throws Exception {
        CapturingHelper helper = new CapturingHelper();
        helper.setDarkness(12);
        helper.setLabelClearanceType(EnumManageUtils.LabelClearanceType.blackmark);
        helper.setLabelCutType(2);
        helper.setPrintListCount(2);
        helper.setPrintCounts(3);
        byte[] dots = new byte[300];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = (byte) (i * 7);
        }

        OperateS1PrinterRunnable runnable = new OperateS1PrinterRunnable(helper);
        Method band = OperateS1PrinterRunnable.class.getDeclaredMethod("operate1BCommand", byte[].class, int.class, int.class, int.class);
        band.setAccessible(true);
        band.invoke(runnable, dots, 2, 40, 264);

        byte[] frame = helper.sent;
        assertNotNull(frame);
        assertEquals(0x66, frame[0] & 0xFF);
        assertEquals(frame.length, (frame[1] & 0xFF) | ((frame[2] & 0xFF) << 8));
        assertEquals(0x1B, frame[3] & 0xFF);
        // darkness in D4..D0, black mark in D6
        assertEquals(12 | 0x40, frame[4] & 0xFF);
        // total labels = list count x copies, little-endian
        assertEquals(6, (frame[6] & 0xFF) | ((frame[7] & 0xFF) << 8));
        // x position 264 and band height 40, little-endian
        assertEquals(264, (frame[11] & 0xFF) | ((frame[12] & 0xFF) << 8));
        assertEquals(40, (frame[13] & 0xFF) | ((frame[14] & 0xFF) << 8));
        assertEquals(2, frame[15]);
        for (int i = 0; i < dots.length; i++) {
            assertEquals(dots[i], frame[17 + i]);
        }
        int sum = 0;
        for (byte b : frame) {
            sum += b & 0xFF;
        }
        assertEquals(0, sum & 0xFF);
    }

    /** A link that comes up during the tenth 100 ms wait; the codes the job reports are kept. */
    static class LateConnectionHelper extends ixvodorPrinterOperateHelper {
        final List<Integer> codes = new ArrayList<>();
        int connectionChecks;

        LateConnectionHelper() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean isConnected() {
            return ++connectionChecks > 10;
        }

        @Override
        public boolean isCheckingConnection() {
            return false;
        }

        @Override
        public boolean isSerialWorking() {
            return false;
        }

        /** The stop arrives once the link is up, so the job ends at its wait for labels. */
        @Override
        public boolean isStopPrintThread() {
            return connectionChecks > 10;
        }

        @Override
        public void callbackPrinterOperateInterface(int printStatus) {
            codes.add(printStatus);
        }
    }

    @Test
    public void linkUpDuringTheLastConnectionWaitIsNoConnectionError() {
        LateConnectionHelper helper = new LateConnectionHelper();

        new OperateS1PrinterRunnable(helper).run();

        // past the connection wait (no 23), the stop then ends the job as a cancel
        assertEquals(Collections.singletonList(777), helper.codes);
    }
}
