package com.ixvodor.house_print;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;
import com.ixvodor.connect_library.PrintManagerOperation;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterConnectionHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: a stand-in printer (StandInPrinters) connected through the app's PrintService, and
 * that service handed to every page that binds it, as the system would.
 */
public final class ConnectedPrinters {

    private ConnectedPrinters() {
    }

    /** An own-protocol frame: 0x66, LEN LE16, command, payload, checksum making it sum to 0. */
    public static byte[] frame(int command, byte[] payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = 0x66;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) (frame.length >> 8);
        frame[3] = (byte) command;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) -sum;
        return frame;
    }

    /** Connects the printer through a fresh PrintService and returns the service. */
    public static PrintService connect(StandInPrinter printer) {
        PrintService service = bindService();
        service.doConnectDevice(StandInPrinters.add(printer));
        awaitConnected(printer);
        return service;
    }

    /** A fresh PrintService (the SDK's state reset), handed to every page that binds it. */
    public static PrintService bindService() {
        resetSdk();
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
        return ((PrintService.PrintServiceBinder) binder).getService();
    }

    /** Waits until the app is connected to the printer and has taken on its theme. */
    public static void awaitConnected(StandInPrinter printer) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionApplication connection = (ConnectionApplication) app;
        waitFor(connection::isDeviceIsConnect, 20000);
        assertTrue("printer not connected", connection.isDeviceIsConnect());
        // the theme follows the name once the connection callback has run on
        String theme = new PrintThemeChangeEvent(printer.getName()).getEvent();
        waitFor(() -> theme.equals(CacheUtils.FLAG_THEME.getValue(app)), 5000);
    }

    /**
     * The operation and the SDK keep their helpers (and whether a search runs) in static fields,
     * which outlive the test's application (and a printer left busy by the last test); each test
     * starts with its own.
     */
    private static void resetSdk() {
        ReflectionHelpers.setStaticField(PrintManagerOperation.class, "printManagerOperation", null);
        ReflectionHelpers.setStaticField(IxvodorPrinterSDKUtils.class, "operateHelper", null);
        ReflectionHelpers.setStaticField(ixvodorPrinterConnectionHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ManagePrinterUtils.class, "connectType", EnumManageUtils.ConnectType.none);
        ReflectionHelpers.setStaticField(ManagePrinterUtils.class, "classicSearching", false);
        ReflectionHelpers.setStaticField(ManagePrinterUtils.class, "bleSearching", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ManagePrinterUtils.class.getClassLoader(),
                ManagePrinterUtils.class.getName() + "$SingletonHolder"), "instance", null);
    }

    public static void disconnect(PrintService service) {
        if (service != null) {
            service.doDisConnectDevice();
        }
        StandInPrinters.clear();
    }

    /** Signs in as a guest on the stand-in server and keeps the token and member as the login page does. */
    public static void guestLogin() {
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), RuntimeEnvironment.getApplication());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    /** Runs the main looper (its clock included) while the app's threads work. */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return done.getAsBoolean();
    }
}
