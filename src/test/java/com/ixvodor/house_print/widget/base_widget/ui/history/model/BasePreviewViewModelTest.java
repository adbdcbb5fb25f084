package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A print saved to the history by the preview screen's view model is listed back for the same
 * device and print type, with its label name and model JSON (stand-in server, guest member).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class BasePreviewViewModelTest {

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

    @Test
    public void savedHistoryRowIsListed() throws Exception {
        BasePreviewViewModel viewModel = new BasePreviewViewModel(BaseApplication.get(), HttpRepository.getInstance());
        viewModel.setLabelName("Spice jar");
        viewModel.saveHistory("eyJuYW1lIjoiU3BpY2UgamFyIn0=", 1, "https://127.0.0.1/preview.png");

        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<HistoryAllBean.HistoryBean>[] listed = new List[1];
        StandInServers.await(() -> {
            listed[0] = HttpRepository.getInstance().requestHistoryList(device, 1, 1, 15).blockingFirst().getResult().getList();
            return !listed[0].isEmpty();
        });
        assertEquals(1, listed[0].size());
        HistoryAllBean.HistoryBean row = listed[0].get(0);
        assertEquals("Spice jar", row.getLabelName());
        assertEquals("eyJuYW1lIjoiU3BpY2UgamFyIn0=", row.getJson());
        // another print type lists nothing
        assertEquals(0, HttpRepository.getInstance().requestHistoryList(device, 2, 1, 15).blockingFirst().getResult().getList().size());
    }
}
