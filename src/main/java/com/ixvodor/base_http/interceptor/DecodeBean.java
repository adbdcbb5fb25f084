package com.ixvodor.base_http.interceptor;

/**
 * Envelope of an encrypted response: result holds the AES/Base64 text that DecodeInterceptor
 * decrypts into a UserInfoBean.
 */
public class DecodeBean {
    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
