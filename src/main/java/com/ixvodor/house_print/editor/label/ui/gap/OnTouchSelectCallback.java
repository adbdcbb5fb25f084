/*
 * Callback that receives a gap element layout together with a base element.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;

public interface OnTouchSelectCallback {

    void onGapElementTouch(GapElementLayout gapElementLayout, FreeBaseElement baseElement);

}
