package com.ixvodor.house_print.widget.base_widget.ui.devie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The device-search screen finds a printer in reach and connects the one tapped: an M1 by the
 * classic discovery; the next search (the screen opened again) lists it again. (The BLE scan:
 * DeviceSearchActivityBleTest, in a JVM of its own.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class DeviceSearchActivityTest {

    PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
    }

    @Test
    public void m1FoundBySearchConnectsAndIsFoundAgain() throws Exception {
        StandInPrinter printer = inReach(new StandInPrinter("M1-0702", "00:11:22:33:52:02"));
        DeviceSearchActivity page = search(printer);
        tap(page, printer);
        ConnectedPrinters.awaitConnected(printer);
        // the page closes once connected; the next search lists the printer again
        assertTrue("page not closed", ConnectedPrinters.waitFor(page::isFinishing, 10000));
        search(printer);
    }

    /**
     * A user of another family taps the printer, cancels the theme dialog and taps it again a
     * second later: the dialog comes back.
     */
    @Test
    public void tapAfterCancelledThemeDialogAsksAgain() throws Exception {
        StandInPrinter printer = inReach(new StandInPrinter("M1-0703", "00:11:22:33:52:03"));
        CacheUtils.FLAG_THEME.putValue(PrintThemeChangeEvent.THEME_S1P, RuntimeEnvironment.getApplication());
        DeviceSearchActivity page = search(printer);
        ListView list = page.findViewById(R.id.deviceList);
        shadowOf(list).performItemClick(row(page, printer));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", first != null && first.isShowing());
        first.findViewById(R.id.text_left).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        shadowOf(list).performItemClick(row(page, printer));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue("the second tap asks nothing", second != first && second.isShowing());
    }

    /**
     * The printer in reach of a user of a printer of its family before (its theme chosen), who has
     * granted the permissions the search asks for.
     */
    StandInPrinter inReach(StandInPrinter printer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        CacheUtils.FLAG_THEME.putValue(new PrintThemeChangeEvent(printer.getName()).getEvent(), app);
        RouterTestSupport.initRouter(app);
        service = ConnectedPrinters.bindService();
        StandInPrinters.add(printer);
        return printer;
    }

    /** Opens the search screen, which starts searching; returns it once the printer is listed. */
    static DeviceSearchActivity search(StandInPrinter printer) {
        DeviceSearchActivity page = Robolectric.buildActivity(DeviceSearchActivity.class).setup().get();
        assertTrue("printer not listed", ConnectedPrinters.waitFor(() -> row(page, printer) >= 0, 60000));
        return page;
    }

    /** Taps the printer's row and confirms the dialog it may raise (the S1S: the app's language). */
    static void tap(DeviceSearchActivity page, StandInPrinter printer) {
        ListView list = page.findViewById(R.id.deviceList);
        shadowOf(list).performItemClick(row(page, printer));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.text_right).performClick();
        }
    }

    /** The list row naming the printer, or -1. */
    private static int row(DeviceSearchActivity page, StandInPrinter printer) {
        ListView list = page.findViewById(R.id.deviceList);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.text_device_name);
            if (name.getText().toString().contains(printer.getName())) {
                return i;
            }
        }
        return -1;
    }
}
