/*
 * Runs HitAndShakeActivity under Robolectric with ConnectionApplication and checks what its web
 * page can do. Each test opens the activity on files/shake.html from the server started in setUp,
 * then reaches its WebView by R.id.layout_web and the object registered as "JBridge" through the
 * WebView's shadow. Bridge methods are called by reflection through call(), and the WebViewClient
 * is driven by hand to fake a failed load and moves to other pages. setUp must also register a
 * PrintService binder and initialise the router before any activity is built.
 */
package com.ixvodor.house_print.ui.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * The shake page: it shows the page it is given (here the stand-in server's made-up page), and
 * the page's bridge opens the shop page, the login screen, and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class HitAndShakeActivityTest {

    /**
     * Created in setUp and stopped in tearDown for every test, so each test builds its page URL
     * from a fresh base URL.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(BaseApplication.get());
        Application app = BaseApplication.get();
        // Robolectric binds no services by itself: the binder from a created PrintService is
        // registered so that a bindService call for that component is answered with it.
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void pageBridgeOpensShopLoginAndCloses() throws Exception {
        String page = server.getBaseUrl() + "files/shake.html";
        Intent intent = new Intent(BaseApplication.get(), HitAndShakeActivity.class)
                .putExtra(HitAndShakeActivity.TITLE, "Daily fortune").putExtra(HitAndShakeActivity.URL, page);
        // setup() runs create, start and resume, so the URL extra has already been handed to the
        // WebView when the assertions start.
        HitAndShakeActivity shake = Robolectric.buildActivity(HitAndShakeActivity.class, intent).setup().get();
        WebView view = shake.findViewById(R.id.layout_web);
        // getLastLoadedUrl records what loadUrl was given, so this shows the URL extra reaches the
        // WebView unchanged.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // If no interface were registered under "JBridge" this is null and the first call() fails
        // on it.
        Object bridge = shadowOf(view).getJavascriptInterface("JBridge");

        call(bridge, "JINGJINGStore");
        // getNextStartedActivity removes the intent it returns, so each check reads exactly the
        // start caused by the bridge call before it.
        Intent shop = shadowOf(shake).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        // The shop title is the mine_shop string, not the "Daily fortune" TITLE extra this
        // activity was given.
        assertEquals(shake.getString(R.string.mine_shop), shop.getStringExtra(WebActivity.TITLE));

        call(bridge, "login");
        // The login start is read from the application's shadow, not the activity's, so the bridge
        // starts it from the application context.
        Intent login = shadowOf((Application) BaseApplication.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        call(bridge, "close");
        StandInServers.await(shake::isFinishing);
        assertTrue(shake.isFinishing());
    }

    @Test
    public void refreshAfterAFailedLoadShowsThePageAgain() throws Exception {
        String page = server.getBaseUrl() + "files/shake.html";
        Intent intent = new Intent(BaseApplication.get(), HitAndShakeActivity.class)
                .putExtra(HitAndShakeActivity.TITLE, "Daily fortune").putExtra(HitAndShakeActivity.URL, page);
        HitAndShakeActivity shake = Robolectric.buildActivity(HitAndShakeActivity.class, intent).setup().get();
        WebView view = shake.findViewById(R.id.layout_web);

        // the page fails for lack of network (net::ERR_INTERNET_DISCONNECTED is -2 to the client)
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net::ERR_INTERNET_DISCONNECTED", page);
        // Error code -2 is handed to the client as in a real disconnect, and the WebView is
        // expected to be hidden (GONE).
        assertEquals(View.GONE, view.getVisibility());

        // the network is back and the person taps refresh
        shake.findViewById(R.id.text_refresh).performClick();
        assertEquals(View.VISIBLE, view.getVisibility());
        // The refresh reloads the same URL the activity was opened with.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void bridgeHandsTheTokenOnlyToPagesOfTheOpenedSite() throws Exception {
        // The token is stored before the activity is built, so the bridge can read it from its
        // first page.
        CacheUtils.FLAG_HTTP_HEADER.putValue("member-token", BaseApplication.get());
        String page = server.getBaseUrl() + "files/shake.html";
        Intent intent = new Intent(BaseApplication.get(), HitAndShakeActivity.class)
                .putExtra(HitAndShakeActivity.TITLE, "Daily fortune").putExtra(HitAndShakeActivity.URL, page);
        HitAndShakeActivity shake = Robolectric.buildActivity(HitAndShakeActivity.class, intent).setup().get();
        WebView view = shake.findViewById(R.id.layout_web);
        Object bridge = shadowOf(view).getJavascriptInterface("JBridge");
        assertEquals("member-token", call(bridge, "getToken"));

        // the person follows a link to another site: its page gets no token and sets none
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/page.html", null);
        assertEquals("", call(bridge, "getToken"));
        assertEquals("", call(bridge, "getHeader"));
        call(bridge, "setToken", "other-site");
        // The stored value is still the first token, so setToken from the other site changed
        // nothing.
        assertEquals("member-token", CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get()));

        // back on a page of the opened site
        shadowOf(view).getWebViewClient().onPageStarted(view, page, null);
        // Starting a page of the opened site again restores getHeader's answer.
        assertEquals("member-token", call(bridge, "getHeader"));
    }

    /** Calls a bridge method as the page's script does. */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
        // getDeclaredMethods sees only the bridge class's own methods, not inherited ones; a
        // method is matched by name and argument count only, and the first match wins.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                // Lets the call reach a method that is not public.
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // Reached when no method has that name and argument count.
        throw new NoSuchMethodException(name);
    }
}
