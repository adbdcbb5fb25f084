/*
 * Holds one paster record: integer id, type id and sort number, plus icon, name and bitmap
 * strings. The only constructor takes all six values, so each instance starts fully set, and any
 * field can be changed later through its setter.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.entity;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so the whole object can be serialized; no
 * serialVersionUID is declared, so one is derived from the class shape.
 */
public class PasterEntity implements Serializable {

    private int id;
    private String icon;
    private String name;
    private int typeId;
    private String bitmap;
    private int sortNumber;

    public PasterEntity(int id, String icon, String name, int typeId, String bitmap, int sortNumber) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.typeId = typeId;
        this.bitmap = bitmap;
        this.sortNumber = sortNumber;
    }

    public String getBitmap() {
        return bitmap;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
