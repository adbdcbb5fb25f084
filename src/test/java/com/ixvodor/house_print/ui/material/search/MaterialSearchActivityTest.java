package com.ixvodor.house_print.ui.material.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.bean.DataUpdateBean;
import com.ixvodor.house_print.databinding.FragmentMaterialBorderChildBinding;
import com.ixvodor.house_print.databinding.FragmentMaterialModelChildBinding;
import com.ixvodor.house_print.databinding.FragmentMaterialStickerChildBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.data.DataUpdateActivity;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Materials: a search lists the matching border (seed "Thin line", id 201); a touch on its name opens
 * the download sheet with its details, and "download" stores the border in Room with its cover file
 * on disk, and it is recorded on the server, so the data sync, which empties the local borders,
 * brings it back; a sticker set found the same way (opened by a touch on its name) is downloaded and
 * recorded on the server, so the member's sync lists it, and starred without a crash; every
 * template a search finds is shown on the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class MaterialSearchActivityTest {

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

    @Test
    public void foundBorderIsDownloadedAndKeptThroughTheSync() throws Exception {
        shadowOf((Application) BaseApplication.get()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MaterialSearchActivity activity = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        activity.searchData("line");

        Fragment borders = activity.getSupportFragmentManager().findFragmentById(R.id.layout_border);
        MaterialBorderChildModel list = DataBindingUtil.<FragmentMaterialBorderChildBinding>getBinding(borders.getView())
                .getMaterialBorderChildModel();
        StandInServers.await(() -> !list.observableList.isEmpty());
        assertEquals(1, list.observableList.size());
        assertEquals("Thin line", list.observableList.get(0).field.get().getName());

        shadowOf(Looper.getMainLooper()).idle();
        // a touch on the border's name opens its download sheet
        Views.touch(Views.findText(activity.getWindow().getDecorView(), "Thin line"));
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn).performClick();
        StandInServers.await(() -> {
            List<BorderEntity> rows = LocalDB.instance().getBorderEntityDao().queryBorderEntity(LABEL_DEVICE, BORDER_ID);
            // until the cover is on disk (before that the row's local path reads back as its url)
            return rows != null && !rows.isEmpty() && new File(rows.get(0).getLocalPath()).isFile();
        });

        List<BorderEntity> rows = LocalDB.instance().getBorderEntityDao().queryBorderEntity(LABEL_DEVICE, BORDER_ID);
        assertEquals(1, rows.size());
        assertEquals("Thin line", rows.get(0).getName());
        assertTrue(new File(rows.get(0).getLocalPath()).isFile());

        // the data sync empties the local borders and brings back those recorded on the server
        DataUpdateActivity sync = Robolectric.buildActivity(DataUpdateActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sync_ok).performClick();
        StandInServers.await(() -> shadowOf(sync).peekNextStartedActivity() != null
                && LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, BORDER_ID) != null);
        assertNotNull("the download is recorded and synced back",
                LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, BORDER_ID));
    }

    @Test
    public void foundStickerSetIsRecordedOnTheServer() throws Exception {
        shadowOf((Application) BaseApplication.get()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MaterialSearchActivity activity = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        foundStickerSets(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // a touch on the set's name opens it
        Views.touch(Views.findText(activity.getWindow().getDecorView(), "Fruit set"));
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn).performClick();

        StandInServers.await(() -> syncedStickers() == 1);
        assertEquals("the download is recorded on the server", 1, syncedStickers());
    }

    @Test
    public void foundStickerSetIsStarredWithoutACrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        MaterialStickerChildModel list = foundStickerSets(Robolectric.buildActivity(MaterialSearchActivity.class).setup().get());

        list.observableList.get(0).collect.execute();
        StandInServers.await(() -> list.observableList.get(0).select.get());
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        assertTrue("starred", list.observableList.get(0).select.get());
        assertEquals("no crash after the star", "[]", crashes.toString());
    }

    @Test
    public void everyFoundTemplateIsShown() throws Exception {
        MaterialSearchActivity activity = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        activity.searchData("kitchen");

        Fragment templates = activity.getSupportFragmentManager().findFragmentById(R.id.layout_model);
        MaterialModelChildModel list = DataBindingUtil.<FragmentMaterialModelChildBinding>getBinding(templates.getView())
                .getMaterialModelChildModel();
        StandInServers.await(() -> list.observableList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[]{"Spice jar", "Leftovers"}) {
            assertNotNull(name + " not shown", Views.findText(activity.getWindow().getDecorView(), name));
        }
    }

    /** The sticker sets a search for "fruit" finds, once they are listed. */
    private static MaterialStickerChildModel foundStickerSets(MaterialSearchActivity activity) throws InterruptedException {
        activity.searchData("fruit");
        Fragment stickers = activity.getSupportFragmentManager().findFragmentById(R.id.layout_sticker);
        MaterialStickerChildModel list = DataBindingUtil.<FragmentMaterialStickerChildBinding>getBinding(stickers.getView())
                .getMaterialStickerChildModel();
        StandInServers.await(() -> !list.observableList.isEmpty());
        return list;
    }

    private static int syncedStickers() {
        List<DataUpdateBean.StickerDTO> stickers = AppHttpRepository.getInstance().getUserData().blockingFirst().getResult().getLabel().getSticker();
        return stickers == null ? 0 : stickers.size();
    }
}
