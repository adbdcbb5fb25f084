/*
 * Holds a list of TemplateInfo, two flags and a GapChooseContentBean. Its helpers read only the
 * first TemplateInfo, so list must be set and non-empty before any of them runs. createBatchList
 * expands that template into one copy per line of its batch text, and getLabelCount counts those
 * lines.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GapTemplateInfo implements Serializable {
    private boolean beginFrom240;
    private boolean isSingleLabel;   //是否是单排
    private GapChooseContentBean bean;
    private ArrayList<TemplateInfo> list;

    public ArrayList<TemplateInfo> createBatchList() {
        List<String> inputData = new ArrayList<>();
        List<Integer> starOffsetList = new ArrayList<>();
        ArrayList<TemplateInfo> templateInfos = list;
        TemplateInfo mainInfo = templateInfos.get(0);

        for (TemplateLayer templateLayer : mainInfo.getLayers()) {
            // Only a layer with batch text, batch input on and type 4 counts; each multi-line
            // match clears both lists, so the last such layer wins.
            if (templateLayer.getBatchInputData() != null && templateLayer.isBatchInput() && templateLayer.getType() == 4) {
                if (templateLayer.getBatchInputData().contains("\n")) {
                    inputData.clear();
                    starOffsetList.clear();
                    // The -1 limit keeps trailing empty lines, and each offset steps by the line
                    // length plus one. So ab, newline, c, newline gives ab at 0, c at 3 and an
                    // empty line at 5, which makes three templates.
                    String[] split = templateLayer.getBatchInputData().split("\n", -1);
                    int startOffset = 0;
                    for (String data : split) {
                        inputData.add(data);
                        starOffsetList.add(startOffset);
                        startOffset += data.length() + 1;
                    }
                } else {
                    // A single-line qualifying layer ends the scan and returns the list unchanged.
                    return list;
                }
            }
        }
        if(inputData.isEmpty()){
            return list;
        }
        ArrayList<TemplateInfo> newInfoList = new ArrayList<>();
        for (int i = 0; i < inputData.size(); i++) {
            String s = inputData.get(i);
            TemplateInfo templateInfo = mainInfo.createBatchTemplateInfo(starOffsetList.get(i),s);
            newInfoList.add(templateInfo);
        }
        return  newInfoList;
    }

    public GapChooseContentBean getBean() {
        return bean;
    }

    /**
     * Unlike createBatchList, this has no batch-flag or type check; two lines give 2, and no layer
     * with batch text gives 1.
     */
    public int getLabelCount() {
        for (TemplateLayer layer : list.get(0).getLayers()) {
            if(!TextUtils.isEmpty(layer.getBatchInputData())){
                String[] split = layer.getBatchInputData().split("\n", -1);
                return split.length;
            }
        }
        return 1;
    }

    public ArrayList<TemplateInfo> getList() {
        return list;
    }

    public boolean isBeginFrom240() {
        return beginFrom240;
    }

    public boolean isEmptyLayers() {
        return list.get(0).getBorder() == null && list.get(0).getLayers().isEmpty();
    }

    public boolean isSingleLabel() {
        return isSingleLabel;
    }

    public void setBean(GapChooseContentBean bean) {
        this.bean = bean;
    }

    public void setBeginFrom240(boolean beginFrom240) {
        this.beginFrom240 = beginFrom240;
    }

    public void setList(ArrayList<TemplateInfo> list) {
        this.list = list;
    }

    public void setSingleLabel(boolean singleLabel) {
        isSingleLabel = singleLabel;
    }
}
