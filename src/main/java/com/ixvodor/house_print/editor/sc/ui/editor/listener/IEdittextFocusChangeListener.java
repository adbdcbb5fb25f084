package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.GapLabelItemView;

/**
 * Focus among the labels of the 2-inch gap editor: a label took the focus, the focus moved to
 * another label, or no label is chosen any more.
 */
public interface IEdittextFocusChangeListener {
    void hasFocus(GapLabelItemView gapLabelItemView);

    void changeFocusView(GapLabelItemView gapLabelItemView);

    void clearChooseFocus();
}
