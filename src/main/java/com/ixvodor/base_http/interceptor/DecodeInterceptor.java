/*
 * Encrypts the form fields of POST requests and the query values of GET requests for matching
 * URLs, using one shared AES key. For responses from matching URLs, it decrypts a Base64 result
 * field into a user record and re-serialises it as a plain response envelope. A URL matches when
 * it contains the path in the matching array. The request side runs before chain.proceed and the
 * response side after. A crypto or parse failure is printed, and the unmodified request or
 * response is passed on.
 */
package com.ixvodor.base_http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.company.base_library.http.BaseResponse;
import com.ixvodor.utils_lib.GsonUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecodeInterceptor implements Interceptor {
    /**
     * Its bytes in the platform default charset form the AES key for both encrypting requests and
     * decrypting responses.
     */
    private final static String KEY = "YOUR_AES_KEY_16B";
    private static final String responseUrls[] = new String[]{"/umsMember"};
    private static final String requestUrls[] = new String[]{"/api/printData"};

    /**
     * Each pass of the loop overwrites bRes, so the result is the contains test for the last
     * entry. With the one-entry arrays here, that is the only entry; an empty array gives false.
     */
    private boolean hashIntercept(String url, String[] urls) {
        boolean bRes = false;
        for (String u : urls) {
            bRes = url.contains(u);
        }
        return bRes;
    }

    private boolean hashInterceptRequest(String url) {
        return hashIntercept(url, requestUrls);
    }

    private boolean hashInterceptResponse(String url) {
        return hashIntercept(url, responseUrls);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();


        if (hashInterceptRequest(request.url().toString())) {
            String method = request.method();

            if (method.equals("GET") || method.equals("POST")) {
                if (method.equals("POST") && request.body() instanceof FormBody) {
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) request.body();

                    //Post 请求参数加密
                    try {
                        for (int i = 0; i < formBody.size(); i++) {
                            String name = formBody.encodedName(i);
                            String value = formBody.encodedValue(i);
                            // Encoded values are URL-decoded first so that the plain text is
                            // encrypted (a%20b is encrypted as "a b"). The Base64 output is then
                            // added as already encoded.
                            value = URLDecoder.decode(value);

                            value = AESUtils.encrypt(value.getBytes(), KEY.getBytes());
                            bodyBuilder.addEncoded(name.trim(), value.trim());
                        }

                        // The request is replaced only after every field is encrypted; an
                        // exception part way through leaves the original body in place.
                        Request.Builder builder = request.newBuilder();
                        builder.method(request.method(), bodyBuilder.build());
                        request = builder.build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                //Get 请求参数加密
                if (method.equals("GET")) {
                    HttpUrl url = request.url();
                    String path = url.encodedPath();
                    if (!TextUtils.isEmpty(url.encodedQuery())) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(url.scheme()).append("://").append(url.host()).append(":").append(url.port());
                        stringBuilder.append(path);
                        stringBuilder.append("?");

                        // Names come from a set, so a repeated name appears once, and
                        // queryParameter returns only its first value.
                        Set<String> names = url.queryParameterNames();
                        Iterator<String> iterator = names.iterator();
                        try {
                            for (int i = 0; i < names.size(); i++) {
                                String name = iterator.next();
                                stringBuilder.append(name);
                                stringBuilder.append("=");
                                String value = url.queryParameter(name);
                                // An empty value, or the literal text null, leaves name= with no
                                // value instead of being encrypted.
                                if (!TextUtils.isEmpty(value)) {
                                    if (!"null".equals(value))
                                        stringBuilder.append(AESUtils.encrypt(value.getBytes(), KEY.getBytes()));
                                }
                                if (iterator.hasNext()) {
                                    stringBuilder.append("&");
                                }
                            }

                            String newUrl = stringBuilder.toString();
                            Request.Builder builder = request.newBuilder();
                            request = builder.url(newUrl).build();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        Response response = chain.proceed(request);

        // Matching uses the request URL, which the GET branch may have rewritten.
        if (hashInterceptResponse(request.url().toString())) {
            MediaType contentType = response.body().contentType();
            String bodyJson = response.body().string();
            // 原始响应体已被读取，重新包装以便后续仍可读取
            response = response.newBuilder().body(ResponseBody.create(contentType, bodyJson)).build();
            if (bodyJson != null && !bodyJson.isEmpty()) {
                try {
                    // The envelope's result field holds the Base64 ciphertext; its code and msg
                    // are copied unchanged into the new envelope.
                    DecodeBean mDecodeBean = GsonUtils.fromJson(bodyJson, DecodeBean.class);

                    String encryStr = mDecodeBean.getResult();
                    if (encryStr != null && !encryStr.isEmpty()) {
                        byte[] bytes = AESUtils.decrypt(encryStr.getBytes(), KEY.getBytes());
                        String bodyStr = new String(bytes);
                        if (!bodyStr.isEmpty()) {
                            UserInfoBean userInfo = GsonUtils.fromJson(bodyStr, UserInfoBean.class);
                            // Only a record with a creation time replaces the body; otherwise the
                            // re-wrapped original response is returned.
                            if (userInfo != null && userInfo.getCreateTime() != null) {
                                BaseResponse<UserInfoBean> res = new BaseResponse<>();
                                res.setCode(mDecodeBean.getCode());
                                res.setMsg(mDecodeBean.getMsg());
                                res.setResult(userInfo);
                                bodyStr = GsonUtils.toJson(res);
                                // The rebuilt body is typed text/plain rather than the server's
                                // content type.
                                ResponseBody body = ResponseBody.create(MediaType.get("text/plain"), bodyStr);
                                return response.newBuilder().body(body).build();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return response;
    }

}
