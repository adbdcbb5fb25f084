package com.lib.readdoc.pdf.listener;

/**
 * Told when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
