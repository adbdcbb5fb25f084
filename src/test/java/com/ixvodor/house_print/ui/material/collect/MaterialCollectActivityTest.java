/*
 * Checks the favourites screen's borders page against a server, logged in as a guest in setUp,
 * which waits until the token cache is filled. The first test stars border 201 through the
 * repository and opens MaterialCollectActivity. It finds the borders fragment and reads its list
 * view model through data binding. It then switches to the Borders tab, runs the pager's scroll
 * step by hand, touches the row's star, and checks that both the page and the server list empty.
 * The second test opens the screen with nothing starred, waits for the empty state, stars the
 * border, refreshes and checks that the empty layout is gone.
 */
package com.ixvodor.house_print.ui.material.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.FragmentMaterialCollectListBinding;
import com.ixvodor.house_print.databinding.ItemMaterialCollectBorderChildModelBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.ui.material.collect.border.MaterialCollectBorderListFragment;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Favourites: a border the member starred (seed "Thin line", id 201) is listed on the borders
 * page of the favourites screen; un-starring it there (a touch on its star) drops it from the page
 * and from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class MaterialCollectActivityTest {

    /**
     * The border id sent in each star request; the page lists it by the name "Thin line".
     */
    private static final int BORDER_ID = 201;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // Waits for a token in the header cache, so the repository calls in the tests go out as
        // the guest.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void starredBorderIsListedAndCanBeUnstarred() throws Exception {
        // what the star on a border of the materials tab sends
        MaterialCollectRequest star = new MaterialCollectRequest();
        star.setMachineType(1);
        star.setId(BORDER_ID);
        star.setLibraryType(2);
        // A favoriteFlag of 1 in the reply confirms the star before the screen opens, so the
        // page's first load has to list the border.
        assertEquals(1, AppHttpRepository.getInstance().addMaterialCollect(star).blockingFirst().getResult().getFavoriteFlag());

        // setup() takes the activity through resume, so its pages exist before the fragment search
        // below.
        MaterialCollectActivity activity = Robolectric.buildActivity(MaterialCollectActivity.class).setup().get();
        Fragment page = null;
        // Keeps the last borders fragment found; page stays null if none was added, and
        // page.getView() would then throw.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialCollectBorderListFragment) {
                page = f;
            }
        }
        // The view model is read from the page's own binding, so the test sees the same list the
        // page fills.
        AMaterialCollectListViewModel borders = DataBindingUtil.<FragmentMaterialCollectListBinding>getBinding(page.getView())
                .getMaterialFontListModel();
        // The list fills asynchronously; a size of exactly 1 shows that only the starred border
        // came back.
        StandInServers.await(() -> !borders.observableList.isEmpty());
        assertEquals(1, borders.observableList.size());
        assertEquals("Thin line", borders.observableList.get(0).field.get().getName());

        // the Borders tab, then the star beside the border's name
        View screen = activity.getWindow().getDecorView();
        // Idling the main looper lays the screen out, so the tab's text can be found and touched.
        shadowOf(Looper.getMainLooper()).idle();
        Views.touch(Views.findText(screen, activity.getString(R.string.mine_collect_border)));
        // the page slides in (Robolectric draws no frames, so the pager's frame step is run here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) activity.findViewById(R.id.material_collect_view_pager)).computeScroll();
        View name = Views.findText(screen, "Thin line");
        // findBinding reaches the row's binding from its name text, which gives the star view in
        // the same row.
        Views.touch(DataBindingUtil.<ItemMaterialCollectBorderChildModelBinding>findBinding(name).itemMaterialStickerChildCollect);
        // The row leaves the list only after the un-star reply is handled.
        StandInServers.await(borders.observableList::isEmpty);
        assertTrue(borders.observableList.isEmpty());
        // The server is queried with the view model's own requestModel(1, ""), so an empty result
        // shows that the un-star reached the server and not just the local list.
        assertTrue(AppHttpRepository.getInstance().queryCollectListByMaterialId(borders.requestModel(1, ""))
                .blockingFirst().getResult().getList().isEmpty());
    }

    @Test
    public void borderStarredAfterAnEmptyPageHidesTheEmptyState() throws Exception {
        // Nothing is starred in this test before the screen opens, so the first load comes back
        // empty.
        MaterialCollectActivity activity = Robolectric.buildActivity(MaterialCollectActivity.class).setup().get();
        Fragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialCollectBorderListFragment) {
                page = f;
            }
        }
        FragmentMaterialCollectListBinding binding = DataBindingUtil.getBinding(page.getView());
        AMaterialCollectListViewModel borders = binding.getMaterialFontListModel();
        // noDataShow turning TRUE marks that the empty load has finished.
        StandInServers.await(() -> Boolean.TRUE.equals(borders.noDataShow.get()));

        MaterialCollectRequest star = new MaterialCollectRequest();
        star.setMachineType(1);
        star.setId(BORDER_ID);
        star.setLibraryType(2);
        // blockingFirst waits for the star reply, so the refresh's request already sees the
        // border.
        AppHttpRepository.getInstance().addMaterialCollect(star).blockingFirst();
        borders.onRefresh();
        StandInServers.await(() -> !borders.observableList.isEmpty());
        // Idling after the list fills lets the bound visibility reach the layout before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // GONE shows that the refresh cleared the empty state left by the first load.
        assertEquals(View.GONE, binding.layoutEmpty.getRoot().getVisibility());
    }
}
