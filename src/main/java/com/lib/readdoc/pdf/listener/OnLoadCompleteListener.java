package com.lib.readdoc.pdf.listener;

/**
 * Told when the document has been opened.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
