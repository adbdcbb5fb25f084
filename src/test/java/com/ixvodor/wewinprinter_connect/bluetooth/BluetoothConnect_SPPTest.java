/*
 * Drives the SPP connector and the classic Bluetooth search against Robolectric's shadow adapter.
 * setUp grants the connect and scan permissions, switches the adapter on and registers one remote
 * device as bonded. Each connect test hands a Results listener to doConnectDeviceByBluetooth and
 * blocks on its queue for the outcome, so callbacks from any thread reach the test thread in
 * order. The search test starts a thread-based search, waits until the helper reports scanning,
 * then ends discovery by sending the finished broadcast itself.
 */
package com.ixvodor.wewinprinter_connect.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.ixvodor.house_print.StandInServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connecting over SPP to a bonded device of Robolectric's adapter: the results each listener gets;
 * and the classic search's result when discovery ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothConnect_SPPTest {

    /**
     * Shared by setUp, which registers the bonded device under it, and by the connect-by-string
     * test, so connecting by this string targets that bonded device.
     */
    private static final String ADDRESS = "00:11:22:33:61:01";

    /**
     * Rebuilt by setUp before each test, named and set to bonded so it counts as a paired printer.
     */
    private BluetoothDevice device;
    /**
     * JUnit makes a new test instance per method, so each test starts with a fresh connector and
     * no stop flag or earlier link.
     */
    private final BluetoothConnect_SPP spp = new BluetoothConnect_SPP();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before anything starts, so neither the connect nor the scan
        // path runs without them.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("M1-6101");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    }

    /** A listener whose results can be awaited. */
    private static class Results implements BluetoothConnect_SPP.IBluetoothSPPConnectionInterface {
        /**
         * Filled by OnBluetoothConnectOver from whichever thread reports; the blocking queue lets
         * the test wait for a result and later check that no extra one arrived.
         */
        final BlockingQueue<Boolean> over = new LinkedBlockingQueue<>();

        @Override
        public void OnBluetoothConnectStart() {
        }

        @Override
        public void OnBluetoothConnectOver(boolean isSuccess) {
            over.add(isSuccess);
        }

        /**
         * Waits up to 20 s for the next result; poll returns null on timeout, which is turned into
         * an AssertionError so a missing callback fails the test instead of reading as false.
         */
        boolean next() throws InterruptedException {
            Boolean result = over.poll(20, TimeUnit.SECONDS);
            if (result == null) {
                throw new AssertionError("no result");
            }
            return result;
        }
    }

    @Test
    public void failedSppUuidConnectFallsBackToThePortScan() throws Exception {
        // the SPP UUID socket fails with an ordinary error ("socket closed"); channel 1 answers
        device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")).close();
        Results results = new Results();

        spp.doConnectDeviceByBluetooth(device, results);

        // The connect must end in success, reached through the channel fallback after the UUID
        // socket's error.
        assertEquals(true, results.next());
    }

    @Test
    public void invalidAddressAfterAConnectionFails() throws Exception {
        Results first = new Results();
        spp.doConnectDeviceByBluetooth(ADDRESS, first);
        // The first connect must succeed, so the false that follows comes from the bad address and
        // not from a link that never came up.
        assertEquals(true, first.next());

        Results second = new Results();
        spp.doConnectDeviceByBluetooth("not an address", second);

        assertEquals(false, second.next());
    }

    @Test
    public void cancelBeforeANewConnectionDoesNotFailIt() throws Exception {
        // The stop flag is raised before the connect even begins; the test checks that this
        // earlier cancel does not fail the new attempt.
        spp.setStopConnection(true);
        Results results = new Results();
        spp.doConnectDeviceByBluetooth(device, results);
        // the second in which the cancel's failure was due passes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(true, results.next());
        // After the one success the queue must stay empty: no late false from the cancel arrives
        // once the two idle seconds have passed.
        assertTrue(results.over.isEmpty());
    }

    @Test
    public void discoveryFinishingWithNoPrinterIsNotACancel() throws Exception {
        // Held in an AtomicReference because the failure callback may run on another thread than
        // the test.
        AtomicReference<BluetoothSearchHelper.BluetoothErrorType> failed = new AtomicReference<>();
        BluetoothSearchHelper helper = new BluetoothSearchHelper();
        helper.search(RuntimeEnvironment.getApplication(), new BluetoothSearchHelper.SearchBluetoothListener() {
            @Override
            public void onSearchBluetoothSuccess(List<BluetoothDevice> deviceList) {
            }

            @Override
            public void onSearchBluetoothFailed(BluetoothSearchHelper.BluetoothErrorType type) {
                failed.set(type);
            }

            @Override
            public void onSearchBluetoothOver(List<BluetoothDevice> deviceList) {
            }
        }, BluetoothSearchHelper.SearchType.SearchByThread);
        StandInServers.await(helper::isScanning);

        // Discovery end is brought about directly by this broadcast, once the helper is scanning.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        StandInServers.await(() -> failed.get() != null);

        // With no printer found, the end of discovery is reported as a timeout, not as a cancel.
        assertEquals(BluetoothSearchHelper.BluetoothErrorType.SEARCH_BLUETOOTH_TIMEOUT, failed.get());
    }
}
