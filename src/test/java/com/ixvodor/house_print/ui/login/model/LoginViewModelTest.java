/*
 * Drives LoginViewModel's e-mail code login through its observable fields and commands against a
 * server started for each test, and waits with StandInServers.await for the asynchronous results.
 * One test asks for a code and submits a different one. It checks that the refusal leaves the
 * token cache empty and the member logged out. It then submits the real code and checks that the
 * stored token serves a later user-info query. The other test stops the server before the code
 * request and checks that no countdown starts.
 */
package com.ixvodor.house_print.ui.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * E-mail code login on the login screen's view model against the stand-in server: the code sent to
 * the address is checked, a wrong one is refused with the server's message and nothing stored, the
 * right one stores the token for later calls and the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class LoginViewModelTest {

    /**
     * The view model is given this address, and the server is asked for the code it sent here.
     */
    private static final String EMAIL = "cook@example.com";

    private StandInServer server;
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        viewModel = new LoginViewModel(BaseApplication.get(), AppHttpRepository.getInstance());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void wrongCodeIsRefusedAndRightCodeStoresTokenAndUser() throws Exception {
        // Agreement, e-mail mode and the address are all set before onValidate sends the code
        // request. In this mode the field named phone carries the e-mail.
        viewModel.agree.set(true);
        viewModel.loginState.set(LoginViewModel.MODEL_EMAIL);
        viewModel.phone.set(EMAIL);
        viewModel.onValidate.execute();
        // showInputValidate turning true marks that the request has finished, so lastCodeFor is
        // read only after the server has issued a code.
        StandInServers.await(() -> Boolean.TRUE.equals(viewModel.showInputValidate.get()));
        String code = server.lastCodeFor(EMAIL);
        assertNotNull("a code was sent to the address", code);

        // Picks a code that always differs from the real one: if the server sent 000000 the test
        // submits 111111, otherwise it submits 000000.
        viewModel.validateCode.set(code.equals("000000") ? "111111" : "000000");
        viewModel.loginByPhone();
        // validateError being filled is the signal that the refusal has come back.
        StandInServers.await(() -> !TextUtils.isEmpty(viewModel.validateError.get()));
        assertEquals("verification code is wrong", viewModel.validateError.get());
        // An empty header cache and needLogin() staying true show that the refused login stored
        // neither a token nor a member.
        assertEquals("", CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get()));
        assertTrue(UserManager.instance().needLogin());

        viewModel.validateCode.set(code);
        viewModel.loginByPhone();
        // The wait is on the token cache only, and the member is checked after it.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
        assertFalse(TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
        assertFalse(UserManager.instance().needLogin());
        assertEquals(EMAIL, UserManager.instance().getUserInfoBean().getEmail());
        // the stored token is what later calls carry
        assertEquals(EMAIL, AppHttpRepository.getInstance().queryUserInfo().blockingFirst().getResult().getEmail());
    }

    @Test
    public void failedEmailCodeRequestLeavesSendingOpen() throws Exception {
        viewModel.agree.set(true);
        viewModel.loginState.set(LoginViewModel.MODEL_EMAIL);
        viewModel.phone.set(EMAIL);
        // With the server stopped before onValidate, the code request fails.
        server.stop();
        viewModel.onValidate.execute();
        // A null or false showTime both count as no countdown.
        StandInServers.await(() -> !Boolean.TRUE.equals(viewModel.showTime.get()));
        assertFalse("no countdown runs, so the next tap sends a new request", Boolean.TRUE.equals(viewModel.showTime.get()));
    }
}
