/*
 * Checks, in Robolectric, that a server template opened in FreeEditorActivity and printed from
 * PrintPreviewActivity reaches the printer and is saved in the member's history. The test fetches
 * the template list from the local test server and takes the entry with id 101. It decodes that
 * entry's Base64 json and puts it in IntentDataUtils before it builds the editor. The editor's
 * print button starts the preview, and the test rebuilds the preview from the captured intent and
 * taps print. It then polls the printer for one label and the server for one history row. The get
 * helper sends the token that guestLogin cached, so sign-in must come before any request.
 */
package com.ixvodor.house_print.editor.label.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A label template from the server, opened in the continuous editor as a note's template is and
 * printed from the preview by a signed-in member: its text reaches the printer and the print is
 * kept in the member's history on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class PrintPreviewTemplateTest {

    // Started fresh in setUp and stopped in tearDown; get builds every request URL from its base
    // URL.
    private StandInServer server;
    // Assigned only when the test connects the printer; tearDown disconnects whatever it holds.
    private PrintService service;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Up to ten seconds for the print manager to report no job running, so the disconnect
        // below does not cut off a print still being sent.
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isPrinting(), 10000);
        ConnectedPrinters.disconnect(service);
        // The server is stopped last, after the printer is gone.
        StandInServers.stop(server);
    }

    @Test
    public void templateTextIsPrintedAndKeptInHistory() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-0311", "00:11:22:33:48:41");
        service = ConnectedPrinters.connect(printer);
        // Stores the token that get later reads from CacheUtils.FLAG_HTTP_HEADER, so it must run
        // before the first request.
        ConnectedPrinters.guestLogin();
        // the note's template (id 101, "Spice jar" with the text "Salt") as the material list serves it
        String json = null;
        // Every entry is checked and a later match overwrites an earlier one; if id 101 is absent
        // json stays null and the assertion below fails.
        for (JsonElement t : get("api/lib/index?machineType=1").getAsJsonArray("template")) {
            if (t.getAsJsonObject().get("id").getAsInt() == 101) {
                json = t.getAsJsonObject().get("json").getAsString();
            }
        }
        assertNotNull(json);

        // as the material sheet's "use" hands a note's template to the continuous editor
        Application app = RuntimeEnvironment.getApplication();
        // The editor receives decoded UTF-8 JSON, not the Base64 form the list serves, and it must
        // be stored before the activity is built below.
        IntentDataUtils.getInstance().putData("key_entity_content",
                new String(Base64.decode(json, Base64.NO_WRAP), StandardCharsets.UTF_8));
        Intent open = new Intent(app, FreeEditorActivity.class)
                .putExtra(StringKeyConstants.EXTRA_JSON_SOURCE, 1)
                .putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 7);
        FreeEditorActivity editor = Robolectric.buildActivity(FreeEditorActivity.class, open).setup().get();
        // The first pass lets the editor load and lay out before its print button is clicked.
        idleAndDraw(editor);
        editor.findViewById(R.id.free_edit_print).performClick();
        idleAndDraw(editor);
        Intent started = null;
        // Drains every activity start recorded so far and keeps the last one aimed at
        // PrintPreviewActivity; other starts are skipped.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (PrintPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull("the editor opens the preview", started);

        // The preview is built from the exact intent the editor sent, extras included.
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, started).setup().get();
        // The condition never holds, so this is a fixed two-second pause before the print button
        // is tapped.
        ConnectedPrinters.waitFor(() -> false, 2000);
        preview.findViewById(R.id.printLabelBtn).performClick();
        assertTrue("a label printed", ConnectedPrinters.waitFor(() -> printer.getLabels().size() == 1, 30000));
        // The 200-dot floor makes a blank or nearly blank label fail even though one label
        // arrived.
        assertTrue("the text is printed", printer.getLabels().get(0).getDotCount() > 200);

        // history() gives an empty array when a request fails, so a failed request only keeps the
        // poll going until the 20-second limit.
        assertTrue("the print is kept in history", ConnectedPrinters.waitFor(() -> history().size() == 1, 20000));
        String kept = history().get(0).getAsJsonObject().get("json").getAsString();
        // The saved row's json is Base64 too; once decoded it must still carry the template's
        // "Salt" text field.
        assertTrue(new String(Base64.decode(kept, Base64.NO_WRAP), StandardCharsets.UTF_8).contains("\"data\":\"Salt\""));
    }

    // Runs the main looper's clock forward two seconds, draws the window into an off-screen
    // bitmap, then idles again so work posted while drawing also runs. Math.max(1, …) keeps the
    // bitmap at least 1x1, because createBitmap rejects a zero size, for example a 0x0 root before
    // layout.
    private static void idleAndDraw(FreeEditorActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The member's print history rows on the stand-in server. */
    private JsonArray history() {
        try {
            return get("api/history/v3").getAsJsonArray("list");
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    /** The result of a GET on the stand-in server, as the signed-in member. */
    private JsonObject get(String path) throws Exception {
        // The cached value is sent unchanged as the Authorization header.
        String token = CacheUtils.FLAG_HTTP_HEADER.getValue(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url(server.getBaseUrl() + path).header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the body's "result" object is returned; the response is closed by
            // try-with-resources.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result");
        }
    }
}
