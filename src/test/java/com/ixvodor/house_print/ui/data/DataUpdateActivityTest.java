package com.ixvodor.house_print.ui.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Data sync after a guest login: the sync screen asks for storage, then the materials the member
 * has taken (here one label border, seed id 201 of type 21) are read from the stand-in server,
 * stored in Room (files fetched), and the app goes on to the main screen (at once: nothing to
 * wait for when there are no fonts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class DataUpdateActivityTest {

    private static final int BORDER_ID = 201;
    private static final int LABEL_DEVICE = 1;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    // BorderEntityDao_Impl takes (device, id), as every caller passes them
    @Test
    public void takenBorderIsStoredInRoomThenMainOpens() throws Exception {
        MaterialRequest request = new MaterialRequest();
        request.setMachineType(LABEL_DEVICE);
        request.setMaterialType(2);
        request.setMaterialId(BORDER_ID);
        assertEquals("ok", AppHttpRepository.getInstance().uploadMaterialData(request).blockingFirst().getResult());
        assertNull(LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, BORDER_ID));

        shadowOf((Application) BaseApplication.get()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DataUpdateActivity activity = Robolectric.buildActivity(DataUpdateActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sync_ok).performClick();
        StandInServers.await(() -> LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, BORDER_ID) != null);

        BorderEntity border = LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, BORDER_ID);
        assertNotNull(border);
        assertEquals("Thin line", border.getName());
        assertEquals(21, border.getParentId());
        assertNotNull(LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(21, LABEL_DEVICE));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
