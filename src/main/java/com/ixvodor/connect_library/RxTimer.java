/*
 * Wraps RxJava Observable.timer and Observable.interval to run a callback once after a delay or
 * repeatedly at a fixed period. Both methods store their subscription in the single mDisposable
 * field, so cancel stops only the most recently started one.
 */
package com.ixvodor.connect_library;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Holds only the latest subscription: starting a new timer or interval replaces the earlier
     * reference, and cancel can no longer reach the earlier one.
     */
    private Disposable mDisposable;

    /**
     * milliseconds毫秒后执行next操作
     */
    public void timer(long milliseconds, final RxAction
            rxAction) {
        // Emits a single 0L after the delay and delivers it on the Android main thread, so
        // rxAction runs on the UI thread.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Remembers this subscription, so that on completion it clears mDisposable
                    // only if no newer timer or interval has replaced it since.
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mSelf = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // With timer A followed by timer B, mDisposable holds B; when A completes
                        // the comparison fails, and B is left running.
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }

                });
    }


    /**
     * 每隔milliseconds毫秒后执行next操作
     */
    public void interval(long milliseconds, final RxAction
            rxAction) {
        // Observable.interval emits 0, 1, 2 and so on, each milliseconds apart, on RxJava's
        // computation scheduler, with no observeOn here, so rxAction runs off the main thread. It
        // continues until cancel disposes it.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    public void cancel() {
        // Does nothing if nothing was started or the latest subscription has already been
        // disposed, so calling it repeatedly is harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 定义一个接口（用于回调）
     */
    public interface RxAction {
        /**
         * Receives the emitted count: always 0 from timer, and the tick index from interval.
         */
        void action(long number);
    }

}
