package com.ixvodor.house_print.ui.material.fragment.all;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.base.AppContext;
import com.ixvodor.house_print.bean.DataUpdateBean;
import com.ixvodor.house_print.databinding.FragmentMaterialAllBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The materials tab's Popular page: it lists the seed materials when first shown, and a border
 * downloaded from it (opened by a touch on its name) is stored and recorded on the server, so the
 * member's sync lists it; a font downloaded from it arrives whole and the font manager lists it. On
 * the two-inch side the Note template downloaded from it is installed, stored whole, and its sheet
 * opened again says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class MaterialAllFragmentTest {

    private static final int LABEL_DEVICE = 1;

    private static final int TWO_INCH_DEVICE = 2;

    private StandInServer server;

    /** The screen the materials tab is shown on. */
    private View screen;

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

    /** The materials tab, with the storage the downloads write to allowed. */
    private MaterialAllViewModel openMaterialsTab() {
        shadowOf((Application) BaseApplication.get()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaterialAllFragment page = new MaterialAllFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        screen = host.getWindow().getDecorView();
        return DataBindingUtil.<FragmentMaterialAllBinding>getBinding(page.getView()).getMaterialAllModel();
    }

    @Test
    public void downloadedBorderIsRecordedOnTheServer() throws Exception {
        MaterialAllViewModel list = openMaterialsTab();
        StandInServers.await(() -> borders(list) != null);
        MaterialBorderItemModel border = borders(list).get(0);
        int id = border.field.get().getId();

        touchName(list, border, border.field.get().getName());
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn).performClick();
        StandInServers.await(() -> LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(LABEL_DEVICE, id) != null);

        StandInServers.await(() -> synced(id));
        assertTrue("the download is recorded on the server", synced(id));
    }

    @Test
    @Config(application = AppContext.class)
    public void downloadedFontIsWholeAndInTheFontManager() throws Exception {
        // the app's downloader is set up once the person has agreed on the splash page
        ((AppContext) BaseApplication.get()).init();
        // Robolectric's disks report no free space, which okdownload checks before it writes
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        MaterialAllViewModel list = openMaterialsTab();
        StandInServers.await(() -> fonts(list) != null);
        MaterialFontItemModel font = fonts(list).get(0);
        int id = font.field.get().getId();

        // okdownload asks for bytes 0-0 first and takes the length from the Content-Range
        touchName(list, font, font.field.get().getName());
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn).performClick();
        StandInServers.await(() -> LocalDB.instance().getTypefaceEntityDao().queryEntity(LABEL_DEVICE, id) != null);

        TypefaceEntity saved = LocalDB.instance().getTypefaceEntityDao().queryEntity(LABEL_DEVICE, id);
        assertNotNull("the font is saved", saved);
        String seed = saved.getPath().substring(saved.getPath().lastIndexOf('/') + 1);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server-data/files/fonts", seed).toPath()),
                Files.readAllBytes(new File(saved.getLocalPath()).toPath()));
        boolean listed = false;
        for (TypefaceTypeEntity type : LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeList(LABEL_DEVICE)) {
            listed |= type.getId() == saved.getParentId();
        }
        assertTrue("the font manager lists its type", listed);
    }

    @Test
    public void twoInchNoteTemplateFromThePopularPageIsInstalledWhole() throws Exception {
        // the two-inch device type, as the device type dialog keeps it
        CacheUtils.FLAG_THEME.putValue("THEME_TWO_INCH", BaseApplication.get());
        MaterialAllViewModel list = openMaterialsTab();
        StandInServers.await(() -> templates(list) != null);
        MaterialModelTwoInchItemModel toDo = null;
        for (MaterialModelTwoInchItemModel t : templates(list)) {
            if ("To do".equals(t.modelField.get().getName())) {
                toDo = t;
            }
        }
        assertNotNull("the Popular page lists the Note template", toDo);
        int id = toDo.modelField.get().getId();

        // its sheet's Download: the page says it is installed, and the app runs on
        touchName(list, toDo, "To do");
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(BaseApplication.get().getString(R.string.material_down_now),
                ((TextView) sheet.findViewById(R.id.down_border_dialog_btn)).getText().toString());
        Views.touch(sheet.findViewById(R.id.down_border_dialog_btn));
        StandInServers.await(() -> Views.findText(screen, "Installed") != null);
        assertNotNull("the card says Installed", Views.findText(screen, "Installed"));

        // stored as a Note template (editor 1), whole, as the Note editor reads it
        EditorTemplateEntity saved = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(TWO_INCH_DEVICE, id, 1);
        assertNotNull("the Note template is stored", saved);
        EditorEntity whole = JSON.parseObject(Base64.decode(saved.getJson(), Base64.NO_WRAP), EditorEntity.class);
        assertEquals(1, whole.getLayers().size());
        assertEquals("Buy milk", whole.getLayers().get(0).getTextAttribution().getData());

        // Back closes the sheet; opened again it says the template is installed
        sheet.onBackPressed();
        assertFalse(sheet.isShowing());
        touchName(list, toDo, "To do");
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BaseApplication.get().getString(R.string.material_use_now),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.down_border_dialog_btn)).getText().toString());
    }

    /** The page scrolled to the item's section, as a person swipes to it, and a touch on its name. */
    private void touchName(MaterialAllViewModel list, Object item, String name) {
        RecyclerView page = (RecyclerView) Views.find(screen, v -> v instanceof RecyclerView);
        for (int i = 0; i < list.observableList.size(); i++) {
            if (list.observableList.get(i).borderItemModels.contains(item) || list.observableList.get(i).fontItemModels.contains(item)
                    || list.observableList.get(i).modelTwoInchItemModels.contains(item)) {
                page.scrollToPosition(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Views.touch(Views.findText(screen, name));
    }

    private static List<MaterialFontItemModel> fonts(MaterialAllViewModel list) {
        for (MaterialItemModel row : list.observableList) {
            if (!row.fontItemModels.isEmpty()) {
                return row.fontItemModels;
            }
        }
        return null;
    }

    private static List<MaterialModelTwoInchItemModel> templates(MaterialAllViewModel list) {
        for (MaterialItemModel row : list.observableList) {
            if (!row.modelTwoInchItemModels.isEmpty()) {
                return row.modelTwoInchItemModels;
            }
        }
        return null;
    }

    private static List<MaterialBorderItemModel> borders(MaterialAllViewModel list) {
        for (MaterialItemModel row : list.observableList) {
            if (!row.borderItemModels.isEmpty()) {
                return row.borderItemModels;
            }
        }
        return null;
    }

    /** Whether the member's sync lists the label border. */
    private static boolean synced(int id) {
        for (DataUpdateBean.BorderDTO b : AppHttpRepository.getInstance().getUserData().blockingFirst().getResult().getLabel().getBorder()) {
            if (b.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
