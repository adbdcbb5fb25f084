/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvodor.house_print.editor.label.utils;

public class EditorViewType {
}
