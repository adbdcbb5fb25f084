/*
 * Verbosity choices, listed from NONE through BASIC and HEADERS to BODY.
 */
package com.company.base_library.http.interceptor.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
