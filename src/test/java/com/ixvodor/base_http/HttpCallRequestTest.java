/*
 * Builds a Retrofit service the way the repositories do, through RetrofitClient with the four app
 * interceptors. Setting RetrofitClient.SERVER_PROPERTY before the client is created points the
 * service at a local MockWebServer. Each test queues one response and sends the ping through
 * HttpCallRequest with a BaseViewModel. It then waits on the main looper until one of the three
 * callbacks stores its outcome. A 200 with a JSON body leads to onSuccess, a 503 to onFailed and a
 * 404 to onError.
 */
package com.ixvodor.base_http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.http.interceptor.CacheInterceptor;
import com.ixvodor.base_http.interceptor.HttpAgentInterceptor;
import com.ixvodor.base_http.interceptor.HttpAuthInterceptor;
import com.ixvodor.base_http.interceptor.NetworkInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;

/**
 * A request made the way the repositories make it (RetrofitClient with the app's interceptors,
 * the house_print.server setting pointing the placeholder host at a local server) and handed to
 * HttpCallRequest: which callback runs for a good answer, a server failure and any other error.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCallRequestTest {

    /**
     * A single GET whose JSON reply maps onto a BaseResponse with a String result.
     */
    interface PingService {
        @GET("api/version/app")
        Observable<BaseResponse<String>> ping();
    }

    private MockWebServer server;
    private PingService service;
    private BaseViewModel viewModel;
    private String outcome;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set before create, so the client is built against the local server instead of the
        // placeholder host passed to create.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        BaseApplication app = BaseApplication.get();
        service = RetrofitClient.getInstance().create(PingService.class, "https://api.labelapp.example:50443/",
                new HttpAgentInterceptor(app), new NetworkInterceptor(app), new HttpAuthInterceptor(), new CacheInterceptor(app));
        // This BaseViewModel over the application is passed to callRequest with every request.
        viewModel = new BaseViewModel(app);
    }

    @After
    public void tearDown() throws IOException {
        // Clearing the property keeps the redirect from reaching other test classes that run in
        // the same JVM.
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.shutdown();
    }

    /**
     * Waits up to ten seconds, idling the main looper on each pass so callbacks posted there can
     * run. Only the outcome string is asserted afterwards.
     */
    private void request() throws InterruptedException {
        HttpCallRequest.getInstance().callRequest(service.ping(), new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                outcome = "success:" + result.getResult();
            }

            @Override
            public void onFailed() {
                outcome = "failed";
            }

            @Override
            public void onError() {
                outcome = "error";
            }
        }, viewModel);
        long end = System.currentTimeMillis() + 10_000;
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void goodAnswerReachesOnSuccessThroughTheLocalServer() throws Exception {
        // onSuccess must see the body's result field, "3.4.2", through getResult.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"result\":\"3.4.2\"}"));
        request();
        assertEquals("success:3.4.2", outcome);
        RecordedRequest recorded = server.takeRequest();
        // The relative path from the GET annotation resolves against the local server's root.
        assertEquals("/api/version/app", recorded.getPath());
        // One of the interceptors must add a "version" header to the request.
        assertNotNull(recorded.getHeader("version"));
    }

    @Test
    public void serviceUnavailableGoesToOnFailed() throws Exception {
        // Both 503 and 404 are HTTP errors, yet they reach different callbacks, which this test
        // and the next one pin down.
        server.enqueue(new MockResponse().setResponseCode(503));
        request();
        assertEquals("failed", outcome);
    }

    @Test
    public void notFoundGoesToOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        request();
        assertEquals("error", outcome);
    }
}
