/*
 * Tests the JBridge interface that WebActivity registers on its page, using files/guest.html
 * served by a local server started by StandInServers. setUp initialises the router for the test's
 * application and registers a PrintService binder, because the page binds that service. The call
 * helper finds bridge methods on the registered object by reflection and invokes them as the
 * page's script would. One test covers setting and reading the token and the guest login. The
 * other moves the WebViewClient to a page of another site and back, and checks that the token is
 * read or written only for pages of the opened site.
 */
package com.ixvodor.house_print.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.ui.data.DataUpdateActivity;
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

import java.lang.reflect.Method;

/**
 * The web page's bridge: the page (the stand-in server's guest page) reads and sets the token
 * through JBridge, and its guest button logs in as a guest, which stores the member and opens
 * the data sync screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class WebActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(BaseApplication.get());
        // the page can print, so it binds the print service, which the system would hand it
        Application app = BaseApplication.get();
        // The service is created through Robolectric and its binder registered under
        // PrintService's component, so a bindService for that component receives this binder.
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void bridgeTokenAndGuestLogin() throws Exception {
        String page = server.getBaseUrl() + "files/guest.html";
        Intent intent = new Intent(BaseApplication.get(), WebActivity.class)
                .putExtra(WebActivity.TITLE, "Guest").putExtra(WebActivity.URL, page);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        // The activity must load exactly the URL passed in its intent.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // Returns the object registered under the name JBridge, the same object the page's script
        // calls.
        Object bridge = shadowOf(view).getJavascriptInterface("JBridge");

        // A token set from a page of the opened site is stored and read back unchanged.
        call(bridge, "setToken", "from-page");
        assertEquals("from-page", call(bridge, "getToken"));

        call(bridge, "guestModel");
        // guestModel logs in asynchronously. The wait ends once UserManager holds a user, and by
        // then the stored header is the server's new token, which replaced from-page and is what
        // getToken now returns.
        StandInServers.await(() -> !UserManager.instance().needLogin());
        assertFalse(UserManager.instance().needLogin());
        String token = CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get());
        assertNotEquals("from-page", token);
        assertEquals(token, call(bridge, "getToken"));
        // A successful guest login also starts the data sync screen.
        assertEquals(DataUpdateActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bridgeHandsTheTokenOnlyToPagesOfTheOpenedSite() throws Exception {
        // A member token is stored first, so the test can see it being withheld on another site
        // and left unchanged by setToken there.
        CacheUtils.FLAG_HTTP_HEADER.putValue("member-token", BaseApplication.get());
        String page = server.getBaseUrl() + "files/guest.html";
        Intent intent = new Intent(BaseApplication.get(), WebActivity.class)
                .putExtra(WebActivity.TITLE, "Guest").putExtra(WebActivity.URL, page);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        Object bridge = shadowOf(view).getJavascriptInterface("JBridge");

        // the person follows a link to another site: its page gets no token and sets none
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/page.html", null);
        // onPageStarted is called directly, as the WebView does when navigating. For a page on
        // another host, getToken and getHeader both return an empty string, and setToken leaves
        // the stored token unchanged.
        assertEquals("", call(bridge, "getToken"));
        assertEquals("", call(bridge, "getHeader"));
        call(bridge, "setToken", "other-site");
        assertEquals("member-token", CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get()));

        // back on a page of the opened site
        shadowOf(view).getWebViewClient().onPageStarted(view, page, null);
        // Once a page of the opened site starts again, the stored member token is handed out
        // again.
        assertEquals("member-token", call(bridge, "getToken"));
    }

    /** Calls a bridge method as the page's script does. */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
        // Overloads are told apart only by parameter count, and the first match found is invoked.
        // setAccessible also allows non-public bridge methods to be called.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // If no method has this name and argument count, the test fails with
        // NoSuchMethodException.
        throw new NoSuchMethodException(name);
    }

    /** The innermost WebView: the page's own, which AgentWeb puts into the layout's web view. */
    private static WebView findWebView(View v) {
        // Children are searched before the view itself, depth first. When one WebView sits inside
        // another, the inner one is returned.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        // A leaf that is not a WebView, or a group with no WebView inside, gives null.
        return v instanceof WebView ? (WebView) v : null;
    }
}
