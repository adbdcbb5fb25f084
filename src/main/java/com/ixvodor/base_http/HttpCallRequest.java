/*
 * A single shared instance that subscribes an RxJava Observable on behalf of a BaseViewModel and
 * turns its outcome into HttpCallBack calls. The chain goes through the RxUtils exception and
 * scheduler transformers, hands the subscription to the view model, and can show a loading dialog.
 * Each emitted value goes to onSuccess, or to onFailed when it is null. Errors map to onFailed or
 * onError by response code. The public overloads default isLoading and first to false.
 */
package com.ixvodor.base_http;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.ResponseThrowable;
import com.company.base_library.utils.RxUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HttpCallRequest {

    /**
     * The field is volatile so the double-checked lock in getInstance publishes a fully
     * constructed instance.
     */
    private static volatile HttpCallRequest INSTANCE;

    public static HttpCallRequest getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // racing threads from each creating one.
        if (INSTANCE == null) {
            synchronized (HttpCallRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpCallRequest();
                }
            }
        }
        return INSTANCE;
    }

    public <T> void callRequest(Observable<T> observable, HttpCallBack<T> callBack, BaseViewModel client) {
        callRequest(observable, callBack, client, false);
    }

    public <T> void callRequest(Observable<T> observable, HttpCallBack<T> callBack, BaseViewModel client, boolean isLoading) {
        callRequest(observable, callBack, client, isLoading, false);
    }

    /**
     * description 处理 Http 请求
     *
     * @param observable 具体的 Api 请求
     * @param callBack   http 请求回调
     * @param client     BaseViewModel
     * @param isLoading  是否需要显示加载Dialog
     */

    private <T> void callRequest(Observable<T> observable, HttpCallBack<T> callBack, BaseViewModel client, boolean isLoading, boolean first) {
        try {
            // doOnSubscribe(client) compiles only because BaseViewModel accepts the Disposable as
            // a consumer, which gives the view model the subscription.
            observable.compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(client)
                    .doOnSubscribe(disposable -> {
                        // Both flags show the same dialog, with its text taken from the current
                        // activity.
                        if (isLoading) {
                            client.showDialog(BaseApplication.getCurrentActivity().getString(R.string.custom_content_loading));
                        }
                        if (first) {
                            client.showDialog(BaseApplication.getCurrentActivity().getString(R.string.custom_content_loading));
                        }
                    })
                    .subscribe(new Observer<T>() {
                        @Override
                        public void onSubscribe(Disposable disposable) { }
                        @Override
                        public void onNext(T t) {
                            // This closes the dialog only when isLoading is set. onComplete and
                            // onError close it in every case.
                            if (isLoading) {
                                client.dismissDialog();
                            }
                            if (t == null) {
                                callBack.onFailed();
                            } else {
                                callBack.onSuccess(t);
                            }
                        }

                        @Override
                        public void onComplete() {
                            client.dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            client.dismissDialog();
                            // Timeout and server codes count as failures, for example 503 leads to
                            // onFailed, while 404 or any other Throwable type leads to onError.
                            if (e instanceof ResponseThrowable) {
                                int errCode = ((ResponseThrowable) e).code;
                                // 超时和服务端错误按失败处理
                                if (errCode == 408 || errCode == 500 ||
                                        errCode == 503) {
                                    callBack.onFailed();
                                } else {
                                    callBack.onError();
                                }
                            } else {
                                callBack.onError();
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while building the chain is only printed, and the callback gets
            // no call.
            e.printStackTrace();
        }
    }

    /**
     * The private constructor leaves getInstance as the only way to get an instance.
     */
    private HttpCallRequest() {
    }
}
