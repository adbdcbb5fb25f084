package com.ixvodor.house_print.widget.base_widget.ui.words;

import com.ixvodor.base_room.entity.ItemWordsListSetBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a word-list update: button type, machine serial and type, model id, the
 * item list, and a query time kept as a string.
 */
public class WordsUpdateBean implements Serializable{
    private String buttonType;

    private String machineSn;

    private int machineType;

    /**
     * Boxed, so it stays null until setModeId is called and getModelId then returns null. Unboxing
     * that into an int throws NullPointerException. The field name differs from the getter, and
     * JSON mapping follows the field name.
     */
    private Integer modeId;

    private List<ItemWordsListSetBean> pacList;

    private String qtime;

    public String getButtonType() {
        return buttonType;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public int getMachineType() {
        return machineType;
    }

    public Integer getModelId() {
        return modeId;
    }

    public List<ItemWordsListSetBean> getPacList() {
        return pacList;
    }

    public String getQtime() {
        return qtime;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setPacList(List<ItemWordsListSetBean> pacList) {
        this.pacList = pacList;
    }

    public void setQtime(String qtime) {
        this.qtime = qtime;
    }

}
