/*
 * Hands out one shared GlideLoader, created when the class loads.
 */
package com.company.base_library.utils.loader;

public final class LoaderFactory {

    private static final GlideLoader LOADER = new GlideLoader();

    private LoaderFactory() {
    }

    public static GlideLoader getLoader() {
        return LOADER;
    }
}
