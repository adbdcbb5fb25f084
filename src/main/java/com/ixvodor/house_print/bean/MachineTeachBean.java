/*
 * Holds one machine entry: id, name, label type, number prefix, picture address, an int material
 * match and an int value, with no checks on any of them.
 */
package com.ixvodor.house_print.bean;

public class MachineTeachBean {

    private String labelType;
    private String name;
    private String numberPrefix;
    private String picture;
    /**
     * The three int fields default to 0 when never set, so 0 can't be told apart from absent; the
     * string fields stay null instead.
     */
    private int materialMatch;
    private int id;
    private int value;

    public int getId() {
        return id;
    }

    public String getLabelType() {
        return labelType;
    }

    public int getMaterialMatch() {
        return materialMatch;
    }

    public String getName() {
        return name;
    }

    public String getNumberPrefix() {
        return numberPrefix;
    }

    public String getPicture() {
        return picture;
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialMatch(int materialMatch) {
        this.materialMatch = materialMatch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberPrefix(String numberPrefix) {
        this.numberPrefix = numberPrefix;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
