/*
 * Callback that hands one BaseEntity to an editor element.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.listener;

import com.ixvodor.base_room.entity.BaseEntity;

/**
 * 编辑器元素内置输入接口
 */
public interface OnInsertDataListener {

    void insertElement(BaseEntity data);
}
