/*
 * Callback through which GapChooseItemModel, on the gap editor page, passes the picked path,
 * content bean and parent category; it can also receive a list of content beans.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.listener;

import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;

import java.util.List;

public interface OnItemChooseListener {

    void choose(String path, GapChooseContentBean gapChooseContentBean, GapChooseBean gapChooseBean);

    void updateContentBean(List<GapChooseContentBean> gapChooseContentBeans);
}
