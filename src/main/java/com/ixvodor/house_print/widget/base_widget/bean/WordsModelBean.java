/*
 * Serializable data holder for a words mode: an id, a mode name, a background URL, and integer
 * flags for built-in, machine type, date and status, each reached through plain getters and
 * setters with no checks.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

public class WordsModelBean implements Serializable {

    private int builtInFlag;
    private int machineType;
    private int id;
    private String modeName;
    private String backgroundUrl;

    private int dateFlag;
    /**
     * Status starts at 1 under every constructor, because the field initializer runs before each
     * constructor body; the other int fields start at 0.
     */
    private int status = 1;

    public WordsModelBean(int id, String modeName, String backgroundUrl) {
        this.id = id;
        this.modeName = modeName;
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * The fourth argument is stored in dateFlag; the three-argument form leaves dateFlag at 0.
     */
    public WordsModelBean(int id, String modeName, String backgroundUrl, int dataFlag) {
        this.id = id;
        this.modeName = modeName;
        this.backgroundUrl = backgroundUrl;
        this.dateFlag = dataFlag;
    }

    /**
     * Leaves id at 0, so objects built this way all share id 0 until setId is called.
     */
    public WordsModelBean(String modeName, String backgroundUrl) {
        this.modeName = modeName;
        this.backgroundUrl = backgroundUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getBuiltInFlag() {
        return builtInFlag;
    }

    public int getDateFlag() {
        return dateFlag;
    }

    public int getId() {
        return id;
    }

    public int getMachineType() {
        return machineType;
    }

    public String getModeName() {
        return modeName;
    }

    public int getStatus() {
        return status;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBuiltInFlag(int builtInFlag) {
        this.builtInFlag = builtInFlag;
    }

    public void setDateFlag(int dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
