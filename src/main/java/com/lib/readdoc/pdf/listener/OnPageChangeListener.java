package com.lib.readdoc.pdf.listener;

/**
 * Told when another page (0-based) is shown.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
