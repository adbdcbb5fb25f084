package com.ixvodor.house_print.editor.label.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A gap label handed from the editor to the print preview, set to two copies and printed on a
 * connected L1S printer by a signed-in member: the printer receives two labels of dots and the
 * print is kept in the member's history on the server. The app's built-in gap label, its art on
 * the stand-in server, is printed logged out. A tap and then a held press on the add button add one
 * copy per step, not two.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class PrintPreviewActivityTest {

    private StandInServer server;
    private PrintService service;
    private final List<ActivityController<?>> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // EventBus outlives the test, with the pages of earlier tests that were never destroyed
        // still subscribed: each test starts with a new bus
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // the pages leave EventBus, which outlives the test
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        // the job's last steps (and the close they defer) end before the link is dropped
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isPrinting(), 10000);
        ConnectedPrinters.disconnect(service);
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isConnected(), 10000);
        StandInServers.stop(server);
    }

    @Test
    public void twoCopiesArePrintedAndKeptInHistory() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-0201", "00:11:22:33:48:01");
        service = ConnectedPrinters.connect(printer);
        PrintPreviewActivity preview = previewFromEditor();
        ConnectedPrinters.guestLogin();

        View add = preview.findViewById(R.id.print_operation_count_add);
        long now = SystemClock.uptimeMillis();
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ConnectedPrinters.waitFor(() -> false, 300);
        assertEquals("2", ((TextView) preview.findViewById(R.id.print_operation_count_text)).getText().toString());

        preview.findViewById(R.id.printLabelBtn).performClick();

        assertTrue("two labels printed", ConnectedPrinters.waitFor(() -> printer.getLabels().size() == 2, 30000));
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
        assertTrue("the print is kept in history", ConnectedPrinters.waitFor(() -> historyCount() == 1, 10000));
    }

    @Test
    public void aTapThenAHoldAddsOneCopyEveryStep() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-0203", "00:11:22:33:48:03");
        service = ConnectedPrinters.connect(printer);
        PrintPreviewActivity preview = previewFromEditor();

        // a tap, and 100 ms later a press held for 950 ms
        View add = preview.findViewById(R.id.print_operation_count_add);
        long now = SystemClock.uptimeMillis();
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        now = SystemClock.uptimeMillis();
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(950));
        now = SystemClock.uptimeMillis();
        add.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // the tap's copy at 200 ms, then the hold's at 300, 500, 700, 900 and 1100 ms
        assertEquals("7", ((TextView) preview.findViewById(R.id.print_operation_count_text)).getText().toString());
    }

    @Test
    public void theDefaultGapLabelIsPrinted() throws Exception {
        StandInPrinter printer = new StandInPrinter("L1S-0202", "00:11:22:33:48:02");
        service = ConnectedPrinters.connect(printer);
        // nothing used before: the app picks its built-in gap label, whose art is on the server
        GapChooseContentBean label = LabelSpecsUtils.get().getNeedUseLabelInfo(RuntimeEnvironment.getApplication(), true);
        assertEquals(DefaultLocalLabel.DEFAULT_GAP_LABEL_MODEL, label.getLabelSpec());
        PrintPreviewActivity preview = previewFromEditor(label);

        preview.findViewById(R.id.printLabelBtn).performClick();

        assertTrue("the label is printed", ConnectedPrinters.waitFor(() -> printer.getLabels().size() == 1, 30000));
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    /** Opens a new single gap label in the editor and presses print, as the app does; returns the preview it starts. */
    private PrintPreviewActivity previewFromEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File background = new File(app.getCacheDir(), "label.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GapChooseContentBean label = new GapChooseContentBean();
        label.setId(1);
        label.setName("L");
        label.setWidth(40);
        label.setHeight(30);
        label.setLabelType(1);
        label.setLabelSpec("40*30");
        label.setBackgroundUrl(background.getAbsolutePath());
        String labelJson = "{\"type\":1,\"height\":30,\"top\":1,\"right\":1,\"bottom\":1,\"left\":1,"
                + "\"size\":\"40*30\",\"name\":\"L\",\"totalLength\":40,\"printLength\":40}";
        label.setJson(Base64.encodeToString(labelJson.getBytes(), Base64.NO_WRAP));
        return previewFromEditor(label);
    }

    /** As above, for the given label; the editor must have built the label's elements. */
    private PrintPreviewActivity previewFromEditor(GapChooseContentBean label) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GapEditorActivity.class)
                .putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2)
                .putExtra("EXTRA_SINGLE_LABEL", true)
                .putExtra("content", label);
        ActivityController<GapEditorActivity> editorPage = Robolectric.buildActivity(GapEditorActivity.class, intent).setup();
        pages.add(editorPage);
        GapEditorActivity editor = editorPage.get();
        ConnectedPrinters.waitFor(() -> false, 2000);
        ActivityGapEditorBinding binding = DataBindingUtil.findBinding(((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("the label has its elements",
                ConnectedPrinters.waitFor(() -> binding.gapEditorSingleElementLayout.getChildCount() > 0, 30000));
        binding.gapEditPrint.performClick();
        ConnectedPrinters.waitFor(() -> false, 2000);

        Intent started = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (PrintPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertTrue("the editor opens the preview", started != null);
        ActivityController<PrintPreviewActivity> previewPage = Robolectric.buildActivity(PrintPreviewActivity.class, started).setup();
        pages.add(previewPage);
        PrintPreviewActivity preview = previewPage.get();
        ConnectedPrinters.waitFor(() -> false, 2000);
        return preview;
    }

    /** The member's print history rows on the stand-in server. */
    private int historyCount() {
        String token = CacheUtils.FLAG_HTTP_HEADER.getValue(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url(server.getBaseUrl() + "api/history/v3").header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.getAsJsonObject("result").getAsJsonArray("list").size();
        } catch (Exception e) {
            return -1;
        }
    }
}
