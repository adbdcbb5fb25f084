/*
 * Gets one of three request outcomes: success with a result, failure, or error.
 */
package com.ixvodor.base_http;

public interface HttpCallBack<T> {
    //成功
    void onSuccess(T result);
    //失败
    void onFailed();
    //异常
    void onError();
}
