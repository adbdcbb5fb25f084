package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;

/**
 * Told when an element switched between horizontal and vertical text.
 */
public interface RotationViewChangeListener {
    void verticalChange(RotationView rotationView);
}
