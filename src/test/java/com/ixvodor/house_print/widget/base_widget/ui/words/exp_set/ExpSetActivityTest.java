package com.ixvodor.house_print.widget.base_widget.ui.words.exp_set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ActivityExpSetBinding;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The S1 expiry button page on a connected stand-in S1S printer: 6 months typed in and sent
 * reaches the printer as the expiry-days list (0x5E: one entry, value 6, natural-month unit).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpSetActivityTest {

    /**
     * Set first in each test so tearDown can stop it.
     */
    private StandInServer server;
    /**
     * Either the service returned by connect or the one returned by bindService; tearDown
     * disconnects it in both cases.
     */
    private PrintService service;

    /**
     * Runs after each test, even one whose assertion failed, so the next test does not begin with
     * a connection or a server still up.
     */
    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void expiryInMonthsIsWrittenToThePrinter() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        // Each test uses its own name and address, and both use the same firmware string.
        StandInPrinter printer = new StandInPrinter("S1S-0201", "00:11:22:33:46:01", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);

        // EXTRA_INDEX tells the page which button it sets; here it is the expiry button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpSetActivity.class)
                .putExtra(ExpSetActivity.EXTRA_INDEX, BTN_INDEX.EXP.getValue());
        ExpSetActivity activity = Robolectric.buildActivity(ExpSetActivity.class, intent).setup().get();
        // The condition never holds, so this only lets about a second pass, giving the page time
        // to finish starting up before its views are used.
        ConnectedPrinters.waitFor(() -> false, 1000);
        // The binding is a private field of the activity, so it is read by reflection.
        ActivityExpSetBinding binding = ReflectionHelpers.getField(activity, "binding");

        binding.expSetUnit.performClick();
        // Runs the queued main-looper work so the unit dialog exists before getLatestDialog is
        // asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog units = ShadowDialog.getLatestDialog();
        units.findViewById(R.id.dialog_date_unit_month_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value is typed after the unit is chosen, and then sent.
        binding.etSetUnit.setText("6");
        binding.btnUpdate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The commit of the tips dialog is what starts the write to the printer.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tips_commit).performClick();

        // The write reaches the printer asynchronously, so the test polls for up to 10 s rather
        // than checking at once.
        assertTrue("no expiry list kept", ConnectedPrinters.waitFor(() -> !printer.getExpiryDays().isEmpty(), 10000));
        // 6 months (unit 1)
        assertEquals(1, printer.getExpiryDays().size());
        // Each kept entry is an int array of the value followed by its unit.
        assertArrayEquals(new int[]{6, 1}, printer.getExpiryDays().get(0));
        // The toast can come after the printer already holds the list. The wait's result is
        // ignored, so a missing toast shows up as a failure of the next assertion.
        ConnectedPrinters.waitFor(() -> ShadowToast.getLatestToast() != null, 3000);
        assertEquals(activity.getString(R.string.word_upate_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiryIsWrittenAfterConnectingFromTheSearchScreen() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        StandInPrinter printer = new StandInPrinter("S1S-0202", "00:11:22:33:46:02", "V1.0_240131.1");
        // Only the service is bound and no printer is connected, so the send takes the
        // not-connected path.
        service = ConnectedPrinters.bindService();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpSetActivity.class)
                .putExtra(ExpSetActivity.EXTRA_INDEX, BTN_INDEX.EXP.getValue());
        ExpSetActivity activity = Robolectric.buildActivity(ExpSetActivity.class, intent).setup().get();
        ConnectedPrinters.waitFor(() -> false, 1000);
        ActivityExpSetBinding binding = ReflectionHelpers.getField(activity, "binding");
        // No unit is picked here; only the value is checked at the end.
        binding.etSetUnit.setText("6");
        binding.btnUpdate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tips_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // not connected: go connect opens the device search
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tips_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request that opened the search screen is kept, so that receiveResult can answer that
        // same request.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        service.doConnectDevice(StandInPrinters.add(printer));
        ConnectedPrinters.awaitConnected(printer);
        ConnectionApplication app = (ConnectionApplication) RuntimeEnvironment.getApplication();
        // Waits up to 5 s for the firmware to be known before the result is handed back to the
        // page.
        ConnectedPrinters.waitFor(() -> app.getFirmware() != null, 5000);
        // Handing back RESULT_OK is what lets the page carry on with the send it had held.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent());

        assertTrue("no expiry list kept", ConnectedPrinters.waitFor(() -> !printer.getExpiryDays().isEmpty(), 10000));
        // Only the value, 6, is checked, because this test never chose a unit.
        assertEquals(6, printer.getExpiryDays().get(0)[0]);
    }
}
