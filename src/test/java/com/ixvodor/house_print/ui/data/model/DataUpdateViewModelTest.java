package com.ixvodor.house_print.ui.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Data sync: the materials a member has taken (here one label border, seed id 201 of type 21) are
 * read from the stand-in server's material list, their files fetched, and stored in Room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class DataUpdateViewModelTest {

    private static final int BORDER_ID = 201;
    private static final int LABEL_DEVICE = 1;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void takenBorderIsStoredInRoom() throws Exception {
        MaterialRequest request = new MaterialRequest();
        request.setMachineType(LABEL_DEVICE);
        request.setMaterialType(2);
        request.setMaterialId(BORDER_ID);
        assertEquals("ok", AppHttpRepository.getInstance().uploadMaterialData(request).blockingFirst().getResult());
        assertNull(LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(BORDER_ID, LABEL_DEVICE));

        new DataUpdateViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).getUserData(false);
        StandInServers.await(() -> LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(BORDER_ID, LABEL_DEVICE) != null);

        BorderEntity border = LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(BORDER_ID, LABEL_DEVICE);
        assertNotNull(border);
        assertEquals("Thin line", border.getName());
        assertEquals(21, border.getParentId());
        assertNotNull(LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(21, LABEL_DEVICE));
    }
}
