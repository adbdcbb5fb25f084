package com.ixvodor.base_http;

/**
 * A callback that does nothing, for requests whose answer nobody reads (records and deletes sent
 * to the server).
 */
public class EmptyHttpCallBack<T> implements HttpCallBack<T> {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}
