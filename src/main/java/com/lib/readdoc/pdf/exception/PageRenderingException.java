package com.lib.readdoc.pdf.exception;

/**
 * A page of the PDF could not be rendered.
 */
public class PageRenderingException extends Exception {

    private final int page;

    public PageRenderingException(int page, Throwable cause) {
        super("Cannot render page " + page, cause);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
