/*
 * Tests the web print screen, which is built without an intent extra. One test touches the print
 * icon, takes the settings dialog that appears, touches its print button, and checks that the
 * printed label is exactly the printer's width. The other stores an empty value under
 * FLAG_USER_INFO, calls the page bridge's login method on a separate thread as a page script
 * would, and checks that no exception escapes and that a dialog asking for login is shown. Server
 * and printer are set up and released as in the other printing tests.
 */
package com.ixvodor.house_print.editor.sc.ui.webPrint;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Printing a web page: the print button opens the print settings, whose print button captures the
 * page shown, which arrives on a two-inch stand-in printer at the printer's width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class WebBrowseManagerActivityTest {

    private StandInServer server;
    private PrintService service;
    // A new printer per test instance, so the print test can expect exactly one label.
    private final StandInPrinter printer = new StandInPrinter("JingJing-0006", "00:11:22:33:44:26");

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
    public void shownPageIsPrinted() {
        WebBrowseManagerActivity page = Robolectric.buildActivity(WebBrowseManagerActivity.class).setup().get();
        idle();
        // Opens the print settings dialog rather than printing at once.
        page.findViewById(R.id.image_print).performClick();
        idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        // The message shows any screen that started instead, to explain a missing dialog.
        assertNotNull("settings dialog; started: " + shadowOf(page).peekNextStartedActivity(), settings);
        // The dialog's print button captures the page on screen and sends it to the printer.
        settings.findViewById(R.id.button_print).performClick();
        idle();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertEquals(1, printer.getLabels().size());
        // The captured page is scaled to the printer's full width, so the label width must match
        // it exactly.
        assertEquals(TwoInchUtils.getPrinterWidth(), printer.getLabels().get(0).getWidth());
    }

    @Test
    public void pageLoginAsksALoggedOutUserToLogIn() throws Exception {
        WebBrowseManagerActivity page = Robolectric.buildActivity(WebBrowseManagerActivity.class).setup().get();
        idle();
        CacheUtils.FLAG_USER_INFO.putValue("", RuntimeEnvironment.getApplication());
        // the page's script calls JBridge.login(), which the WebView runs on its own thread
        Object bridge = ReflectionHelpers.getField(page, "object");
        Method login = bridge.getClass().getMethod("login");
        // setAccessible lets the call go through even when the bridge's class is not public.
        login.setAccessible(true);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Runs the call off the main thread, as the WebView runs script calls, so the bridge's own
        // thread handling is exercised.
        Thread script = new Thread(() -> {
            try {
                login.invoke(bridge);
            } catch (InvocationTargetException e) {
                // Stores the exception login itself threw, not the reflection wrapper around it.
                thrown.set(e.getCause());
            } catch (ReflectiveOperationException e) {
                thrown.set(e);
            }
        });
        script.start();
        // Waits for the call to finish before the main looper runs whatever it posted.
        script.join();
        idle();

        // Null means login returned without throwing on the script thread.
        assertNull("login on the script thread", thrown.get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog must carry the need-login text, which shows that the login check ran.
        assertNotNull(Views.findText(dialog.getWindow().getDecorView(), page.getString(R.string.custom_need_login)));
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
