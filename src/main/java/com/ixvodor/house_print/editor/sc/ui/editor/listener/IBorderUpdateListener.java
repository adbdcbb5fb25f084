package com.ixvodor.house_print.editor.sc.ui.editor.listener;

/**
 * Told when the label border of the editor layout has changed.
 */
public interface IBorderUpdateListener {
}
