/*
 * Checks LanguageActivity under Robolectric: choosing Deutsch and confirming starts MainActivity
 * again, whose five tab labels must then read in German, and recreating the screen must keep nine
 * language rows. setUp starts the server and registers a PrintService binder for the home tab;
 * tearDown destroys any MainActivity a test built, puts back the default Locale and stops the
 * server.
 */
package com.ixvodor.house_print.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

/**
 * Choosing Deutsch on the language screen restarts the main screen with its tab bar in German.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Read when JUnit creates the instance for a test, before that test can change the default.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private StandInServer server;
    /**
     * Only set by the test that restarts the main screen, so it stays null in the other test.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // The home tab binds the print service, which the system would hand it.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        // Without this, the home tab's bindService call would never receive the PrintService
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Takes the restarted MainActivity through the rest of its lifecycle so it does not
            // outlive the test.
            main.pause().stop().destroy();
        }
        // the choice sets the JVM's default locale, which the next test class must not inherit
        Locale.setDefault(defaultLocale);
        StandInServers.stop(server);
    }

    @Test
    public void choosingDeutschShowsTheTabBarInGerman() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Runs the tasks posted to the main looper so the language rows are on screen before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        View deutsch = Views.findText(language.getWindow().getDecorView(), "Deutsch");
        assertNotNull("the language list shows Deutsch", deutsch);
        ((View) deutsch.getParent()).performClick();
        // The title bar's right action confirms the choice and starts the restart.
        language.findViewById(R.id.fralay_simple_title_bar_right).performClick();

        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Building MainActivity from the intent LanguageActivity started lets it see that intent's
        // extras.
        main = Robolectric.buildActivity(MainActivity.class, restart).setup();
        // Advances the looper clock by two seconds so tasks posted with a delay also run before
        // the tabs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity activity = main.get();
        // Labels are in the same order as the tab ids below; index i pairs one label with one tab.
        String[] german = {"Start", "Lager", "Materialien", "Verlauf", "Ich"};
        int[] tabs = {R.id.radio_home, R.id.radio_take, R.id.radio_source, R.id.radio_history, R.id.radio_mine};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(german[i], ((TextView) activity.findViewById(tabs[i])).getText().toString());
        }
    }

    @Test
    public void rotatingKeepsOneRowPerLanguage() {
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class).setup();
        // recreate stands for a configuration change such as rotation; the view model is kept
        // across it, so rows added again would show as more than nine.
        language.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Asked of the recreated activity, the provider returns the view model kept across the
        // recreate.
        LanguageViewModel viewModel = new ViewModelProvider(language.get()).get(LanguageViewModel.class);
        assertEquals("nine languages, each listed once", 9, viewModel.itemModels.size());
        language.pause().stop().destroy();
    }
}
