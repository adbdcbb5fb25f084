/*
 * Drives the account part of the settings page through its view models, against a local server
 * started by StandInServers. setUp logs in as a guest and stores the token as the HTTP header and
 * the user in UserManager, so the page opens for a member. The test goes from settings to the
 * phone screen, gets a captcha and then an SMS code from the server, binds the number, and deletes
 * the account. Every server reply arrives asynchronously, so each step waits for its result before
 * the next one starts.
 */
package com.ixvodor.house_print.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.setting.model.PhoneViewModel;
import com.ixvodor.house_print.ui.setting.model.SettingModel;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Account settings of a member: a phone number is bound (number check, captcha, SMS code), then
 * the account is deleted on the server and the app is back to logged out on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class SettingsFragmentTest {

    /**
     * Used both as the number typed into the phone screen and as the key for reading back the SMS
     * code the server generated for it.
     */
    private static final String PHONE = "13800001234";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // blockingFirst waits for the first emission of the guest login, so a token and user exist
        // before any screen is opened.
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void bindPhoneThenDeleteAccount() throws Exception {
        FragmentActivity settings = container(SettingsFragment.class.getCanonicalName());
        // With the fragment as owner, the provider returns the SettingModel stored for that
        // fragment, or creates it if none exists. Its commands are then executed directly instead
        // of through clicks.
        SettingModel settingModel = new ViewModelProvider(fragment(settings)).get(SettingModel.class);

        // Robolectric records started activities without launching them, so the phone screen is
        // built by hand from the recorded intent.
        settingModel.onPhone.execute();
        Intent phoneIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PhoneFragment.class.getCanonicalName(), phoneIntent.getStringExtra(ContainerActivity.FRAGMENT));
        FragmentActivity phoneScreen = Robolectric.buildActivity(ContainerActivity.class, phoneIntent).setup().get();
        PhoneViewModel phone = new ViewModelProvider(fragment(phoneScreen)).get(PhoneViewModel.class);

        phone.phone.set(PHONE);
        // Validating a number the server has not bound opens the captcha dialog, whose image is
        // requested under a uuid kept in the view model.
        phone.onValidate.execute();
        // the number is free: the captcha dialog opens with an image from the server
        StandInServers.await(() -> captcha(phone) != null);
        String captcha = captcha(phone);
        assertNotNull("captcha image fetched from the server", captcha);
        // Entering the drawn captcha and confirming makes the server issue an SMS code, which the
        // test then reads with lastCodeFor.
        ShadowDialog.getLatestDialog().<android.widget.EditText>findViewById(R.id.dialogVerifyInput).setText(captcha);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogVerifyConfirm).performClick();
        StandInServers.await(() -> server.lastCodeFor(PHONE) != null);

        phone.validateCode.set(server.lastCodeFor(PHONE));
        // Binding with the matching code is expected to finish the phone screen and store the
        // number on the saved user.
        phone.binPhone();
        StandInServers.await(phoneScreen::isFinishing);
        assertTrue(phoneScreen.isFinishing());
        assertEquals(PHONE, UserManager.instance().getUserInfoBean().getPhone());

        settingModel.onDeleteUser.execute();
        // The right button of the confirm dialog triggers deletion. Afterwards the user needs
        // login again, the stored header is empty, and the main screen has been started.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        StandInServers.await(() -> UserManager.instance().needLogin());
        assertTrue(UserManager.instance().needLogin());
        assertEquals("", CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get()));
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** The fragment's screen as startContainerActivity opens it. */
    private static FragmentActivity container(String fragment) {
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static Fragment fragment(FragmentActivity activity) {
        // Takes the first fragment in the manager's list, which for these screens is the one
        // ContainerActivity added for the name in its intent.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The captcha text the server drew for the image the dialog asked for. */
    private String captcha(PhoneViewModel phone) {
        try {
            // uuid is private to PhoneViewModel, so reflection reads it. The await on
            // captcha(phone) keeps polling while this returns null, that is, until the server has
            // a captcha text for that uuid.
            Field uuid = PhoneViewModel.class.getDeclaredField("uuid");
            uuid.setAccessible(true);
            return server.captchaFor((String) uuid.get(phone));
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field makes the test fail with an AssertionError rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
