/*
 * Carries one material type code, set in the constructor and only read afterwards.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class MaterialRecentEvent {

    private int materialType;

    public MaterialRecentEvent(int materialType) {
        this.materialType = materialType;
    }

    public int getMaterialType() {
        return materialType;
    }
}
