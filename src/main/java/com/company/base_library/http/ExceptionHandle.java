/*
 * Maps a failure to a ResponseThrowable by testing its type in a fixed order, where the first
 * match wins, and giving each kind a code and a short message. A ResponseThrowable is returned
 * unchanged, so passing the method's own result through it again does nothing.
 */
package com.company.base_library.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns whatever a request failed with into a ResponseThrowable. An HTTP error keeps its status;
 * a timeout becomes 408, like a server timeout, so callers treat both alike.
 */
public class ExceptionHandle {

    /**
     * Codes from 1000 up lie outside the HTTP status range, so they cannot clash with a status
     * kept from an HttpException.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 408;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The status is kept as the code, so a 404 reply gives code 404 with the HTTP reason
            // phrase as its message.
            ex = new ResponseThrowable(e, httpException.code());
            ex.message = httpException.message();
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "timeout";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "parse error";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "connection failed";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "certificate error";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            // The fallback keeps the original message, which may be null.
            ex.message = e.getMessage();
        }
        return ex;
    }
}
