/*
 * setUp starts the local server from StandInServers and registers the print service's binder with
 * the application shadow, so the home tabs' bindService call connects. Every test assigns
 * controller to the MainActivity it builds, and tearDown destroys it, resets RxJava's schedulers
 * and stops the server. The tests cover the five bottom buttons, a device-type change from the
 * home card that restarts the screen, and the two-inch theme's home with its function button.
 */
package com.ixvodor.house_print.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ActivityMainBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.ui.accept.AcceptFragment;
import com.ixvodor.house_print.ui.home.Home2InchFragment;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.house_print.ui.material.fragment.MaterialFragment;
import com.ixvodor.house_print.ui.mine.MineFragment;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * Each of the five bottom buttons of the main screen shows its own tab's fragment and hides the
 * others; the fifth (take) shows the accept tab. A type change on the home's device card opens
 * the main screen again, with that type's home.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;
    /**
     * tearDown uses this without a null check, so every test must set it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // The home tabs bind the print service, which the system would hand them.
        Application app = RuntimeEnvironment.getApplication();
        // The service is created for real and its onBind binder is what bindService will hand out.
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        // Any bind to PrintService by this component name now gets that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        // the screen and its tabs listen for app-wide events: they go before the next test
        controller.pause().stop().destroy();
        // Only the type-change test replaces a scheduler, but resetting is harmless for the
        // others.
        RxJavaPlugins.reset();
        StandInServers.stop(server);
    }

    @Test
    public void eachBottomButtonShowsItsTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // the bar's own buttons: the tabs' pages may hold views with the same ids
        ActivityMainBinding bar = ReflectionHelpers.getField(main, "binding");
        // Home comes last, so it is checked after every other tab has been shown once.
        View[] buttons = {bar.layoutSource, bar.layoutHistory, bar.layoutMine, bar.layoutAccept, bar.layoutHome};
        // The home slot is null because the home is one of two fragment classes, depending on the
        // theme.
        Class<?>[] tabs = {MaterialFragment.class, TwoInchHistoryListFragment.class, MineFragment.class, AcceptFragment.class, null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Two seconds lets delayed posts and fragment transactions finish before visibility is
            // counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            int shown = 0;
            Fragment visible = null;
            // Counts the visible fragments; exactly one must be showing, and it is remembered for
            // the type check.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown++;
                    visible = f;
                }
            }
            // The button's resource entry name labels the failure messages.
            String name = main.getResources().getResourceEntryName(buttons[i].getId());
            assertTrue(name + " shows one tab", shown == 1);
            if (tabs[i] != null) {
                assertTrue(name + " shows " + tabs[i].getSimpleName() + ", not " + visible, tabs[i].isInstance(visible));
            } else {
                assertTrue(name + " shows home", visible instanceof HomeMakeFragment || visible instanceof Home2InchFragment);
            }
        }
    }

    @Test
    public void typeChangeOnTheHomeCardShowsThatTypesHome() throws Exception {
        // the picker's OK is throttled: its clock is the test's
        TestScheduler clock = new TestScheduler();
        // Set before the screen is built, so the picker's throttle runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = RuntimeEnvironment.getApplication();
        // The router is set up before the screen starts.
        RouterTestSupport.initRouter(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The default home is the L1 home, which has no S2 key row.
        assertFalse("no S2 key row on the L1 home", main.findViewById(R.id.s2_key_hot_set_layout).isShown());

        main.findViewById(R.id.text_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView rows = picker.findViewById(R.id.layout_list);
        // the S2 row
        rows.performItemClick(rows.getAdapter().getView(3, null, rows), 3, 3);
        // One second on the test clock moves past the throttle window, so the OK click is
        // accepted.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        picker.findViewById(R.id.choose_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A confirmation dialog follows the picker; its right button applies the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the screen is left", main.isFinishing());
        // The new screen is started from the application, so the app's shadow records it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The old screen is destroyed before a new one is built from the started intent;
        // controller then points to the new one, which tearDown destroys.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The new screen shows the S2 home, which has the key row.
        assertTrue("the S2 home shows its key row", controller.get().findViewById(R.id.s2_key_hot_set_layout).isShown());
    }

    @Test
    public void twoInchThemeShowsItsHomeWithItsFunctionButtons() {
        // The theme is stored before the screen is built, so MainActivity reads it at start.
        CacheUtils.FLAG_THEME.putValue("THEME_TWO_INCH", RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment home = null;
        // The last visible fragment is taken to be the home.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                home = f;
            }
        }
        assertTrue("shows " + home, home instanceof Home2InchFragment);
        ViewGroup note = home.getView().findViewById(R.id.layout_func_label);
        // Child 1 of the label layout is expected to be its TextView.
        TextView word = (TextView) note.getChildAt(1);
        // Non-zero width and height show the label was actually laid out, not just present in the
        // tree.
        assertTrue(note.isShown() && note.getWidth() > 0 && note.getHeight() > 0 && word.getText().length() > 0);
        note.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // started + "" puts the started intent, or null, into the failure message.
        assertTrue(started + "", started != null && TwoInchEditorActivity.class.getName().equals(started.getComponent().getClassName()));
    }
}
