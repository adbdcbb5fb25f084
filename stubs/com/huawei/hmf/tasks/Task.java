/*
 * Stand-in for the unserved Huawei HMS task API (com.huawei.hmf.tasks): the future result of a
 * piece of work. Listeners run on the main thread once the task is done (at once if it already
 * is).
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (complete) {
            if (exception == null) {
                T value = result;
                mainHandler.post(() -> listener.onSuccess(value));
            }
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            if (exception != null) {
                Exception e = exception;
                mainHandler.post(() -> listener.onFailure(e));
            }
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    /** Ends the task with its result (the work's side calls this). */
    public synchronized void setResult(T value) {
        complete = true;
        result = value;
        for (OnSuccessListener<T> listener : successListeners) {
            mainHandler.post(() -> listener.onSuccess(value));
        }
        successListeners.clear();
        failureListeners.clear();
    }

    /** Ends the task with an error (the work's side calls this). */
    public synchronized void setException(Exception e) {
        complete = true;
        exception = e;
        for (OnFailureListener listener : failureListeners) {
            mainHandler.post(() -> listener.onFailure(e));
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
