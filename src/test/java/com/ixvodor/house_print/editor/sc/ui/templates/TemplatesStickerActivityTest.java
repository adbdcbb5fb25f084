/*
 * Opens TemplatesStickerActivity directly on a bean parsed from JSON, as the template list would.
 * The JSON points the template's image at the local server's files/cover.png and sets four margins
 * of 0.1. The test waits for that background to load, types text, and follows the print button to
 * the template preview in a ContainerActivity. It passes once one label with black dots reaches
 * the printer. Server and printer are set up and released as in the other printing tests.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.alibaba.fastjson.JSON;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.http.RetrofitClient;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesStickerBean;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A convenience-sticker template, as the template list opens it from the template's JSON: the
 * typed text over the template's background goes to the template preview, which prints it on a
 * two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class TemplatesStickerActivityTest {

    private StandInServer server;
    private PrintService service;
    // A new printer per test instance, so the test can expect exactly one label.
    private final StandInPrinter printer = new StandInPrinter("JingJing-0005", "00:11:22:33:44:25");

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        TwoInchTestSupport.signInTwoInch();
        service = TwoInchTestSupport.connect(printer);
    }

    @After
    public void tearDown() {
        TwoInchTestSupport.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void stickerTextIsPrinted() {
        // The image URL is built from the system property that holds the running server's address,
        // so the background is fetched from the local server.
        String json = "{\"imagePath\":\"" + System.getProperty(RetrofitClient.SERVER_PROPERTY) + "files/cover.png\","
                + "\"margin\":[0.1,0.1,0.1,0.1]}";
        // Parsed with fastjson, so the bean holds whatever fields the JSON names, here the image
        // path and four margins.
        TwoInchTemplatesStickerBean bean = JSON.parseObject(json, TwoInchTemplatesStickerBean.class);
        // The bean is passed under "bean", the extra the sticker screen reads its template from.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TemplatesStickerActivity.class).putExtra("bean", bean);
        TemplatesStickerActivity editor = Robolectric.buildActivity(TemplatesStickerActivity.class, open).setup().get();
        // the template's background comes from the server
        waitFor(() -> editor.findViewById(R.id.layout_back).getBackground() != null, 10000);
        // Lets layout settle after the background arrives, before the text is typed.
        idle();
        ((EditText) editor.findViewById(R.id.intput_text)).setText("Keys");
        // Lets the screen react to the new text before printing.
        idle();

        // The print button starts the preview instead of printing at once.
        editor.findViewById(R.id.layout_print).performClick();
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        // The sticker screen must ask the container for the template preview fragment by its
        // canonical name.
        assertEquals(TemplatesPrintPreviewFragment.class.getCanonicalName(), preview.getStringExtra(ContainerActivity.FRAGMENT));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, preview).setup().get();
        TemplatesPrintPreviewFragment fragment = (TemplatesPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The preview sets this flag once its page is built; printing before then would send an
        // unfinished page.
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        page.findViewById(R.id.button_print).performClick();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        // One label per print; the printer started this test with none.
        assertEquals(1, printer.getLabels().size());
        // A label with no black dots would mean neither the text nor the background reached it.
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
