/*
 * Runs the history list fragment under Robolectric against the server started by StandInServers.
 * Each test saves one print through BasePreviewViewModel, hosts TwoInchHistoryListFragment inside
 * ContainerActivity, and polls the view tree until a row binding shows up. It then runs that row's
 * edit command and checks which editor activity the application starts. setUp logs in as a guest
 * and blocks until the HTTP header flag is cached, so no save or list call runs before the login
 * finishes. The second test sets the theme flag before the fragment is built, which changes how
 * the saved type is matched to a tab.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ItemHistoryContentChildBinding;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * History tab (default L1 theme, continuous labels): a print saved by the preview is listed on the
 * history page, and its edit button fetches the saved JSON and re-opens it in the label editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class TwoInchHistoryListFragmentTest {

    /** what the preview saves for an L1 continuous label (the history tab maps type 11 to 5) */
    private static final int PRINT_TYPE_L1_CONTINUOUS = 5;

    /**
     * Each test gets its own server: it is started in setUp and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the guest login below, so the login request has a server to
        // reach.
        server = StandInServers.start();
        // Routing is initialised for the application before any activity is built in the test.
        RouterTestSupport.initRouter((Application) BaseApplication.get());
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        // guestLogin is asynchronous: it returns before the header is stored, which is why the
        // next line waits.
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // await polls the condition; while the header flag is still empty the login has not
        // completed, so the test body never starts without it.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        // @After also runs when a test fails, so the server is stopped either way.
        StandInServers.stop(server);
    }

    @Test
    public void savedPrintIsListedAndReopensInTheEditor() throws Exception {
        // The label name must be set before saveHistory, because the saved row carries the name
        // set here (BasePreviewViewModelTest checks that the listed row returns it).
        BasePreviewViewModel preview = new BasePreviewViewModel(BaseApplication.get(), HttpRepository.getInstance());
        preview.setLabelName("Spice jar");
        // a label model with no layers: {"layers":[]}
        preview.saveHistory("eyJsYXllcnMiOltdfQ==", PRINT_TYPE_L1_CONTINUOUS, "https://127.0.0.1/preview.png");

        // ContainerActivity builds the fragment named by the FRAGMENT extra and gives it the
        // BUNDLE extra as its arguments.
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("initIndex", 0);
        bundle.putBoolean("showTitle", true);
        intent.putExtra(ContainerActivity.FRAGMENT, TwoInchHistoryListFragment.class.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        // setup() drives the activity through create, start and resume, so the fragment is
        // attached and its list request is under way when this returns.
        Activity host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        List<ItemHistoryContentChildBinding> rows = new ArrayList<>();
        // The list arrives asynchronously, so the tree is walked again on each poll until at least
        // one row exists.
        StandInServers.await(() -> {
            // Cleared on each poll so that a repeated walk does not add the same bindings twice.
            rows.clear();
            collectRows(host.getWindow().getDecorView(), rows);
            return !rows.isEmpty();
        });
        // Exactly one row is expected, because this test's server received exactly one save.
        assertEquals(1, rows.size());

        // The edit command runs on the row's child model itself. Because it first fetches the
        // saved JSON, the editor starts only after a round-trip, hence the await below.
        rows.get(0).getChildModel().onEdit.execute();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        StandInServers.await(() -> shadowOf((Application) BaseApplication.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf((Application) BaseApplication.get()).getNextStartedActivity();
        assertNotNull(next);
        // With the default theme and type 5, the edit goes to the free editor.
        assertEquals(FreeEditorActivity.class.getName(), next.getComponent().getClassName());
        // opened as a history item
        assertEquals(4, next.getIntExtra(StringKeyConstants.EXTRA_FROM_SOURCE, -1));
    }

    /**
     * S1P theme (one gap tab): a gap print saved without a template list ({}) re-opens in the gap
     * editor instead of crashing on the missing list.
     */
    @Test
    public void gapPrintWithoutTemplateListReopensInTheGapEditor() throws Exception {
        // Set before the preview and the fragment are created, so the save and the tab layout both
        // see THEME_S1P.
        CacheUtils.FLAG_THEME.putValue("THEME_S1P", BaseApplication.get());
        BasePreviewViewModel preview = new BasePreviewViewModel(BaseApplication.get(), HttpRepository.getInstance());
        preview.setLabelName("Gap jar");
        // the gap tab's type under THEME_S1P; the content is {}
        preview.saveHistory("e30=", 10, "https://127.0.0.1/preview.png");

        // An empty bundle is passed here, so the fragment runs without the initIndex and showTitle
        // arguments of the first test.
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, TwoInchHistoryListFragment.class.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, new Bundle());
        Activity host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        List<ItemHistoryContentChildBinding> rows = new ArrayList<>();
        StandInServers.await(() -> {
            rows.clear();
            collectRows(host.getWindow().getDecorView(), rows);
            return !rows.isEmpty();
        });

        // There is no size check here; the first row found is the one edited.
        rows.get(0).getChildModel().onEdit.execute();
        StandInServers.await(() -> shadowOf((Application) BaseApplication.get()).peekNextStartedActivity() != null);
        // Under THEME_S1P a type 10 print goes to the gap editor rather than the free editor.
        assertEquals(GapEditorActivity.class.getName(),
                shadowOf((Application) BaseApplication.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the tree depth first. For a RecyclerView it takes the data binding of each item root
     * that is currently attached, so rows scrolled out of view are not counted.
     */
    private static void collectRows(View view, List<ItemHistoryContentChildBinding> rows) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                // getBinding gives null for a view with no binding, and null fails the instanceof
                // check.
                Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (binding instanceof ItemHistoryContentChildBinding) {
                    rows.add((ItemHistoryContentChildBinding) binding);
                }
            }
        }
        // This is not an else branch: a RecyclerView is also a ViewGroup, so the walk also
        // descends into its items.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
