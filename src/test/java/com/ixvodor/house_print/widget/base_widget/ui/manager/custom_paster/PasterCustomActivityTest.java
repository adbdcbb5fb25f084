/*
 * Checks the custom sticker flow end to end against the local test server. The test writes a 32×32
 * red PNG to the cache directory, builds PasterCustomActivity, and hands it an album result naming
 * that file. It then polls the member's sticker list for the label device until an entry appears.
 * Last, it checks that the entry's address starts with the configured server base and that
 * fetching it returns a non-empty body. setUp blocks until the guest login has stored a header, so
 * every request carries a logged-in member.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.RetrofitClient;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom stickers: an image picked from the album is uploaded (OSS, here the stand-in server
 * through the same server setting) and registered with api/diy/sticker; the member's sticker
 * list then holds it, and its address serves the uploaded image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class PasterCustomActivityTest {

    /**
     * The device number under which the sticker list is queried.
     */
    private static final int LABEL_DEVICE = 1;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the guest login below, so the login has a server to reach.
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // The test does not go on until the header flag is non-empty, that is, until the login has
        // completed.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        // This runs after failed tests too, so the server never outlives its test.
        StandInServers.stop(server);
    }

    @Test
    public void pickedImageBecomesACustomSticker() throws Exception {
        // The file is written to the cache directory so the activity can open it by absolute path,
        // just as it would a picture from the album.
        File picked = new File(BaseApplication.get().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        PasterCustomActivity activity = Robolectric.buildActivity(PasterCustomActivity.class).setup().get();
        // the album's answer
        ArrayList<Image> images = new ArrayList<>();
        // The path in the third argument is the part the activity reads to find the picture.
        images.add(new Image(1, "picked.png", picked.getAbsolutePath()));
        // The result is delivered straight to the activity with its own request code, so the
        // upload path runs without starting the album screen.
        activity.onActivityResult(PasterCustomActivity.EXTRA_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));

        List<ElementReqEntity>[] stickers = new List[1];
        // The upload and the registration finish asynchronously, so the query is repeated until
        // the list is non-empty.
        StandInServers.await(() -> {
            stickers[0] = HttpRepository.getInstance().queryCustomizeSticker(LABEL_DEVICE).blockingFirst().getResult();
            return !stickers[0].isEmpty();
        });
        assertEquals(1, stickers[0].size());
        String url = stickers[0].get(0).getDetailsUrl();
        // The url is passed as the assertion message, so a failure shows the actual address.
        assertTrue(url, url.startsWith(RetrofitClient.serverBaseUrl("https://example.invalid/")));
        // A real connection to the server; a non-empty body shows the uploaded image reached it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
