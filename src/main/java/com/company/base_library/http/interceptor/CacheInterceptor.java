/*
 * Lets OkHttp requests fall back to the HTTP cache when the device is offline. Each request is
 * checked against NetworkUtil when it is sent, and only when no network is found is it rewritten
 * to FORCE_CACHE, which in OkHttp gives a 504 if nothing is cached.
 */
package com.company.base_library.http.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.company.base_library.http.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, requests are answered from the HTTP cache only.
 */
public class CacheInterceptor implements Interceptor {

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
