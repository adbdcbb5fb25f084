package com.ixvodor.house_print.widget.base_widget.ui.devie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.Views;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * Device info page on a connected stand-in M1 printer: darkness set low in the printer settings
 * sheet (its level and OK touched by their words) is shown and stored, and the test print then
 * reaches the printer as a label printed at that darkness (the 0x1B band header).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class DeviceInfoActivityTest {

    private PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
    }

    @Test
    public void lowDarknessIsStoredAndTestPrintUsesIt() {
        StandInPrinter printer = new StandInPrinter("M1-0101", "00:11:22:33:45:01");
        service = ConnectedPrinters.connect(printer);
        assertEquals("THEME_MINI", CacheUtils.FLAG_THEME.getValue(RuntimeEnvironment.getApplication()));

        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.layout_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the level and OK, by their words
        View page = sheet.getWindow().getDecorView();
        Views.touch(Views.findText(page, activity.getString(R.string.ui_level_low)));
        Views.touch(Views.findText(page, activity.getString(R.string.custom_ok)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.device_low), ((TextView) activity.findViewById(R.id.text_print_level)).getText().toString());
        assertEquals(10, (int) CacheUtils.FLAG_BLACK_NESS_MINI.getValue(activity));

        activity.findViewById(R.id.layoutPrint).performClick();
        assertTrue("no test label printed", ConnectedPrinters.waitFor(() -> !printer.getLabels().isEmpty(), 30000));
        // the job ends on the page too: its printing dialog closes
        assertTrue("print not over", ConnectedPrinters.waitFor(() -> !activity.getPrintingDialog().isShowing(), 15000));
        // the self-check pattern (assets/checkSelf), not a blank label
        assertTrue(printer.getLabels().get(0).getDotCount() > 1000);
        assertEquals(10, printer.getDarkness());
    }
}
