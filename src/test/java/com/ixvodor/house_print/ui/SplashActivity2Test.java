package com.ixvodor.house_print.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.guide.DeviceConnectionGuideActivity;
import com.ixvodor.house_print.ui.home.Home2InchFragment;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * First start: the launcher shows the consent dialog; agreeing with no printer ever connected
 * opens the connection guide; skipping it and confirming a device type opens the main screen on
 * its home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void agreeingLeadsThroughTheGuideToTheHomeTab() {
        Activity splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        Intent next = click(splash, R.id.dialog_agreement_see);
        assertEquals(DeviceConnectionGuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(DeviceConnectionGuideActivity.class, next).setup().get();
        assertEquals(null, click(guide, R.id.tv_skip));
        next = click(guide, R.id.choose_ok);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertNotNull(home);
        assertTrue(home instanceof HomeMakeFragment || home instanceof Home2InchFragment);
        assertTrue(home.isVisible());
    }

    /** Clicks the view in the showing dialog (or else the screen) and returns the screen it starts. */
    private static Intent click(Activity activity, int id) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
        assertTrue(activity.getResources().getResourceEntryName(id) + " shown",
                (inDialog ? dialog.findViewById(id) : activity.findViewById(id)).performClick());
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
