package com.ixvodor.house_print.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.accept.AcceptFragment;
import com.ixvodor.house_print.ui.home.Home2InchFragment;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.house_print.ui.material.fragment.MaterialFragment;
import com.ixvodor.house_print.ui.mine.MineFragment;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Each of the five bottom buttons of the main screen shows its own tab's fragment and hides the
 * others; the fifth (take) shows the accept tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void eachBottomButtonShowsItsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.layout_source, R.id.layout_history, R.id.layout_mine, R.id.layout_accept, R.id.layout_home};
        Class<?>[] tabs = {MaterialFragment.class, TwoInchHistoryListFragment.class, MineFragment.class, AcceptFragment.class, null};
        for (int i = 0; i < buttons.length; i++) {
            View button = main.findViewById(buttons[i]);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            int shown = 0;
            Fragment visible = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown++;
                    visible = f;
                }
            }
            String name = main.getResources().getResourceEntryName(buttons[i]);
            assertTrue(name + " shows one tab", shown == 1);
            if (tabs[i] != null) {
                assertTrue(name + " shows " + tabs[i].getSimpleName(), tabs[i].isInstance(visible));
            } else {
                assertTrue(name + " shows home", visible instanceof HomeMakeFragment || visible instanceof Home2InchFragment);
            }
        }
    }
}
