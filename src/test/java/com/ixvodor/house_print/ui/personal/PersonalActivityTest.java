package com.ixvodor.house_print.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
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

/**
 * Profile: the nickname typed on the input screen comes back to the profile screen, and saving
 * sends it to the server and keeps it in the cached member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class PersonalActivityTest {

    private StandInServer server;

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
    public void editedNicknameIsSaved() throws Exception {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        PersonalModel model = new ViewModelProvider(personal).get(PersonalModel.class);

        model.onNick.execute();
        ShadowActivity.IntentForResult request = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(InputActivity.class.getName(), request.intent.getComponent().getClassName());

        InputActivity input = Robolectric.buildActivity(InputActivity.class, request.intent).setup().get();
        ((EditText) input.findViewById(R.id.text_in)).setText("Chef Ana");
        input.findViewById(R.id.text_save).performClick();
        assertTrue(input.isFinishing());
        Intent result = shadowOf(input).getResultIntent();
        shadowOf(personal).receiveResult(request.intent, shadowOf(input).getResultCode(), result);
        assertEquals("Chef Ana", model.strNick.get());

        model.onSave.execute();
        StandInServers.await(personal::isFinishing);
        assertTrue(personal.isFinishing());
        assertEquals("Chef Ana", UserManager.instance().getUserInfoBean().getNickname());
        assertEquals("Chef Ana", AppHttpRepository.getInstance().queryUserInfo().blockingFirst().getResult().getNickname());
    }
}
