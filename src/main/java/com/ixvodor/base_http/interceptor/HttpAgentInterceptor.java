/*
 * Adds auth, language and version headers to each request before passing it on. The auth value is
 * read from the cache on every call, so a changed token applies from the next request.
 */
package com.ixvodor.base_http.interceptor;

import android.content.Context;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.utils_lib.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpAgentInterceptor implements Interceptor {
    private Context application;

    public HttpAgentInterceptor(Context context) {
        application = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String value = CacheUtils.FLAG_HTTP_HEADER.getValue(application);

        //printData 请求不带 Authorization
        if (!chain.request().url().encodedPath().endsWith("/api/printData")) {
            request.addHeader("Authorization", value);
        }

        // The cast requires the application object to be a BaseApplication; the language is sent
        // as the string form of its value.
        BaseApplication baseApplication = (BaseApplication) BaseApplication.get();
        request.addHeader("language", String.valueOf(baseApplication.getCurrentLanguage()));
        request.addHeader("version", "3.3.0");

        return chain.proceed(request.build());
    }
}
