/*
 * Checks that a LAN printer search stopped at once reports a cancel. The shadow WifiManager gets a
 * connection info carrying an IPv4 address, then the search starts with a listener that keeps only
 * the first failure type. stopSearch follows with no delay, and the test pumps the main looper
 * until a failure arrives or the deadline passes.
 */
package com.ixvodor.wewinprinter_connect.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The LAN printer search: a stop asked for right after the search started ends it as cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSearchHelperTest {

    @Test
    public void stopRightAfterSearchEndsItAsCancelled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.10"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        AtomicReference<NetworkSearchHelper.ErrorType> failure = new AtomicReference<>();
        NetworkSearchHelper helper = new NetworkSearchHelper();

        helper.search(context, new NetworkSearchHelper.SearchNetworkListener() {
            @Override
            public void onSearchNetworkSuccess(List<NetworkResult> result) {
            }

            @Override
            public void onSearchNetworkOver(List<NetworkResult> result) {
            }

            @Override
            public void onSearchNetworkFailed(NetworkSearchHelper.ErrorType errorType) {
                // compareAndSet keeps only the first failure reported, so a later report cannot
                // replace the cancel the test looks for.
                failure.compareAndSet(null, errorType);
            }
        });
        helper.stopSearch();

        // a search that missed the stop only ends at its 15 s timeout, as timed out
        long deadline = System.currentTimeMillis() + 20000;
        // The 20 s deadline lies past the 15 s search timeout, so a missed stop shows up as a
        // timeout type rather than a null; each round idles the main looper to run posted
        // callbacks and sleeps 20 ms to let worker threads go on.
        while (failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(NetworkSearchHelper.ErrorType.SEARCH_NETWORK_CANCEL, failure.get());
    }
}
