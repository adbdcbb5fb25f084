/*
 * Binds the serial-port printer service through SerialPortConnect and unbinds it in two orders.
 * The first test registers a Stub binder for the service component, so the shadow application
 * hands it to the bind once the main looper idles, and the port then reports a working service
 * until unBindService. The second test unbinds before idling, so the connection never arrives, and
 * checks the shadow application's list of bound connections is empty.
 */
package com.ixvodor.wewinprinter_connect.serial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.ixvodor.wewinprinter2015_interface.IPrinterClient;
import com.ixvodor.wewinprinter2015_interface.IPrinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Binding the serial-port printer service and letting it go again: unbinding releases the bind
 * whether or not the service has connected, and the port no longer reports a working service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SerialPortConnectTest {

    /**
     * Ignores both callbacks; the tests read the outcome from the port and from the shadow
     * application instead.
     */
    private static final SerialPortConnect.ISerialPortConnectionInterface NO_LISTENER =
            new SerialPortConnect.ISerialPortConnectionInterface() {
                @Override
                public void OnSerialPortConnectStart() {
                }

                @Override
                public void OnSerialPortConnectOver(boolean success) {
                }
            };

    @Test
    public void unbindAfterAConnectionStopsReportingAWorkingService() {
        Application app = RuntimeEnvironment.getApplication();
        // Any bind to this component gets this stub, which answers the name and device queries
        // with fixed values and ignores client registration.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.ixvodor.wewinprinter.service", "PrinterService"),
                new IPrinterService.Stub() {
                    @Override
                    public String getPrinterName() {
                        return "H50";
                    }

                    @Override
                    public int queryWorkingDev() {
                        return 0;
                    }

                    @Override
                    public void register(IPrinterClient client) {
                    }
                });
        SerialPortConnect port = new SerialPortConnect(app);
        port.doBindService(NO_LISTENER);
        // The connected callback is delivered on the main looper; idling runs it so the port sees
        // the service before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(port.isSerialPortWorking());

        port.unBindService();

        // After unbinding, the port must drop the service it held even though the stub itself is
        // still alive.
        assertFalse(port.isSerialPortWorking());
    }

    @Test
    public void unbindBeforeTheServiceConnectsReleasesTheBind() {
        Application app = RuntimeEnvironment.getApplication();
        SerialPortConnect port = new SerialPortConnect(app);
        // The looper is not idled here, so the bind is still pending when the unbind below runs.
        port.doBindService(NO_LISTENER);

        port.unBindService();

        // No connection may stay bound, even though the service never reported in.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
