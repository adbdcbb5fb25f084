/*
 * Callback pair: doInThread runs on a background thread, then doCallBack on the main thread.
 */
package com.company.base_library.utils;

public interface RxListener {

    void doCallBack();

    void doInThread();
}
