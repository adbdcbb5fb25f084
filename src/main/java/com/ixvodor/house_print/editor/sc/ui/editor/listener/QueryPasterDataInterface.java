package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterTypeEntity;
import com.ixvodor.house_print.editor.sc.ui.image.listener.LoadPasterListener;

/**
 * Loads the stickers of one sticker category and hands them to the listener.
 */
public interface QueryPasterDataInterface {
    void loadPasterData(PasterTypeEntity pasterTypeEntity, LoadPasterListener loadPasterListener);
}
