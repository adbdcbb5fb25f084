package com.ixvodor.house_print.ui.key.factory;

import com.ixvodor.base_room.entity.KeySetEntity;

import java.util.List;

/**
 * 模板数据请求回调
 * */
public interface OnRequestTemplateCallback {
    /**
     * needShowGuide is handed on to the view model's showKeySetListItem.
     */
    void onSuccess(List<KeySetEntity> keySetEntities,boolean needShowGuide);
    void onFailure(boolean isFirst);
}
