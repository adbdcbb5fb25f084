/*
 * Each test runs against a server started in setUp, followed by a guest login; setUp waits until
 * the login has filled the HTTP header cache. The test calls queryLabels on the home view model,
 * waits for the L1 gap-label JSON cache, and only then opens the chooser with EXTRA_TO_PREVIEW
 * set. Rows are found by walking the window's views for ItemGapChooseUlabelRightBinding bindings,
 * and choosing one runs its onItemChoose command. The chosen label comes back through
 * IntentDataUtils under "key_entity_content" as JSON, decoded with GsonUtils. tearDown stops the
 * server.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ItemGapChooseUlabelRightBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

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
 * Label stock for the default L1 printer: the home screen fetches the label list
 * (api/qiuladygaplabel) into the L1 gap-label cache; the chooser lists the first size's labels
 * from it, and choosing one hands that label back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class GapChooseULabelActivityTest {

    /**
     * Started before each test and stopped after it, so no server state carries over between
     * tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        // A throwaway view model is enough here; the login's lasting effect is the stored HTTP
        // header.
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // The header becomes non-empty only once the login has finished, and the label query below
        // runs after that.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void cachedLabelIsListedAndHandedBack() throws Exception {
        // Fills the cache the chooser reads from; the chooser is not opened until that cache holds
        // non-empty JSON.
        new HomeMakeViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).queryLabels();
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_L1_GAP_LABELS_JSON.getValue(BaseApplication.get())));

        Intent intent = new Intent(BaseApplication.get(), GapChooseULabelActivity.class)
                .putExtra(GapChooseULabelActivity.EXTRA_TO_PREVIEW, true);
        // setup() creates and resumes the chooser, which builds its rows from the cache.
        GapChooseULabelActivity activity = Robolectric.buildActivity(GapChooseULabelActivity.class, intent).setup().get();
        // Rows may appear after setup() returns, so this polls until at least one row binding
        // exists.
        StandInServers.await(() -> !rows(activity).isEmpty());

        List<ItemGapChooseUlabelRightBinding> rows = rows(activity);
        // Only the first size's labels are listed, and the server data gives that size a single
        // label, named "30x15".
        assertEquals(1, rows.size());
        assertEquals("30x15", rows.get(0).getRightModel().name.get());

        // Runs the row's command directly, as a tap on it would, without locating a clickable
        // view.
        rows.get(0).getRightModel().onItemChoose.execute();
        StandInServers.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The chooser must finish with RESULT_OK; the label itself is not read from the result
        // intent but from IntentDataUtils.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen label is read back from IntentDataUtils as a JSON string and decoded, and its
        // id must be 51.
        GapChooseContentBean chosen = GsonUtils.fromJson((String) IntentDataUtils.getInstance().getData("key_entity_content"), GapChooseContentBean.class);
        assertEquals(51, chosen.getId());
        // the home screen stamps each label with its group's size
        assertEquals("15mm", chosen.getSize());
    }

    /**
     * Gathers the row bindings of the whole window, in depth-first view order.
     */
    private static List<ItemGapChooseUlabelRightBinding> rows(Activity activity) {
        List<ItemGapChooseUlabelRightBinding> rows = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<ItemGapChooseUlabelRightBinding> rows) {
        // getBinding returns the binding only for a view that is the root of one, so each row is
        // collected once, from its root view.
        Object binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ItemGapChooseUlabelRightBinding) {
            rows.add((ItemGapChooseUlabelRightBinding) binding);
        }
        // Recurses into every child, so rows nested at any depth, for example inside a list, are
        // found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
