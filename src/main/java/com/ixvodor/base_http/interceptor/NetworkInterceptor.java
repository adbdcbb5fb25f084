package com.ixvodor.base_http.interceptor;

import android.content.Context;

import com.company.base_library.http.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While the device is online every request goes to the server, even when the HTTP cache holds a
 * fresh copy; the answer is still stored, so CacheInterceptor can serve it once the device is
 * offline.
 */
public class NetworkInterceptor implements Interceptor {
    private final Context mContext;

    public NetworkInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        return chain.proceed(request);
    }
}
