package com.ixvodor.house_print.widget.base_widget.ui.devie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/**
 * Firmware update, for a logged-out person, from the device info page of a connected L1S printer
 * (named as printers are, L1S-....) whose firmware is older
 * than the one the server lists for its model: the page marks the version row as new, "update now"
 * downloads the package from the server and the printer receives it through the own SDK's
 * firmware commands, after which the page closes. A printer already on the listed firmware is
 * offered nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class DeviceInfoActivityFirmwareTest {

    private StandInServer server;
    private PrintService service;
    private ActivityController<DeviceInfoActivity> page;

    @Before
    public void setUp() throws Exception {
        // EventBus outlives the test, with the pages of earlier tests that were never destroyed
        // still subscribed: each test starts with a new bus
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = StandInServers.start();
    }

    @After
    public void tearDown() {
        if (page != null) {
            // leaves EventBus, which outlives the test
            page.pause().stop().destroy();
        }
        // the job's last steps (and the close they defer) end before the link is dropped
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isPrinting(), 10000);
        ConnectedPrinters.disconnect(service);
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isConnected(), 10000);
        StandInServers.stop(server);
    }

    @Test
    public void newerFirmwareIsDownloadedAndFlashed() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-4701", "00:11:22:33:47:01", "V1.0_240101.1");
        DeviceInfoActivity activity = open(printer);
        DeviceInfoViewModel viewModel = ReflectionHelpers.getField(activity, "viewModel");
        assertTrue("the newer firmware is offered", ConnectedPrinters.waitFor(() -> viewModel.observableField.get() != null, 30000));
        assertEquals("V1.0_240301.1", viewModel.observableField.get().getFirmwareVersion());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_version_new).getVisibility());
        // the battery level, which the update checks, shows once the printer's status has come in
        TextView battery = activity.findViewById(R.id.text_liang);
        assertTrue("no battery level", ConnectedPrinters.waitFor(() -> "100%".equals(battery.getText().toString()), 60000));

        activity.findViewById(R.id.layout_version).performClick();
        assertTrue("no dialog", ConnectedPrinters.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();

        assertTrue("the page closes after the update", ConnectedPrinters.waitFor(activity::isFinishing, 30000));
        byte[] image = Files.readAllBytes(new File("stubs/server-data/files/firmware-l1s-240301.bin").toPath());
        assertArrayEquals(image, printer.getFirmware());
        // nobody is logged in, and no login page was started
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void currentFirmwareIsNotOffered() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-4702", "00:11:22:33:47:02", "V1.0_240301.1");
        DeviceInfoActivity activity = open(printer);
        View newMark = activity.findViewById(R.id.image_version_new);
        assertTrue("no new mark", ConnectedPrinters.waitFor(() -> newMark.getVisibility() == View.GONE, 10000));

        activity.findViewById(R.id.layout_version).performClick();
        assertTrue("no dialog", ConnectedPrinters.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));

        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.text_content);
        assertEquals(activity.getString(R.string.device_no_update_des), content.getText().toString());
        assertEquals(0, printer.getFirmware().length);
    }

    private DeviceInfoActivity open(StandInPrinter printer) {
        service = ConnectedPrinters.connect(printer);
        page = Robolectric.buildActivity(DeviceInfoActivity.class).setup();
        return page.get();
    }
}
