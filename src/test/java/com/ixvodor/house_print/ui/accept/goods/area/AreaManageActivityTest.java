package com.ixvodor.house_print.ui.accept.goods.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.accept.goods.point.AddPointActivity;
import com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailActivity;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaGoodsSearchViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaManageViewModel;
import com.ixvodor.house_print.widget.PointContainer;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Storage areas: a member's area list comes from the server; in an area an item is marked on the
 * map and saved, the area page then lists it, and the goods search finds it in that area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class AreaManageActivityTest {

    /**
     * Per-test server. failedEditKeepsTheItemsName stops it mid-test so that the rename's save
     * call fails, and tearDown then calls stop on it again.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // Guest login is done synchronously, and its token and user info are stored before any
        // screen is built.
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void itemMarkedInAreaIsFound() throws Exception {
        AreaManageActivity areas = Robolectric.buildActivity(AreaManageActivity.class).setup().get();
        AreaManageViewModel areaModel = new ViewModelProvider(areas).get(AreaManageViewModel.class);
        // The list loads asynchronously. Once it holds any entry, the first one must be the seeded
        // "Home" area.
        StandInServers.await(() -> !areaModel.observableList.isEmpty());
        assertEquals("Home", areaModel.observableList.get(0).bean.get().getSpaceName());

        // onItem opens the area. The started intent is kept and reused both for the first detail
        // page and to rebuild that page after saving.
        areaModel.observableList.get(0).onItem.execute();
        Intent openArea = shadowOf(areas).getNextStartedActivity();
        assertEquals(PointDetailActivity.class.getName(), openArea.getComponent().getClassName());
        PointDetailActivity area = Robolectric.buildActivity(PointDetailActivity.class, openArea).setup().get();
        new ViewModelProvider(area).get(PointDetailViewModel.class).addCommand.execute();
        // The map screen is launched for a result, so success is read later from the result code
        // set on the map activity's shadow.
        Intent add = shadowOf(area).getNextStartedActivityForResult().intent;
        assertEquals(AddPointActivity.class.getName(), add.getComponent().getClassName());

        AddPointActivity map = Robolectric.buildActivity(AddPointActivity.class, add).setup().get();
        AddPointViewModel pointModel = new ViewModelProvider(map).get(AddPointViewModel.class);
        // The tap is sent only after the model reports isShowData true, so it arrives once the
        // screen's data has loaded.
        StandInServers.await(() -> Boolean.TRUE.equals(pointModel.isShowData.get()));
        // The tap position goes straight to the activity's tap handler instead of being simulated
        // as a touch event.
        map.onSingleTap(0.25f, 0.5f);
        ((EditText) map.findViewById(R.id.point_info_title_input)).setText("Flour");
        map.findViewById(R.id.point_info_save).performClick();
        // The result code is polled because the save call is asynchronous. RESULT_OK is the only
        // success signal the test uses.
        StandInServers.await(() -> shadowOf(map).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // the area page lists it under its map
        View again = Robolectric.buildActivity(PointDetailActivity.class, openArea).setup().get().getWindow().getDecorView();
        StandInServers.await(() -> Views.findText(again, "Flour") != null);
        assertNotNull("Flour not on the area page", Views.findText(again, "Flour"));

        AreaGoodsSearchActivity search = Robolectric.buildActivity(AreaGoodsSearchActivity.class).setup().get();
        AreaGoodsSearchViewModel searchModel = new ViewModelProvider(search).get(AreaGoodsSearchViewModel.class);
        // "Flo" is only the start of the saved name, and exactly one hit is expected, since this
        // test saved a single item.
        search.searchData("Flo");
        StandInServers.await(() -> !searchModel.observableList.isEmpty());
        assertEquals(1, searchModel.observableList.size());
    }

    @Test
    public void failedEditKeepsTheItemsName() throws Exception {
        AreaManageActivity areas = Robolectric.buildActivity(AreaManageActivity.class).setup().get();
        AreaManageViewModel areaModel = new ViewModelProvider(areas).get(AreaManageViewModel.class);
        StandInServers.await(() -> !areaModel.observableList.isEmpty());
        areaModel.observableList.get(0).onItem.execute();
        Intent openArea = shadowOf(areas).getNextStartedActivity();
        PointDetailActivity area = Robolectric.buildActivity(PointDetailActivity.class, openArea).setup().get();
        new ViewModelProvider(area).get(PointDetailViewModel.class).addCommand.execute();
        Intent add = shadowOf(area).getNextStartedActivityForResult().intent;
        AddPointActivity map = Robolectric.buildActivity(AddPointActivity.class, add).setup().get();
        AddPointViewModel pointModel = new ViewModelProvider(map).get(AddPointViewModel.class);
        StandInServers.await(() -> Boolean.TRUE.equals(pointModel.isShowData.get()));
        map.onSingleTap(0.25f, 0.5f);
        ((EditText) map.findViewById(R.id.point_info_title_input)).setText("Flour");
        map.findViewById(R.id.point_info_save).performClick();
        StandInServers.await(() -> shadowOf(map).getResultCode() == Activity.RESULT_OK);

        // the network goes down, then the item is renamed
        server.stop();
        // The markers' container is the first child of the add-point popup's parent. Its last
        // child is taken as the newest marker, the one just saved.
        PointContainer container = (PointContainer) ((ViewGroup) map.findViewById(R.id.add_point_pop).getParent()).getChildAt(0);
        View marker = container.getChildAt(container.getChildCount() - 1);
        View modify = map.findViewById(R.id.modify_point_pop);
        // Clicking the marker opens the modify popup. Its own title field and save button are
        // used, not the ones on the add popup.
        marker.performClick();
        ((EditText) modify.findViewById(R.id.point_info_title_input)).setText("Sugar");
        modify.findViewById(R.id.point_info_save).performClick();
        // The failure shows as a toast with this exact text, which is awaited because the failing
        // call completes asynchronously.
        StandInServers.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        // the item opens again with the name the server has
        marker.performClick();
        assertEquals("Flour", ((EditText) modify.findViewById(R.id.point_info_title_input)).getText().toString());
    }
}
