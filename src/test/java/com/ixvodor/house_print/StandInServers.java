package com.ixvodor.house_print;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.company.base_library.http.RetrofitClient;
import com.ixvodor.standin.server.StandInServer;

import java.io.File;
import java.io.IOException;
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
        String port = System.getProperty(PORT_PROPERTY);
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty(PORT_PROPERTY, port);
        }
        StandInServer server = new StandInServer(new File("stubs/server-data"));
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.start(Integer.parseInt(port)));
        return server;
    }

    public static void stop(StandInServer server) {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
