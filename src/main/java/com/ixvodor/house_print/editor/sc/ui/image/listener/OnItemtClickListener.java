/*
 * Callback reporting a clicked sticker type together with its index.
 */
package com.ixvodor.house_print.editor.sc.ui.image.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterTypeEntity;

/**
 * 功能描述：贴纸类型点击回调
 */
public interface OnItemtClickListener {
    void onItemClick(int index, PasterTypeEntity item);
}
