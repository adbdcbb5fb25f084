package com.example.sdk;

/**
 * Receives the label height (in dots) the printer measured, or -1 when it gave no answer.
 */
public interface OnGetHeightListener {
    void onGetHeight(int height);
}
