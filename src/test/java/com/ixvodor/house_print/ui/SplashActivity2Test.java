package com.ixvodor.house_print.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.ui.guide.DeviceConnectionGuideActivity;
import com.ixvodor.house_print.ui.home.Home2InchFragment;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialTemplatesHelper;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * First start: the launcher shows the consent dialog, whose links open the terms and the privacy
 * page; agreeing with no printer ever connected
 * opens the connection guide; skipping it and confirming a device type opens the main screen on
 * its home tab, whose catalogue calls are answered with nobody logged in and no login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    private StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        // A fresh install: the database and the device-type dialog are process-wide singletons
        // that would otherwise carry an earlier test's application and state.
        ReflectionHelpers.setStaticField(LocalDB.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(DeviceThemeChangeDialog.class, "deviceThemeChangeDialog", null);
        // The home tabs bind the print service, which the system would hand them.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        // the screens listen for app-wide events: they go before the next test
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        StandInServers.stop(server);
    }

    @Test
    public void agreeingLeadsThroughTheGuideToTheHomeTab() throws InterruptedException {
        Activity splash = open(Robolectric.buildActivity(SplashActivity2.class));
        idle();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.tapLink(consent, "Terms of Service");
        assertTrue(shadowOf(splash).getNextStartedActivity().getStringExtra("url").endsWith("/user/view.html"));
        Views.tapLink(consent, "Privacy Policy");
        assertTrue(shadowOf(splash).getNextStartedActivity().getStringExtra("url").endsWith("/privacy/view.html"));
        Intent next = click(splash, R.id.dialog_agreement_see);
        assertEquals(DeviceConnectionGuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = open(Robolectric.buildActivity(DeviceConnectionGuideActivity.class, next));
        assertNull(click(guide, R.id.tv_skip));
        next = click(guide, R.id.choose_ok);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = open(Robolectric.buildActivity(MainActivity.class, next));
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertNotNull(home);
        assertTrue(home instanceof HomeMakeFragment || home instanceof Home2InchFragment);
        assertTrue(home.isVisible());

        // the label attributes and the printer's label list reach the home logged out
        StandInServers.await(() -> !MaterialTemplatesHelper.get().covertAttrToDesc("11").isEmpty()
                && !CacheUtils.FLAG_L1_GAP_LABELS_JSON.getValue(main).isEmpty());
        assertEquals("Kitchen", MaterialTemplatesHelper.get().covertAttrToDesc("11"));
        assertTrue(CacheUtils.FLAG_L1_GAP_LABELS_JSON.getValue(main).contains("15mm"));
        idle();
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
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
