/*
 * Plain holder of five int settings (buttonType, dateFlag, dateFormat, modeId, unit) and three
 * strings (name, expands1, expands2). It has no logic or checks. Ints default to 0 and strings to
 * null, and the class is not Serializable.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class KeySetPacData {
    private int buttonType;
    private int dateFlag;
    private int dateFormat;
    /**
     * Two free-form string slots; nothing here gives them a format or meaning.
     */
    private String expands1;
    private String expands2;
    /**
     * The default of 0 cannot be told apart from a mode that was never set.
     */
    private int modeId;
    private String name;
    /**
     * Any int is accepted; no unit codes are defined here.
     */
    private int unit;

    public int getButtonType() {
        return buttonType;
    }

    public int getDateFlag() {
        return dateFlag;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public String getExpands1() {
        return expands1;
    }

    public String getExpands2() {
        return expands2;
    }

    public int getModeId() {
        return modeId;
    }

    public String getName() {
        return name;
    }

    public int getUnit() {
        return unit;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setDateFlag(int dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setExpands1(String expands1) {
        this.expands1 = expands1;
    }

    public void setExpands2(String expands2) {
        this.expands2 = expands2;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
