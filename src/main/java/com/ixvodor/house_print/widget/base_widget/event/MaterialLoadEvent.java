/*
 * Pairs an id with an integer material type code. Both come from the constructor and stay mutable
 * through setters, and a subclass can fix the type.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class MaterialLoadEvent {

    private int id;
    private int materialType;

    public MaterialLoadEvent(int id, int materialType) {
        this.id = id;
        this.materialType = materialType;
    }

    public int getId() {
        return id;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }
}
