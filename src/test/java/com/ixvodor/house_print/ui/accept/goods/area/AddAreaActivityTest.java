package com.ixvodor.house_print.ui.accept.goods.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.databinding.ActivityAddAreaBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.accept.model.AreaManageViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Storage areas: a picture taken for a new area opens the add screen, whose save uploads the
 * picture and adds the area on the server, and the area list shows it; deleting it in manage mode
 * takes it off the list again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class)
public class AddAreaActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test starts from the server's seeded
     * state.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // blockingFirst waits for the guest login reply. Its token goes under the HTTP header
        // cache key and its user info into UserManager, before any activity is created.
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void areaIsAddedAndDeleted() throws Exception {
        AreaManageActivity areas = Robolectric.buildActivity(AreaManageActivity.class).setup().get();
        AreaManageViewModel model = new ViewModelProvider(areas).get(AreaManageViewModel.class);
        // Waiting for exactly one area, the seeded "Home" checked again at the end, makes the
        // later count of two mean that exactly one area was added.
        StandInServers.await(() -> model.observableList.size() == 1);
        assertEquals(1, model.observableList.size());

        // the picture as the camera hands it back
        File picture = new File(BaseApplication.get().getCacheDir(), "garage.png");
        // A small 40x30 grey bitmap is written out as a real PNG file, because TImage is given
        // only the file's path.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(picture.getAbsolutePath()));
        // takeSuccess receives the camera result with one image, and the next lines expect it to
        // have started AddAreaActivity. That intent is read from the shadow instead of being
        // launched.
        areas.takeSuccess(new TResult(images));
        Intent add = shadowOf(areas).getNextStartedActivity();
        assertEquals(AddAreaActivity.class.getName(), add.getComponent().getClassName());

        // The add screen is built from the started intent, so it sees whatever extras takeSuccess
        // put into it.
        AddAreaActivity addArea = Robolectric.buildActivity(AddAreaActivity.class, add).setup().get();
        // The binding is reached through the first EditText in the view tree, since findBinding
        // works from any view inside a bound layout.
        ActivityAddAreaBinding form = DataBindingUtil.findBinding(Views.find(addArea.getWindow().getDecorView(), v -> v instanceof EditText));
        form.etAreaName.setText("Garage");
        form.tvSave.performClick();
        // The wait is on the list screen's model, not on the add screen, because the new area only
        // shows up after the save's server calls complete.
        StandInServers.await(() -> model.observableList.size() == 2);
        assertEquals(2, model.observableList.size());
        // Index 1, because the new area comes after the existing "Home" entry.
        assertEquals("Garage", model.observableList.get(1).bean.get().getSpaceName());
        // After a successful save the add screen is finishing and a toast has been shown. Only the
        // toast's presence is checked, not its text.
        assertEquals(true, addArea.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // Manage mode is switched on first. The item's delete command is then run directly, and
        // the dialog's right button confirms the delete.
        areas.findViewById(R.id.tv_accept_manager).performClick();
        model.observableList.get(1).onItemDelete.execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        // Deleting brings the count back to 1, and the entry left must be the seeded "Home".
        StandInServers.await(() -> model.observableList.size() == 1);
        assertEquals(1, model.observableList.size());
        assertEquals("Home", model.observableList.get(0).bean.get().getSpaceName());
    }
}
