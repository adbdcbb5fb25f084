/*
 * Drives LoginActivity under Robolectric with ConnectionApplication and the router initialised.
 * The phone test opens the screen through the "/app/login" route, asks for a captcha, reads the
 * captcha text the server drew for the view model's uuid, types it into the verify dialog, then
 * types the SMS code the server sent into the pin field. The WeChat test hands the app's
 * WXEntryActivity a successful auth response with a code. Both then wait for the login screen to
 * finish and check that a token is stored; the last test taps the two protocol links and checks
 * the URLs they open.
 */
package com.ixvodor.house_print.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.ui.login.model.LoginViewModel;
import com.ixvodor.house_print.widget.PinEntryEditText;
import com.ixvodor.house_print.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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
 * Login on the login screen, opened through its route as the login gates do: by phone (the
 * captcha image comes from the server, its text releases the SMS code, the typed code logs in),
 * and by WeChat (the code WeChat hands back logs in); each stores the token and the member and
 * closes the screen. The terms and the privacy page open from their links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class LoginActivityTest {

    /**
     * Set on the view model and also used to look up the code the server sent, so the two must
     * match.
     */
    private static final String PHONE = "13900005678";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // ARouter must be initialised for the route navigation in the phone test.
        RouterTestSupport.initRouter(BaseApplication.get());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void phoneCodeLogsIn() throws Exception {
        // Navigating with no context starts the screen from the application, so the route's intent
        // is read from the application's shadow and then used to build the activity.
        ARouter.getInstance().build("/app/login").navigation();
        Intent route = shadowOf((Application) BaseApplication.get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, route).setup().get();
        LoginViewModel model = new ViewModelProvider(login).get(LoginViewModel.class);

        // The agreement is ticked before anything else, as the person would tick it.
        model.agree.set(true);
        model.phone.set(PHONE);
        model.onValidate.execute();
        // The captcha only exists once the request started by onValidate has reached the server,
        // so the test waits for it before reading it.
        StandInServers.await(() -> captcha(model) != null);
        String captcha = captcha(model);
        assertNotNull("captcha image fetched from the server", captcha);
        // The newest dialog is the verify dialog that onValidate opened.
        View verify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String hint = login.getString(R.string.verify_code_hint);
        ((EditText) Views.find(verify, v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint()))).setText(captcha);
        Views.tap(Views.findText(verify, login.getString(R.string.custom_login_code_get)));
        // The server records the code per phone number, so a non-null value means the SMS request
        // went out.
        StandInServers.await(() -> server.lastCodeFor(PHONE) != null);
        String code = server.lastCodeFor(PHONE);
        assertNotNull("SMS code sent", code);

        // Nothing is tapped after this: typing the full code into the pin field is enough to start
        // the login.
        pinField(login.getWindow().getDecorView()).setText(code);
        StandInServers.await(login::isFinishing);
        assertTrue(login.isFinishing());
        // The stored header value is the token the login returned.
        assertFalse(TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
        assertEquals(PHONE, UserManager.instance().getUserInfoBean().getPhone());
    }

    @Test
    public void wechatAnswerLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement is ticked on the login screen's own view model before the WeChat answer
        // arrives.
        new ViewModelProvider(login).get(LoginViewModel.class).agree.set(true);
        // WeChat answers the auth request through the app's entry screen with a code
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // ERR_OK with a code is a successful answer; the login screen is expected to log in with
        // that code and finish.
        entry.onResp(resp);
        StandInServers.await(login::isFinishing);
        assertTrue(login.isFinishing());
        assertFalse(TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
        // needLogin turns false once the member from the WeChat login is stored.
        assertFalse(UserManager.instance().needLogin());
    }

    @Test
    public void protocolLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = login.getWindow().getDecorView();
        Views.tapLink(page, "Terms of Service");
        // Each tap starts an activity whose "url" extra must end with that link's page path.
        assertTrue(shadowOf(login).getNextStartedActivity().getStringExtra("url").endsWith("/user/view.html"));
        Views.tapLink(page, "Privacy Policy");
        assertTrue(shadowOf(login).getNextStartedActivity().getStringExtra("url").endsWith("/privacy/view.html"));
    }

    /**
     * Depth-first search from v that returns the first PinEntryEditText it meets, or null if the
     * tree has none.
     */
    private static PinEntryEditText pinField(View v) {
        if (v instanceof PinEntryEditText) {
            return (PinEntryEditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PinEntryEditText p = pinField(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The captcha text the server drew for the image the dialog asked for. */
    private String captcha(LoginViewModel model) {
        try {
            // The uuid field is private to LoginViewModel, so it is read by reflection.
            Field uuid = LoginViewModel.class.getDeclaredField("uuid");
            uuid.setAccessible(true);
            return server.captchaFor((String) uuid.get(model));
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so it fails the test without the
            // waiting lambda needing to throw checked exceptions.
            throw new AssertionError(e);
        }
    }
}
