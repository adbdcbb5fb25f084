/*
 * Declares an empty public class with no fields or methods.
 */
package com.lib.readdoc;

public class AnalysisUtils {
}
