package com.ixvodor.house_print.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.mine.model.MineViewModel;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Q1 custom background and date button on a connected stand-in Q1 printer (third-party family):
 * "reset" on the Mine page, confirmed, writes the default background image into the printer; the
 * date button page writes the chosen date mode, but only to firmware 2.0 or later.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class MineFragmentTest {

    private StandInServer server;
    private PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void resetWritesTheDefaultBackgroundIntoThePrinter() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        Q1Printer printer = new Q1Printer("Q1-0601", "00:11:22:33:50:01", "V1.72MH");
        service = ConnectedPrinters.connect(printer);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, MineFragment.class.getCanonicalName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        MineViewModel model = ReflectionHelpers.getField(mine, "viewModel");

        model.onModifyArtReset.execute();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();

        assertTrue("no background written", ConnectedPrinters.waitFor(() -> !printer.getLabels().isEmpty(), 20000));
        // the default background, turned a quarter
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_modify_default);
        PrintedLabel background = printer.getLabels().get(0);
        assertEquals(1, printer.getLabels().size());
        assertEquals(image.getWidth(), background.getHeight());
        assertEquals((image.getHeight() + 7) / 8 * 8, background.getWidth());
    }

    @Test
    public void dateButtonIsRefusedBelowQ1FirmwareTwo() throws Exception {
        Q1Printer printer = connectQ1("V1.72MH");
        ArtDateBtnSetDescriptionActivity page = chooseFirstDateMode();
        assertEquals(page.getString(R.string.mine_custom_date_set_error), ShadowToast.getTextOfLatestToast());
        assertTrue(printer.modes.isEmpty());
    }

    @Test
    public void dateButtonModeIsWrittenToQ1FirmwareTwo() throws Exception {
        Q1Printer printer = connectQ1("V2.05MH");
        chooseFirstDateMode();
        assertTrue("no date mode written", ConnectedPrinters.waitFor(() -> !printer.modes.isEmpty(), 10000));
        assertEquals(Collections.singletonList(0), printer.modes);
    }

    private Q1Printer connectQ1(String firmware) throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        Q1Printer printer = new Q1Printer("Q1-0602", "00:11:22:33:50:02", firmware);
        service = ConnectedPrinters.connect(printer);
        ConnectionApplication app = (ConnectionApplication) RuntimeEnvironment.getApplication();
        assertTrue("firmware not read", ConnectedPrinters.waitFor(() -> firmware.equals(app.getFirmware()), 5000));
        return printer;
    }

    /** The date button page, its first mode chosen and confirmed. */
    private ArtDateBtnSetDescriptionActivity chooseFirstDateMode() {
        ArtDateBtnSetDescriptionActivity page = Robolectric.buildActivity(ArtDateBtnSetDescriptionActivity.class).setup().get();
        ListView modes = page.findViewById(R.id.layout_list);
        shadowOf(modes).performItemClick(0);
        page.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The stand-in Q1 with its firmware version and the date modes written to it (10 FF 14 mode).
     * The three-byte commands 10 FF op are taken here: the stand-in reads an argument byte after
     * them and fails. The status query (40) is answered "ready" (no bit set, which the app takes
     * as able to print; the stand-in's 0x01 the app takes as a plain acknowledgement); 71 (store
     * the next image as background) has no answer.
     */
    private static final class Q1Printer extends StandInPrinter {
        final List<Integer> modes = new CopyOnWriteArrayList<>();
        private final String firmware;

        Q1Printer(String name, String address, String firmware) {
            super(name, address);
            this.firmware = firmware;
        }

        @Override
        public synchronized List<byte[]> receive(byte[] data) {
            if (data.length == 3 && data[0] == 0x10 && data[1] == (byte) 0xFF) {
                return data[2] == 0x40 ? Collections.singletonList(new byte[]{0x00}) : Collections.emptyList();
            }
            if (data.length == 4 && data[0] == 0x10 && data[1] == (byte) 0xFF && data[2] == 0x14) {
                modes.add((int) data[3]);
            }
            if (data.length == 4 && data[0] == 0x10 && data[1] == (byte) 0xFF && data[2] == 0x20 && data[3] == (byte) 0xF1) {
                return Collections.singletonList(firmware.getBytes(StandardCharsets.US_ASCII));
            }
            return super.receive(data);
        }
    }
}
