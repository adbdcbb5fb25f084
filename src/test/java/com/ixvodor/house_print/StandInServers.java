package com.ixvodor.house_print;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.company.base_library.http.RetrofitClient;
import com.ixvodor.standin.server.StandInServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the stand-in server (stubs/server-data) and points the app's base URLs at
 * it. The port is chosen once per test run, because the app's repositories are singletons that
 * keep the base URL they were built with.
 */
public final class StandInServers {

    private static final String PORT_PROPERTY = "standin.test.port";

    private StandInServers() {
    }

    public static StandInServer start() throws IOException {
        return start(new File("stubs/server-data"));
    }

    /** As start(), over other seeds (e.g. a changed copy of stubs/server-data). */
    public static StandInServer start(File seeds) throws IOException {
        String port = System.getProperty(PORT_PROPERTY);
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty(PORT_PROPERTY, port);
        }
        forgetSingletons();
        StandInServer server = new StandInServer(seeds);
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.start(Integer.parseInt(port)));
        return server;
    }

    /**
     * Robolectric gives each test a new Application, but the app's singletons live on in the
     * class loader with the Application of the test that built them: the repositories' token
     * interceptor would read the old test's SharedPreferences (the server answers 401), and
     * UserManager, the view-model factories and the Room database would use it too. Dropped here,
     * they are built again with this test's Application on first use.
     */
    private static void forgetSingletons() {
        String[][] fields = {
                {"com.ixvodor.house_print.http.repository.AppHttpRepository", "httpRepository"},
                {"com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository", "httpRepository"},
                {"com.ixvodor.house_print.widget.base_widget.user.UserManager", "instance"},
                {"com.ixvodor.house_print.http.factory.AppMainFactory", "instance"},
                {"com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory", "instance"},
                {"com.ixvodor.house_print.editor.label.factory.EditMarkFactory", "instance"},
                {"com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory", "instance"},
                {"com.ixvodor.base_room.LocalDB", "INSTANCE"},
                // screens of earlier tests, never destroyed, would still hear app-wide events
                {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
        };
        for (String[] f : fields) {
            try {
                Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void stop(StandInServer server) {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
