/*
 * Static RxJava helpers for Android screens. They bind streams to components that implement
 * LifecycleProvider, move subscription work to the io scheduler with results on the main thread,
 * and route errors through ExceptionHandle. createUseTimeThread combines these pieces by running a
 * listener's background step on io and its callback on the main thread after completion.
 */
package com.company.base_library.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.ExceptionHandle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtils {
    public static <T> LifecycleTransformer<T> bindToLifecycle(
            @NonNull Context context) {
        // Fails fast with IllegalArgumentException, rather than a ClassCastException, when the
        // context cannot supply lifecycle events.
        if (!(context instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return ((LifecycleProvider) context).bindToLifecycle();
    }

    /**
     * Subscribes immediately and returns the observer so callers can dispose it; disposing before
     * completion means doCallBack is not called.
     */
    public static DisposableObserver createUseTimeThread(RxListener listener) {
        DisposableObserver disposableObserver = new DisposableObserver() {
            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.doCallBack();
                }

            }

            @Override
            public void onError(Throwable e) {
                // An exception from doInThread ends up here and is only logged, so doCallBack is
                // skipped.
                Log.e("----", "------>onError--" + e.getMessage());
            }

            @Override
            public void onNext(Object value) {
            }
        };

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                if (listener != null) {
                    listener.doInThread();
                }
                // Completion is the only signal sent; no value ever reaches onNext.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(schedulersTransformer())              //线程调度
                .subscribe(disposableObserver);
        return disposableObserver;
    }

    /**
     * Replaces any upstream error with the throwable returned by ExceptionHandle.handleException;
     * values pass through unchanged.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(@NonNull Observable upstream) {
                return upstream.onErrorResumeNext(new HttpResponseFunc<>());
            }
        };
    }

    /**
     * Use with compose, so upstream subscription runs on io and downstream events arrive on the
     * Android main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(@NonNull Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps a BaseResponse into its result, or throws when isOk is false so the failure becomes
     * an Rx error.
     */
    private static class HandleFuc<T> implements Function<BaseResponse<T>, T> {

        @Override
        public T apply(BaseResponse<T> response) {
            if (!response.isOk()) {
                // The message is getMsg unless code and msg concatenated form an empty string, in
                // which case the message is empty.
                throw new RuntimeException(!"".equals(response.getCode() + response.getMsg()) ?
                        response.getMsg() : "");
            }
            return response.getResult();
        }
    }

    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(@NonNull Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    /**
     * Applies the same check as the Context overload, so the Fragment itself must implement
     * LifecycleProvider.
     */
    public static LifecycleTransformer bindToLifecycle(@NonNull Fragment fragment) {
        if (!(fragment instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        }
        return ((LifecycleProvider) fragment).bindToLifecycle();
    }

    public static LifecycleTransformer bindToLifecycle(@NonNull LifecycleProvider provider) {
        return provider.bindToLifecycle();
    }
}
