package com.ixvodor.house_print.editor.sc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.http.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvodor.connect_library.PrintManagerOperation;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.utils_lib.CacheUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the two-inch jobs: a guest sign-in on the stand-in server (token and user kept
 * where the login screen keeps them), the two-inch theme, and a two-inch (jingjing) stand-in
 * printer connected through the PrintService that the print pages bind.
 */
public final class TwoInchTestSupport {

    private TwoInchTestSupport() {
    }

    /**
     * Signs in as a guest on the running stand-in server and selects the two-inch theme. The
     * app's HTTP repositories, view-model factories and user manager are singletons that keep the
     * application they were made with (and so its stored token); each test has a new application,
     * so they are dropped first and made again for this one.
     */
    public static void signInTwoInch() throws Exception {
        ReflectionHelpers.setStaticField(HttpRepository.class, "httpRepository", null);
        ReflectionHelpers.setStaticField(AppHttpRepository.class, "httpRepository", null);
        ReflectionHelpers.setStaticField(UserManager.class, "instance", null);
        WidgetFactory.destroyInstance();
        AppMainFactory.destroyInstance();
        TwoInchViewFactory.destroyInstance();
        Application app = RuntimeEnvironment.getApplication();
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty(RetrofitClient.SERVER_PROPERTY) + "api/oauth/guestLogin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject result = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result");
        assertTrue(body, result != null);
        CacheUtils.FLAG_HTTP_HEADER.putValue(result.get("token").getAsString(), app);
        CacheUtils.FLAG_USER_INFO.putValue(result.get("userInfo").toString(), app);
        CacheUtils.FLAG_THEME.putValue("THEME_TWO_INCH", app);
    }

    /** Connects the printer through a PrintService that bindService hands to the pages. */
    public static PrintService connect(StandInPrinter printer) {
        ReflectionHelpers.setStaticField(PrintManagerOperation.class, "printManagerOperation", null);
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
        PrintService service = ((PrintService.PrintServiceBinder) binder).getService();
        service.doConnectDevice(StandInPrinters.add(printer));
        ConnectionApplication connection = (ConnectionApplication) app;
        // the two-inch family is set up (model, dpi, remembered device) once the model reply is in
        waitFor(() -> connection.isDeviceIsConnect() && connection.getBluetoothDevice() != null, 20000);
        assertTrue(connection.isDeviceIsConnect() && connection.getBluetoothDevice() != null);
        return service;
    }

    /**
     * Disconnects the printer, and lets the page's requests still under way finish before the
     * test stops the server (one left over would reach the next test's server and, refused there,
     * send that test to the login page).
     */
    public static void disconnect(PrintService service) {
        waitFor(() -> false, 1000);
        service.doDisConnectDevice();
        StandInPrinters.clear();
    }

    /** The next activity the page starts that is of the given class, waiting up to ten seconds. */
    public static Intent nextStarted(Activity page, Class<?> started) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(page).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && started.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /** The bands of rows with dots at least minRows tall, one below the other: a label's text lines. */
    public static int textBands(PrintedLabel label, int minRows) {
        int bands = 0;
        int rows = 0;
        for (int y = 0; y < label.getHeight(); y++) {
            boolean dot = false;
            for (int x = 0; x < label.getWidth() && !dot; x++) {
                dot = label.isDot(x, y);
            }
            rows = dot ? rows + 1 : 0;
            if (rows == minRows) {
                bands++;
            }
        }
        return bands;
    }

    /** Runs the main looper (its clock too) while the app's threads work, until done holds. */
    public static void waitFor(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * On the materials page an editor panel's link opened: the named item (of the given template
     * type's page, when a type is given) downloaded ("Installed"), then Back, whose result the
     * editor gets; the finished page goes, as on a device, so it answers no later download.
     */
    public static void downloadFromMaterials(Activity editor, String type, String name) {
        Intent materials = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        ActivityController<ContainerActivity> materialsPage = Robolectric.buildActivity(ContainerActivity.class, materials).setup();
        ContainerActivity page = materialsPage.get();
        View root = page.getWindow().getDecorView();
        if (type != null) {
            waitFor(() -> Views.findText(root, type) != null, 10000);
            Views.touch(Views.findText(root, type));
        }
        // the item's page slides in (Robolectric draws no frames, so the pagers' frame step is run
        // here) and the item is touched where it is listed
        waitFor(() -> {
            slide(root);
            return Views.findText(root, name) != null && shownWhole(Views.findText(root, name));
        }, 10000);
        Views.touch(Views.findText(root, name));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Views.touch(ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn));
        waitFor(() -> Views.findText(root, "Installed") != null, 10000);
        Views.touch(page.findViewById(R.id.backButton));
        assertTrue(page.isFinishing());
        shadowOf(editor).receiveResult(materials, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        materialsPage.pause().stop().destroy();
    }

    /**
     * The first item seen in the list of the panel's page once that page has slid in (Robolectric
     * draws no frames, so the pager's frame step is run here); null if none is seen.
     */
    public static View listedItem(View panel) {
        ViewPager pager = (ViewPager) Views.find(panel, v -> v instanceof ViewPager);
        View[] item = new View[1];
        waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth()
                    && (item[0] = Views.find(pager, v -> v.getParent() instanceof RecyclerView && v.getGlobalVisibleRect(new Rect()))) != null;
        }, 10000);
        return item[0];
    }

    /** Whether the view is on screen whole. */
    private static boolean shownWhole(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth();
    }

    /** One frame step of every pager under the view, as a drawn frame would run it. */
    private static void slide(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                slide(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
