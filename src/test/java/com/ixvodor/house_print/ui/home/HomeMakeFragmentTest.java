package com.ixvodor.house_print.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.base.activity.ContainerActivity;
import com.google.gson.JsonObject;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.FragmentHomeMakeBinding;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Printer usage logs: a label printed with the kitchen key of a connected stand-in S1S printer is
 * read out of the printer once the home page is up (status counter, 0x5F), and
 * reaches the server as a print record of that printer. The new-label chooser's label description
 * link opens the page the server holds. The notice before the label editors opens each of them
 * from its OK.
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
    public void theNoticeOkOpensBothEditors() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        service = ConnectedPrinters.bindService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // each label type's button raises the notice; its OK, touched by its word, opens the editor
        int[] kinds = {R.string.main_continuous_label, R.string.main_gap_label};
        Class<?>[] editors = {FreeEditorActivity.class, GapEditorActivity.class};
        for (int i = 0; i < kinds.length; i++) {
            Views.tap(Views.findText(home.getWindow().getDecorView(), home.getString(kinds[i])));
            shadowOf(Looper.getMainLooper()).idle();
            View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Views.touch(Views.findText(notice, home.getString(R.string.custom_ok)));
            assertEquals(editors[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void printLogOfThePrinterIsUploaded() throws Exception {
        server = StandInServers.start();
        StandInPrinter printer = new StandInPrinter("S1S-0401", "00:11:22:33:48:01");
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        service = ConnectedPrinters.connect(printer);

        // the printer is read out on its status polls, seconds after connecting
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        Robolectric.buildActivity(ContainerActivity.class, intent).setup();

        // a label printed with the printer's kitchen key (its list holds no words yet)
        printer.printWithKey(StandInPrinter.KITCHEN_KEY, 0);
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
        assertTrue("no print record uploaded", ConnectedPrinters.waitFor(() -> !server.printRecords().isEmpty(), 20000));
        JsonObject upload = server.printRecords().get(0);
        assertEquals("S1S-0401", upload.get("sn").getAsString());
        assertEquals(1, upload.getAsJsonArray("firmUploadPrintDataRoList").size());
        JsonObject record = upload.getAsJsonArray("firmUploadPrintDataRoList").get(0).getAsJsonObject();
        assertEquals("/" + today, record.get("printContent").getAsString());
        assertEquals(printer.getLoadedLabel(), record.get("labelModel").getAsString());
        assertEquals("13", record.get("printSource").getAsString());
    }

    @Test
    public void labelDescriptionOpensOnTheServersPage() throws Exception {
        server = StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        // the home binds the print service (no printer connected)
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        FragmentHomeMakeBinding binding = DataBindingUtil.findBinding(home.getSupportFragmentManager().getFragments().get(0).getView());

        // "new label", then the chooser's label description link
        binding.layoutCreate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_des).performClick();

        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith(server.getBaseUrl()));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("the stand-in serves the page", 200, page.getResponseCode());
    }
}
