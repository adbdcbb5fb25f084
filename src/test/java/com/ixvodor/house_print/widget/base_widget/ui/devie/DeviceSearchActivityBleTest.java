/*
 * Runs the BLE connection scenario with the helpers of DeviceSearchActivityTest. It uses them
 * through an instance of that class, so the bound service and the setup come from the same code as
 * the classic-discovery test. The flow is inReach, then search and tap, then waiting until the
 * printer reports connected.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie;

import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.standin.printer.StandInPrinter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The device-search screen finds an S1S in reach by the BLE scan and connects it when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class DeviceSearchActivityBleTest {

    // Held as an instance because inReach stores the bound PrintService in its package-visible
    // service field, which tearDown passes to disconnect.
    private final DeviceSearchActivityTest screen = new DeviceSearchActivityTest();

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(screen.service);
    }

    @Test
    public void s1FoundByBleSearchConnects() throws Exception {
        // Grants the search permissions, stores the printer family's theme, initialises the
        // router, binds the service and registers the printer as reachable.
        StandInPrinter printer = screen.inReach(new StandInPrinter("S1S-0701", "00:11:22:33:52:01"));
        DeviceSearchActivityTest.tap(DeviceSearchActivityTest.search(printer), printer);
        ConnectedPrinters.awaitConnected(printer);
    }
}
