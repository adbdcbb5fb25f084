package com.company.base_library.http;

/**
 * A failed request: code is the HTTP status, or one of ExceptionHandle's codes when there was no
 * HTTP reply.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
