/*
 * Callback that receives a list of loaded sticker entities.
 */
package com.ixvodor.house_print.editor.sc.ui.image.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterEntity;

import java.util.List;

/**
 * 功能描述：加载贴纸回调
 */
public interface LoadPasterListener {
    void loadData(List<PasterEntity> pasterEntities);
}
