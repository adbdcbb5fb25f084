/*
 * Callback contract for a gap-label picker: it reports a chosen label with one of its list
 * entries, hands over all loaded labels, and asks for the editor page.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.listener;

import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;

import java.util.List;

public interface OnGapLabelChooseListener {

    void onChoose(GapChooseLabelNewBean gapChooseLabelNewBean, GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelDetailBean);

    void loadFinish(List<GapChooseLabelNewBean> gapChooseLabelNewBeans);

    void jumpEditorPage();
}
