package com.lib.readdoc.pdf.listener;

/**
 * Told when a page cannot be rendered.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
