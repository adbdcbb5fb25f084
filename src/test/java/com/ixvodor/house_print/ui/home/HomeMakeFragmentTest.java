package com.ixvodor.house_print.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.base.activity.ContainerActivity;
import com.google.gson.JsonObject;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.S1StandInPrinter;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Printer usage logs: a label printed from the kitchen key of a stand-in S1S printer is read out
 * of the printer once the home page is up and the printer connected (status counter, 0x5F), and
 * reaches the server as a print record of that printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMakeFragmentTest {

    private StandInServer server;
    private PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void printLogOfThePrinterIsUploaded() throws Exception {
        server = StandInServers.start();
        S1StandInPrinter printer = new S1StandInPrinter("S1S-0401", "00:11:22:33:48:01", "V1.0_240131.1");
        printer.addPrintLog(1765843200L, "40x30", "Milk");
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        service = ConnectedPrinters.connect(printer);

        // the printer is read out on its status polls, seconds after connecting
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        Robolectric.buildActivity(ContainerActivity.class, intent).setup();

        assertTrue("no print record uploaded", ConnectedPrinters.waitFor(() -> !server.printRecords().isEmpty(), 20000));
        JsonObject upload = server.printRecords().get(0);
        assertEquals("S1S-0401", upload.get("sn").getAsString());
        assertEquals(1, upload.getAsJsonArray("firmUploadPrintDataRoList").size());
        JsonObject record = upload.getAsJsonArray("firmUploadPrintDataRoList").get(0).getAsJsonObject();
        assertEquals("Milk/2025/12/16", record.get("printContent").getAsString());
        assertEquals("40x30", record.get("labelModel").getAsString());
        assertEquals("13", record.get("printSource").getAsString());
    }
}
