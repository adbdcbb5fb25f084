package com.ixvodor.house_print.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.personal.model.PersonalModel;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profile: the nickname typed on the input screen comes back to the profile screen, a gender is
 * chosen from its options, a region from the picker and a birthday from its date picker, and
 * saving sends them to the server and keeps the nickname in the cached member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class PersonalActivityTest {

    /**
     * Started in `setUp` and stopped in `tearDown`, once per test.
     */
    private StandInServer server;

    /**
     * Signs in as a guest and stores both the token header and the member before any page is
     * built, so the page's requests carry them.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void editedProfileIsSaved() throws Exception {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        PersonalModel model = new ViewModelProvider(personal).get(PersonalModel.class);

        // The nickname command starts InputActivity for a result; Robolectric records that request
        // on the profile activity.
        model.onNick.execute();
        ShadowActivity.IntentForResult request = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(InputActivity.class.getName(), request.intent.getComponent().getClassName());

        // The input page is built from the request's intent, so it receives whatever extras the
        // profile passed.
        InputActivity input = Robolectric.buildActivity(InputActivity.class, request.intent).setup().get();
        ((EditText) input.findViewById(R.id.text_in)).setText("Chef Ana");
        Views.tap(Views.findText(input.getWindow().getDecorView(), input.getString(R.string.ui_save)));
        // Tapping save must finish the input page with a result set.
        assertTrue(input.isFinishing());
        Intent result = shadowOf(input).getResultIntent();
        // Robolectric does not return results between activities built apart. `receiveResult`
        // delivers the input's result code and intent to the profile, matched by the request
        // intent.
        shadowOf(personal).receiveResult(request.intent, shadowOf(input).getResultCode(), result);
        assertEquals("Chef Ana", model.strNick.get());

        View profile = personal.getWindow().getDecorView();
        Views.tap(Views.findText(profile, personal.getString(R.string.mine_info_gender)));
        // The gender options open in a dialog; the female option is found by its string in the
        // latest dialog.
        Views.tap(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), personal.getString(R.string.mine_info_female)));
        Views.tap(Views.findText(profile, personal.getString(R.string.mine_info_region)));
        // The region picker is submitted with its preselected choice, which must produce the place
        // asserted next.
        Views.tap(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), personal.getString(R.string.ui_submit)));
        assertEquals("Northland Ashford Old Town", model.strPlace.get());
        // The birthday row and its picker's submit button are pressed with `Views.touch`, not
        // `Views.tap`. The picker's default date is accepted, so only its format is checked.
        Views.touch(Views.findText(profile, personal.getString(R.string.mine_info_birthday)));
        Views.touch(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), personal.getString(R.string.ui_submit)));
        String birthday = model.strBirth.get();
        // The stored birthday must have a four-digit year, a two-digit month and a two-digit day,
        // separated by dashes.
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));

        Views.tap(Views.findText(profile, personal.getString(R.string.ui_save)));
        // Saving is asynchronous; the page finishes only after the server answers.
        StandInServers.await(personal::isFinishing);
        assertTrue(personal.isFinishing());
        assertEquals("Chef Ana", UserManager.instance().getUserInfoBean().getNickname());
        UserInfoBean saved = AppHttpRepository.getInstance().queryUserInfo().blockingFirst().getResult();
        assertEquals("Chef Ana", saved.getNickname());
        // Choosing the female option must save gender 1.
        assertEquals(1, saved.getGender());
        assertEquals("Northland Ashford Old Town", saved.getCity());
        assertEquals(birthday, saved.getBirthday());
    }
}
