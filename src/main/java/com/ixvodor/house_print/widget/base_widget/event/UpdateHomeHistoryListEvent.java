package com.ixvodor.house_print.widget.base_widget.event;

/**
 * 更新首页的历史列表记录
 */
public class UpdateHomeHistoryListEvent {
}
