/*
 * Tests deleting downloaded borders from the manager screen. It seeds Room with border type 21 and
 * its two borders, 201 and 202, and reports border 201 to the server as a downloaded material.
 * Then it opens TempAndBorderManagerFragment in ContainerActivity, reads the view model from the
 * fragment's root binding, and waits for the page and its border list to load. Manage, a touch on
 * each row's check box, Delete and the dialog's confirm button then follow in that order. Finally
 * it checks the in-memory list, both Room tables, and the server's sync data, which is polled
 * until it lists zero borders.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.FragmentTempAndBorderManagerBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel;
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
 * Managing downloaded borders (opened from the label editor's border panel): each stored border
 * type is a page listing its borders; a finger on each border's box after Manage, then Delete,
 * removes the borders and, as the type is then empty, the type from Room, and tells the server
 * (the member's sync no longer lists them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class TempAndBorderManagerFragmentTest {

    /**
     * The device that the border type, the borders and the material upload are all stored under.
     */
    private static final int LABEL_DEVICE = 1;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the guest login that follows.
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // This blocks until the login header is stored, so the upload in the test is made as a
        // logged-in member.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        // The server is stopped after every test, whether it passed or failed.
        StandInServers.stop(server);
    }

    @Test
    public void deletingAllBordersOfATypeRemovesThemAndTheType() throws Exception {
        // The border type's id 21 is the parentId given to both borders below, so they list under
        // this one type page.
        BorderTypeEntity type = new BorderTypeEntity();
        type.setId(21);
        type.setDevice(LABEL_DEVICE);
        type.setName("Simple");
        LocalDB.instance().getBorderTypeParamsDao().addBorderType(type);
        for (int id : new int[]{201, 202}) {
            BorderEntity border = new BorderEntity();
            border.setId(id);
            border.setDevice(LABEL_DEVICE);
            border.setParentId(21);
            border.setName("Border " + id);
            LocalDB.instance().getBorderEntityDao().insertBorder(border);
        }
        // border 201 was downloaded, so the server lists it
        MaterialRequest request = new MaterialRequest();
        request.setMachineType(LABEL_DEVICE);
        request.setMaterialType(2);
        request.setMaterialId(201);
        // blockingFirst waits for the upload response, so the server already lists border 201
        // before the screen opens. The final sync check then shows the count falling to zero.
        AppHttpRepository.getInstance().uploadMaterialData(request).blockingFirst();

        // as the border panel opens it
        Bundle bundle = new Bundle();
        // Both values are fragment arguments, passed through the BUNDLE extra.
        bundle.putBoolean(TempAndBorderManagerFragment.KEY_GAP, false);
        bundle.putBoolean(TempAndBorderManagerFragment.KEY_DATA, false);
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, TempAndBorderManagerFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);
        FragmentActivity host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // find returns null when no view carries the fragment's binding, so this line relies on
        // setup() having inflated the fragment.
        TempAndBorderViewModel manager = find(host.getWindow().getDecorView()).getItemModel();
        // The type list and each type's border list fill asynchronously, so the test waits for
        // both levels.
        StandInServers.await(() -> !manager.observableList.isEmpty() && !manager.observableList.get(0).observableList.isEmpty());

        assertEquals(1, manager.observableList.size());
        TempAndBorderItemModel simple = manager.observableList.get(0);
        // Two borders, 201 and 202, were inserted under type 21.
        assertEquals(2, simple.observableList.size());

        // Manage shows the Select all/Delete bar; a finger on each row's box selects it, and
        // Delete, confirmed, deletes them
        View root = host.getWindow().getDecorView();
        // Runs pending main-looper work before the touches, so the rows and the Manage control are
        // ready.
        shadowOf(Looper.getMainLooper()).idle();
        // The control is found by its displayed string resource, so a change to that text also
        // changes what the test looks for.
        Views.touch(Views.findText(root, host.getString(R.string.feedback_manage)));
        RecyclerView rows = (RecyclerView) Views.find(root, v -> v instanceof RecyclerView);
        // Rows 0 and 1 match the two borders counted above.
        for (int i = 0; i < 2; i++) {
            Views.touch(Views.find(rows.getChildAt(i), v -> v instanceof CheckBox));
        }
        Views.touch(Views.findText(root, host.getString(R.string.custom_delete_confirm)));
        // The right-hand button of the newest dialog confirms the delete.
        Views.touch(ShadowDialog.getLatestDialog().findViewById(R.id.text_right));

        assertTrue(simple.observableList.isEmpty());
        // The border rows for type 21 on this device are gone from Room.
        assertTrue(LocalDB.instance().getBorderEntityDao().queryBorderEntityByType(21, LABEL_DEVICE).isEmpty());
        // With no borders left, the type row itself has been deleted too.
        assertNull(LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(21, LABEL_DEVICE));
        // The server-side delete is asynchronous, so the sync data is polled until it is empty.
        StandInServers.await(() -> syncedBorders() == 0);
        assertEquals("the delete reached the server", 0, syncedBorders());
    }

    /**
     * Reads the member's data from the server and counts the borders listed under its label
     * section.
     */
    private static int syncedBorders() {
        return AppHttpRepository.getInstance().getUserData().blockingFirst().getResult().getLabel().getBorder().size();
    }

    /**
     * A depth-first search that returns the first view whose binding is the manager fragment's
     * layout, or null if no view has one.
     */
    private static FragmentTempAndBorderManagerBinding find(View view) {
        if (DataBindingUtil.getBinding(view) instanceof FragmentTempAndBorderManagerBinding) {
            return DataBindingUtil.getBinding(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FragmentTempAndBorderManagerBinding found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
