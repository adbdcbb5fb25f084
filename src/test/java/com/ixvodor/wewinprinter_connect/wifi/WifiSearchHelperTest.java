/*
 * Runs WifiSearchHelper against a shadow WifiManager with WIFI enabled and the GPS provider on.
 * Tests drive the search by sending scan-result and WIFI-state broadcasts and idling the main
 * looper so the helper's receivers run. The shared listener appends each finished search's list to
 * over, or an empty list on failure, and each test waits for that after stopSearch. The restart
 * test reads the private wifiStatePending flag by reflection to follow the helper's wait for WIFI.
 */
package com.ixvodor.wewinprinter_connect.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.ixvodor.house_print.StandInServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The WIFI network search: each network is listed once however many scan broadcasts report it,
 * and when the first scan cannot start, the second one waits until WIFI is on again; forgetting a
 * network while WIFI is off.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSearchHelperTest {

    private Context context;
    private ShadowWifiManager wifi;
    /**
     * Synchronized because the listener may run on another thread than the one reading it.
     */
    private final List<List<ScanResult>> over = Collections.synchronizedList(new ArrayList<>());

    /** A system that has no configured-networks list while WIFI is off: it returns null. */
    @Implements(WifiManager.class)
    public static class NoConfiguredListWhileOff extends ShadowWifiManager {
        @Implementation
        protected List<WifiConfiguration> getConfiguredNetworks() {
            // Null only while WIFI is off; with WIFI on, the shadow's usual list is returned.
            return isWifiEnabled() ? super.getConfiguredNetworks() : null;
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // WIFI scan results on Android need location to be on, so the GPS provider is enabled for
        // every test.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        wifi.setWifiState(WifiManager.WIFI_STATE_ENABLED);
    }

    @Test
    public void networkSeenInTwoScansIsListedOnce() throws Exception {
        // Empty at the start, so the only results the search sees come from the two scanned calls
        // below.
        wifi.setScanResults(Collections.emptyList());
        WifiSearchHelper helper = new WifiSearchHelper();
        helper.search(context, listener());
        StandInServers.await(helper::isScanning);

        // two scans report the same access point, each as a new result
        scanned();
        scanned();
        helper.stopSearch();
        StandInServers.await(() -> !over.isEmpty());

        // Two scan broadcasts with the same BSSID collapse into one listed entry.
        assertEquals(1, over.get(0).size());
        assertEquals("00:11:22:33:44:55", over.get(0).get(0).BSSID);
    }

    @Test
    public void scanAfterWifiRestartStartsOnceWifiIsOn() throws Exception {
        AtomicInteger scans = new AtomicInteger();
        // Counts each scan-results broadcast the app receives, whichever sender it comes from.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scans.incrementAndGet();
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifi.setScanResults(Collections.singletonList(network()));
        // startScan reports failure, which should leave the helper waiting for a WIFI state
        // change.
        wifi.setStartScanSucceeds(false);
        WifiSearchHelper helper = new WifiSearchHelper();
        helper.search(context, listener());
        // Reads the private flag by name; the test goes on only once the helper is waiting on WIFI
        // state.
        StandInServers.await(() -> ReflectionHelpers.<Boolean>getField(helper, "wifiStatePending"));
        shadowOf(Looper.getMainLooper()).idle();
        // One scan-results broadcast has come in by the time the first attempt has failed.
        assertEquals(1, scans.get());

        // WIFI goes off first: the search keeps waiting for it to come back
        wifiState(WifiManager.WIFI_STATE_DISABLING);
        wifiState(WifiManager.WIFI_STATE_DISABLED);
        // WIFI going off must not end the wait; the flag is still set after the disabled state.
        assertTrue(ReflectionHelpers.<Boolean>getField(helper, "wifiStatePending"));

        wifiState(WifiManager.WIFI_STATE_ENABLING);
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        // The second scan starts only once WIFI is enabled again, raising the count to two.
        StandInServers.await(() -> scans.get() == 2);
        assertEquals(2, scans.get());
        StandInServers.await(helper::isScanning);
        // Stopped and awaited, so the search ends inside the test.
        helper.stopSearch();
        StandInServers.await(() -> !over.isEmpty());
    }

    @Test
    @Config(shadows = NoConfiguredListWhileOff.class)
    public void forgettingANetworkWhileWifiIsOffDoesNotCrash() throws Exception {
        WifiSearchHelper helper = new WifiSearchHelper();
        helper.search(context, listener());
        StandInServers.await(helper::isScanning);
        helper.stopSearch();
        StandInServers.await(() -> !over.isEmpty());
        // WIFI is turned off only after the search is over, so the shadow returns a null list
        // while forgetting.
        wifi.setWifiState(WifiManager.WIFI_STATE_DISABLED);

        // No assertion: the test passes as long as forgetting a network returns without throwing
        // on the null list.
        helper.forgetConfiguration("Printer");
    }

    /**
     * Puts the same single network in the results, broadcasts, and idles so the helper's receiver
     * runs before returning.
     */
    private void scanned() {
        wifi.setScanResults(Collections.singletonList(network()));
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a WIFI state change with its state extra and idles so the helper sees it at once.
     */
    private void wifiState(int state) {
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ScanResult network() {
        // A protected network with signal -50 on frequency 2437, reused by every scan.
        return ShadowScanResult.newInstance("Printer", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437);
    }

    private WifiSearchHelper.SearchWifiListener listener() {
        // Success reports are ignored; over gets one entry per finished or failed search, the copy
        // keeping later changes to the helper's list out.
        return new WifiSearchHelper.SearchWifiListener() {
            @Override
            public void onSearchWifiSuccess(List<ScanResult> scanResults) {
            }

            @Override
            public void onSearchWifiOver(List<ScanResult> scanResults) {
                over.add(new ArrayList<>(scanResults));
            }

            @Override
            public void onSearchWifiFailed(WifiSearchHelper.ErrorType errorType) {
                over.add(Collections.emptyList());
            }
        };
    }
}
