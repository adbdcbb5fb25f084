/*
 * Watches responses for signs of an expired or rejected session. When it finds one, it clears the
 * cached user info and auth header and opens the login screen, and the response is still returned
 * to the caller. HTTP status 401 triggers this, as does a code of 401, 403, 4002 or 4004 inside a
 * 200 JSON envelope. Timeouts are rethrown with the request URL in the message.
 */
package com.ixvodor.base_http.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.utils.JsonUtil;
import com.ixvodor.utils_lib.CacheUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class HttpAuthInterceptor implements Interceptor {
    /**
     * Errors from clearing the cache or from navigation are printed and swallowed, so the response
     * is still returned.
     */
    private void jumpLogin() {
        try {
            //清空保存的登录信息与缓存内容
            CacheUtils.FLAG_USER_INFO.putValue("", BaseApplication.get());
            CacheUtils.FLAG_HTTP_HEADER.putValue("", BaseApplication.get());
            final Bundle bundle = new Bundle();
            bundle.putBoolean("jumpHome", false);
            ARouter.getInstance()
                    .build("/app/login")
                    .with(bundle)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        try {
            Response response = chain.proceed(request);

            int code = response.code();
            if (code == 200) {
                ResponseBody responseBody = response.body();
                // Reading the bytes consumes the body, so a new body is built from the same bytes
                // for callers further up the chain.
                byte[] bytes = responseBody.bytes();
                ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), bytes);
                response = response.newBuilder().body(newResponseBody).build();
                BaseResponse baseResponse = JsonUtil.stringToObject(new String(bytes), BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.getCode() == 401 || baseResponse.getCode() == 403)
                        jumpLogin();
                    else if (baseResponse.getCode() == 4002) {
                        jumpLogin();
                    } else if (baseResponse.getCode() == 4004) {
                        jumpLogin();
                    } else if (baseResponse.getCode() == 500 || baseResponse.getCode() == 503) {
                        Timber.e("服务器异常，请重新登录");
                    } else if (baseResponse.getCode() == 9999) {
                    } else {
                        baseResponse.getCode();
                    }
                }
            } else if (code >= 400 && code != 401) {
                Timber.e("Request api url failed: %s", requestUrl);
            } else {
                // Only 401 leads to an action here; any other code below 400 apart from 200 is
                // returned untouched.
                if (code == 401) {
                    Timber.e("Request api url failed: %s", requestUrl);
                    jumpLogin();
                }
            }

            return response;
        } catch (Exception e) {
            String errorMessage;
            // A timeout is replaced by a new exception whose message carries the URL. Other
            // exceptions are rethrown as they are; this compiles because the try body can only
            // throw IOException or unchecked exceptions.
            if (e instanceof SocketTimeoutException) {
                errorMessage = "Request api url time out：" + requestUrl;
                throw new SocketTimeoutException(errorMessage);
            } else {
                e.printStackTrace();
                throw e;
            }
        }
    }
}
