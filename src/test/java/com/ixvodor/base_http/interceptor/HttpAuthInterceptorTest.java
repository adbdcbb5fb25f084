/*
 * Puts HttpAuthInterceptor alone on an OkHttp client and calls a MockWebServer. Afterwards each
 * test checks whether the user info and header token, seeded through CacheUtils, were cleared to
 * empty strings. Body codes, HTTP statuses and non-JSON bodies are each tested separately. Some
 * tests also compare the returned body text, which shows that the caller still gets the body after
 * the interceptor has inspected it.
 */
package com.ixvodor.base_http.interceptor;

import static org.junit.Assert.assertEquals;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The forced logout: the stored user and token are wiped on body codes 401/403/4002/4004 and on
 * HTTP 401, and kept otherwise. Server on 127.0.0.1 only.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpAuthInterceptorTest {
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        client = new OkHttpClient.Builder().addInterceptor(new HttpAuthInterceptor()).build();
        // Seeds a logged-in state before every test. A forced logout shows up as both values
        // reading back as empty strings.
        CacheUtils.FLAG_USER_INFO.putValue("{\"id\":7}", BaseApplication.get());
        CacheUtils.FLAG_HTTP_HEADER.putValue("token-7", BaseApplication.get());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Queues the response and makes one synchronous call. try-with-resources closes the response
     * after its body is read, and the body text is returned for tests that compare it.
     */
    private String call(MockResponse response) throws IOException {
        server.enqueue(response);
        Request request = new Request.Builder().url(server.url("/api/umsMember")).build();
        try (Response r = client.newCall(request).execute()) {
            return r.body().string();
        }
    }

    /**
     * Passing true expects both stored values to be empty; passing false expects the seeded user
     * and token unchanged.
     */
    private void assertLoggedOut(boolean loggedOut) {
        assertEquals(loggedOut ? "" : "{\"id\":7}", CacheUtils.FLAG_USER_INFO.getValue(BaseApplication.get()));
        assertEquals(loggedOut ? "" : "token-7", CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get()));
    }

    @Test
    public void bodyCode403LogsOut() throws IOException {
        call(new MockResponse().setBody("{\"code\":403,\"msg\":\"forbidden\"}"));
        assertLoggedOut(true);
    }

    @Test
    public void bodyCode4002LogsOut() throws IOException {
        call(new MockResponse().setBody("{\"code\":4002,\"msg\":\"token expired\"}"));
        assertLoggedOut(true);
    }

    @Test
    public void bodyCode4004LogsOutAndBodyStaysReadable() throws IOException {
        String body = "{\"code\":4004,\"msg\":\"signed in elsewhere\"}";
        // The body returned after the interceptor has examined it must still equal the original
        // text.
        assertEquals(body, call(new MockResponse().setBody(body)));
        assertLoggedOut(true);
    }

    @Test
    public void httpStatus401LogsOut() throws IOException {
        // An HTTP 401 with no body also logs out, so the status code is checked apart from any
        // body code.
        call(new MockResponse().setResponseCode(401));
        assertLoggedOut(true);
    }

    @Test
    public void serverErrorKeepsLogin() throws IOException {
        // Neither a body code of 500 nor an HTTP 500 clears the login; both calls run before the
        // single check.
        call(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        call(new MockResponse().setResponseCode(500));
        assertLoggedOut(false);
    }

    @Test
    public void nonJsonBodyPassesThroughAndKeepsLogin() throws IOException {
        // A body that is not JSON must reach the caller unchanged and leave the stored login
        // alone.
        assertEquals("GIF89a-not-json", call(new MockResponse().setBody("GIF89a-not-json")));
        assertLoggedOut(false);
    }
}
