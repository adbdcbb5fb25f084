package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterEntity;

/**
 * A sticker was tapped in the sticker grid.
 */
public interface OnPasterItemClickListener {
    void onItemClick(PasterEntity pasterEntity);
}
