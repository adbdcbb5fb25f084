package com.lib.readdoc.pdf.util;

/**
 * How a page is fitted into the view: by its width, its height, or whole.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
