package com.ixvodor.house_print.ui.key.factory;

import com.ixvodor.base_room.entity.KeySetEntity;

import java.util.List;

/**
 * 模板数据请求回调
 * */
public interface OnRequestTemplateCallback {
    /**
     * isFirst reaches KeySetGeneralViewModel.showKeySetListItem as its needShowGuide flag.
     */
    void onSuccess(List<KeySetEntity> keySetEntityList,boolean isFirst);
    void onFailure(boolean isFirst);
}
