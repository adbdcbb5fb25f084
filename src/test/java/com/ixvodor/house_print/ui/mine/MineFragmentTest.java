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


/**
 * Q1 custom background and date button on a connected stand-in Q1 printer (third-party family):
 * "reset" on the Mine page, confirmed, writes the default background image into the printer, where
 * it prints dark; the date button page writes the chosen date mode, but only to firmware 2.0 or
 * later.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class MineFragmentTest {

    // Set by each test body, not by a setup method; `tearDown` stops it after every test.
    private StandInServer server;
    // Printer connection returned by `ConnectedPrinters.connect`; `tearDown` disconnects it before
    // the server is stopped.
    private PrintService service;

    // Runs after each test, including failed ones, so a test that fails after connecting still
    // releases its printer and server.
    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void resetWritesTheDefaultBackgroundIntoThePrinter() throws Exception {
        server = StandInServers.start();
        // The router is initialised on the test application before any page is built.
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        StandInPrinter printer = new StandInPrinter("Q1-0601", "00:11:22:33:50:01", "V1.72MH");
        service = ConnectedPrinters.connect(printer);

        // ContainerActivity gets the fragment to host from its `FRAGMENT` extra, given here as the
        // canonical class name of MineFragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, MineFragment.class.getCanonicalName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The container holds one fragment, so the first entry in the fragment manager is the Mine
        // page.
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The view model sits in a private field named `viewModel`, so it is read by reflection
        // rather than through a provider.
        MineViewModel model = ReflectionHelpers.getField(mine, "viewModel");

        model.onModifyArtReset.execute();
        // Idling the main looper runs the posted work so the confirmation dialog exists before its
        // right-hand button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();

        // the default background, turned a quarter
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_modify_default);
        // Polls for up to 20000 ms. The background's height must equal the source image's width
        // because the image is written turned a quarter; a partly written background fails this
        // check.
        assertTrue("no background written", ConnectedPrinters.waitFor(() -> printer.getBackground() != null
                && printer.getBackground().getHeight() == image.getWidth(), 20000));
        PrintedLabel background = printer.getBackground();
        // Writing the background must not print a label.
        assertTrue(printer.getLabels().isEmpty());
        // The width is the image height rounded up to a multiple of 8: a height of 60 gives (60 +
        // 7) / 8 * 8 = 64, while a height of 64 stays 64.
        assertEquals((image.getHeight() + 7) / 8 * 8, background.getWidth());
        // the placeholder prints: every dot of its dark square is black
        assertEquals(image.getWidth() * image.getHeight(), background.getDotCount());
    }

    @Test
    public void dateButtonIsRefusedBelowQ1FirmwareTwo() throws Exception {
        // V1.72MH is below firmware 2.0, so the page must refuse.
        StandInPrinter printer = connectQ1("V1.72MH");
        ArtDateBtnSetDescriptionActivity page = chooseFirstDateMode();
        assertEquals(page.getString(R.string.mine_custom_date_set_error), ShadowToast.getTextOfLatestToast());
        // -1 is the printer's date mode when nothing has been written.
        assertEquals(-1, printer.getDateMode());
    }

    @Test
    public void dateButtonModeIsWrittenToQ1FirmwareTwo() throws Exception {
        StandInPrinter printer = connectQ1("V2.05MH");
        chooseFirstDateMode();
        // Choosing the first row in the list must write mode 0; the wait allows up to 10000 ms.
        assertTrue("no date mode written", ConnectedPrinters.waitFor(() -> printer.getDateMode() == 0, 10000));
    }

    private StandInPrinter connectQ1(String firmware) throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        StandInPrinter printer = new StandInPrinter("Q1-0602", "00:11:22:33:50:02", firmware);
        service = ConnectedPrinters.connect(printer);
        // The application is cast to ConnectionApplication to read the firmware it took from the
        // printer.
        ConnectionApplication app = (ConnectionApplication) RuntimeEnvironment.getApplication();
        assertTrue("firmware not read", ConnectedPrinters.waitFor(() -> firmware.equals(app.getFirmware()), 5000));
        return printer;
    }

    /** The date button page, its first mode chosen and confirmed. */
    private ArtDateBtnSetDescriptionActivity chooseFirstDateMode() {
        // Built without an intent, so the page opens with no extras.
        ArtDateBtnSetDescriptionActivity page = Robolectric.buildActivity(ArtDateBtnSetDescriptionActivity.class).setup().get();
        ListView modes = page.findViewById(R.id.layout_list);
        // Index 0 selects the first date mode in the list.
        shadowOf(modes).performItemClick(0);
        page.findViewById(R.id.tv_confirm).performClick();
        // The confirm click may post its toast or its write; idling runs that posted work before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
