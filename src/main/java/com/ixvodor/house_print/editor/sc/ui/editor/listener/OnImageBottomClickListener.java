package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;

/**
 * An action of the editor's bottom bar was tapped.
 */
public interface OnImageBottomClickListener {
    void onItemClick(ImageBottomType imageBottomType);
}
