/*
 * The label list is fetched directly with queryGapChooseNewContent, blocking on the first
 * emission, and handed to GapLocalSearchActivity as the KEY_LOCAL_LIST extra. setUp starts a
 * server, initialises the router on the application and performs a guest login, waiting for the
 * HTTP header before the test runs. The view model is reached through the activity's data binding,
 * found by searching the window's views. searchData is called twice: a matching word checks the
 * list, the empty flag and the Room history, then choosing the row is checked to start the editor.
 * A word in the displayed form checks the empty state.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ActivityGapLocalSearchBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Two-inch label search over the labels the chooser loaded (api/pocketgaplabel, seed "57x30"):
 * the text matches name, width, height and "mm" run together; each search word is kept in Room
 * (TwoGapHistoryEntity); a found label opens the two-inch gap editor; a miss shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class GapLocalSearchActivityTest {

    /**
     * Started before each test and stopped after it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // Sets up routing on the application before any page is built; the start of the editor
        // checked below is read from the application's shadow.
        RouterTestSupport.initRouter((Application) BaseApplication.get());
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        // A throwaway view model is enough here; the login's lasting effect is the stored HTTP
        // header.
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // Blocks until the login has stored a header, so the label request below is made after it.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void searchMatchesJoinedSizeKeepsTheWordAndOpensTheLabel() throws Exception {
        // blockingFirst waits for the first response; its result is copied into an ArrayList so it
        // can travel as a Serializable extra.
        ArrayList<GapChooseLabelNewBean> labels = new ArrayList<>(HttpRepository.getInstance().queryGapChooseNewContent().blockingFirst().getResult());
        Intent intent = new Intent(BaseApplication.get(), GapLocalSearchActivity.class)
                .putExtra(GapLocalSearchActivity.KEY_LOCAL_LIST, labels);
        GapLocalSearchActivity activity = Robolectric.buildActivity(GapLocalSearchActivity.class, intent).setup().get();
        // The view model comes from the page's own binding, so the test sees the same lists and
        // flags the page shows; find returns null when no such binding exists.
        GapLocalSearchViewModel search = find(activity.getWindow().getDecorView()).getViewModel();

        // Called directly instead of typing. "5730" is width and height with nothing between them,
        // which the joined text contains but the displayed name does not.
        activity.searchData("5730");
        assertEquals(1, search.observableList.size());
        // One match, whose shown name puts the seed name before the size in "57mm x 30mm" form.
        assertEquals("57x30 57mm x 30mm", search.observableList.get(0).name.get());
        assertFalse(search.empty.get());
        // A non-null row for "5730" shows the search word was saved in Room.
        assertNotNull(LocalDB.instance().getTwoGapHistory().queryByWord("5730"));

        search.observableList.get(0).onItemChoose.execute();
        // The editor is started from the application context, so the next started activity is
        // taken from the application's shadow, not the activity's.
        Intent next = shadowOf((Application) BaseApplication.get()).getNextStartedActivity();
        assertEquals(GapLabelActivity.class.getName(), next.getComponent().getClassName());

        // the shown form "57mm x" is not what is searched
        activity.searchData("57mm x");
        // "57mm x" appears only in the displayed name, not in the joined search text, so the list
        // is empty and the empty flag is set.
        assertTrue(search.observableList.isEmpty());
        assertTrue(search.empty.get());
    }

    /**
     * Depth-first search of the window's views for the page binding; the first match is returned,
     * or null when there is none.
     */
    private static ActivityGapLocalSearchBinding find(View view) {
        if (DataBindingUtil.getBinding(view) instanceof ActivityGapLocalSearchBinding) {
            return DataBindingUtil.getBinding(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActivityGapLocalSearchBinding found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
